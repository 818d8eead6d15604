package app.database.schema;

import Dt.g_2;

import N2.f_2;

import Y4.S_2;
import Y4.X_2;

import com.cysalix.eka.notifications.db.db.NotificationDatabase_Impl;
import com.cysalix.eka.utility.AppDatabase_Impl;

import e5.p_2;
import e5.q_2;
import e5.r_2;
import e5.s_2;
import e5.t_2;

import eka.care.core.local.data.db.HealthDatabase_Impl;
import eka.care.records.data.db.RecordsDatabase_Impl;
import eka.care.uhi.data.local.db.UhiDatabase_Impl;

import h5.a_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

// Room open delegate shared by the app's databases; databaseId selects which schema is handled.
public final class DatabaseSchemaDelegate extends f_2 {
    /**
     * Selects the schema for every method below: 0 is notifications, 1 is UHI, 2 is app, 3 is
     * health, and any other value, including the 4 set for records, falls into the records branch.
     */
    public final int databaseId;
    /**
     * Holds the concrete database passed to the constructor; the method with the t(...) override
     * casts it back to the type that matches databaseId, so each constructor must set the two
     * fields as a pair.
     */
    public final S_2 database;

    // Unused no-op callbacks.
    private final void ignoreConnection(a_2 db) {
    } private final void skipConnection(a_2 db) {
    } private final void passConnection(a_2 db) {
    } private final void leaveConnection(a_2 db) {
    } private final void acceptConnection(a_2 db) {
    } private final void discardConnection(a_2 db) {
    } private final void holdConnection(a_2 db) {
    } private final void noOpConnection(a_2 db) {
    } private final void idleConnection(a_2 db) {
    } private final void keepConnection(a_2 db) {
    }

    /**
     * The ids do not follow constructor order, so the mapping is fixed by these assignments alone.
     * Each constructor's first string must equal the value its create branch writes into
     * room_master_table.
     */
    public DatabaseSchemaDelegate(HealthDatabase_Impl impl) {
        // For example, 2ddf81a4eb2ce78c4036ffdec0801d79 here is the same literal inserted in
        // branch 3 of the create method.
        super(17, "2ddf81a4eb2ce78c4036ffdec0801d79", "e565fa090c0ff443da9ec5c5e59fabdf");
        this.database = impl;
        this.databaseId = 3;
    }

    /**
     * App database: id 2, matched by the notifications table branch.
     */
    public DatabaseSchemaDelegate(AppDatabase_Impl impl) {
        super(1, "444b7918ad9c0af65fbf24fd81412096", "fdcb28bb04aa2f514f4dddcea9de605d");
        this.databaseId = 2;
        this.database = impl;
    }

    /**
     * UHI database: id 1, matched by the token_store_table branch.
     */
    public DatabaseSchemaDelegate(UhiDatabase_Impl impl) {
        super(2, "6a47bf8575915fd5e196f4a549224590", "b4e71e348dea386da577811a7a3b757b");
        this.databaseId = 1;
        this.database = impl;
    }

    /**
     * Records database: id 4, which is only reached through the default branches, never a case
     * label.
     */
    public DatabaseSchemaDelegate(RecordsDatabase_Impl impl) {
        super(3, "dfe195faa06c1a04d0a0cc5187e37cb4", "3d3e263d226eb7dc17d1ea39424d0d01");
        this.databaseId = 4;
        this.database = impl;
    }

    /**
     * Notification database: id 0, matched by the scheduled_notification branch.
     */
    public DatabaseSchemaDelegate(NotificationDatabase_Impl impl) {
        super(9, "43ba1e7ba4dc0e711ff8f67746b7c3b5", "cf1ce9479df1361e484478a4c25a1d78");
        this.databaseId = 0;
        this.database = impl;
    }

    /**
     * Creates every table of the selected schema, then room_master_table with the fixed row id 42.
     * IF NOT EXISTS makes each statement a no-op on a table that already exists, and INSERT OR
     * REPLACE overwrites row 42 instead of failing on a duplicate key.
     */
    @Override
    public void a(a_2 sqlDatabase) {
        switch (this.databaseId) {
            case 0:
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS `scheduled_notification` (`key` TEXT NOT NULL, `nid` INTEGER NOT NULL, `schedule` INTEGER NOT NULL, `oid` TEXT NOT NULL, `message_id` TEXT, `service` TEXT, `scheduled_at` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `status` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `sound` TEXT, `image` TEXT, `actions` TEXT, `sticky` INTEGER, `stickyExp` INTEGER, `utm_source` TEXT, `utm_campaign` TEXT, `utm_medium` TEXT, PRIMARY KEY(`key`))");
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This literal must equal the first string passed to super in the matching
                // constructor. Editing a table here without updating it, and the expected column
                // maps in w, makes the two disagree.
                g_2.H(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43ba1e7ba4dc0e711ff8f67746b7c3b5')");
                return;
            case 1:
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS `token_store_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `oid` TEXT, `created_at` TEXT, `expired_at` TEXT, `hip_id` TEXT, `hip_name` TEXT, `hip_code` TEXT, `display` TEXT, `address` TEXT, `latitude` TEXT, `longitude` TEXT, `token` TEXT)");
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                g_2.H(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a47bf8575915fd5e196f4a549224590')");
                return;
            case 2:
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `title` TEXT, `msg` TEXT, `img` TEXT, `pageId` TEXT NOT NULL, `params` TEXT, `timestamp` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                g_2.H(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '444b7918ad9c0af65fbf24fd81412096')");
                return;
            case 3:
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS `vault_table` (`local_id` TEXT NOT NULL, `doc_id` TEXT, `uuid` TEXT, `oid` TEXT, `file_path` TEXT, `file_type` TEXT, `thumbnail` TEXT, `created_at` INTEGER, `source` INTEGER, `is_edited` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `doc_type` INTEGER, `doc_date` INTEGER, `tags` TEXT, `cta` TEXT, `hash_id` TEXT, `is_abha_linked` INTEGER, `share_with_doctor` INTEGER NOT NULL, `is_analyzing` INTEGER NOT NULL, PRIMARY KEY(`local_id`))");
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS `user_table` (`oid` TEXT NOT NULL, `uuid` TEXT NOT NULL, `email` TEXT, `dob` TEXT, `gender` TEXT, `mobile` TEXT, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `full_name` TEXT, `profile_picture` TEXT, `health_ids` TEXT, `blood_group` TEXT, `selected` INTEGER, `type` INTEGER, `relation` TEXT, `pin` TEXT, PRIMARY KEY(`oid`))");
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS `abha_table` (`abha_address` TEXT NOT NULL, `uuid` TEXT NOT NULL, `oid` TEXT, `abha_number` TEXT, `abha_card` TEXT, `qr_code` TEXT, `abha_settings` TEXT, `demographics` TEXT, PRIMARY KEY(`abha_address`))");
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS `explore_eka_table` (`id` INTEGER, `icon` TEXT, `title` TEXT, `group` TEXT, `pageid` TEXT, `params` TEXT, `tags` TEXT, PRIMARY KEY(`id`))");
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS `favorites_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_id` INTEGER NOT NULL, `oid` TEXT NOT NULL)");
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                g_2.H(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ddf81a4eb2ce78c4036ffdec0801d79')");
                return;
            // Records schema, used for id 4 and for any id without its own case.
            default:
                // The parent table and its indexes are created before eka_record_file, whose
                // foreign key references eka_records_table(local_id).
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS `eka_records_table` (`local_id` TEXT NOT NULL, `document_id` TEXT, `status` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `filter_id` TEXT, `thumbnail` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `document_date` INTEGER, `document_type` TEXT NOT NULL, `document_hash` TEXT, `source` TEXT, `is_dirty` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, `is_smart` INTEGER NOT NULL, `smart_report_field` TEXT, PRIMARY KEY(`local_id`))");
                g_2.H(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_eka_records_table_owner_id` ON `eka_records_table` (`owner_id`)");
                g_2.H(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_eka_records_table_document_type` ON `eka_records_table` (`document_type`)");
                g_2.H(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_eka_records_table_is_dirty` ON `eka_records_table` (`is_dirty`)");
                g_2.H(sqlDatabase, "CREATE INDEX IF NOT EXISTS `index_eka_records_table_is_archived` ON `eka_records_table` (`is_archived`)");
                // ON DELETE CASCADE removes a record's file rows when the record row is deleted,
                // but only on a connection where foreign_keys is ON, which the records branch of t
                // sets.
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS `eka_record_file` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `local_id` TEXT NOT NULL, `file_path` TEXT NOT NULL, `file_type` TEXT NOT NULL, FOREIGN KEY(`local_id`) REFERENCES `eka_records_table`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                g_2.H(sqlDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                g_2.H(sqlDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dfe195faa06c1a04d0a0cc5187e37cb4')");
                return;
        }
    }

    /**
     * Drops each table of the selected schema. IF EXISTS keeps this from failing on a table that
     * was never created. room_master_table is not dropped here.
     */
    @Override
    public void c(a_2 sqlDatabase) {
        switch (this.databaseId) {
            case 0:
                g_2.H(sqlDatabase, "DROP TABLE IF EXISTS `scheduled_notification`");
                return;
            case 1:
                g_2.H(sqlDatabase, "DROP TABLE IF EXISTS `token_store_table`");
                return;
            case 2:
                g_2.H(sqlDatabase, "DROP TABLE IF EXISTS `notifications`");
                return;
            case 3:
                g_2.H(sqlDatabase, "DROP TABLE IF EXISTS `vault_table`");
                g_2.H(sqlDatabase, "DROP TABLE IF EXISTS `user_table`");
                g_2.H(sqlDatabase, "DROP TABLE IF EXISTS `abha_table`");
                g_2.H(sqlDatabase, "DROP TABLE IF EXISTS `explore_eka_table`");
                g_2.H(sqlDatabase, "DROP TABLE IF EXISTS `favorites_table`");
                return;
            // The parent is dropped before its child table eka_record_file.
            default:
                g_2.H(sqlDatabase, "DROP TABLE IF EXISTS `eka_records_table`");
                g_2.H(sqlDatabase, "DROP TABLE IF EXISTS `eka_record_file`");
                return;
        }
    }

    /**
     * No work for any schema; the cases only return.
     */
    @Override
    public void s(a_2 sqlDatabase) {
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

    /**
     * Casts database back to the concrete type chosen by databaseId and hands it the connection. A
     * databaseId that does not match the stored database's type fails the cast with a
     * ClassCastException.
     */
    @Override
    public void t(a_2 sqlDatabase) {
        switch (this.databaseId) {
            case 0:
                ((NotificationDatabase_Impl) this.database).q(sqlDatabase);
                return;
            case 1:
                ((UhiDatabase_Impl) this.database).q(sqlDatabase);
                return;
            case 2:
                ((AppDatabase_Impl) this.database).q(sqlDatabase);
                return;
            case 3:
                ((HealthDatabase_Impl) this.database).q(sqlDatabase);
                return;
            default:
                g_2.H(sqlDatabase, "PRAGMA foreign_keys = ON");
                ((RecordsDatabase_Impl) this.database).q(sqlDatabase);
                return;
        }
    }

    /**
     * No work for any schema; the cases only return.
     */
    @Override
    public void u(a_2 sqlDatabase) {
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

    /**
     * Every schema makes the same call, so the branches differ only in form.
     */
    @Override
    public void v(a_2 sqlDatabase) {
        switch (this.databaseId) {
            case 0:
                p_2.d(sqlDatabase);
                return;
            case 1:
                p_2.d(sqlDatabase);
                return;
            case 2:
                p_2.d(sqlDatabase);
                return;
            case 3:
                p_2.d(sqlDatabase);
                return;
            default:
                p_2.d(sqlDatabase);
                return;
        }
    }

    /**
     * For each table, builds the expected layout and compares it with p_2.r's reading of the live
     * table. It returns X_2(true, null) only if every table of the schema matches. Otherwise it
     * stops at the first mismatch and returns false with a message giving table name, entity
     * class, and the expected and found layouts.
     */
    @Override
    public X_2 w(a_2 sqlDatabase) {
        // Holds the result of the two outer checks in branch 3; the inner checks return directly.
        X_2 optionClickAction;
        switch (this.databaseId) {
            case 0:
                // The capacity equals the column count, 19 columns for scheduled_notification.
                HashMap hashMap = new HashMap(19);
                // In each q_2, the first argument is 1 only for the column declared PRIMARY KEY in
                // the create branch, and the boolean matches NOT NULL. Both must mirror the CREATE
                // statement exactly or the comparison fails.
                hashMap.put("key", new q_2(1, "key", "TEXT", null, true, 1));
                hashMap.put("nid", new q_2(0, "nid", "INTEGER", null, true, 1));
                hashMap.put("schedule", new q_2(0, "schedule", "INTEGER", null, true, 1));
                hashMap.put("oid", new q_2(0, "oid", "TEXT", null, true, 1));
                hashMap.put("message_id", new q_2(0, "message_id", "TEXT", null, false, 1));
                hashMap.put("service", new q_2(0, "service", "TEXT", null, false, 1));
                hashMap.put("scheduled_at", new q_2(0, "scheduled_at", "INTEGER", null, true, 1));
                hashMap.put("end_date", new q_2(0, "end_date", "INTEGER", null, true, 1));
                hashMap.put("status", new q_2(0, "status", "INTEGER", null, true, 1));
                hashMap.put("title", new q_2(0, "title", "TEXT", null, false, 1));
                hashMap.put("body", new q_2(0, "body", "TEXT", null, false, 1));
                hashMap.put("sound", new q_2(0, "sound", "TEXT", null, false, 1));
                hashMap.put("image", new q_2(0, "image", "TEXT", null, false, 1));
                hashMap.put("actions", new q_2(0, "actions", "TEXT", null, false, 1));
                hashMap.put("sticky", new q_2(0, "sticky", "INTEGER", null, false, 1));
                hashMap.put("stickyExp", new q_2(0, "stickyExp", "INTEGER", null, false, 1));
                hashMap.put("utm_source", new q_2(0, "utm_source", "TEXT", null, false, 1));
                hashMap.put("utm_campaign", new q_2(0, "utm_campaign", "TEXT", null, false, 1));
                hashMap.put("utm_medium", new q_2(0, "utm_medium", "TEXT", null, false, 1));
                // The two empty sets mean this table declares no foreign keys and no indexes,
                // matching its CREATE statement.
                t_2 guidelinesMode = new t_2("scheduled_notification", hashMap, new HashSet(0), new HashSet(0));
                t_2 readTableInfo = p_2.r(sqlDatabase, "scheduled_notification");
                if (guidelinesMode.equals(readTableInfo)) {
                    return new X_2(true, null);
                }
                // The text in parentheses names the entity class the table maps to, which points
                // to the source to check when the layouts differ.
                return new X_2(false, "scheduled_notification(com.cysalix.eka.notifications.db.entity.ScheduledNotification).\n Expected:\n" + guidelinesMode + "\n Found:\n" + readTableInfo);
            case 1:
                HashMap hashMap2 = new HashMap(13);
                hashMap2.put("id", new q_2(1, "id", "INTEGER", null, true, 1));
                hashMap2.put("uuid", new q_2(0, "uuid", "TEXT", null, false, 1));
                hashMap2.put("oid", new q_2(0, "oid", "TEXT", null, false, 1));
                hashMap2.put("created_at", new q_2(0, "created_at", "TEXT", null, false, 1));
                hashMap2.put("expired_at", new q_2(0, "expired_at", "TEXT", null, false, 1));
                hashMap2.put("hip_id", new q_2(0, "hip_id", "TEXT", null, false, 1));
                hashMap2.put("hip_name", new q_2(0, "hip_name", "TEXT", null, false, 1));
                hashMap2.put("hip_code", new q_2(0, "hip_code", "TEXT", null, false, 1));
                hashMap2.put("display", new q_2(0, "display", "TEXT", null, false, 1));
                hashMap2.put("address", new q_2(0, "address", "TEXT", null, false, 1));
                hashMap2.put("latitude", new q_2(0, "latitude", "TEXT", null, false, 1));
                hashMap2.put("longitude", new q_2(0, "longitude", "TEXT", null, false, 1));
                hashMap2.put("token", new q_2(0, "token", "TEXT", null, false, 1));
                t_2 guidelinesMode2 = new t_2("token_store_table", hashMap2, new HashSet(0), new HashSet(0));
                t_2 readTableInfo2 = p_2.r(sqlDatabase, "token_store_table");
                if (guidelinesMode2.equals(readTableInfo2)) {
                    return new X_2(true, null);
                }
                return new X_2(false, "token_store_table(eka.care.uhi.data.local.db.entity.TokenStoreEntity).\n Expected:\n" + guidelinesMode2 + "\n Found:\n" + readTableInfo2);
            case 2:
                HashMap hashMap3 = new HashMap(8);
                hashMap3.put("id", new q_2(1, "id", "INTEGER", null, true, 1));
                hashMap3.put("title", new q_2(0, "title", "TEXT", null, false, 1));
                hashMap3.put("msg", new q_2(0, "msg", "TEXT", null, false, 1));
                hashMap3.put("img", new q_2(0, "img", "TEXT", null, false, 1));
                hashMap3.put("pageId", new q_2(0, "pageId", "TEXT", null, true, 1));
                hashMap3.put("params", new q_2(0, "params", "TEXT", null, false, 1));
                hashMap3.put("timestamp", new q_2(0, "timestamp", "INTEGER", null, true, 1));
                hashMap3.put("is_read", new q_2(0, "is_read", "INTEGER", null, true, 1));
                t_2 guidelinesMode3 = new t_2("notifications", hashMap3, new HashSet(0), new HashSet(0));
                t_2 readTableInfo3 = p_2.r(sqlDatabase, "notifications");
                if (guidelinesMode3.equals(readTableInfo3)) {
                    return new X_2(true, null);
                }
                return new X_2(false, "notifications(com.cysalix.eka.notification.NotificationData).\n Expected:\n" + guidelinesMode3 + "\n Found:\n" + readTableInfo3);
            // The five health tables are checked in creation order, each nested inside the
            // previous match, so only the first mismatching table is reported.
            case 3:
                HashMap hashMap4 = new HashMap(19);
                hashMap4.put("local_id", new q_2(1, "local_id", "TEXT", null, true, 1));
                hashMap4.put("doc_id", new q_2(0, "doc_id", "TEXT", null, false, 1));
                hashMap4.put("uuid", new q_2(0, "uuid", "TEXT", null, false, 1));
                hashMap4.put("oid", new q_2(0, "oid", "TEXT", null, false, 1));
                hashMap4.put("file_path", new q_2(0, "file_path", "TEXT", null, false, 1));
                hashMap4.put("file_type", new q_2(0, "file_type", "TEXT", null, false, 1));
                hashMap4.put("thumbnail", new q_2(0, "thumbnail", "TEXT", null, false, 1));
                hashMap4.put("created_at", new q_2(0, "created_at", "INTEGER", null, false, 1));
                hashMap4.put("source", new q_2(0, "source", "INTEGER", null, false, 1));
                hashMap4.put("is_edited", new q_2(0, "is_edited", "INTEGER", null, true, 1));
                hashMap4.put("is_deleted", new q_2(0, "is_deleted", "INTEGER", null, true, 1));
                hashMap4.put("doc_type", new q_2(0, "doc_type", "INTEGER", null, false, 1));
                hashMap4.put("doc_date", new q_2(0, "doc_date", "INTEGER", null, false, 1));
                hashMap4.put("tags", new q_2(0, "tags", "TEXT", null, false, 1));
                hashMap4.put("cta", new q_2(0, "cta", "TEXT", null, false, 1));
                hashMap4.put("hash_id", new q_2(0, "hash_id", "TEXT", null, false, 1));
                hashMap4.put("is_abha_linked", new q_2(0, "is_abha_linked", "INTEGER", null, false, 1));
                hashMap4.put("share_with_doctor", new q_2(0, "share_with_doctor", "INTEGER", null, true, 1));
                hashMap4.put("is_analyzing", new q_2(0, "is_analyzing", "INTEGER", null, true, 1));
                t_2 guidelinesMode4 = new t_2("vault_table", hashMap4, new HashSet(0), new HashSet(0));
                t_2 readTableInfo4 = p_2.r(sqlDatabase, "vault_table");
                if (guidelinesMode4.equals(readTableInfo4)) {
                    HashMap hashMap5 = new HashMap(17);
                    hashMap5.put("oid", new q_2(1, "oid", "TEXT", null, true, 1));
                    hashMap5.put("uuid", new q_2(0, "uuid", "TEXT", null, true, 1));
                    hashMap5.put("email", new q_2(0, "email", "TEXT", null, false, 1));
                    hashMap5.put("dob", new q_2(0, "dob", "TEXT", null, false, 1));
                    hashMap5.put("gender", new q_2(0, "gender", "TEXT", null, false, 1));
                    hashMap5.put("mobile", new q_2(0, "mobile", "TEXT", null, false, 1));
                    hashMap5.put("first_name", new q_2(0, "first_name", "TEXT", null, false, 1));
                    hashMap5.put("middle_name", new q_2(0, "middle_name", "TEXT", null, false, 1));
                    hashMap5.put("last_name", new q_2(0, "last_name", "TEXT", null, false, 1));
                    hashMap5.put("full_name", new q_2(0, "full_name", "TEXT", null, false, 1));
                    hashMap5.put("profile_picture", new q_2(0, "profile_picture", "TEXT", null, false, 1));
                    hashMap5.put("health_ids", new q_2(0, "health_ids", "TEXT", null, false, 1));
                    hashMap5.put("blood_group", new q_2(0, "blood_group", "TEXT", null, false, 1));
                    hashMap5.put("selected", new q_2(0, "selected", "INTEGER", null, false, 1));
                    hashMap5.put("type", new q_2(0, "type", "INTEGER", null, false, 1));
                    hashMap5.put("relation", new q_2(0, "relation", "TEXT", null, false, 1));
                    hashMap5.put("pin", new q_2(0, "pin", "TEXT", null, false, 1));
                    t_2 guidelinesMode5 = new t_2("user_table", hashMap5, new HashSet(0), new HashSet(0));
                    t_2 readTableInfo5 = p_2.r(sqlDatabase, "user_table");
                    if (guidelinesMode5.equals(readTableInfo5)) {
                        HashMap hashMap6 = new HashMap(8);
                        hashMap6.put("abha_address", new q_2(1, "abha_address", "TEXT", null, true, 1));
                        hashMap6.put("uuid", new q_2(0, "uuid", "TEXT", null, true, 1));
                        hashMap6.put("oid", new q_2(0, "oid", "TEXT", null, false, 1));
                        hashMap6.put("abha_number", new q_2(0, "abha_number", "TEXT", null, false, 1));
                        hashMap6.put("abha_card", new q_2(0, "abha_card", "TEXT", null, false, 1));
                        hashMap6.put("qr_code", new q_2(0, "qr_code", "TEXT", null, false, 1));
                        hashMap6.put("abha_settings", new q_2(0, "abha_settings", "TEXT", null, false, 1));
                        hashMap6.put("demographics", new q_2(0, "demographics", "TEXT", null, false, 1));
                        t_2 guidelinesMode6 = new t_2("abha_table", hashMap6, new HashSet(0), new HashSet(0));
                        t_2 readTableInfo6 = p_2.r(sqlDatabase, "abha_table");
                        if (guidelinesMode6.equals(readTableInfo6)) {
                            HashMap hashMap7 = new HashMap(7);
                            // false because explore_eka_table declares id INTEGER PRIMARY KEY
                            // without NOT NULL. Adding NOT NULL to the DDL would require true
                            // here.
                            hashMap7.put("id", new q_2(1, "id", "INTEGER", null, false, 1));
                            hashMap7.put("icon", new q_2(0, "icon", "TEXT", null, false, 1));
                            hashMap7.put("title", new q_2(0, "title", "TEXT", null, false, 1));
                            hashMap7.put("group", new q_2(0, "group", "TEXT", null, false, 1));
                            hashMap7.put("pageid", new q_2(0, "pageid", "TEXT", null, false, 1));
                            hashMap7.put("params", new q_2(0, "params", "TEXT", null, false, 1));
                            hashMap7.put("tags", new q_2(0, "tags", "TEXT", null, false, 1));
                            t_2 guidelinesMode7 = new t_2("explore_eka_table", hashMap7, new HashSet(0), new HashSet(0));
                            t_2 readTableInfo7 = p_2.r(sqlDatabase, "explore_eka_table");
                            if (guidelinesMode7.equals(readTableInfo7)) {
                                HashMap hashMap8 = new HashMap(3);
                                // true because favorites_table's AUTOINCREMENT id is declared NOT
                                // NULL, unlike explore_eka_table's id.
                                hashMap8.put("id", new q_2(1, "id", "INTEGER", null, true, 1));
                                hashMap8.put("card_id", new q_2(0, "card_id", "INTEGER", null, true, 1));
                                hashMap8.put("oid", new q_2(0, "oid", "TEXT", null, true, 1));
                                t_2 guidelinesMode8 = new t_2("favorites_table", hashMap8, new HashSet(0), new HashSet(0));
                                t_2 readTableInfo8 = p_2.r(sqlDatabase, "favorites_table");
                                if (guidelinesMode8.equals(readTableInfo8)) {
                                    return new X_2(true, null);
                                }
                                return new X_2(false, "favorites_table(eka.care.core.local.data.db.entity.FavoriteEntity).\n Expected:\n" + guidelinesMode8 + "\n Found:\n" + readTableInfo8);
                            }
                            return new X_2(false, "explore_eka_table(eka.care.core.local.data.db.entity.ExploreEkaEntity).\n Expected:\n" + guidelinesMode7 + "\n Found:\n" + readTableInfo7);
                        }
                        return new X_2(false, "abha_table(eka.care.core.local.data.db.entity.ABHAEntity).\n Expected:\n" + guidelinesMode6 + "\n Found:\n" + readTableInfo6);
                    }
                    optionClickAction = new X_2(false, "user_table(eka.care.core.local.data.db.entity.UserEntity).\n Expected:\n" + guidelinesMode5 + "\n Found:\n" + readTableInfo5);
                } else {
                    optionClickAction = new X_2(false, "vault_table(eka.care.core.local.data.db.entity.VaultEntity).\n Expected:\n" + guidelinesMode4 + "\n Found:\n" + readTableInfo4);
                }
                return optionClickAction;
            default:
                HashMap hashMap9 = new HashMap(16);
                hashMap9.put("local_id", new q_2(1, "local_id", "TEXT", null, true, 1));
                hashMap9.put("document_id", new q_2(0, "document_id", "TEXT", null, false, 1));
                hashMap9.put("status", new q_2(0, "status", "TEXT", null, true, 1));
                hashMap9.put("owner_id", new q_2(0, "owner_id", "TEXT", null, true, 1));
                hashMap9.put("filter_id", new q_2(0, "filter_id", "TEXT", null, false, 1));
                hashMap9.put("thumbnail", new q_2(0, "thumbnail", "TEXT", null, false, 1));
                hashMap9.put("created_at", new q_2(0, "created_at", "INTEGER", null, true, 1));
                hashMap9.put("updated_at", new q_2(0, "updated_at", "INTEGER", null, true, 1));
                hashMap9.put("document_date", new q_2(0, "document_date", "INTEGER", null, false, 1));
                hashMap9.put("document_type", new q_2(0, "document_type", "TEXT", null, true, 1));
                hashMap9.put("document_hash", new q_2(0, "document_hash", "TEXT", null, false, 1));
                hashMap9.put("source", new q_2(0, "source", "TEXT", null, false, 1));
                hashMap9.put("is_dirty", new q_2(0, "is_dirty", "INTEGER", null, true, 1));
                hashMap9.put("is_archived", new q_2(0, "is_archived", "INTEGER", null, true, 1));
                hashMap9.put("is_smart", new q_2(0, "is_smart", "INTEGER", null, true, 1));
                hashMap9.put("smart_report_field", new q_2(0, "smart_report_field", "TEXT", null, false, 1));
                // The third argument to t_2 is the foreign-key set, empty for eka_records_table.
                // The fourth is the index set, which must list the four indexes created in the
                // records branch.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(4);
                // Each index is non-unique over one column in ascending order, matching the plain
                // CREATE INDEX statements. A name or column change must be made in both places.
                hashSet2.add(new s_2("index_eka_records_table_owner_id", false, Arrays.asList("owner_id"), Arrays.asList("ASC")));
                hashSet2.add(new s_2("index_eka_records_table_document_type", false, Arrays.asList("document_type"), Arrays.asList("ASC")));
                hashSet2.add(new s_2("index_eka_records_table_is_dirty", false, Arrays.asList("is_dirty"), Arrays.asList("ASC")));
                hashSet2.add(new s_2("index_eka_records_table_is_archived", false, Arrays.asList("is_archived"), Arrays.asList("ASC")));
                t_2 guidelinesMode9 = new t_2("eka_records_table", hashMap9, hashSet, hashSet2);
                t_2 readTableInfo9 = p_2.r(sqlDatabase, "eka_records_table");
                if (guidelinesMode9.equals(readTableInfo9)) {
                    HashMap hashMap10 = new HashMap(4);
                    hashMap10.put("_id", new q_2(1, "_id", "INTEGER", null, true, 1));
                    hashMap10.put("local_id", new q_2(0, "local_id", "TEXT", null, true, 1));
                    hashMap10.put("file_path", new q_2(0, "file_path", "TEXT", null, true, 1));
                    hashMap10.put("file_type", new q_2(0, "file_type", "TEXT", null, true, 1));
                    HashSet hashSet3 = new HashSet(1);
                    // Arguments are referenced table, delete action, update action, local columns
                    // and referenced columns. Delete is CASCADE and update is NO ACTION, as in the
                    // CREATE statement, even though the DDL lists ON UPDATE first.
                    hashSet3.add(new r_2("eka_records_table", "CASCADE", "NO ACTION", Arrays.asList("local_id"), Arrays.asList("local_id")));
                    t_2 guidelinesMode10 = new t_2("eka_record_file", hashMap10, hashSet3, new HashSet(0));
                    t_2 readTableInfo10 = p_2.r(sqlDatabase, "eka_record_file");
                    // eka_record_file is only checked after eka_records_table matches, so a parent
                    // mismatch hides any child mismatch.
                    if (guidelinesMode10.equals(readTableInfo10)) {
                        return new X_2(true, null);
                    }
                    return new X_2(false, "eka_record_file(eka.care.records.data.entity.RecordFile).\n Expected:\n" + guidelinesMode10 + "\n Found:\n" + readTableInfo10);
                }
                return new X_2(false, "eka_records_table(eka.care.records.data.entity.RecordEntity).\n Expected:\n" + guidelinesMode9 + "\n Found:\n" + readTableInfo9);
        }
    }
}
