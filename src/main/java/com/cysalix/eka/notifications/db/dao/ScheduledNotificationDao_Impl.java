/*
 * Runs the scheduled-notification queries on Room's connection API through DBUtil.performBlocking:
 * writes run in a write transaction and reads run read-only. insertAll goes through the
 * InsertAdapter directly. insert wraps the same adapter's binding in an EntityInsertAdapter whose
 * SQL is INSERT OR REPLACE, so both bind the same columns but handle conflicts differently.
 * getByStatus rebuilds each row with readRow, which turns the embedded content and utm columns and
 * the JSON actions column back into objects.
 */
package com.cysalix.eka.notifications.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.db.query.InsertAdapter;
import app.db.query.QueryTask;

import com.cysalix.eka.notifications.db.converter.ActionConverter;
import com.cysalix.eka.notifications.db.converter.ActionsTypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import notificationcontent.NotificationActions;
import notificationcontent.NotificationContent;
import scheduling.NotificationUTM;
import scheduling.PendingNotification;

/**
 * Room DAO of the notification database's scheduled_notification table, in Room's generated form.
 * Rows are written through InsertAdapter (kind 0); content and utm are embedded columns, the
 * content's actions a JSON column (ActionConverter).
 */
public final class ScheduledNotificationDao_Impl implements ScheduledNotificationDao {
    private final RoomDatabase __db;
    public final ActionConverter actionConverter = ActionConverter.INSTANCE;
    /**
     * Bound to this DAO with kind 0; both insert paths use its bind.
     */
    private final InsertAdapter __insertAdapterOfPendingNotification;
    /**
     * Used by insert only. Its SQL replaces any row that conflicts with the new one.
     */
    private final EntityInsertAdapter<Object> __insertAdapterOfPendingNotification_1;

    public ScheduledNotificationDao_Impl(RoomDatabase database) {
        __db = database;
        __insertAdapterOfPendingNotification = new InsertAdapter(this, 0);
        __insertAdapterOfPendingNotification_1 = new EntityInsertAdapter<Object>() {
            @Override
            protected String createQuery() {
                // The 19 columns and placeholders must match, in order, what InsertAdapter.bind
                // binds.
                return "INSERT OR REPLACE INTO `scheduled_notification` (`key`,`nid`,`schedule`,`oid`,`message_id`,`service`,`scheduled_at`,`end_date`,`status`,`title`,`body`,`sound`,`image`,`actions`,`sticky`,`stickyExp`,`utm_source`,`utm_campaign`,`utm_medium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, Object entity) {
                // Delegating here means insert and insertAll write exactly the same values for an
                // entity.
                __insertAdapterOfPendingNotification.bind(statement, entity);
            }
        };
    }

    @Override
    public void insertAll(List<PendingNotification> notifications) {
        // getClass() serves as a null check: a null list throws NullPointerException before any
        // transaction opens.
        notifications.getClass();
        // Not read-only and in a transaction, so the whole list is written at once and a failure
        // rolls back every row.
        DBUtil.performBlocking(__db, false, true, connection -> {
            __insertAdapterOfPendingNotification.insert(connection, notifications);
            return null;
        });
    }

    @Override
    public void insert(PendingNotification notification) {
        // Same null check as insertAll, done before the transaction.
        notification.getClass();
        DBUtil.performBlocking(__db, false, true, connection -> {
            __insertAdapterOfPendingNotification_1.insert(connection, notification);
            return null;
        });
    }

    @Override
    public List<PendingNotification> getByStatus(int status) {
        // Read-only and with no transaction, since it only selects.
        return DBUtil.performBlocking(__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM scheduled_notification WHERE status = ?");
            try {
                // SQLite parameters start at 1.
                statement.bindLong(1, status);
                List<PendingNotification> result = new ArrayList<>();
                // step() is false once the rows run out, so no match gives an empty list, never
                // null.
                while (statement.step()) {
                    result.add(readRow(statement));
                }
                return result;
            } finally {
                // Closed in finally, so the statement is released even when readRow throws, for
                // example on a missing column.
                statement.close();
            }
        });
    }

    @Override
    public void deleteByMessageId(String messageId) {
        // The delete runs in a write transaction; its SQL and binding come from QueryTask with
        // kind 0.
        DBUtil.performBlocking(__db, false, true, new QueryTask(messageId, 0));
    }

    public static List<Class<?>> getRequiredConverters() {
        // Room needs no registered converters here, because readRow parses the actions JSON
        // itself.
        return Collections.emptyList();
    }

    // The embedded content (title to stickyExp) and utm are null when all of their columns are.
    private static PendingNotification readRow(SQLiteStatement statement) {
        // content is built when at least one of its seven columns is non-null. A row with only a
        // title gives content whose other fields are null; a row with all seven NULL gives null
        // content.
        NotificationContent content = null;
        if (!(isNull(statement, "title") && isNull(statement, "body") && isNull(statement, "sound") && isNull(statement, "image")
                && isNull(statement, "actions") && isNull(statement, "sticky") && isNull(statement, "stickyExp"))) {
            // The actions column holds JSON that Gson parses with the type from ActionsTypeToken;
            // a NULL column gives null actions.
            String actions = text(statement, "actions");
            // sticky is stored as an integer: 0 reads as false, any other value as true, and NULL
            // as null.
            Integer sticky = integer(statement, "sticky");
            content = new NotificationContent(text(statement, "title"), text(statement, "body"), text(statement, "sound"),
                    text(statement, "image"),
                    actions == null ? null : (NotificationActions) new Gson().fromJson(actions, new ActionsTypeToken().getType()),
                    sticky == null ? null : sticky != 0, integer(statement, "stickyExp"));
        }
        NotificationUTM utm = null;
        // utm follows the same rule over its three columns.
        if (!(isNull(statement, "utm_source") && isNull(statement, "utm_campaign") && isNull(statement, "utm_medium"))) {
            utm = new NotificationUTM(text(statement, "utm_source"), text(statement, "utm_campaign"), text(statement, "utm_medium"));
        }
        // scheduled_at and end_date are read as primitive longs with no null check, so a NULL
        // there reads as 0.
        return new PendingNotification(text(statement, "key"), integer(statement, "nid"), integer(statement, "schedule"),
                text(statement, "oid"), text(statement, "message_id"), text(statement, "service"),
                statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scheduled_at")),
                statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_date")),
                integer(statement, "status"), content, utm);
    }

    private static boolean isNull(SQLiteStatement statement, String column) {
        // getColumnIndexOrThrow finds the column by name in the result and throws if it is absent.
        return statement.isNull(SQLiteStatementUtil.getColumnIndexOrThrow(statement, column));
    }

    private static String text(SQLiteStatement statement, String column) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
        // Checking for NULL first makes a NULL column come back as Java null.
        return statement.isNull(index) ? null : statement.getText(index);
    }

    private static Integer integer(SQLiteStatement statement, String column) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
        // The long is cut down to an int, so a value outside the int range wraps: 4294967297 comes
        // back as 1.
        return statement.isNull(index) ? null : (int) statement.getLong(index);
    }
}
