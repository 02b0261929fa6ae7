/*
 * Room drives this class through the RoomOpenHelper delegate built in createOpenHelper. For a new
 * file it calls createAllTables and then onCreate. For a version change it runs the migrations,
 * then onValidateSchema, which must accept the result. On every open it calls onOpen, which stores
 * the database and starts the invalidation tracker. The DAOs are created lazily on first request
 * and shared afterwards. clearAllTables empties all three tables in one transaction and then
 * compacts the file.
 */
package com.lorvario.diary.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorvario.diary.room.dao.CategoryBgDao;
import com.lorvario.diary.room.dao.CategoryBgDao_Impl;
import com.lorvario.diary.room.dao.DiaryBgDao;
import com.lorvario.diary.room.dao.DiaryBgDao_Impl;
import com.lorvario.diary.room.dao.DiaryDao;
import com.lorvario.diary.room.dao.DiaryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of DiaryDatabase, version 1, with the tables table_diary, category_bang and
 * diary_bang. Room.databaseBuilder finds it by name; each DAO is built once, on first request.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiaryDatabase_Impl extends DiaryDatabase {
  // volatile lets the unlocked first check in each getter see a DAO that another thread has fully
  // built.
  private volatile DiaryDao _diaryDao;

  private volatile CategoryBgDao _categoryBgDao;

  private volatile DiaryBgDao _diaryBgDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version that the database file is checked and migrated against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // table_diary's columns are the ones DiaryDao_Impl reads and writes; object columns hold
        // DataConverter's text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_diary` (`diaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `diaryTitle` TEXT, `diaryContent` TEXT, `diaryTags` TEXT, `diaryStyle` TEXT, `diaryTimeCreated` INTEGER, `isPinned` INTEGER, `mood` TEXT)");
        // Both background tables use a NOT NULL integer id as primary key, which is what lets the
        // OR REPLACE inserts in their DAOs overwrite by id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_bang` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `diary_bang` (`id` INTEGER NOT NULL, `idCategory` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one fixed row with the schema's identity hash; OR REPLACE keeps
        // it a single row. On every open, RoomOpenHelper compares the stored hash with the first
        // string passed to it below and refuses a file whose hash differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5df2ef826544c334cfc65d452600e889')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Called only for a destructive migration; createAllTables runs afterwards to rebuild the
        // tables.
        db.execSQL("DROP TABLE IF EXISTS `table_diary`");
        db.execSQL("DROP TABLE IF EXISTS `category_bang`");
        db.execSQL("DROP TABLE IF EXISTS `diary_bang`");
        // mCallbacks is null when the builder registered none, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored before the tracker and the user callbacks run, so both can already use the
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers before any migration changes the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after a migration; the schema check happens in onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Each table as found in the file must equal the one created above, or Room refuses to open.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, type, not-null flag, position in the primary key (1 for the
        // first key column, 0 for none) and default value. diaryId has not-null false because the
        // CREATE statement gives it no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTableDiary = new HashMap<String, TableInfo.Column>(8);
        _columnsTableDiary.put("diaryId", new TableInfo.Column("diaryId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDiary.put("diaryTitle", new TableInfo.Column("diaryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDiary.put("diaryContent", new TableInfo.Column("diaryContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDiary.put("diaryTags", new TableInfo.Column("diaryTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDiary.put("diaryStyle", new TableInfo.Column("diaryStyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDiary.put("diaryTimeCreated", new TableInfo.Column("diaryTimeCreated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDiary.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDiary.put("mood", new TableInfo.Column("mood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableDiary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableDiary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableDiary = new TableInfo("table_diary", _columnsTableDiary, _foreignKeysTableDiary, _indicesTableDiary);
        // Reads the table as it exists in the file. A missing table reads as having no columns,
        // which fails the comparison.
        final TableInfo _existingTableDiary = TableInfo.read(db, "table_diary");
        // The returned text lists what was expected and what was found; RoomOpenHelper turns a
        // failed result into an IllegalStateException with that text.
        if (!_infoTableDiary.equals(_existingTableDiary)) {
          return new RoomOpenHelper.ValidationResult(false, "table_diary(com.lorvario.diary.room.entities.DiaryEntity).\n"
                  + " Expected:\n" + _infoTableDiary + "\n"
                  + " Found:\n" + _existingTableDiary);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryBang = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryBang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryBang.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryBang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryBang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryBang = new TableInfo("category_bang", _columnsCategoryBang, _foreignKeysCategoryBang, _indicesCategoryBang);
        final TableInfo _existingCategoryBang = TableInfo.read(db, "category_bang");
        if (!_infoCategoryBang.equals(_existingCategoryBang)) {
          return new RoomOpenHelper.ValidationResult(false, "category_bang(com.lorvario.diary.room.entities.CategoryBgEntity).\n"
                  + " Expected:\n" + _infoCategoryBang + "\n"
                  + " Found:\n" + _existingCategoryBang);
        }
        final HashMap<String, TableInfo.Column> _columnsDiaryBang = new HashMap<String, TableInfo.Column>(3);
        _columnsDiaryBang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryBang.put("idCategory", new TableInfo.Column("idCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryBang.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryBang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryBang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryBang = new TableInfo("diary_bang", _columnsDiaryBang, _foreignKeysDiaryBang, _indicesDiaryBang);
        final TableInfo _existingDiaryBang = TableInfo.read(db, "diary_bang");
        if (!_infoDiaryBang.equals(_existingDiaryBang)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_bang(com.lorvario.diary.room.entities.DiaryBgEntity).\n"
                  + " Expected:\n" + _infoDiaryBang + "\n"
                  + " Found:\n" + _existingDiaryBang);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5df2ef826544c334cfc65d452600e889", "12ba2793e48e6810251eaf2fa5386654");
    // A null config.name makes the helper open an in-memory database that is lost when it closes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views. The tracker watches the three tables, so
    // observers are told after writes to them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_diary","category_bang","diary_bang");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes succeed or fail together; endTransaction runs in finally either way.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_diary`");
      _db.execSQL("DELETE FROM `category_bang`");
      _db.execSQL("DELETE FROM `diary_bang`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the write-ahead log into the file, and VACUUM then shrinks the file.
      // VACUUM cannot run inside a transaction, so it is skipped when an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO returns an empty list, so no type converter is required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DiaryDao.class, DiaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryBgDao.class, CategoryBgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiaryBgDao.class, DiaryBgDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so both this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DiaryDao getDiaryDao() {
    // Double-checked creation: the fast path reads the volatile field without locking, and the
    // second check inside the lock keeps two threads from each building a DAO.
    if (_diaryDao != null) {
      return _diaryDao;
    } else {
      synchronized(this) {
        if(_diaryDao == null) {
          _diaryDao = new DiaryDao_Impl(this);
        }
        return _diaryDao;
      }
    }
  }

  @Override
  public CategoryBgDao getCategoryBgDao() {
    // Same double-checked creation as getDiaryDao: one CategoryBgDao_Impl per database, built on
    // first request.
    if (_categoryBgDao != null) {
      return _categoryBgDao;
    } else {
      synchronized(this) {
        if(_categoryBgDao == null) {
          _categoryBgDao = new CategoryBgDao_Impl(this);
        }
        return _categoryBgDao;
      }
    }
  }

  @Override
  public DiaryBgDao getDiaryBgDao() {
    // Same pattern: the lock and the second null check ensure only one DiaryBgDao_Impl is built
    // for this database.
    if (_diaryBgDao != null) {
      return _diaryBgDao;
    } else {
      synchronized(this) {
        if(_diaryBgDao == null) {
          _diaryBgDao = new DiaryBgDao_Impl(this);
        }
        return _diaryBgDao;
      }
    }
  }
}
