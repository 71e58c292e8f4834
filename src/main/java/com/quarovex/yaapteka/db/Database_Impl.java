/*
 * Defines the SQLite schema of fifteen tables and hands out data-access objects bound to it, using
 * the Room library's RoomOpenHelper. createOpenHelper wraps a delegate whose createAllTables,
 * dropAllTables and onValidateSchema must all describe the same tables. It then builds the SQLite
 * helper from the supplied configuration, and RoomOpenHelper drives the delegate when the file is
 * created, migrated or opened. onOpen stores the open database in mDatabase and starts the
 * invalidation tracker, which watches the tables listed in createInvalidationTracker.
 * clearAllTables empties every table in one transaction, and each DAO getter lazily builds one
 * shared instance while holding a lock on this object.
 */
package com.quarovex.yaapteka.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements the abstract DAO getters of Database and supplies the open helper, invalidation
 * tracker and table-clearing logic that the base class declares as overridable.
 */
public final class Database_Impl extends Database {
    /**
     * Each DAO field starts null and is set at most once, by its getter, inside
     * synchronized(this). Because the field is volatile, the getter's unlocked first read sees
     * either null or a fully built object, never one that is only partly constructed.
     */
    private volatile AboutDao _aboutDao;

    private volatile ArticlesDao _articlesDao;

    private volatile CartItemsDao _cartItemsDao;

    private volatile CitiesDao _citiesDao;

    private volatile ClientDao _clientDao;

    private volatile FeedbackDao _feedbackDao;

    private volatile ItemsGroupsDao _itemsGroupsDao;

    private volatile NoveltiesDao _noveltiesDao;

    private volatile ParametersDao _parametersDao;

    private volatile RegionsDao _regionsDao;

    private volatile SpecialsDao _specialsDao;

    private volatile StoresDao _storesDao;

    private volatile SuggestionDao _suggestionDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is given 3 as its schema version. The two strings that close this call are
        // identity hashes, and RoomOpenHelper accepts either of them as the value stored in
        // room_master_table. The first must equal the literal that createAllTables writes, or
        // opening a file made by this class fails the identity check.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            // Builds the whole schema: fifteen tables, their indexes, and room_master_table. Every
            // statement uses IF NOT EXISTS, so a table already present is left as it is. Each
            // column list, nullability and index here must agree with the matching TableInfo in
            // onValidateSchema, or every later open reports a mismatch.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is the primary key. latitude, longitude, is_key_city, name and is_deleted are
                // NOT NULL, and their validation entries have notNull true. For example, dropping
                // NOT NULL from latitude here alone would build files whose cities table no longer
                // equals the expected TableInfo, so onValidateSchema would fail on the next open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`region_id` INTEGER, `timezone` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `phone` TEXT, `is_key_city` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `version` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))");
                // current_city keeps its own id key and stores the chosen city in city_id, which
                // is not declared as a foreign key to cities.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `current_city` (`city_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The index on city_id is not unique, so several current_city rows may hold the
                // same city_id. Validation expects exactly this index name with unique set to
                // false.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_current_city_city_id` ON `current_city` (`city_id`)");
                // regions has only the id, name, is_deleted, version and sort columns. Ten of the
                // fifteen tables end with these same columns, including the NOT NULL rules on id,
                // name and is_deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `version` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))");
                // Apart from the id key, phone is the only NOT NULL column. Every other personal
                // field may be stored as null, and birthdate is held as an INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `client` (`id` INTEGER NOT NULL, `name` TEXT, `surname` TEXT, `patronymic` TEXT, `phone` TEXT NOT NULL, `email` TEXT, `birthdate` INTEGER, `gender` TEXT, PRIMARY KEY(`id`))");
                // specials, articles and novelties share one layout, except that articles adds a
                // description column. The validation maps repeat that difference with capacities
                // of 12, 13 and 12.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `specials` (`image_url` TEXT, `image_ratio` REAL, `preview_description` TEXT, `detail_description` TEXT, `date_publish_start` INTEGER, `date_publish_end` INTEGER, `is_main` INTEGER, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `version` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`image_url` TEXT, `image_ratio` REAL, `description` TEXT, `preview_description` TEXT, `detail_description` TEXT, `date_publish_start` INTEGER, `date_publish_end` INTEGER, `is_main` INTEGER, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `version` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `novelties` (`image_url` TEXT, `image_ratio` REAL, `preview_description` TEXT, `detail_description` TEXT, `date_publish_start` INTEGER, `date_publish_end` INTEGER, `is_main` INTEGER, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `version` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))");
                // root_id is nullable and gets its own non-unique index in the next statement.
                // is_last is NOT NULL, so every group row must state it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`root_id` INTEGER, `is_last` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `version` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_root_id` ON `groups` (`root_id`)");
                // The id is AUTOINCREMENT, so SQLite assigns it when a row is inserted without
                // one. group_id and parent_id are both nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `groups_parent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER, `parent_id` INTEGER)");
                // The unique index rejects a repeated pair. For example, inserting (group_id 5,
                // parent_id 2) twice fails on the second insert. Rows such as (5, NULL) can
                // repeat, because SQLite treats NULLs as distinct in unique indexes.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_parent_group_id_parent_id` ON `groups_parent` (`group_id`, `parent_id`)");
                // item_id is the primary key, so the cart holds at most one row per item. quantity
                // and is_synced must always be set, because both are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_items` (`item_id` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, PRIMARY KEY(`item_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `feedback_subjects` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `version` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))");
                // Only id, name and is_deleted are NOT NULL. Address, coordinates, schedule and
                // the round-the-clock flag may all be missing. city_id is nullable and has no
                // index.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`city_id` INTEGER, `address` TEXT, `brand` TEXT, `phone` TEXT, `schedule` TEXT, `latitude` REAL, `longitude` REAL, `is_round_the_clock` INTEGER, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `version` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))");
                // The primary key is the text name, so each distinct string appears once. The
                // camel-case column fromHistory is spelled the same way in the validation map.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `suggest` (`name` TEXT NOT NULL, `fromHistory` INTEGER NOT NULL, `version` INTEGER, PRIMARY KEY(`name`))");
                // parameter_key has no unique index, so the schema itself does not stop two rows
                // from sharing one key. Only the id primary key is enforced.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `parameters` (`parameter_key` TEXT, `parameter_value` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `version` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `about` (`text` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `version` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))");
                // room_master_table is not among the tables that dropAllTables removes, so it
                // outlives a destructive migration. INSERT OR REPLACE overwrites its row each time
                // this runs, leaving a single identity row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This literal must stay identical to the first identity hash passed to
                // RoomOpenHelper when the helper is built.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec1e62e3c95ea6dab51ed7e74f2a182d')");
            }

            // Drops the fifteen entity tables with IF EXISTS, so a file where some tables are
            // missing does not make a statement fail. room_master_table is kept, and
            // createAllTables later overwrites its row.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `cities`");
                _db.execSQL("DROP TABLE IF EXISTS `current_city`");
                _db.execSQL("DROP TABLE IF EXISTS `regions`");
                _db.execSQL("DROP TABLE IF EXISTS `client`");
                _db.execSQL("DROP TABLE IF EXISTS `specials`");
                _db.execSQL("DROP TABLE IF EXISTS `articles`");
                _db.execSQL("DROP TABLE IF EXISTS `novelties`");
                _db.execSQL("DROP TABLE IF EXISTS `groups`");
                _db.execSQL("DROP TABLE IF EXISTS `groups_parent`");
                _db.execSQL("DROP TABLE IF EXISTS `cart_items`");
                _db.execSQL("DROP TABLE IF EXISTS `feedback_subjects`");
                _db.execSQL("DROP TABLE IF EXISTS `stores`");
                _db.execSQL("DROP TABLE IF EXISTS `suggest`");
                _db.execSQL("DROP TABLE IF EXISTS `parameters`");
                _db.execSQL("DROP TABLE IF EXISTS `about`");
                // Each registered callback hears of the destructive migration, in registration order.
                if(mCallbacks != null) {
                    for(int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Notifies registered callbacks in list order that a new file was created. When
            // mCallbacks is null, the loop is skipped.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if(mCallbacks != null) {
                    for(int _i = 0, _size = mCallbacks.size();
                            _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // mDatabase is assigned first, and the invalidation tracker is then initialised on the
            // same handle. Both happen before any callback runs, so callbacks find the database
            // stored and change tracking already in place.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                // Every callback receives the open database, in registration order.
                if(mCallbacks != null) {
                    for(int _i = 0, _size = mCallbacks.size();
                            _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Before migrations run, DBUtil removes the triggers Room uses to keep FTS tables in
            // sync, so a migration can alter tables without old triggers firing on them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Checks the tables in a fixed order, from cities to about. For each table it builds
            // the expected TableInfo, reads the actual one from the file with TableInfo.read, and
            // compares the two with equals. The first mismatch returns a failed result at once, so
            // later tables are not checked and the message names only that table.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map capacity equals the column count, 11. Each Column gives the name, the
                // declared type, whether it is NOT NULL, and its position in the primary key,
                // where 0 marks a column outside the key. Only id has position 1 here. The default
                // value is null throughout, matching a CREATE statement that declares no DEFAULT.
                final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(11);
                _columnsCities.put("region_id", new TableInfo.Column("region_id", "INTEGER", false, 0, null, 1));
                _columnsCities.put("timezone", new TableInfo.Column("timezone", "INTEGER", false, 0, null, 1));
                _columnsCities.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsCities.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsCities.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsCities.put("is_key_city", new TableInfo.Column("is_key_city", "INTEGER", true, 0, null, 1));
                // A position of 1 makes id the single primary-key column. It must stay in step
                // with PRIMARY KEY(`id`) in the CREATE statement.
                _columnsCities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCities.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCities.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                _columnsCities.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                _columnsCities.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
                // No foreign keys are expected. The CREATE statement declares none, so an empty
                // set is what TableInfo.read should report.
                final HashSet _foreignKeysCities = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
                // TableInfo.read inspects the table as it exists in the file, including its
                // columns, foreign keys and indexes, so the equals check covers all three.
                final TableInfo _existingCities = TableInfo.read(_db, "cities");
                if (!_infoCities.equals(_existingCities)) {
                    // The failure message carries the table name, the entity class it maps to, and
                    // both schemas printed with TableInfo's toString, so a log shows expected and
                    // found side by side.
                    return new RoomOpenHelper.ValidationResult(false, "cities(com.quarovex.yaapteka.valueobject.City).\n"
                            + " Expected:\n" + _infoCities + "\n"
                            + " Found:\n" + _existingCities);
                }
                // Two columns are expected, both notNull. Unlike most tables, this one also
                // expects one index.
                final HashMap<String, TableInfo.Column> _columnsCurrentCity = new HashMap<String, TableInfo.Column>(2);
                _columnsCurrentCity.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, 1));
                _columnsCurrentCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysCurrentCity = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesCurrentCity = new HashSet<TableInfo.Index>(1);
                // The index must match by name, by uniqueness (false) and by column list. Renaming
                // it only in the CREATE INDEX statement would make this table fail validation.
                _indicesCurrentCity.add(new TableInfo.Index("index_current_city_city_id", false, Arrays.asList("city_id")));
                final TableInfo _infoCurrentCity = new TableInfo("current_city", _columnsCurrentCity, _foreignKeysCurrentCity, _indicesCurrentCity);
                final TableInfo _existingCurrentCity = TableInfo.read(_db, "current_city");
                if (!_infoCurrentCity.equals(_existingCurrentCity)) {
                    return new RoomOpenHelper.ValidationResult(false, "current_city(com.quarovex.yaapteka.valueobject.CurrentCity).\n"
                            + " Expected:\n" + _infoCurrentCity + "\n"
                            + " Found:\n" + _existingCurrentCity);
                }
                // Five columns; regions has no indexes and no foreign keys.
                final HashMap<String, TableInfo.Column> _columnsRegions = new HashMap<String, TableInfo.Column>(5);
                _columnsRegions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRegions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsRegions.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                _columnsRegions.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                _columnsRegions.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysRegions = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesRegions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRegions = new TableInfo("regions", _columnsRegions, _foreignKeysRegions, _indicesRegions);
                final TableInfo _existingRegions = TableInfo.read(_db, "regions");
                if (!_infoRegions.equals(_existingRegions)) {
                    return new RoomOpenHelper.ValidationResult(false, "regions(com.quarovex.yaapteka.valueobject.Region).\n"
                            + " Expected:\n" + _infoRegions + "\n"
                            + " Found:\n" + _existingRegions);
                }
                // Eight columns. phone is the only non-key entry with notNull true, mirroring its
                // NOT NULL in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsClient = new HashMap<String, TableInfo.Column>(8);
                _columnsClient.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsClient.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsClient.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, 1));
                _columnsClient.put("patronymic", new TableInfo.Column("patronymic", "TEXT", false, 0, null, 1));
                _columnsClient.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                _columnsClient.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsClient.put("birthdate", new TableInfo.Column("birthdate", "INTEGER", false, 0, null, 1));
                _columnsClient.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysClient = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesClient = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoClient = new TableInfo("client", _columnsClient, _foreignKeysClient, _indicesClient);
                final TableInfo _existingClient = TableInfo.read(_db, "client");
                if (!_infoClient.equals(_existingClient)) {
                    return new RoomOpenHelper.ValidationResult(false, "client(com.quarovex.yaapteka.valueobject.Client).\n"
                            + " Expected:\n" + _infoClient + "\n"
                            + " Found:\n" + _existingClient);
                }
                // Twelve columns. The content fields are nullable, while id, name and is_deleted
                // are required.
                final HashMap<String, TableInfo.Column> _columnsSpecials = new HashMap<String, TableInfo.Column>(12);
                _columnsSpecials.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                _columnsSpecials.put("image_ratio", new TableInfo.Column("image_ratio", "REAL", false, 0, null, 1));
                _columnsSpecials.put("preview_description", new TableInfo.Column("preview_description", "TEXT", false, 0, null, 1));
                _columnsSpecials.put("detail_description", new TableInfo.Column("detail_description", "TEXT", false, 0, null, 1));
                _columnsSpecials.put("date_publish_start", new TableInfo.Column("date_publish_start", "INTEGER", false, 0, null, 1));
                _columnsSpecials.put("date_publish_end", new TableInfo.Column("date_publish_end", "INTEGER", false, 0, null, 1));
                _columnsSpecials.put("is_main", new TableInfo.Column("is_main", "INTEGER", false, 0, null, 1));
                _columnsSpecials.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSpecials.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsSpecials.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                _columnsSpecials.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                _columnsSpecials.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysSpecials = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesSpecials = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpecials = new TableInfo("specials", _columnsSpecials, _foreignKeysSpecials, _indicesSpecials);
                final TableInfo _existingSpecials = TableInfo.read(_db, "specials");
                if (!_infoSpecials.equals(_existingSpecials)) {
                    return new RoomOpenHelper.ValidationResult(false, "specials(com.quarovex.yaapteka.valueobject.Special).\n"
                            + " Expected:\n" + _infoSpecials + "\n"
                            + " Found:\n" + _existingSpecials);
                }
                // Thirteen columns, one more than specials and novelties because of description,
                // which is nullable.
                final HashMap<String, TableInfo.Column> _columnsArticles = new HashMap<String, TableInfo.Column>(13);
                _columnsArticles.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                _columnsArticles.put("image_ratio", new TableInfo.Column("image_ratio", "REAL", false, 0, null, 1));
                _columnsArticles.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsArticles.put("preview_description", new TableInfo.Column("preview_description", "TEXT", false, 0, null, 1));
                _columnsArticles.put("detail_description", new TableInfo.Column("detail_description", "TEXT", false, 0, null, 1));
                _columnsArticles.put("date_publish_start", new TableInfo.Column("date_publish_start", "INTEGER", false, 0, null, 1));
                _columnsArticles.put("date_publish_end", new TableInfo.Column("date_publish_end", "INTEGER", false, 0, null, 1));
                _columnsArticles.put("is_main", new TableInfo.Column("is_main", "INTEGER", false, 0, null, 1));
                _columnsArticles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsArticles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsArticles.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                _columnsArticles.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                _columnsArticles.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysArticles = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesArticles = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArticles = new TableInfo("articles", _columnsArticles, _foreignKeysArticles, _indicesArticles);
                final TableInfo _existingArticles = TableInfo.read(_db, "articles");
                if (!_infoArticles.equals(_existingArticles)) {
                    return new RoomOpenHelper.ValidationResult(false, "articles(com.quarovex.yaapteka.valueobject.Article).\n"
                            + " Expected:\n" + _infoArticles + "\n"
                            + " Found:\n" + _existingArticles);
                }
                // Twelve columns, the same layout as specials.
                final HashMap<String, TableInfo.Column> _columnsNovelties = new HashMap<String, TableInfo.Column>(12);
                _columnsNovelties.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                _columnsNovelties.put("image_ratio", new TableInfo.Column("image_ratio", "REAL", false, 0, null, 1));
                _columnsNovelties.put("preview_description", new TableInfo.Column("preview_description", "TEXT", false, 0, null, 1));
                _columnsNovelties.put("detail_description", new TableInfo.Column("detail_description", "TEXT", false, 0, null, 1));
                _columnsNovelties.put("date_publish_start", new TableInfo.Column("date_publish_start", "INTEGER", false, 0, null, 1));
                _columnsNovelties.put("date_publish_end", new TableInfo.Column("date_publish_end", "INTEGER", false, 0, null, 1));
                _columnsNovelties.put("is_main", new TableInfo.Column("is_main", "INTEGER", false, 0, null, 1));
                _columnsNovelties.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNovelties.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsNovelties.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                _columnsNovelties.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                _columnsNovelties.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysNovelties = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesNovelties = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNovelties = new TableInfo("novelties", _columnsNovelties, _foreignKeysNovelties, _indicesNovelties);
                final TableInfo _existingNovelties = TableInfo.read(_db, "novelties");
                if (!_infoNovelties.equals(_existingNovelties)) {
                    return new RoomOpenHelper.ValidationResult(false, "novelties(com.quarovex.yaapteka.valueobject.Novelty).\n"
                            + " Expected:\n" + _infoNovelties + "\n"
                            + " Found:\n" + _existingNovelties);
                }
                // Seven columns plus one expected index. is_last is required, while root_id may be
                // null.
                final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(7);
                _columnsGroups.put("root_id", new TableInfo.Column("root_id", "INTEGER", false, 0, null, 1));
                _columnsGroups.put("is_last", new TableInfo.Column("is_last", "INTEGER", true, 0, null, 1));
                _columnsGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsGroups.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                _columnsGroups.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                _columnsGroups.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysGroups = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(1);
                // A non-unique index on root_id is expected, matching index_groups_root_id in
                // createAllTables.
                _indicesGroups.add(new TableInfo.Index("index_groups_root_id", false, Arrays.asList("root_id")));
                final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
                final TableInfo _existingGroups = TableInfo.read(_db, "groups");
                if (!_infoGroups.equals(_existingGroups)) {
                    return new RoomOpenHelper.ValidationResult(false, "groups(com.quarovex.yaapteka.valueobject.Group).\n"
                            + " Expected:\n" + _infoGroups + "\n"
                            + " Found:\n" + _existingGroups);
                }
                // id is expected with notNull true and primary-key position 1. AUTOINCREMENT in
                // the CREATE statement does not change this entry. group_id and parent_id are
                // nullable.
                final HashMap<String, TableInfo.Column> _columnsGroupsParent = new HashMap<String, TableInfo.Column>(3);
                _columnsGroupsParent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGroupsParent.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, 1));
                _columnsGroupsParent.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysGroupsParent = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesGroupsParent = new HashSet<TableInfo.Index>(1);
                // Unique is true, and the columns are listed in the order group_id, parent_id. The
                // list is compared in order, so swapping the columns in either place breaks
                // equality.
                _indicesGroupsParent.add(new TableInfo.Index("index_groups_parent_group_id_parent_id", true, Arrays.asList("group_id", "parent_id")));
                final TableInfo _infoGroupsParent = new TableInfo("groups_parent", _columnsGroupsParent, _foreignKeysGroupsParent, _indicesGroupsParent);
                final TableInfo _existingGroupsParent = TableInfo.read(_db, "groups_parent");
                if (!_infoGroupsParent.equals(_existingGroupsParent)) {
                    return new RoomOpenHelper.ValidationResult(false, "groups_parent(com.quarovex.yaapteka.valueobject.GroupParent).\n"
                            + " Expected:\n" + _infoGroupsParent + "\n"
                            + " Found:\n" + _existingGroupsParent);
                }
                // item_id holds key position 1, and all three columns are required.
                final HashMap<String, TableInfo.Column> _columnsCartItems = new HashMap<String, TableInfo.Column>(3);
                _columnsCartItems.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 1, null, 1));
                _columnsCartItems.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
                _columnsCartItems.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysCartItems = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesCartItems = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCartItems = new TableInfo("cart_items", _columnsCartItems, _foreignKeysCartItems, _indicesCartItems);
                final TableInfo _existingCartItems = TableInfo.read(_db, "cart_items");
                if (!_infoCartItems.equals(_existingCartItems)) {
                    return new RoomOpenHelper.ValidationResult(false, "cart_items(com.quarovex.yaapteka.valueobject.CartItem).\n"
                            + " Expected:\n" + _infoCartItems + "\n"
                            + " Found:\n" + _existingCartItems);
                }
                // feedback_subjects carries only the five columns shared by most tables here.
                final HashMap<String, TableInfo.Column> _columnsFeedbackSubjects = new HashMap<String, TableInfo.Column>(5);
                _columnsFeedbackSubjects.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFeedbackSubjects.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsFeedbackSubjects.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                _columnsFeedbackSubjects.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                _columnsFeedbackSubjects.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysFeedbackSubjects = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesFeedbackSubjects = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFeedbackSubjects = new TableInfo("feedback_subjects", _columnsFeedbackSubjects, _foreignKeysFeedbackSubjects, _indicesFeedbackSubjects);
                final TableInfo _existingFeedbackSubjects = TableInfo.read(_db, "feedback_subjects");
                if (!_infoFeedbackSubjects.equals(_existingFeedbackSubjects)) {
                    return new RoomOpenHelper.ValidationResult(false, "feedback_subjects(com.quarovex.yaapteka.valueobject.FeedbackSubject).\n"
                            + " Expected:\n" + _infoFeedbackSubjects + "\n"
                            + " Found:\n" + _existingFeedbackSubjects);
                }
                // Thirteen columns. Only id, name and is_deleted are notNull, and no index is
                // expected on city_id.
                final HashMap<String, TableInfo.Column> _columnsStores = new HashMap<String, TableInfo.Column>(13);
                _columnsStores.put("city_id", new TableInfo.Column("city_id", "INTEGER", false, 0, null, 1));
                _columnsStores.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsStores.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
                _columnsStores.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsStores.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0, null, 1));
                _columnsStores.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsStores.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsStores.put("is_round_the_clock", new TableInfo.Column("is_round_the_clock", "INTEGER", false, 0, null, 1));
                _columnsStores.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsStores.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsStores.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                _columnsStores.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                _columnsStores.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysStores = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesStores = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStores = new TableInfo("stores", _columnsStores, _foreignKeysStores, _indicesStores);
                final TableInfo _existingStores = TableInfo.read(_db, "stores");
                if (!_infoStores.equals(_existingStores)) {
                    return new RoomOpenHelper.ValidationResult(false, "stores(com.quarovex.yaapteka.valueobject.Store).\n"
                            + " Expected:\n" + _infoStores + "\n"
                            + " Found:\n" + _existingStores);
                }
                // The key is the TEXT column name, at primary-key position 1. There is no integer
                // id in this table.
                final HashMap<String, TableInfo.Column> _columnsSuggest = new HashMap<String, TableInfo.Column>(3);
                _columnsSuggest.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                _columnsSuggest.put("fromHistory", new TableInfo.Column("fromHistory", "INTEGER", true, 0, null, 1));
                _columnsSuggest.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysSuggest = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesSuggest = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSuggest = new TableInfo("suggest", _columnsSuggest, _foreignKeysSuggest, _indicesSuggest);
                final TableInfo _existingSuggest = TableInfo.read(_db, "suggest");
                if (!_infoSuggest.equals(_existingSuggest)) {
                    return new RoomOpenHelper.ValidationResult(false, "suggest(com.quarovex.yaapteka.valueobject.Suggest).\n"
                            + " Expected:\n" + _infoSuggest + "\n"
                            + " Found:\n" + _existingSuggest);
                }
                // Seven columns. parameter_key and parameter_value may both be null.
                final HashMap<String, TableInfo.Column> _columnsParameters = new HashMap<String, TableInfo.Column>(7);
                _columnsParameters.put("parameter_key", new TableInfo.Column("parameter_key", "TEXT", false, 0, null, 1));
                _columnsParameters.put("parameter_value", new TableInfo.Column("parameter_value", "TEXT", false, 0, null, 1));
                _columnsParameters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsParameters.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsParameters.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                _columnsParameters.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                _columnsParameters.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysParameters = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesParameters = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoParameters = new TableInfo("parameters", _columnsParameters, _foreignKeysParameters, _indicesParameters);
                final TableInfo _existingParameters = TableInfo.read(_db, "parameters");
                if (!_infoParameters.equals(_existingParameters)) {
                    return new RoomOpenHelper.ValidationResult(false, "parameters(com.quarovex.yaapteka.valueobject.Parameter).\n"
                            + " Expected:\n" + _infoParameters + "\n"
                            + " Found:\n" + _existingParameters);
                }
                // Six columns. text is required in addition to id, name and is_deleted.
                final HashMap<String, TableInfo.Column> _columnsAbout = new HashMap<String, TableInfo.Column>(6);
                _columnsAbout.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsAbout.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAbout.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsAbout.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                _columnsAbout.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                _columnsAbout.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysAbout = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesAbout = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAbout = new TableInfo("about", _columnsAbout, _foreignKeysAbout, _indicesAbout);
                final TableInfo _existingAbout = TableInfo.read(_db, "about");
                if (!_infoAbout.equals(_existingAbout)) {
                    return new RoomOpenHelper.ValidationResult(false, "about(com.quarovex.yaapteka.valueobject.About).\n"
                            + " Expected:\n" + _infoAbout + "\n"
                            + " Found:\n" + _existingAbout);
                }
                // Reached only when all fifteen tables matched. In that case the result carries no
                // message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ec1e62e3c95ea6dab51ed7e74f2a182d", "fc06997e90060cb59d476cb92e896a27");
        // The context and the file name come from the caller's configuration. The name is passed
        // on unchanged, even when it is null.
        final Context _context = config.context;
        final String _name = config.name;
        // A missing context is rejected here, after the callback is built but before any SQLite
        // helper is requested.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The builder joins the context, the file name and the RoomOpenHelper callback. This
        // callback is how the SQLite layer reaches createAllTables, onValidateSchema and the other
        // delegate methods.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
                .name(_name)
                .callback(_openCallback)
                .build();
        // The factory in config produces the helper from these options, and it is returned as is.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Both maps are empty because the schema declares no FTS shadow tables and no views. The names
     * listed are the tables the tracker watches, so a table added to the schema must also be added
     * here, or changes to it are not reported.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cities","current_city","regions","client","specials","articles","novelties","groups","groups_parent","cart_items","feedback_subjects","stores","suggest","parameters","about");
    }

    /**
     * Empties every table but keeps the schema. All deletes run in one transaction: if one throws,
     * setTransactionSuccessful is skipped and endTransaction rolls all of them back, so the tables
     * are never left half cleared.
     */
    @Override
    public void clearAllTables() {
        // Refuses a call on the main thread unless the database was configured to allow one, since
        // the deletes, checkpoint and VACUUM can take long.
        super.assertNotMainThread();
        // The writable database is taken before the transaction starts. The same handle is used
        // for the deletes, the checkpoint and VACUUM.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // No table declares a foreign key, so the delete order needs no care.
            // room_master_table is not cleared, so the stored identity hash survives.
            _db.execSQL("DELETE FROM `cities`");
            _db.execSQL("DELETE FROM `current_city`");
            _db.execSQL("DELETE FROM `regions`");
            _db.execSQL("DELETE FROM `client`");
            _db.execSQL("DELETE FROM `specials`");
            _db.execSQL("DELETE FROM `articles`");
            _db.execSQL("DELETE FROM `novelties`");
            _db.execSQL("DELETE FROM `groups`");
            _db.execSQL("DELETE FROM `groups_parent`");
            _db.execSQL("DELETE FROM `cart_items`");
            _db.execSQL("DELETE FROM `feedback_subjects`");
            _db.execSQL("DELETE FROM `stores`");
            _db.execSQL("DELETE FROM `suggest`");
            _db.execSQL("DELETE FROM `parameters`");
            _db.execSQL("DELETE FROM `about`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in the finally block, so it happens even after a failed delete. The FULL
            // checkpoint copies logged pages from the write-ahead log back into the main file. The
            // returned cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM runs only when no transaction is open. It rebuilds the file so the space freed by
            // the deletes is given back.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation. Once the field is set, the unlocked read returns it without
     * locking. Otherwise the lock on this database serialises creation, and every getter shares
     * that lock, so two first-time creations never run at once.
     */
    @Override
    public CitiesDao cityDao() {
        if (_citiesDao != null) {
            return _citiesDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, because another thread may have stored a DAO
                // between the first read and entering synchronized. Without this check, two
                // CitiesDao_Impl objects could be built and callers could hold different ones.
                if(_citiesDao == null) {
                    _citiesDao = new CitiesDao_Impl(this);
                }
                // Returned while still holding the lock, so the caller gets exactly the instance
                // that was stored, the same one every later call returns.
                return _citiesDao;
            }
        }
    }

    /**
     * Same pattern as cityDao. RegionsDao_Impl receives this database and is built at most once
     * per Database_Impl.
     */
    @Override
    public RegionsDao regionsDao() {
        if (_regionsDao != null) {
            return _regionsDao;
        } else {
            synchronized(this) {
                if(_regionsDao == null) {
                    _regionsDao = new RegionsDao_Impl(this);
                }
                return _regionsDao;
            }
        }
    }

    /**
     * ClientDao_Impl is created on first use. Every later call returns the same object without
     * taking the lock.
     */
    @Override
    public ClientDao clientDao() {
        if (_clientDao != null) {
            return _clientDao;
        } else {
            synchronized(this) {
                if(_clientDao == null) {
                    _clientDao = new ClientDao_Impl(this);
                }
                return _clientDao;
            }
        }
    }

    /**
     * The null check inside synchronized stops a racing thread from replacing an already stored
     * SpecialsDao_Impl.
     */
    @Override
    public SpecialsDao specialsDao() {
        if (_specialsDao != null) {
            return _specialsDao;
        } else {
            synchronized(this) {
                if(_specialsDao == null) {
                    _specialsDao = new SpecialsDao_Impl(this);
                }
                return _specialsDao;
            }
        }
    }

    /**
     * ArticlesDao_Impl is bound to this database instance, and a second database object would
     * build its own.
     */
    @Override
    public ArticlesDao articlesDao() {
        if (_articlesDao != null) {
            return _articlesDao;
        } else {
            synchronized(this) {
                if(_articlesDao == null) {
                    _articlesDao = new ArticlesDao_Impl(this);
                }
                return _articlesDao;
            }
        }
    }

    /**
     * Lazily builds NoveltiesDao_Impl once. The volatile field lets later unlocked reads see the
     * finished object.
     */
    @Override
    public NoveltiesDao noveltiesDao() {
        if (_noveltiesDao != null) {
            return _noveltiesDao;
        } else {
            synchronized(this) {
                if(_noveltiesDao == null) {
                    _noveltiesDao = new NoveltiesDao_Impl(this);
                }
                return _noveltiesDao;
            }
        }
    }

    /**
     * ItemsGroupsDao_Impl is constructed only inside the lock, so concurrent first calls all
     * receive a single instance.
     */
    @Override
    public ItemsGroupsDao itemsGroupsDao() {
        if (_itemsGroupsDao != null) {
            return _itemsGroupsDao;
        } else {
            synchronized(this) {
                if(_itemsGroupsDao == null) {
                    _itemsGroupsDao = new ItemsGroupsDao_Impl(this);
                }
                return _itemsGroupsDao;
            }
        }
    }

    /**
     * Returns the cached CartItemsDao_Impl, building it on the first call. Creation waits if
     * another getter is building its DAO at the same moment.
     */
    @Override
    public CartItemsDao cartItemsDao() {
        if (_cartItemsDao != null) {
            return _cartItemsDao;
        } else {
            synchronized(this) {
                if(_cartItemsDao == null) {
                    _cartItemsDao = new CartItemsDao_Impl(this);
                }
                return _cartItemsDao;
            }
        }
    }

    /**
     * FeedbackDao_Impl follows the same check, lock, recheck and store sequence as the other
     * getters.
     */
    @Override
    public FeedbackDao feedbackDao() {
        if (_feedbackDao != null) {
            return _feedbackDao;
        } else {
            synchronized(this) {
                if(_feedbackDao == null) {
                    _feedbackDao = new FeedbackDao_Impl(this);
                }
                return _feedbackDao;
            }
        }
    }

    /**
     * StoresDao_Impl is built at most once. The lock is taken only while the field is still null.
     */
    @Override
    public StoresDao storesDao() {
        if (_storesDao != null) {
            return _storesDao;
        } else {
            synchronized(this) {
                if(_storesDao == null) {
                    _storesDao = new StoresDao_Impl(this);
                }
                return _storesDao;
            }
        }
    }

    /**
     * SuggestionDao_Impl is created on first request and shared by every later caller of this
     * database.
     */
    @Override
    public SuggestionDao suggestionDao() {
        if (_suggestionDao != null) {
            return _suggestionDao;
        } else {
            synchronized(this) {
                if(_suggestionDao == null) {
                    _suggestionDao = new SuggestionDao_Impl(this);
                }
                return _suggestionDao;
            }
        }
    }

    /**
     * ParametersDao_Impl uses the same double-checked creation. Its field is written only inside
     * synchronized(this).
     */
    @Override
    public ParametersDao parametersDao() {
        if (_parametersDao != null) {
            return _parametersDao;
        } else {
            synchronized(this) {
                if(_parametersDao == null) {
                    _parametersDao = new ParametersDao_Impl(this);
                }
                return _parametersDao;
            }
        }
    }

    /**
     * The last getter builds AboutDao_Impl once under the shared lock and returns the stored
     * instance on every call.
     */
    @Override
    public AboutDao aboutDao() {
        if (_aboutDao != null) {
            return _aboutDao;
        } else {
            synchronized(this) {
                if(_aboutDao == null) {
                    _aboutDao = new AboutDao_Impl(this);
                }
                return _aboutDao;
            }
        }
    }
}
