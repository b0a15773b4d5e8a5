/*
 * Defines the Room database behind nine entity tables, none of which declares foreign keys or
 * indices. createOpenHelper plugs a RoomOpenHelper delegate into the configured SQLite helper
 * factory. The delegate creates the tables on a new file, drops them on request, and after a
 * migration compares each live table with the expected shape, throwing on the first mismatch.
 * onOpen gives the opened connection to the base class and starts change tracking over the same
 * nine tables before user callbacks run. DAO getters build one implementation per DAO type on
 * first call and share it after that, while clearAllTables empties every table in one transaction
 * and then compacts the file.
 */
package com.ixlator.genesis.storage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of IxlatorDatabase. It holds the schema for nine tables, the open helper
 * that creates and checks them, table clearing, and DAOs created lazily on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IxlatorDatabase_Impl extends IxlatorDatabase {
  // This field and the eight below it cache one DAO each and stay null until their getter first
  // runs. Each is volatile so that a getter's unlocked null check on another thread sees a fully
  // built instance, not a partly constructed one.
  private volatile BadgeDAO _badgeDAO;

  private volatile MeditationDAO _meditationDAO;

  private volatile PackDAO _packDAO;

  private volatile ProductDAO _productDAO;

  private volatile SelfMeditationDAO _selfMeditationDAO;

  private volatile SessionDAO _sessionDAO;

  private volatile TeacherDAO _teacherDAO;

  private volatile ThemeDAO _themeDAO;

  private volatile UserPathDAO _userPathDAO;

  // Deletes every row from all nine tables inside a single transaction, so either all of them end
  // up empty or a failing DELETE leaves all of them unchanged. The order of the DELETE statements
  // does not matter, because no table declares a foreign key.
  @Override
  public void clearAllTables() {
    // Room's main-thread check runs before anything else, so a call from the UI thread fails
    // before the database is opened or touched.
    super.assertNotMainThread();
    // Getting the writable database may open the file for the first time, which can run table
    // creation or migration through the helper built in createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class rather than straight to _db, so Room's own
      // transaction bookkeeping covers these deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Meditation`");
      _db.execSQL("DELETE FROM `Pack`");
      _db.execSQL("DELETE FROM `Theme`");
      _db.execSQL("DELETE FROM `SelfMeditation`");
      _db.execSQL("DELETE FROM `Teacher`");
      _db.execSQL("DELETE FROM `Session`");
      _db.execSQL("DELETE FROM `Badge`");
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `UserPath`");
      // If this line is not reached because a DELETE threw, endTransaction rolls back every delete
      // above it.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. A FULL checkpoint copies committed pages from the
      // write-ahead log into the main file. The cursor is closed at once because only the side
      // effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When a caller still holds an outer
      // transaction, endTransaction has not closed it, so compaction is skipped instead of
      // failing.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that pages freed by the deletes are given back to the
        // filesystem.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists the same nine tables that the schema and clearAllTables use, so observers of queries
  // over any of them learn when that table changes. A table added to the schema but left out of
  // this list would change without telling its observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Meditation","Pack","Theme","SelfMeditation","Teacher","Session","Badge","Product","UserPath");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 11 passed here is the schema version this delegate describes. The two hex strings at the
    // end are identity hashes that Room checks against the value stored in room_master_table when
    // it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Meditation` (`meditation_pack_id` INTEGER NOT NULL, `meditation_meditation_id` INTEGER NOT NULL, `meditation_available_durations` TEXT NOT NULL, `meditation_description` TEXT NOT NULL, `meditation_details` TEXT NOT NULL, `meditation_prompts` TEXT NOT NULL, `meditation_title` TEXT NOT NULL, `meditation_done` INTEGER NOT NULL, PRIMARY KEY(`meditation_pack_id`, `meditation_meditation_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pack` (`id` INTEGER NOT NULL, `coreCurNo` INTEGER NOT NULL, `dateAvailable` TEXT NOT NULL, `description` TEXT NOT NULL, `hasPrereq` INTEGER NOT NULL, `imageName` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `teacher` TEXT NOT NULL, `title` TEXT NOT NULL, `goal` TEXT, `theme` TEXT, `currentMeditation` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Theme` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sortNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SelfMeditation is the only table whose key SQLite assigns. An insert without an id gets
        // the next AUTOINCREMENT value, and ids of deleted rows are never handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelfMeditation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `self_meditation_user_id` TEXT NOT NULL, `self_meditation_minutes` INTEGER NOT NULL, `self_meditation_bells` INTEGER NOT NULL, `self_meditation_name` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Teacher` (`id` TEXT NOT NULL, `teacher_name` TEXT NOT NULL, `teacher_imageName` TEXT NOT NULL, `teacher_bio` TEXT NOT NULL, `teacher_teachesCore` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The Session key is the user id plus the end-date text. A second session for the same
        // user with an identical end-date string therefore collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`session_user_id` TEXT NOT NULL, `session_theme_id` TEXT NOT NULL, `session_pack_id` INTEGER NOT NULL, `session_meditation_id` INTEGER NOT NULL, `session_end_date` TEXT NOT NULL, `session_duration` INTEGER NOT NULL, `session_goal` TEXT NOT NULL, PRIMARY KEY(`session_user_id`, `session_end_date`))");
        // Badge uses the same pattern, keyed by user id and earned-date text, so one user can hold
        // only one badge per distinct date string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Badge` (`badge_user_id` TEXT NOT NULL, `badge_date_earned` TEXT NOT NULL, `badge_num_days` INTEGER NOT NULL, `badge_start_date` TEXT NOT NULL, `badge_type` TEXT NOT NULL, PRIMARY KEY(`badge_user_id`, `badge_date_earned`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER NOT NULL, `product_duration_in_seconds` TEXT NOT NULL, `product_duration_type` TEXT NOT NULL, `product_name` TEXT NOT NULL, `product_platform` TEXT NOT NULL, `product_price` TEXT NOT NULL, `product_referenceName` TEXT, `product_pricing_explanation` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPath` (`user_path_user_id` TEXT NOT NULL, `user_path_current_shift_no` INTEGER NOT NULL, `user_path_duration_index` INTEGER NOT NULL, `user_path_timer_preset_last_selected_id` INTEGER NOT NULL, `user_path_customizations` TEXT NOT NULL, `user_path_dragon_meditations` TEXT NOT NULL, PRIMARY KEY(`user_path_user_id`))");
        // The master table holds one fixed row whose identity_hash matches the first hash given to
        // RoomOpenHelper, and later opens read it back to confirm the file fits this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps that single row even if creation runs more than once.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a54ac37c5a537947f7291b84b18863a8\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Meditation`");
        _db.execSQL("DROP TABLE IF EXISTS `Pack`");
        _db.execSQL("DROP TABLE IF EXISTS `Theme`");
        _db.execSQL("DROP TABLE IF EXISTS `SelfMeditation`");
        _db.execSQL("DROP TABLE IF EXISTS `Teacher`");
        _db.execSQL("DROP TABLE IF EXISTS `Session`");
        _db.execSQL("DROP TABLE IF EXISTS `Badge`");
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `UserPath`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the database builder. When none were
        // registered it is null and creation is not forwarded at all. Otherwise each callback runs
        // in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is recorded and tracking is set up on it before any user onOpen callback
        // runs. A callback that queries or observes tables therefore finds tracking already in
        // place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMeditation = new HashMap<String, TableInfo.Column>(8);
        // Key positions 1 and 2 here mirror PRIMARY KEY(meditation_pack_id,
        // meditation_meditation_id) in the CREATE statement.
        _columnsMeditation.put("meditation_pack_id", new TableInfo.Column("meditation_pack_id", "INTEGER", true, 1));
        _columnsMeditation.put("meditation_meditation_id", new TableInfo.Column("meditation_meditation_id", "INTEGER", true, 2));
        _columnsMeditation.put("meditation_available_durations", new TableInfo.Column("meditation_available_durations", "TEXT", true, 0));
        _columnsMeditation.put("meditation_description", new TableInfo.Column("meditation_description", "TEXT", true, 0));
        _columnsMeditation.put("meditation_details", new TableInfo.Column("meditation_details", "TEXT", true, 0));
        _columnsMeditation.put("meditation_prompts", new TableInfo.Column("meditation_prompts", "TEXT", true, 0));
        _columnsMeditation.put("meditation_title", new TableInfo.Column("meditation_title", "TEXT", true, 0));
        _columnsMeditation.put("meditation_done", new TableInfo.Column("meditation_done", "INTEGER", true, 0));
        // The empty foreign-key and index sets mean the live table must have none either. An index
        // that only a migration adds makes this comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeditation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeditation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeditation = new TableInfo("Meditation", _columnsMeditation, _foreignKeysMeditation, _indicesMeditation);
        final TableInfo _existingMeditation = TableInfo.read(_db, "Meditation");
        // A table that is missing entirely reads back with no columns, so a migration that forgot
        // to create one fails here at open time rather than at its first query.
        if (! _infoMeditation.equals(_existingMeditation)) {
          throw new IllegalStateException("Migration didn't properly handle Meditation(com.ixlator.genesis.model.Meditation).\n"
                  + " Expected:\n" + _infoMeditation + "\n"
                  + " Found:\n" + _existingMeditation);
        }
        final HashMap<String, TableInfo.Column> _columnsPack = new HashMap<String, TableInfo.Column>(12);
        _columnsPack.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPack.put("coreCurNo", new TableInfo.Column("coreCurNo", "INTEGER", true, 0));
        _columnsPack.put("dateAvailable", new TableInfo.Column("dateAvailable", "TEXT", true, 0));
        _columnsPack.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsPack.put("hasPrereq", new TableInfo.Column("hasPrereq", "INTEGER", true, 0));
        _columnsPack.put("imageName", new TableInfo.Column("imageName", "TEXT", true, 0));
        _columnsPack.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0));
        _columnsPack.put("teacher", new TableInfo.Column("teacher", "TEXT", true, 0));
        _columnsPack.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        // goal and theme are the only nullable Pack columns, which matches their missing NOT NULL
        // in the CREATE statement.
        _columnsPack.put("goal", new TableInfo.Column("goal", "TEXT", false, 0));
        _columnsPack.put("theme", new TableInfo.Column("theme", "TEXT", false, 0));
        _columnsPack.put("currentMeditation", new TableInfo.Column("currentMeditation", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPack = new TableInfo("Pack", _columnsPack, _foreignKeysPack, _indicesPack);
        final TableInfo _existingPack = TableInfo.read(_db, "Pack");
        if (! _infoPack.equals(_existingPack)) {
          throw new IllegalStateException("Migration didn't properly handle Pack(com.ixlator.genesis.model.Pack).\n"
                  + " Expected:\n" + _infoPack + "\n"
                  + " Found:\n" + _existingPack);
        }
        final HashMap<String, TableInfo.Column> _columnsTheme = new HashMap<String, TableInfo.Column>(3);
        _columnsTheme.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTheme.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsTheme.put("sortNumber", new TableInfo.Column("sortNumber", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheme = new TableInfo("Theme", _columnsTheme, _foreignKeysTheme, _indicesTheme);
        final TableInfo _existingTheme = TableInfo.read(_db, "Theme");
        if (! _infoTheme.equals(_existingTheme)) {
          throw new IllegalStateException("Migration didn't properly handle Theme(com.ixlator.genesis.model.Theme).\n"
                  + " Expected:\n" + _infoTheme + "\n"
                  + " Found:\n" + _existingTheme);
        }
        final HashMap<String, TableInfo.Column> _columnsSelfMeditation = new HashMap<String, TableInfo.Column>(5);
        // Only id carries a key position for SelfMeditation, matching its single-column
        // AUTOINCREMENT key.
        _columnsSelfMeditation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSelfMeditation.put("self_meditation_user_id", new TableInfo.Column("self_meditation_user_id", "TEXT", true, 0));
        _columnsSelfMeditation.put("self_meditation_minutes", new TableInfo.Column("self_meditation_minutes", "INTEGER", true, 0));
        _columnsSelfMeditation.put("self_meditation_bells", new TableInfo.Column("self_meditation_bells", "INTEGER", true, 0));
        _columnsSelfMeditation.put("self_meditation_name", new TableInfo.Column("self_meditation_name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelfMeditation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelfMeditation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelfMeditation = new TableInfo("SelfMeditation", _columnsSelfMeditation, _foreignKeysSelfMeditation, _indicesSelfMeditation);
        final TableInfo _existingSelfMeditation = TableInfo.read(_db, "SelfMeditation");
        if (! _infoSelfMeditation.equals(_existingSelfMeditation)) {
          throw new IllegalStateException("Migration didn't properly handle SelfMeditation(com.ixlator.genesis.model.SelfMeditation).\n"
                  + " Expected:\n" + _infoSelfMeditation + "\n"
                  + " Found:\n" + _existingSelfMeditation);
        }
        final HashMap<String, TableInfo.Column> _columnsTeacher = new HashMap<String, TableInfo.Column>(5);
        _columnsTeacher.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTeacher.put("teacher_name", new TableInfo.Column("teacher_name", "TEXT", true, 0));
        _columnsTeacher.put("teacher_imageName", new TableInfo.Column("teacher_imageName", "TEXT", true, 0));
        _columnsTeacher.put("teacher_bio", new TableInfo.Column("teacher_bio", "TEXT", true, 0));
        _columnsTeacher.put("teacher_teachesCore", new TableInfo.Column("teacher_teachesCore", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacher = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacher = new TableInfo("Teacher", _columnsTeacher, _foreignKeysTeacher, _indicesTeacher);
        final TableInfo _existingTeacher = TableInfo.read(_db, "Teacher");
        if (! _infoTeacher.equals(_existingTeacher)) {
          throw new IllegalStateException("Migration didn't properly handle Teacher(com.ixlator.genesis.model.Teacher).\n"
                  + " Expected:\n" + _infoTeacher + "\n"
                  + " Found:\n" + _existingTeacher);
        }
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(7);
        // session_user_id is key column 1 and session_end_date, further down, is key column 2. The
        // other five columns carry 0.
        _columnsSession.put("session_user_id", new TableInfo.Column("session_user_id", "TEXT", true, 1));
        _columnsSession.put("session_theme_id", new TableInfo.Column("session_theme_id", "TEXT", true, 0));
        _columnsSession.put("session_pack_id", new TableInfo.Column("session_pack_id", "INTEGER", true, 0));
        _columnsSession.put("session_meditation_id", new TableInfo.Column("session_meditation_id", "INTEGER", true, 0));
        _columnsSession.put("session_end_date", new TableInfo.Column("session_end_date", "TEXT", true, 2));
        _columnsSession.put("session_duration", new TableInfo.Column("session_duration", "INTEGER", true, 0));
        _columnsSession.put("session_goal", new TableInfo.Column("session_goal", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(_db, "Session");
        if (! _infoSession.equals(_existingSession)) {
          throw new IllegalStateException("Migration didn't properly handle Session(com.ixlator.genesis.model.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        final HashMap<String, TableInfo.Column> _columnsBadge = new HashMap<String, TableInfo.Column>(5);
        // Same two-part key shape as Session: user id first, then the earned date as column 2.
        _columnsBadge.put("badge_user_id", new TableInfo.Column("badge_user_id", "TEXT", true, 1));
        _columnsBadge.put("badge_date_earned", new TableInfo.Column("badge_date_earned", "TEXT", true, 2));
        _columnsBadge.put("badge_num_days", new TableInfo.Column("badge_num_days", "INTEGER", true, 0));
        _columnsBadge.put("badge_start_date", new TableInfo.Column("badge_start_date", "TEXT", true, 0));
        _columnsBadge.put("badge_type", new TableInfo.Column("badge_type", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBadge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadge = new TableInfo("Badge", _columnsBadge, _foreignKeysBadge, _indicesBadge);
        final TableInfo _existingBadge = TableInfo.read(_db, "Badge");
        if (! _infoBadge.equals(_existingBadge)) {
          throw new IllegalStateException("Migration didn't properly handle Badge(com.ixlator.genesis.model.Badge).\n"
                  + " Expected:\n" + _infoBadge + "\n"
                  + " Found:\n" + _existingBadge);
        }
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(8);
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProduct.put("product_duration_in_seconds", new TableInfo.Column("product_duration_in_seconds", "TEXT", true, 0));
        _columnsProduct.put("product_duration_type", new TableInfo.Column("product_duration_type", "TEXT", true, 0));
        _columnsProduct.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0));
        _columnsProduct.put("product_platform", new TableInfo.Column("product_platform", "TEXT", true, 0));
        _columnsProduct.put("product_price", new TableInfo.Column("product_price", "TEXT", true, 0));
        // These two Product columns are the only ones expected to allow NULL. Adding NOT NULL to
        // either in a migration would fail validation.
        _columnsProduct.put("product_referenceName", new TableInfo.Column("product_referenceName", "TEXT", false, 0));
        _columnsProduct.put("product_pricing_explanation", new TableInfo.Column("product_pricing_explanation", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (! _infoProduct.equals(_existingProduct)) {
          throw new IllegalStateException("Migration didn't properly handle Product(com.ixlator.genesis.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // UserPath has a single-column key, so each user id holds at most one row.
        final HashMap<String, TableInfo.Column> _columnsUserPath = new HashMap<String, TableInfo.Column>(6);
        _columnsUserPath.put("user_path_user_id", new TableInfo.Column("user_path_user_id", "TEXT", true, 1));
        _columnsUserPath.put("user_path_current_shift_no", new TableInfo.Column("user_path_current_shift_no", "INTEGER", true, 0));
        _columnsUserPath.put("user_path_duration_index", new TableInfo.Column("user_path_duration_index", "INTEGER", true, 0));
        _columnsUserPath.put("user_path_timer_preset_last_selected_id", new TableInfo.Column("user_path_timer_preset_last_selected_id", "INTEGER", true, 0));
        _columnsUserPath.put("user_path_customizations", new TableInfo.Column("user_path_customizations", "TEXT", true, 0));
        _columnsUserPath.put("user_path_dragon_meditations", new TableInfo.Column("user_path_dragon_meditations", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPath = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPath = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPath = new TableInfo("UserPath", _columnsUserPath, _foreignKeysUserPath, _indicesUserPath);
        final TableInfo _existingUserPath = TableInfo.read(_db, "UserPath");
        if (! _infoUserPath.equals(_existingUserPath)) {
          throw new IllegalStateException("Migration didn't properly handle UserPath(com.ixlator.genesis.model.UserPath).\n"
                  + " Expected:\n" + _infoUserPath + "\n"
                  + " Found:\n" + _existingUserPath);
        }
      }
    }, "a54ac37c5a537947f7291b84b18863a8", "e8d6ef9ee3122d8a6c51ed4b0bb00e4e");
    // The helper configuration carries the app context, the database file name and the
    // RoomOpenHelper callback above, so creation, upgrade and open all route through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so the SQLite helper backend is chosen there
    // while this schema code stays unchanged.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public BadgeDAO getBadgeDAO() {
    if (_badgeDAO != null) {
      return _badgeDAO;
    } else {
      synchronized(this) {
        if(_badgeDAO == null) {
          _badgeDAO = new BadgeDAO_Impl(this);
        }
        return _badgeDAO;
      }
    }
  }

  @Override
  public MeditationDAO getMeditationDAO() {
    if (_meditationDAO != null) {
      return _meditationDAO;
    } else {
      synchronized(this) {
        if(_meditationDAO == null) {
          _meditationDAO = new MeditationDAO_Impl(this);
        }
        return _meditationDAO;
      }
    }
  }

  @Override
  public PackDAO getPackDAO() {
    if (_packDAO != null) {
      return _packDAO;
    } else {
      synchronized(this) {
        if(_packDAO == null) {
          _packDAO = new PackDAO_Impl(this);
        }
        return _packDAO;
      }
    }
  }

  @Override
  public ProductDAO getProductDAO() {
    if (_productDAO != null) {
      return _productDAO;
    } else {
      synchronized(this) {
        if(_productDAO == null) {
          _productDAO = new ProductDAO_Impl(this);
        }
        return _productDAO;
      }
    }
  }

  @Override
  public SelfMeditationDAO getSelfMeditationDAO() {
    if (_selfMeditationDAO != null) {
      return _selfMeditationDAO;
    } else {
      synchronized(this) {
        if(_selfMeditationDAO == null) {
          _selfMeditationDAO = new SelfMeditationDAO_Impl(this);
        }
        return _selfMeditationDAO;
      }
    }
  }

  @Override
  public SessionDAO getSessionDAO() {
    if (_sessionDAO != null) {
      return _sessionDAO;
    } else {
      synchronized(this) {
        if(_sessionDAO == null) {
          _sessionDAO = new SessionDAO_Impl(this);
        }
        return _sessionDAO;
      }
    }
  }

  @Override
  public TeacherDAO getTeacherDAO() {
    if (_teacherDAO != null) {
      return _teacherDAO;
    } else {
      synchronized(this) {
        if(_teacherDAO == null) {
          _teacherDAO = new TeacherDAO_Impl(this);
        }
        return _teacherDAO;
      }
    }
  }

  @Override
  public ThemeDAO getThemeDAO() {
    if (_themeDAO != null) {
      return _themeDAO;
    } else {
      synchronized(this) {
        if(_themeDAO == null) {
          _themeDAO = new ThemeDAO_Impl(this);
        }
        return _themeDAO;
      }
    }
  }

  @Override
  public UserPathDAO getUserPathDAO() {
    if (_userPathDAO != null) {
      return _userPathDAO;
    } else {
      synchronized(this) {
        if(_userPathDAO == null) {
          _userPathDAO = new UserPathDAO_Impl(this);
        }
        return _userPathDAO;
      }
    }
  }
}
