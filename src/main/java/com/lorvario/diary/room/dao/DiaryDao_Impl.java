/*
 * Maps diary entries between DiaryEntity objects and rows of the table_diary SQLite table for the
 * Room persistence library, and exposes them as suspend-style calls that take a Continuation. The
 * constructor builds three statement adapters, one each for insert, delete and update. Each
 * adapter binds an entity's fields to positional parameters, and DataConverter turns the content,
 * tag, style and mood objects into strings. Every write runs inside its own begin/commit/end
 * transaction on the transaction context. The three reads acquire a pooled query and map each
 * cursor row back through the same converter into new DiaryEntity objects.
 */
package com.lorvario.diary.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvario.diary.model.Mood;
import com.lorvario.diary.model.diary.DiaryContent;
import com.lorvario.diary.model.diary.DiaryStyle;
import com.lorvario.diary.model.diary.DiaryTag;
import com.lorvario.diary.room.entities.DiaryEntity;
import com.lorvario.diary.room.typeConverter.DataConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiaryDao_Impl implements DiaryDao {
  // The one database that every adapter, transaction and query in this class runs against. The
  // constructor hands it to each adapter so they all prepare statements on the same connection
  // source.
  private final RoomDatabase __db;

  // Binds all eight columns of an entity into the INSERT statement returned by its createQuery,
  // and is used by both the single and the list insert.
  private final EntityInsertionAdapter<com.lorvario.diary.room.entities.DiaryEntity> __insertionAdapterOfDiaryEntity;

  // One converter instance is shared by the three binders and all three readers. The write side
  // and the read side therefore use the same string form for content, tags, style and mood.
  private final DataConverter __dataConverter = new DataConverter();

  // Binds only the key of an entity, so every other field of a passed entity has no effect on
  // which row is deleted.
  private final EntityDeletionOrUpdateAdapter<com.lorvario.diary.room.entities.DiaryEntity> __deletionAdapterOfDiaryEntity;

  // Binds the eight SET values and then the key again for the WHERE clause, nine parameters in
  // all.
  private final EntityDeletionOrUpdateAdapter<com.lorvario.diary.room.entities.DiaryEntity> __updateAdapterOfDiaryEntity;

  public DiaryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiaryEntity = new EntityInsertionAdapter<com.lorvario.diary.room.entities.DiaryEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final com.lorvario.diary.room.entities.DiaryEntity entity) {
        // Parameter positions follow the column list in createQuery: 1 id, 2 title, 3 content, 4
        // tags, 5 style, 6 creation time, 7 pinned, 8 mood. Each nullable value is checked first
        // so that a null becomes an SQL NULL instead of failing on unboxing.
        if (entity.getDiaryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDiaryId());
        }
        if (entity.getDiaryTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDiaryTitle());
        }
        // The converter's string is bound as it is returned, and a null result is stored as NULL
        // in the diaryContent column.
        final String _tmp = __dataConverter.fromDiaryBody(entity.getDiaryContent());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __dataConverter.fromDiaryTag(entity.getDiaryTag());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __dataConverter.fromDiaryStyle(entity.getDiaryStyle());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (entity.getDiaryTimeCreated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDiaryTimeCreated());
        }
        // A Boolean has three states here: true is stored as 1, false as 0, and null stays NULL.
        // The readers rely on this same encoding.
        final Integer _tmp_3;
        if (entity.isPinned() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isPinned() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        final String _tmp_4 = __dataConverter.fromMood(entity.getMood());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a constraint, such as an id already
        // present under a uniqueness rule, without raising an error, so an insert can leave an
        // existing row untouched.
        return "INSERT OR IGNORE INTO `table_diary` (`diaryId`,`diaryTitle`,`diaryContent`,`diaryTags`,`diaryStyle`,`diaryTimeCreated`,`isPinned`,`mood`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfDiaryEntity = new EntityDeletionOrUpdateAdapter<com.lorvario.diary.room.entities.DiaryEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final com.lorvario.diary.room.entities.DiaryEntity entity) {
        // With a null id, NULL is bound, and in SQL `diaryId = NULL` matches no row, so such an
        // entity deletes nothing.
        if (entity.getDiaryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDiaryId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `table_diary` WHERE `diaryId` = ?";
      }
    };
    this.__updateAdapterOfDiaryEntity = new EntityDeletionOrUpdateAdapter<com.lorvario.diary.room.entities.DiaryEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final com.lorvario.diary.room.entities.DiaryEntity entity) {
        // The first eight bindings repeat the insert binder's order exactly. Only position 9, the
        // WHERE key, is extra.
        if (entity.getDiaryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDiaryId());
        }
        if (entity.getDiaryTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDiaryTitle());
        }
        final String _tmp = __dataConverter.fromDiaryBody(entity.getDiaryContent());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __dataConverter.fromDiaryTag(entity.getDiaryTag());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __dataConverter.fromDiaryStyle(entity.getDiaryStyle());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (entity.getDiaryTimeCreated() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDiaryTimeCreated());
        }
        final Integer _tmp_3;
        if (entity.isPinned() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isPinned() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_3);
        }
        final String _tmp_4 = __dataConverter.fromMood(entity.getMood());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        // Position 9 takes the same id that position 1 wrote, so the row is located by the
        // entity's own id and its key is left as it was. If no row has that id, nothing changes
        // and no error is raised.
        if (entity.getDiaryId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDiaryId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a constraint violation throws and undoes this statement, and the caller's
        // transaction is then never marked successful.
        return "UPDATE OR ABORT `table_diary` SET `diaryId` = ?,`diaryTitle` = ?,`diaryContent` = ?,`diaryTags` = ?,`diaryStyle` = ?,`diaryTimeCreated` = ?,`isPinned` = ?,`mood` = ? WHERE `diaryId` = ?";
      }
    };
  }

  @Override
  public Object insertDiary(
      @NonNull final com.lorvario.diary.room.entities.DiaryEntity diary,
      @NonNull final Continuation<? super Long> $completion) {
    // The true flag runs the callable in Room's transaction context. The callable still opens its
    // own transaction around the write.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The order is begin, write, mark successful, end. If the write throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the work back
        // before the exception reaches the caller.
        __db.beginTransaction();
        try {
          // The result is the rowid of the inserted row. When OR IGNORE skips the row, Android's
          // insert reports -1 instead of throwing, so callers must treat -1 as nothing inserted.
          final Long _result = __insertionAdapterOfDiaryEntity.insertAndReturnId(diary);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertListDiary(
      @NonNull final List<com.lorvario.diary.room.entities.DiaryEntity> diaries,
      @NonNull final Continuation<? super Unit> $completion) {
    // Every entity in the list is written inside one transaction. An exception on any entity rolls
    // back the whole list, while rows skipped by OR IGNORE do not stop the rest.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list inserts nothing and still commits an empty transaction. No row ids are
          // returned, unlike in insertDiary.
          __insertionAdapterOfDiaryEntity.insert(diaries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteDiaries(
      @NonNull final List<com.lorvario.diary.room.entities.DiaryEntity> diaries,
      @NonNull final Continuation<? super Unit> $completion) {
    // All deletions share one transaction, so either every listed row is removed or, on an
    // exception, none are.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per entity. The affected-row total it returns is
          // dropped, so the caller cannot tell how many rows actually matched.
          __deletionAdapterOfDiaryEntity.handleMultiple(diaries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteDiary(
      @NonNull final com.lorvario.diary.room.entities.DiaryEntity diary,
      @NonNull final Continuation<? super Unit> $completion) {
    // Same transaction pattern as the list delete, applied to a single entity. Deleting an id that
    // has no row completes without error.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDiaryEntity.handle(diary);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDiary(
      @NonNull final com.lorvario.diary.room.entities.DiaryEntity diary,
      @NonNull final Continuation<? super Unit> $completion) {
    // The update runs inside a transaction, so a constraint failure from OR ABORT leaves the table
    // unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row to change is found by the entity's id alone, and all other columns are
          // overwritten with the entity's current values, nulls included.
          __updateAdapterOfDiaryEntity.handle(diary);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllDiary(
      @NonNull final Continuation<? super List<com.lorvario.diary.room.entities.DiaryEntity>> $completion) {
    // There is no ORDER BY, so the order of the returned list is whatever SQLite yields and may
    // differ between calls.
    final String _sql = "SELECT * FROM table_diary";
    // The query comes from Room's shared pool with zero arguments. It is given back only in the
    // finally block inside call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read runs outside a transaction, on Room's query context.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<com.lorvario.diary.room.entities.DiaryEntity>>() {
      @Override
      @NonNull
      public List<com.lorvario.diary.room.entities.DiaryEntity> call() throws Exception {
        // The cursor is read as returned, without being copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and reused for every
          // row. A missing column throws an IllegalArgumentException instead of reading the wrong
          // column.
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfDiaryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryTitle");
          final int _cursorIndexOfDiaryContent = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryContent");
          final int _cursorIndexOfDiaryTag = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryTags");
          final int _cursorIndexOfDiaryStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryStyle");
          final int _cursorIndexOfDiaryTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryTimeCreated");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          // The list is presized to the cursor's row count, so an empty table gives an empty list,
          // not null.
          final List<com.lorvario.diary.room.entities.DiaryEntity> _result = new ArrayList<com.lorvario.diary.room.entities.DiaryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.lorvario.diary.room.entities.DiaryEntity _item;
            final Long _tmpDiaryId;
            // Each column is tested with isNull before reading, because getLong on a NULL returns
            // 0. Without this check, a NULL id would come back as 0L instead of null.
            if (_cursor.isNull(_cursorIndexOfDiaryId)) {
              _tmpDiaryId = null;
            } else {
              _tmpDiaryId = _cursor.getLong(_cursorIndexOfDiaryId);
            }
            final String _tmpDiaryTitle;
            if (_cursor.isNull(_cursorIndexOfDiaryTitle)) {
              _tmpDiaryTitle = null;
            } else {
              _tmpDiaryTitle = _cursor.getString(_cursorIndexOfDiaryTitle);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDiaryContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDiaryContent);
            }
            // When the column is NULL, the converter receives null, so what the entity holds in
            // that case depends on toDiaryBody.
            final DiaryContent _tmpDiaryContent = __dataConverter.toDiaryBody(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDiaryTag)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDiaryTag);
            }
            final DiaryTag _tmpDiaryTag = __dataConverter.toDiaryTag(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDiaryStyle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDiaryStyle);
            }
            final DiaryStyle _tmpDiaryStyle = __dataConverter.toDiaryStyle(_tmp_2);
            final Long _tmpDiaryTimeCreated;
            if (_cursor.isNull(_cursorIndexOfDiaryTimeCreated)) {
              _tmpDiaryTimeCreated = null;
            } else {
              _tmpDiaryTimeCreated = _cursor.getLong(_cursorIndexOfDiaryTimeCreated);
            }
            // Decodes the stored pinned flag: NULL becomes null, 0 becomes false, and any other
            // integer, such as 1 or 7, becomes true.
            final Boolean _tmpIsPinned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            if (_tmp_3 == null) {
              _tmpIsPinned = null;
            } else {
              _tmpIsPinned = _tmp_3 != 0;
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMood);
            }
            final Mood _tmpMood = __dataConverter.toMood(_tmp_4);
            // Constructor arguments must stay in this order (id, title, content, tag, style,
            // creation time, pinned, mood). Swapping two of the same type, such as the Strings,
            // would compile but store values in the wrong fields.
            _item = new com.lorvario.diary.room.entities.DiaryEntity(_tmpDiaryId,_tmpDiaryTitle,_tmpDiaryContent,_tmpDiaryTag,_tmpDiaryStyle,_tmpDiaryTimeCreated,_tmpIsPinned,_tmpMood);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally, so both happen even if mapping
          // throws. After release the pooled query must not be touched, which is why each call
          // acquires a new one.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getListDiary(final long id,
      @NonNull final Continuation<? super List<com.lorvario.diary.room.entities.DiaryEntity>> $completion) {
    // Same row mapping as getAllDiary, but only rows whose diaryId equals the argument are
    // returned, as a list that is empty when nothing matches.
    final String _sql = "SELECT * FROM table_diary WHERE diaryId = ?";
    // One argument slot is reserved, and the id is bound before execute, so the value is fixed
    // when the call is made, not when it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Parameter indices start at 1, as in every SQLite binding in this class.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read outside a transaction, like getAllDiary, with the same cancellation signal handling.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<com.lorvario.diary.room.entities.DiaryEntity>>() {
      @Override
      @NonNull
      public List<com.lorvario.diary.room.entities.DiaryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfDiaryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryTitle");
          final int _cursorIndexOfDiaryContent = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryContent");
          final int _cursorIndexOfDiaryTag = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryTags");
          final int _cursorIndexOfDiaryStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryStyle");
          final int _cursorIndexOfDiaryTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryTimeCreated");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          // The list size equals the number of rows with this id, and the code itself places no
          // limit on that count.
          final List<com.lorvario.diary.room.entities.DiaryEntity> _result = new ArrayList<com.lorvario.diary.room.entities.DiaryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final com.lorvario.diary.room.entities.DiaryEntity _item;
            final Long _tmpDiaryId;
            if (_cursor.isNull(_cursorIndexOfDiaryId)) {
              _tmpDiaryId = null;
            } else {
              _tmpDiaryId = _cursor.getLong(_cursorIndexOfDiaryId);
            }
            final String _tmpDiaryTitle;
            if (_cursor.isNull(_cursorIndexOfDiaryTitle)) {
              _tmpDiaryTitle = null;
            } else {
              _tmpDiaryTitle = _cursor.getString(_cursorIndexOfDiaryTitle);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDiaryContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDiaryContent);
            }
            final DiaryContent _tmpDiaryContent = __dataConverter.toDiaryBody(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDiaryTag)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDiaryTag);
            }
            final DiaryTag _tmpDiaryTag = __dataConverter.toDiaryTag(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDiaryStyle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDiaryStyle);
            }
            final DiaryStyle _tmpDiaryStyle = __dataConverter.toDiaryStyle(_tmp_2);
            final Long _tmpDiaryTimeCreated;
            if (_cursor.isNull(_cursorIndexOfDiaryTimeCreated)) {
              _tmpDiaryTimeCreated = null;
            } else {
              _tmpDiaryTimeCreated = _cursor.getLong(_cursorIndexOfDiaryTimeCreated);
            }
            final Boolean _tmpIsPinned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            if (_tmp_3 == null) {
              _tmpIsPinned = null;
            } else {
              _tmpIsPinned = _tmp_3 != 0;
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMood);
            }
            final Mood _tmpMood = __dataConverter.toMood(_tmp_4);
            _item = new com.lorvario.diary.room.entities.DiaryEntity(_tmpDiaryId,_tmpDiaryTitle,_tmpDiaryContent,_tmpDiaryTag,_tmpDiaryStyle,_tmpDiaryTimeCreated,_tmpIsPinned,_tmpMood);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getDiary(final long id,
      @NonNull final Continuation<? super com.lorvario.diary.room.entities.DiaryEntity> $completion) {
    // The same query as getListDiary, but the result is a single entity or null, not a list.
    final String _sql = "SELECT * FROM table_diary WHERE diaryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long id is bound at position 1 at call time. For example, getDiary(42) matches only rows
    // where diaryId = 42.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The result type is nullable, unlike the two list reads, because a missing id produces null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<com.lorvario.diary.room.entities.DiaryEntity>() {
      @Override
      @Nullable
      public com.lorvario.diary.room.entities.DiaryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDiaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryId");
          final int _cursorIndexOfDiaryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryTitle");
          final int _cursorIndexOfDiaryContent = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryContent");
          final int _cursorIndexOfDiaryTag = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryTags");
          final int _cursorIndexOfDiaryStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryStyle");
          final int _cursorIndexOfDiaryTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryTimeCreated");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final com.lorvario.diary.room.entities.DiaryEntity _result;
          // Only the first row is mapped. If several rows share the id, the rest are ignored, and
          // which one comes first depends on SQLite.
          if (_cursor.moveToFirst()) {
            final Long _tmpDiaryId;
            if (_cursor.isNull(_cursorIndexOfDiaryId)) {
              _tmpDiaryId = null;
            } else {
              _tmpDiaryId = _cursor.getLong(_cursorIndexOfDiaryId);
            }
            final String _tmpDiaryTitle;
            if (_cursor.isNull(_cursorIndexOfDiaryTitle)) {
              _tmpDiaryTitle = null;
            } else {
              _tmpDiaryTitle = _cursor.getString(_cursorIndexOfDiaryTitle);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDiaryContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDiaryContent);
            }
            // Each column is decoded exactly as in the list readers, so one row gives the same
            // entity whichever read method fetched it.
            final DiaryContent _tmpDiaryContent = __dataConverter.toDiaryBody(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDiaryTag)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDiaryTag);
            }
            final DiaryTag _tmpDiaryTag = __dataConverter.toDiaryTag(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDiaryStyle)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDiaryStyle);
            }
            final DiaryStyle _tmpDiaryStyle = __dataConverter.toDiaryStyle(_tmp_2);
            final Long _tmpDiaryTimeCreated;
            if (_cursor.isNull(_cursorIndexOfDiaryTimeCreated)) {
              _tmpDiaryTimeCreated = null;
            } else {
              _tmpDiaryTimeCreated = _cursor.getLong(_cursorIndexOfDiaryTimeCreated);
            }
            final Boolean _tmpIsPinned;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            if (_tmp_3 == null) {
              _tmpIsPinned = null;
            } else {
              // As in the list readers, any non-zero stored value counts as pinned.
              _tmpIsPinned = _tmp_3 != 0;
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMood)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMood);
            }
            final Mood _tmpMood = __dataConverter.toMood(_tmp_4);
            _result = new com.lorvario.diary.room.entities.DiaryEntity(_tmpDiaryId,_tmpDiaryTitle,_tmpDiaryContent,_tmpDiaryTag,_tmpDiaryStyle,_tmpDiaryTimeCreated,_tmpIsPinned,_tmpMood);
          } else {
            // No matching row yields null, so callers must check for null before using the result.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs on both the found and not-found paths, and when an exception is thrown.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports an empty list: this class asks for no converters to be supplied from outside, and the
  // one it uses comes from its own field initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
