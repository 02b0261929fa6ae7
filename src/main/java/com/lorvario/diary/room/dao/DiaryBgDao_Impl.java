/*
 * The constructor sets up one insert statement that fills the three columns by position. The
 * single and list inserts both run that statement inside a transaction through
 * CoroutinesRoom.execute. getAllDiaryBg runs a fresh query on every call and builds a
 * DiaryBgEntity from each row, then closes the cursor and returns the statement to Room's pool.
 * The read and writes share the RoomDatabase passed in and nothing else.
 */
package com.lorvario.diary.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorvario.diary.room.entities.DiaryBgEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of DiaryBgDao over diary_bang: one insert statement and one read query, each
 * a suspend call that completes through the given Continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiaryBgDao_Impl implements DiaryBgDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DiaryBgEntity> __insertionAdapterOfDiaryBgEntity;

  public DiaryBgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 3 match the column list in createQuery below; reordering either side would
    // write values into the wrong columns.
    this.__insertionAdapterOfDiaryBgEntity = new EntityInsertionAdapter<DiaryBgEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DiaryBgEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getIdCategory());
        statement.bindString(3, entity.getUrl());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A row with an existing id is replaced rather than rejected. For example, re-saving id 5
        // with a new url leaves a single row 5 holding the new url.
        return "INSERT OR REPLACE INTO `diary_bang` (`id`,`idCategory`,`url`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public Object insertDiaryBg(@NonNull final DiaryBgEntity diaryBgEntity,
      @NonNull final Continuation<? super Unit> $completion) {
    // Runs as a write inside a transaction; if insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiaryBgEntity.insert(diaryBgEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertListDiaryBgs(@NonNull final List<DiaryBgEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    // One transaction covers the whole list, so either every entity is stored or none is; an empty
    // list writes nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiaryBgEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllDiaryBg(
      @NonNull final Continuation<? super List<DiaryBgEntity>> $completion) {
    final String _sql = "SELECT * FROM diary_bang";
    // Acquired with zero bound arguments and released in the finally block, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Allows the query to be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DiaryBgEntity>>() {
      @Override
      @NonNull
      public List<DiaryBgEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All three indices are resolved before the loop; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // Pre-sized to the cursor's row count; with no rows the result is an empty list.
          final List<DiaryBgEntity> _result = new ArrayList<DiaryBgEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DiaryBgEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdCategory;
            _tmpIdCategory = _cursor.getInt(_cursorIndexOfIdCategory);
            final String _tmpUrl;
            // A null url cell becomes null even though the column is NOT NULL, so a bad row does
            // not make getString fail.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item = new DiaryBgEntity(_tmpId,_tmpIdCategory,_tmpUrl);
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

  // Returns an empty list, because no type converter is used.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
