/*
 * The adapter built in the constructor holds the only insert SQL, and both insert methods run it
 * inside a transaction on Room's write path. The read builds its query on each call, maps every
 * cursor row to a CategoryBgEntity, then closes the cursor and releases the statement. Callers see
 * only the suspend results; threading is left to CoroutinesRoom.execute.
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

import com.lorvario.diary.room.entities.CategoryBgEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of CategoryBgDao over category_bang: one insert statement and one read
 * query, each a suspend call that completes through the given Continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryBgDao_Impl implements CategoryBgDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryBgEntity> __insertionAdapterOfCategoryBgEntity;

  public CategoryBgDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Indices 1 and 2 follow the column order in createQuery; changing one without the other would
    // swap id and name.
    this.__insertionAdapterOfCategoryBgEntity = new EntityInsertionAdapter<CategoryBgEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryBgEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE overwrites a row whose id already exists instead of failing, so inserting the
        // same list twice leaves one row per id.
        return "INSERT OR REPLACE INTO `category_bang` (`id`,`name`) VALUES (?,?)";
      }
    };
  }

  @Override
  public Object insertCategory(@NonNull final CategoryBgEntity categoryBgEntity,
      @NonNull final Continuation<? super Unit> $completion) {
    // true marks this as a write. endTransaction in the finally block rolls back unless
    // setTransactionSuccessful was reached, so a failed insert leaves the table unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryBgEntity.insert(categoryBgEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertListCategories(@NonNull final List<CategoryBgEntity> list,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction: one failing row rolls back all of them,
          // and an empty list commits nothing.
          __insertionAdapterOfCategoryBgEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllCategoryBg(
      @NonNull final Continuation<? super List<CategoryBgEntity>> $completion) {
    final String _sql = "SELECT * FROM category_bang";
    // The query has no arguments. The statement comes from Room's pool and goes back to it in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryBgEntity>>() {
      @Override
      @NonNull
      public List<CategoryBgEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws IllegalArgumentException if the table lacks the column. Looking the index up
          // once outside the loop avoids a lookup per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized to the row count, so an empty table gives an empty list and never null.
          final List<CategoryBgEntity> _result = new ArrayList<CategoryBgEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CategoryBgEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Although the name column is NOT NULL, a null cell is read as null instead of making
            // getString fail.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new CategoryBgEntity(_tmpId,_tmpName);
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

  // No type converter is needed, because both columns are plain integer and text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
