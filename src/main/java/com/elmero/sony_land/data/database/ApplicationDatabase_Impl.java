/*
 * Room database implementation that creates, drops, clears and tracks eleven tables and hands out
 * one lazily built DAO per entity group. createOpenHelper plugs a RoomOpenHelper delegate into the
 * configured SQLite open helper factory, so table creation, drops during destructive migration and
 * open-time setup all run through that delegate. TABLES and CREATE_TABLES drive every bulk
 * operation. Each DAO getter creates its implementation once under the database's lock and then
 * returns the cached object.
 */
package com.elmero.sony_land.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ApplicationCategoryDao;
import app.data.dao.ApplicationCategoryDaoImpl;
import app.data.dao.ApplicationDao;
import app.data.dao.ApplicationDaoImpl;
import app.data.dao.BannerDao;
import app.data.dao.BannerDaoImpl;
import app.data.dao.ContactInformationDao;
import app.data.dao.ContactInformationDaoImpl;
import app.data.dao.DateTimeDao;
import app.data.dao.DateTimeDaoImpl;
import app.data.dao.DownloadDao;
import app.data.dao.DownloadDaoImpl;
import app.data.dao.GuideDao;
import app.data.dao.GuideDaoImpl;
import app.data.dao.NewsDao;
import app.data.dao.NewsDaoImpl;
import app.data.dao.ProductCategoryDao;
import app.data.dao.ProductCategoryDaoImpl;
import app.data.dao.ProductDao;
import app.data.dao.ProductDaoImpl;
import app.data.dao.RalviDorDao;
import app.data.dao.RalviDorDaoImpl;

/**
 * What Room's compiler would generate for ApplicationDatabase; Room.databaseBuilder finds it by
 * name. Each table follows its entity's fields; a schema change needs a new VERSION (and hash),
 * and the builder's destructive migration then rebuilds the tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Passed to the RoomOpenHelper delegate. Room compares it with the version stored in the
  // database file and migrates when the two differ.
  private static final int VERSION = 1;

  // Given as both the identity hash and the legacy hash. Room stores it in the database, and
  // opening fails with IllegalStateException when the stored hash matches neither.
  private static final String IDENTITY_HASH = "sony_land_schema_1";

  // Names every table that CREATE_TABLES creates. dropAllTables, clearAllTables and the
  // InvalidationTracker all work from this list, so a table left out here is never dropped,
  // emptied or observed.
  private static final String[] TABLES = {"application_category", "application", "banner",
      "contact_information", "date_time", "download", "guide_category", "guide", "news",
      "product_category", "product"};

  // Run in array order on a fresh database, and IF NOT EXISTS leaves existing tables alone on a
  // repeated run. The `order` column is quoted because ORDER is an SQL keyword. banner and
  // download let SQLite assign ids through AUTOINCREMENT, while the other tables take their ids
  // from the caller.
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `application_category` (`title` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `order` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `application` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `apk_url` TEXT NOT NULL, `header_image` TEXT NOT NULL, `images` TEXT NOT NULL, `application_category_id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `version_name` TEXT NOT NULL, `version_code` TEXT NOT NULL, `size` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `banner` (`image` TEXT NOT NULL, `link` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `contact_information` (`id` INTEGER NOT NULL, `address` TEXT NOT NULL, `phone_one` TEXT NOT NULL, `phone_two` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `date_time` (`time` TEXT NOT NULL, `date` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `download` (`url` TEXT NOT NULL, `filepath` TEXT NOT NULL, `size` INTEGER NOT NULL, `bytes_received` INTEGER NOT NULL, `application_id` TEXT, `time` INTEGER NOT NULL, `operation_after_download` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `guide_category` (`title` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, `order` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `guide` (`title` TEXT NOT NULL, `description` TEXT NOT NULL, `header_image` TEXT NOT NULL, `images` TEXT NOT NULL, `video` TEXT NOT NULL, `guide_category_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `news` (`title` TEXT NOT NULL, `description` TEXT NOT NULL, `header_image` TEXT NOT NULL, `url` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `product_category` (`parent_id` INTEGER, `name` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `product` (`title` TEXT NOT NULL, `description` TEXT NOT NULL, `header_image` TEXT NOT NULL, `vote` REAL, `category_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))"};

  // Volatile, so a thread that sees a non-null DAO in the unlocked first check also sees it fully
  // constructed. The other DAO fields below follow the same rule.
  private volatile ApplicationCategoryDao _applicationCategoryDao;

  private volatile ApplicationDao _applicationDao;

  private volatile BannerDao _bannerDao;

  private volatile ContactInformationDao _contactInformationDao;

  private volatile DateTimeDao _dateTimeDao;

  private volatile DownloadDao _downloadDao;

  private volatile RalviDorDao _ralviDorDao;

  private volatile GuideDao _guideDao;

  private volatile NewsDao _newsDao;

  private volatile ProductCategoryDao _productCategoryDao;

  private volatile ProductDao _productDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries VERSION. From it and the stored version, RoomOpenHelper decides whether
    // to create the tables, migrate them, or drop and recreate them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String _sql : CREATE_TABLES) {
          _db.execSQL(_sql);
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are dropped in TABLES order, and DROP TABLE IF EXISTS lets this run even when
        // some tables were never created.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      // Nothing extra runs after createAllTables on a new database.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialized on every open, before any
        // query whose observers rely on change notifications.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // configuration.name becomes the file name, and the SQLite helper treats a null name as an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches the same names as TABLES, so observers of any of those tables hear of
    // writes made through this database.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since deleting every row
    // can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every table.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This finally block runs even after a failed delete. The checkpoint copies the write-ahead
      // log into the main file before VACUUM reclaims free pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked null test keeps the common path lock-free, and the second
  // test inside synchronized stops two threads that both saw null from building two DAOs. Every
  // getter below uses the same pattern on its own field, with this database as the lock.
  @Override
  public ApplicationCategoryDao getApplicationCategoryDao() {
    if (_applicationCategoryDao == null) {
      synchronized (this) {
        if (_applicationCategoryDao == null) {
          _applicationCategoryDao = new ApplicationCategoryDaoImpl(this);
        }
      }
    }
    return _applicationCategoryDao;
  }

  @Override
  public ApplicationDao getApplicationDao() {
    if (_applicationDao == null) {
      synchronized (this) {
        if (_applicationDao == null) {
          _applicationDao = new ApplicationDaoImpl(this);
        }
      }
    }
    return _applicationDao;
  }

  @Override
  public BannerDao getBannerDao() {
    if (_bannerDao == null) {
      synchronized (this) {
        if (_bannerDao == null) {
          _bannerDao = new BannerDaoImpl(this);
        }
      }
    }
    return _bannerDao;
  }

  @Override
  public ContactInformationDao getContactInformationDao() {
    if (_contactInformationDao == null) {
      synchronized (this) {
        if (_contactInformationDao == null) {
          _contactInformationDao = new ContactInformationDaoImpl(this);
        }
      }
    }
    return _contactInformationDao;
  }

  @Override
  public DateTimeDao getDateTimeDao() {
    if (_dateTimeDao == null) {
      synchronized (this) {
        if (_dateTimeDao == null) {
          _dateTimeDao = new DateTimeDaoImpl(this);
        }
      }
    }
    return _dateTimeDao;
  }

  @Override
  public DownloadDao getDownloadDao() {
    if (_downloadDao == null) {
      synchronized (this) {
        if (_downloadDao == null) {
          _downloadDao = new DownloadDaoImpl(this);
        }
      }
    }
    return _downloadDao;
  }

  // RalviDorDaoProvider reads this getter. Like the others, it returns the same RalviDorDaoImpl on
  // every call once that object is built.
  @Override
  public RalviDorDao getRalviDorDao() {
    if (_ralviDorDao == null) {
      synchronized (this) {
        if (_ralviDorDao == null) {
          _ralviDorDao = new RalviDorDaoImpl(this);
        }
      }
    }
    return _ralviDorDao;
  }

  @Override
  public GuideDao getGuideDao() {
    if (_guideDao == null) {
      synchronized (this) {
        if (_guideDao == null) {
          _guideDao = new GuideDaoImpl(this);
        }
      }
    }
    return _guideDao;
  }

  @Override
  public NewsDao getNewsDao() {
    if (_newsDao == null) {
      synchronized (this) {
        if (_newsDao == null) {
          _newsDao = new NewsDaoImpl(this);
        }
      }
    }
    return _newsDao;
  }

  @Override
  public ProductCategoryDao getProductCategoryDao() {
    if (_productCategoryDao == null) {
      synchronized (this) {
        if (_productCategoryDao == null) {
          _productCategoryDao = new ProductCategoryDaoImpl(this);
        }
      }
    }
    return _productCategoryDao;
  }

  @Override
  public ProductDao getProductDao() {
    if (_productDao == null) {
      synchronized (this) {
        if (_productDao == null) {
          _productDao = new ProductDaoImpl(this);
        }
      }
    }
    return _productDao;
  }
}
