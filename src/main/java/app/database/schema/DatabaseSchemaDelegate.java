/*
 * Supplies Room with the create, drop, open, pre-migration and validation steps for five separate
 * SQLite databases from one class. Each constructor takes one generated database implementation,
 * passes a schema version and two hash strings to RoomOpenDelegate, and records a databaseId from
 * 0 to 4. Every override then switches on that id, with the default branch serving id 4, the
 * RecordsDatabase_Impl schema. createAllTables builds the tables plus room_master_table, and
 * onValidateSchema rebuilds the same layouts in memory and compares them with the live tables. The
 * SQL, the expected layouts and the hash given to super belong together, so a change to one needs
 * the others to match.
 */
package app.database.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.cysalix.eka.notifications.db.db.NotificationDatabase_Impl;
import com.cysalix.eka.utility.AppDatabase_Impl;

import eka.care.core.local.data.db.HealthDatabase_Impl;
import eka.care.records.data.db.RecordsDatabase_Impl;
import eka.care.uhi.data.local.db.UhiDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

// Room open delegate shared by the app's databases; databaseId selects which schema is handled.
public final class DatabaseSchemaDelegate extends RoomOpenDelegate {
    /**
     * Set once by the constructor that also sets database: NotificationDatabase_Impl gives 0,
     * UhiDatabase_Impl 1, AppDatabase_Impl 2, HealthDatabase_Impl 3 and RecordsDatabase_Impl 4. No
     * switch has a case 4, so id 4 is handled by each default branch, and a new id added without
     * its own case would fall into the records logic.
     */
    public final int databaseId;
    /**
     * Holds the concrete database passed to the constructor; onOpen
     * casts it back to the type that matches databaseId, so each constructor must set the two
     * fields as a pair.
     */
    public final RoomDatabase database;

    // Unused no-op callbacks.
    private final void ignoreConnection(SQLiteConnection db) {
    } private final void skipConnection(SQLiteConnection db) {
    } private final void passConnection(SQLiteConnection db) {
    } private final void leaveConnection(SQLiteConnection db) {
    } private final void acceptConnection(SQLiteConnection db) {
    } private final void discardConnection(SQLiteConnection db) {
    } private final void holdConnection(SQLiteConnection db) {
    } private final void noOpConnection(SQLiteConnection db) {
    } private final void idleConnection(SQLiteConnection db) {
    } private final void keepConnection(SQLiteConnection db) {
    }

    /**
     * Version 17 and id 3. The first hash passed to super is the same string that case 3 of
     * createAllTables writes into room_master_table, so the stored hash and the one given to super
     * stay equal.
     */
    public DatabaseSchemaDelegate(HealthDatabase_Impl impl) {
        super(17, "2ddf81a4eb2ce78c4036ffdec0801d79", "e5ddea43f8aa329c2a70755dad72be90");
        this.database = impl;
        this.databaseId = 3;
    }

    /**
     * Version 1 and id 2. The first hash matches the value inserted by case 2 of createAllTables.
     */
    public DatabaseSchemaDelegate(AppDatabase_Impl impl) {
        super(1, "444b7918ad9c0af65fbf24fd81412096", "fd65a71a47c0a87ea4ead4b878333d86");
        this.databaseId = 2;
        this.database = impl;
    }

    /**
     * Version 2 and id 1. The first hash matches the value inserted by case 1 of createAllTables.
     */
    public DatabaseSchemaDelegate(UhiDatabase_Impl impl) {
        super(2, "6a47bf8575915fd5e196f4a549224590", "b4e54339f2860fe2e9cdbd2b105eb5b3");
        this.databaseId = 1;
        this.database = impl;
    }

    /**
     * Version 3 and id 4. No case handles 4, so this instance always takes the default branches,
     * and its first hash matches the one inserted in the default branch of createAllTables.
     */
    public DatabaseSchemaDelegate(RecordsDatabase_Impl impl) {
        super(3, "dfe195faa06c1a04d0a0cc5187e37cb4", "3d12f5842215b6d6979a4dbdf076664c");
        this.databaseId = 4;
        this.database = impl;
    }

    /**
     * Version 9 and id 0. The first hash matches the value inserted by case 0 of createAllTables.
     */
    public DatabaseSchemaDelegate(NotificationDatabase_Impl impl) {
        super(9, "43ba1e7ba4dc0e711ff8f67746b7c3b5", "cf390b9fd3a0535111b5ddc0a1da91b3");
        this.databaseId = 0;
        this.database = impl;
    }

    @Override
    public void createAllTables(SQLiteConnection sqlDatabase) {
        // Each branch issues only CREATE ... IF NOT EXISTS and INSERT OR REPLACE statements, so
        // running a branch twice on the same connection leaves one copy of each table and one
        // master row.
        switch (this.databaseId) {
            case 0:
                // The primary key is the text column key, so each row needs a distinct, non-null
                // key. The notNull flags here must match those built in case 0 of
                // onValidateSchema.
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `scheduled_notification` (`key` TEXT NOT NULL, `nid` INTEGER NOT NULL, `schedule` INTEGER NOT NULL, `oid` TEXT NOT NULL, `message_id` TEXT, `service` TEXT, `scheduled_at` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `status` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `sound` TEXT, `image` TEXT, `actions` TEXT, `sticky` INTEGER, `stickyExp` INTEGER, `utm_source` TEXT, `utm_campaign` TEXT, `utm_medium` TEXT, PRIMARY KEY(`key`))");
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is fixed, and INSERT OR REPLACE overwrites that one row, so
                // room_master_table holds a single hash row per database.
                SQLite.execSQL(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43ba1e7ba4dc0e711ff8f67746b7c3b5')");
                return;
            case 1:
                // The id column is declared INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, so SQLite
                // assigns ids when none is given. Every other column is nullable TEXT, matching
                // the false notNull flags in case 1 of onValidateSchema.
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `token_store_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `oid` TEXT, `created_at` TEXT, `expired_at` TEXT, `hip_id` TEXT, `hip_name` TEXT, `hip_code` TEXT, `display` TEXT, `address` TEXT, `latitude` TEXT, `longitude` TEXT, `token` TEXT)");
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a47bf8575915fd5e196f4a549224590')");
                return;
            case 2:
                // pageId, timestamp and is_read are NOT NULL, so inserts that leave them unset
                // fail. These are the three non-key columns marked notNull true in case 2 of
                // onValidateSchema.
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `title` TEXT, `msg` TEXT, `img` TEXT, `pageId` TEXT NOT NULL, `params` TEXT, `timestamp` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '444b7918ad9c0af65fbf24fd81412096')");
                return;
            case 3:
                // This branch creates five tables, in the same order in which case 3 of
                // onValidateSchema checks them. None has foreign keys or indexes, which is why
                // that check passes empty sets.
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `vault_table` (`local_id` TEXT NOT NULL, `doc_id` TEXT, `uuid` TEXT, `oid` TEXT, `file_path` TEXT, `file_type` TEXT, `thumbnail` TEXT, `created_at` INTEGER, `source` INTEGER, `is_edited` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `doc_type` INTEGER, `doc_date` INTEGER, `tags` TEXT, `cta` TEXT, `hash_id` TEXT, `is_abha_linked` INTEGER, `share_with_doctor` INTEGER NOT NULL, `is_analyzing` INTEGER NOT NULL, PRIMARY KEY(`local_id`))");
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `user_table` (`oid` TEXT NOT NULL, `uuid` TEXT NOT NULL, `email` TEXT, `dob` TEXT, `gender` TEXT, `mobile` TEXT, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `full_name` TEXT, `profile_picture` TEXT, `health_ids` TEXT, `blood_group` TEXT, `selected` INTEGER, `type` INTEGER, `relation` TEXT, `pin` TEXT, PRIMARY KEY(`oid`))");
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `abha_table` (`abha_address` TEXT NOT NULL, `uuid` TEXT NOT NULL, `oid` TEXT, `abha_number` TEXT, `abha_card` TEXT, `qr_code` TEXT, `abha_settings` TEXT, `demographics` TEXT, PRIMARY KEY(`abha_address`))");
                // The id column here is INTEGER PRIMARY KEY without NOT NULL, so the validator
                // must describe it with notNull false even though it is the key.
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `explore_eka_table` (`id` INTEGER, `icon` TEXT, `title` TEXT, `group` TEXT, `pageid` TEXT, `params` TEXT, `tags` TEXT, PRIMARY KEY(`id`))");
                // card_id and oid are NOT NULL and id is assigned by AUTOINCREMENT, matching
                // all-true notNull flags in the favorites check.
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `favorites_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_id` INTEGER NOT NULL, `oid` TEXT NOT NULL)");
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ddf81a4eb2ce78c4036ffdec0801d79')");
                return;
            default:
                // Also reached for any id outside 0 to 3, though only the records constructor sets
                // such an id (4).
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `eka_records_table` (`local_id` TEXT NOT NULL, `document_id` TEXT, `status` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `filter_id` TEXT, `thumbnail` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `document_date` INTEGER, `document_type` TEXT NOT NULL, `document_hash` TEXT, `source` TEXT, `is_dirty` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, `is_smart` INTEGER NOT NULL, `smart_report_field` TEXT, PRIMARY KEY(`local_id`))");
                // The four single-column indexes must have the same names and columns as the index
                // set built in the default branch of onValidateSchema, or validation reports a
                // mismatch.
                SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_eka_records_table_owner_id` ON `eka_records_table` (`owner_id`)");
                SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_eka_records_table_document_type` ON `eka_records_table` (`document_type`)");
                SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_eka_records_table_is_dirty` ON `eka_records_table` (`is_dirty`)");
                SQLite.execSQL(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_eka_records_table_is_archived` ON `eka_records_table` (`is_archived`)");
                // Created after its parent table because the foreign key names the parent. ON
                // DELETE CASCADE removes file rows when their parent row is deleted, but SQLite
                // enforces this only on connections where foreign_keys is on, which onOpen sets
                // for this database.
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS `eka_record_file` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `local_id` TEXT NOT NULL, `file_path` TEXT NOT NULL, `file_type` TEXT NOT NULL, FOREIGN KEY(`local_id`) REFERENCES `eka_records_table`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The master row is written last, after all tables and indexes exist.
                SQLite.execSQL(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dfe195faa06c1a04d0a0cc5187e37cb4')");
                return;
        }
    }

    @Override
    public void dropAllTables(SQLiteConnection sqlDatabase) {
        // Each branch drops only the entity tables created by the matching createAllTables branch.
        // room_master_table and the indexes are not dropped by name here.
        switch (this.databaseId) {
            case 0:
                SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `scheduled_notification`");
                return;
            case 1:
                SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `token_store_table`");
                return;
            case 2:
                SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `notifications`");
                return;
            case 3:
                SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `vault_table`");
                SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `user_table`");
                SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `abha_table`");
                SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `explore_eka_table`");
                SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `favorites_table`");
                return;
            default:
                // The parent records table is dropped before its child file table.
                SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `eka_records_table`");
                SQLite.execSQL(sqlDatabase, "DROP TABLE IF EXISTS `eka_record_file`");
                return;
        }
    }

    /**
     * Every branch returns without work, so creation does nothing beyond createAllTables for any
     * of the five databases.
     */
    @Override
    public void onCreate(SQLiteConnection sqlDatabase) {
        switch (this.databaseId) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
        }
    }

    @Override
    public void onOpen(SQLiteConnection sqlDatabase) {
        // The cast in each branch works only because each constructor pairs a database type with
        // its id. An id paired with a different type would throw ClassCastException here.
        switch (this.databaseId) {
            case 0:
                ((NotificationDatabase_Impl) this.database).initInvalidationTracker(sqlDatabase);
                return;
            case 1:
                ((UhiDatabase_Impl) this.database).initInvalidationTracker(sqlDatabase);
                return;
            case 2:
                ((AppDatabase_Impl) this.database).initInvalidationTracker(sqlDatabase);
                return;
            case 3:
                ((HealthDatabase_Impl) this.database).initInvalidationTracker(sqlDatabase);
                return;
            default:
                SQLite.execSQL(sqlDatabase, "PRAGMA foreign_keys = ON");
                ((RecordsDatabase_Impl) this.database).initInvalidationTracker(sqlDatabase);
                return;
        }
    }

    /**
     * Every branch returns without work, so no database does anything after a migration.
     */
    @Override
    public void onPostMigrate(SQLiteConnection sqlDatabase) {
        switch (this.databaseId) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
        }
    }

    @Override
    public void onPreMigrate(SQLiteConnection sqlDatabase) {
        // All five branches make the same call, so the result does not depend on databaseId. The
        // switch only keeps the same shape as the other overrides.
        switch (this.databaseId) {
            case 0:
                DBUtil.dropFtsSyncTriggers(sqlDatabase);
                return;
            case 1:
                DBUtil.dropFtsSyncTriggers(sqlDatabase);
                return;
            case 2:
                DBUtil.dropFtsSyncTriggers(sqlDatabase);
                return;
            case 3:
                DBUtil.dropFtsSyncTriggers(sqlDatabase);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(sqlDatabase);
                return;
        }
    }

    /**
     * For each table, builds the expected layout and compares it with TableInfo.read's reading of the live
     * table. It returns ValidationResult(true, null) only if every table of the schema matches. Otherwise it
     * stops at the first mismatch and returns false with a message giving table name, entity
     * class, and the expected and found layouts.
     */
    @Override
    public ValidationResult onValidateSchema(SQLiteConnection sqlDatabase) {
        // Assigned only by the two outer failure paths of case 3 and returned at the end of that
        // case. The deeper failures in case 3 return directly instead.
        ValidationResult validationResult;
        switch (this.databaseId) {
            case 0:
                // The map capacity equals the table's 19 columns. Each Column takes the name, the
                // SQL type, the notNull flag, the primary-key position, a null default value and a
                // trailing 1.
                HashMap hashMap = new HashMap(19);
                // In each Column, the primary-key position is 1 only for the column declared PRIMARY KEY in
                // the create branch, and the notNull flag matches NOT NULL. Both must mirror the CREATE
                // statement exactly or the comparison fails.
                hashMap.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                hashMap.put("nid", new TableInfo.Column("nid", "INTEGER", true, 0, null, 1));
                hashMap.put("schedule", new TableInfo.Column("schedule", "INTEGER", true, 0, null, 1));
                hashMap.put("oid", new TableInfo.Column("oid", "TEXT", true, 0, null, 1));
                hashMap.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, 1));
                hashMap.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, 1));
                hashMap.put("scheduled_at", new TableInfo.Column("scheduled_at", "INTEGER", true, 0, null, 1));
                hashMap.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
                hashMap.put("sound", new TableInfo.Column("sound", "TEXT", false, 0, null, 1));
                hashMap.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                hashMap.put("actions", new TableInfo.Column("actions", "TEXT", false, 0, null, 1));
                hashMap.put("sticky", new TableInfo.Column("sticky", "INTEGER", false, 0, null, 1));
                hashMap.put("stickyExp", new TableInfo.Column("stickyExp", "INTEGER", false, 0, null, 1));
                hashMap.put("utm_source", new TableInfo.Column("utm_source", "TEXT", false, 0, null, 1));
                hashMap.put("utm_campaign", new TableInfo.Column("utm_campaign", "TEXT", false, 0, null, 1));
                hashMap.put("utm_medium", new TableInfo.Column("utm_medium", "TEXT", false, 0, null, 1));
                // The two empty sets say the table has no foreign keys and no indexes. A live
                // table with either would not be equal and would fail validation.
                TableInfo expectedTableInfo = new TableInfo("scheduled_notification", hashMap, new HashSet(0), new HashSet(0));
                // Reads the table's current layout from the open connection, and equals compares
                // that layout with the expected one.
                TableInfo readTableInfo = TableInfo.read(sqlDatabase, "scheduled_notification");
                if (expectedTableInfo.equals(readTableInfo)) {
                    return new ValidationResult(true, null);
                }
                // The message names the table and entity class, then prints both layouts so a
                // mismatch can be compared by eye.
                return new ValidationResult(false, "scheduled_notification(com.cysalix.eka.notifications.db.entity.ScheduledNotification).\n Expected:\n" + expectedTableInfo + "\n Found:\n" + readTableInfo);
            case 1:
                // Thirteen columns. Only id is not null and has key position 1, matching the
                // AUTOINCREMENT NOT NULL key in case 1 of createAllTables.
                HashMap hashMap2 = new HashMap(13);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
                hashMap2.put("oid", new TableInfo.Column("oid", "TEXT", false, 0, null, 1));
                hashMap2.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                hashMap2.put("expired_at", new TableInfo.Column("expired_at", "TEXT", false, 0, null, 1));
                hashMap2.put("hip_id", new TableInfo.Column("hip_id", "TEXT", false, 0, null, 1));
                hashMap2.put("hip_name", new TableInfo.Column("hip_name", "TEXT", false, 0, null, 1));
                hashMap2.put("hip_code", new TableInfo.Column("hip_code", "TEXT", false, 0, null, 1));
                hashMap2.put("display", new TableInfo.Column("display", "TEXT", false, 0, null, 1));
                hashMap2.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                hashMap2.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                hashMap2.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                hashMap2.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                TableInfo expectedTableInfo2 = new TableInfo("token_store_table", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo readTableInfo2 = TableInfo.read(sqlDatabase, "token_store_table");
                if (expectedTableInfo2.equals(readTableInfo2)) {
                    return new ValidationResult(true, null);
                }
                return new ValidationResult(false, "token_store_table(eka.care.uhi.data.local.db.entity.TokenStoreEntity).\n Expected:\n" + expectedTableInfo2 + "\n Found:\n" + readTableInfo2);
            case 2:
                // Eight columns. id, pageId, timestamp and is_read are not null, as in the CREATE
                // statement of case 2.
                HashMap hashMap3 = new HashMap(8);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap3.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, 1));
                hashMap3.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, 1));
                hashMap3.put("pageId", new TableInfo.Column("pageId", "TEXT", true, 0, null, 1));
                hashMap3.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, 1));
                hashMap3.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap3.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, 1));
                TableInfo expectedTableInfo3 = new TableInfo("notifications", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo readTableInfo3 = TableInfo.read(sqlDatabase, "notifications");
                if (expectedTableInfo3.equals(readTableInfo3)) {
                    return new ValidationResult(true, null);
                }
                return new ValidationResult(false, "notifications(com.cysalix.eka.notification.NotificationData).\n Expected:\n" + expectedTableInfo3 + "\n Found:\n" + readTableInfo3);
            case 3:
                // Case 3 checks five tables in a nested chain: vault, user, abha, explore,
                // favorites. It stops at the first table whose layout differs. For example, an
                // extra column in user_table returns false with the user_table message, and
                // abha_table and the later tables are never read.
                HashMap hashMap4 = new HashMap(19);
                hashMap4.put("local_id", new TableInfo.Column("local_id", "TEXT", true, 1, null, 1));
                hashMap4.put("doc_id", new TableInfo.Column("doc_id", "TEXT", false, 0, null, 1));
                hashMap4.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
                hashMap4.put("oid", new TableInfo.Column("oid", "TEXT", false, 0, null, 1));
                hashMap4.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
                hashMap4.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, 1));
                hashMap4.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                hashMap4.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
                hashMap4.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, 1));
                hashMap4.put("is_edited", new TableInfo.Column("is_edited", "INTEGER", true, 0, null, 1));
                hashMap4.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                hashMap4.put("doc_type", new TableInfo.Column("doc_type", "INTEGER", false, 0, null, 1));
                hashMap4.put("doc_date", new TableInfo.Column("doc_date", "INTEGER", false, 0, null, 1));
                hashMap4.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
                hashMap4.put("cta", new TableInfo.Column("cta", "TEXT", false, 0, null, 1));
                hashMap4.put("hash_id", new TableInfo.Column("hash_id", "TEXT", false, 0, null, 1));
                hashMap4.put("is_abha_linked", new TableInfo.Column("is_abha_linked", "INTEGER", false, 0, null, 1));
                hashMap4.put("share_with_doctor", new TableInfo.Column("share_with_doctor", "INTEGER", true, 0, null, 1));
                hashMap4.put("is_analyzing", new TableInfo.Column("is_analyzing", "INTEGER", true, 0, null, 1));
                TableInfo expectedTableInfo4 = new TableInfo("vault_table", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo readTableInfo4 = TableInfo.read(sqlDatabase, "vault_table");
                if (expectedTableInfo4.equals(readTableInfo4)) {
                    HashMap hashMap5 = new HashMap(17);
                    // oid is the key at position 1, and uuid is the only other not-null column,
                    // mirroring the NOT NULL clauses in the user_table CREATE.
                    hashMap5.put("oid", new TableInfo.Column("oid", "TEXT", true, 1, null, 1));
                    hashMap5.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                    hashMap5.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                    hashMap5.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
                    hashMap5.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                    hashMap5.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
                    hashMap5.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
                    hashMap5.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, 1));
                    hashMap5.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
                    hashMap5.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, 1));
                    hashMap5.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", false, 0, null, 1));
                    hashMap5.put("health_ids", new TableInfo.Column("health_ids", "TEXT", false, 0, null, 1));
                    hashMap5.put("blood_group", new TableInfo.Column("blood_group", "TEXT", false, 0, null, 1));
                    hashMap5.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
                    hashMap5.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                    hashMap5.put("relation", new TableInfo.Column("relation", "TEXT", false, 0, null, 1));
                    hashMap5.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, 1));
                    TableInfo expectedTableInfo5 = new TableInfo("user_table", hashMap5, new HashSet(0), new HashSet(0));
                    TableInfo readTableInfo5 = TableInfo.read(sqlDatabase, "user_table");
                    if (expectedTableInfo5.equals(readTableInfo5)) {
                        HashMap hashMap6 = new HashMap(8);
                        // The key column abha_address and uuid are not null. The other six columns
                        // are nullable, as in the CREATE statement.
                        hashMap6.put("abha_address", new TableInfo.Column("abha_address", "TEXT", true, 1, null, 1));
                        hashMap6.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                        hashMap6.put("oid", new TableInfo.Column("oid", "TEXT", false, 0, null, 1));
                        hashMap6.put("abha_number", new TableInfo.Column("abha_number", "TEXT", false, 0, null, 1));
                        hashMap6.put("abha_card", new TableInfo.Column("abha_card", "TEXT", false, 0, null, 1));
                        hashMap6.put("qr_code", new TableInfo.Column("qr_code", "TEXT", false, 0, null, 1));
                        hashMap6.put("abha_settings", new TableInfo.Column("abha_settings", "TEXT", false, 0, null, 1));
                        hashMap6.put("demographics", new TableInfo.Column("demographics", "TEXT", false, 0, null, 1));
                        TableInfo expectedTableInfo6 = new TableInfo("abha_table", hashMap6, new HashSet(0), new HashSet(0));
                        TableInfo readTableInfo6 = TableInfo.read(sqlDatabase, "abha_table");
                        if (expectedTableInfo6.equals(readTableInfo6)) {
                            HashMap hashMap7 = new HashMap(7);
                            // Key position 1 with notNull false, because the CREATE statement
                            // declares this id as INTEGER PRIMARY KEY without NOT NULL. Changing
                            // either side alone breaks the match.
                            hashMap7.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                            hashMap7.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                            hashMap7.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                            hashMap7.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, 1));
                            hashMap7.put("pageid", new TableInfo.Column("pageid", "TEXT", false, 0, null, 1));
                            hashMap7.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, 1));
                            hashMap7.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
                            TableInfo expectedTableInfo7 = new TableInfo("explore_eka_table", hashMap7, new HashSet(0), new HashSet(0));
                            TableInfo readTableInfo7 = TableInfo.read(sqlDatabase, "explore_eka_table");
                            if (expectedTableInfo7.equals(readTableInfo7)) {
                                // Three columns, all not null. id is the key at position 1,
                                // matching the AUTOINCREMENT NOT NULL declaration.
                                HashMap hashMap8 = new HashMap(3);
                                hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                hashMap8.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 0, null, 1));
                                hashMap8.put("oid", new TableInfo.Column("oid", "TEXT", true, 0, null, 1));
                                TableInfo expectedTableInfo8 = new TableInfo("favorites_table", hashMap8, new HashSet(0), new HashSet(0));
                                TableInfo readTableInfo8 = TableInfo.read(sqlDatabase, "favorites_table");
                                if (expectedTableInfo8.equals(readTableInfo8)) {
                                    // Reached only when all five tables of case 3 matched.
                                    return new ValidationResult(true, null);
                                }
                                return new ValidationResult(false, "favorites_table(eka.care.core.local.data.db.entity.FavoriteEntity).\n Expected:\n" + expectedTableInfo8 + "\n Found:\n" + readTableInfo8);
                            }
                            return new ValidationResult(false, "explore_eka_table(eka.care.core.local.data.db.entity.ExploreEkaEntity).\n Expected:\n" + expectedTableInfo7 + "\n Found:\n" + readTableInfo7);
                        }
                        return new ValidationResult(false, "abha_table(eka.care.core.local.data.db.entity.ABHAEntity).\n Expected:\n" + expectedTableInfo6 + "\n Found:\n" + readTableInfo6);
                    }
                    validationResult = new ValidationResult(false, "user_table(eka.care.core.local.data.db.entity.UserEntity).\n Expected:\n" + expectedTableInfo5 + "\n Found:\n" + readTableInfo5);
                } else {
                    // The vault table failed, so none of the other four tables was read.
                    validationResult = new ValidationResult(false, "vault_table(eka.care.core.local.data.db.entity.VaultEntity).\n Expected:\n" + expectedTableInfo4 + "\n Found:\n" + readTableInfo4);
                }
                return validationResult;
            default:
                // Sixteen columns for the records table. The not-null set is local_id, status,
                // owner_id, created_at, updated_at, document_type, is_dirty, is_archived and
                // is_smart, exactly the columns declared NOT NULL in the default CREATE.
                HashMap hashMap9 = new HashMap(16);
                hashMap9.put("local_id", new TableInfo.Column("local_id", "TEXT", true, 1, null, 1));
                hashMap9.put("document_id", new TableInfo.Column("document_id", "TEXT", false, 0, null, 1));
                hashMap9.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                hashMap9.put("owner_id", new TableInfo.Column("owner_id", "TEXT", true, 0, null, 1));
                hashMap9.put("filter_id", new TableInfo.Column("filter_id", "TEXT", false, 0, null, 1));
                hashMap9.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                hashMap9.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap9.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap9.put("document_date", new TableInfo.Column("document_date", "INTEGER", false, 0, null, 1));
                hashMap9.put("document_type", new TableInfo.Column("document_type", "TEXT", true, 0, null, 1));
                hashMap9.put("document_hash", new TableInfo.Column("document_hash", "TEXT", false, 0, null, 1));
                hashMap9.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                hashMap9.put("is_dirty", new TableInfo.Column("is_dirty", "INTEGER", true, 0, null, 1));
                hashMap9.put("is_archived", new TableInfo.Column("is_archived", "INTEGER", true, 0, null, 1));
                hashMap9.put("is_smart", new TableInfo.Column("is_smart", "INTEGER", true, 0, null, 1));
                hashMap9.put("smart_report_field", new TableInfo.Column("smart_report_field", "TEXT", false, 0, null, 1));
                // The third argument to TableInfo is the foreign-key set, empty for eka_records_table.
                // The fourth is the index set, which must list the four indexes created in the
                // records branch.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(4);
                // Each Index gives its name, false for not unique, the indexed column and an ASC
                // order per column. This mirrors the plain CREATE INDEX statements, which declare
                // no UNIQUE and no direction.
                hashSet2.add(new TableInfo.Index("index_eka_records_table_owner_id", false, Arrays.asList("owner_id"), Arrays.asList("ASC")));
                hashSet2.add(new TableInfo.Index("index_eka_records_table_document_type", false, Arrays.asList("document_type"), Arrays.asList("ASC")));
                hashSet2.add(new TableInfo.Index("index_eka_records_table_is_dirty", false, Arrays.asList("is_dirty"), Arrays.asList("ASC")));
                hashSet2.add(new TableInfo.Index("index_eka_records_table_is_archived", false, Arrays.asList("is_archived"), Arrays.asList("ASC")));
                // Unlike the other tables, this one passes a non-empty index set, so a live table
                // missing any of the four indexes, or carrying an extra one, is reported as a
                // mismatch.
                TableInfo expectedTableInfo9 = new TableInfo("eka_records_table", hashMap9, hashSet, hashSet2);
                TableInfo readTableInfo9 = TableInfo.read(sqlDatabase, "eka_records_table");
                if (expectedTableInfo9.equals(readTableInfo9)) {
                    // The file table is checked only after the parent records table matched.
                    HashMap hashMap10 = new HashMap(4);
                    // _id is the AUTOINCREMENT key, and the three other columns are all not null,
                    // as in the CREATE statement of the default branch.
                    hashMap10.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                    hashMap10.put("local_id", new TableInfo.Column("local_id", "TEXT", true, 0, null, 1));
                    hashMap10.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, 1));
                    hashMap10.put("file_type", new TableInfo.Column("file_type", "TEXT", true, 0, null, 1));
                    HashSet hashSet3 = new HashSet(1);
                    // The arguments are the referenced table, the on-delete action CASCADE, the
                    // on-update action NO ACTION, the local column and the referenced column. They
                    // mirror the CREATE clause "ON UPDATE NO ACTION ON DELETE CASCADE", so
                    // changing either action in one place alone fails validation.
                    hashSet3.add(new TableInfo.ForeignKey("eka_records_table", "CASCADE", "NO ACTION", Arrays.asList("local_id"), Arrays.asList("local_id")));
                    // The index set is empty because no index is created on the file table, not
                    // even on its foreign-key column local_id.
                    TableInfo expectedTableInfo10 = new TableInfo("eka_record_file", hashMap10, hashSet3, new HashSet(0));
                    TableInfo readTableInfo10 = TableInfo.read(sqlDatabase, "eka_record_file");
                    if (expectedTableInfo10.equals(readTableInfo10)) {
                        return new ValidationResult(true, null);
                    }
                    return new ValidationResult(false, "eka_record_file(eka.care.records.data.entity.RecordFile).\n Expected:\n" + expectedTableInfo10 + "\n Found:\n" + readTableInfo10);
                }
                // Returned when the parent records table differs, in which case the file table is
                // never read.
                return new ValidationResult(false, "eka_records_table(eka.care.records.data.entity.RecordEntity).\n Expected:\n" + expectedTableInfo9 + "\n Found:\n" + readTableInfo9);
        }
    }
}
