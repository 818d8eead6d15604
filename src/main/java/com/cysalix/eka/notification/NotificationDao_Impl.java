/*
 * Implements NotificationDao on Room's SQLite connection API. Writes (insert, delete, update, mark
 * as read, clear, trim) run through DBUtil.performBlocking as blocking write transactions, and the
 * list and duplicate lookups run as blocking read-only calls. The two live queries are handed to
 * the invalidation tracker, which reruns them when the notifications table changes. Each public
 * method passes a lambda that calls a static run entry point. That entry point forwards to a
 * perform or query helper holding the SQL. Entity writes go through three adapters built in the
 * constructor, which bind NotificationData fields to statement parameters in column order.
 */
package com.cysalix.eka.notification;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the notifications table. Every operation runs through DBUtil.performBlocking
 * on the given database.
 */
public final class NotificationDao_Impl implements NotificationDao {
    private final RoomDatabase __db;
    /**
     * The insert uses INSERT OR REPLACE, so inserting a notification whose id matches an existing
     * row overwrites that row instead of failing.
     */
    private final EntityInsertAdapter<Object> __insertAdapterOfNotificationData;
    /**
     * Binds only the id, so a notification object with just the right id is enough to delete its
     * row.
     */
    private final EntityDeleteOrUpdateAdapter<Object> __deleteAdapterOfNotificationData;
    /**
     * Rewrites every column of the row whose id matches. UPDATE OR ABORT means a constraint
     * violation aborts the statement and its changes.
     */
    private final EntityDeleteOrUpdateAdapter<Object> __updateAdapterOfNotificationData;

    public NotificationDao_Impl(RoomDatabase database) {
        __db = database;
        __insertAdapterOfNotificationData = new EntityInsertAdapter<Object>() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                // The Object overload casts to NotificationData and forwards; any other entity
                // type throws ClassCastException.
                bind(statement, (NotificationData) entity);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`msg`,`img`,`pageId`,`params`,`timestamp`,`is_read`) VALUES (?,?,?,?,?,?,?,?)";
            }

            public void bind(SQLiteStatement statement, NotificationData entity) {
                // Parameters are bound in the order of the column list: 1 id, 2 title, 3 msg, 4
                // img, 5 pageId, 6 params, 7 timestamp, 8 is_read.
                statement.bindLong(1, entity.getId());
                // Each nullable text field binds SQL NULL when it is null, and the query helpers
                // read NULL back as null.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                if (entity.getMsg() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getMsg());
                }
                if (entity.getImg() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getImg());
                }
                if (entity.getPageId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getPageId());
                }
                if (entity.getParams() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getParams());
                }
                statement.bindLong(7, entity.getTimestamp());
                // The boolean is stored as 1 or 0; reads treat any non-zero value as read.
                statement.bindLong(8, entity.isRead() ? 1L : 0L);
            }
        };
        __deleteAdapterOfNotificationData = new EntityDeleteOrUpdateAdapter<Object>() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (NotificationData) entity);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `notifications` WHERE `id` = ?";
            }

            public void bind(SQLiteStatement statement, NotificationData entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        __updateAdapterOfNotificationData = new EntityDeleteOrUpdateAdapter<Object>() {
            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bind(statement, (NotificationData) entity);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `notifications` SET `id` = ?,`title` = ?,`msg` = ?,`img` = ?,`pageId` = ?,`params` = ?,`timestamp` = ?,`is_read` = ? WHERE `id` = ?";
            }

            public void bind(SQLiteStatement statement, NotificationData entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getTitle());
                }
                if (entity.getMsg() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getMsg());
                }
                if (entity.getImg() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getImg());
                }
                if (entity.getPageId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getPageId());
                }
                if (entity.getParams() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getParams());
                }
                statement.bindLong(7, entity.getTimestamp());
                statement.bindLong(8, entity.isRead() ? 1L : 0L);
                // The ninth parameter feeds the WHERE clause. Binding the same id there and in
                // parameter 1 means the row keeps its id.
                statement.bindLong(9, entity.getId());
            }
        };
    }

    @Override
    public void insert(NotificationData notification) {
        // getClass() throws NullPointerException for a null notification before any database work
        // starts.
        notification.getClass();
        // Arguments false and true mean a writable connection inside a transaction, so the insert
        // commits or rolls back as one unit.
        DBUtil.performBlocking(__db, false, true, connection -> runInsert(this, notification, connection));
    }

    @Override
    public void delete(NotificationData notification) {
        notification.getClass();
        DBUtil.performBlocking(__db, false, true, connection -> runDelete(this, notification, connection));
    }

    @Override
    public void update(NotificationData notification) {
        notification.getClass();
        DBUtil.performBlocking(__db, false, true, connection -> runUpdate(this, notification, connection));
    }

    @Override
    public void deleteAllNotifications() {
        // Removes every row in one write transaction.
        DBUtil.performBlocking(__db, false, true, NotificationDao_Impl::runDeleteAllNotifications);
    }

    @Override
    public void markAsRead(int id, boolean read) {
        // runMarkAsRead takes read before id, so the lambda reorders the arguments.
        DBUtil.performBlocking(__db, false, true, connection -> runMarkAsRead(read, id, connection));
    }

    @Override
    public void deleteExtra(int limit) {
        // Keeps only the limit newest notifications; see performDeleteExtra for the edge cases.
        DBUtil.performBlocking(__db, false, true, connection -> runDeleteExtra(limit, connection));
    }

    @Override
    public void insertWithLimit(NotificationData notification) {
        // Delegates to NotificationDao's default insertWithLimit body, passing this DAO as the
        // receiver.
        NotificationDao.DefaultImpls.insertWithLimit(this, notification);
    }

    @Override
    public List<NotificationData> getAll() {
        // Arguments true and false mean a read-only connection outside a transaction. Rows come
        // back newest first by timestamp.
        return (List<NotificationData>) DBUtil.performBlocking(__db, true, false, NotificationDao_Impl::runGetAll);
    }

    @Override
    public LiveData getAllLive() {
        // Naming the table tells the invalidation tracker which changes should rerun runGetAllLive
        // and update observers.
        String[] tables = {"notifications"};
        Function1<SQLiteConnection, List> computeFunction = NotificationDao_Impl::runGetAllLive;
        // The query is recomputed when the notifications table changes.
        return __db.getInvalidationTracker().createLiveData(tables, false, computeFunction);
    }

    @Override
    public List<NotificationData> getDuplicateNotification(int id) {
        // Returns every row with this id, newest first; the list is empty when no row matches.
        return (List) DBUtil.performBlocking(__db, true, false, connection -> runGetDuplicateNotification(id, connection));
    }

    @Override
    public LiveData getLiveUnreadCount(boolean read) {
        String[] tables = {"notifications"};
        // read chooses which rows are counted: true counts read notifications, false counts unread
        // ones.
        Function1<SQLiteConnection, Integer> computeFunction = connection -> runGetLiveUnreadCount(read, connection);
        return __db.getInvalidationTracker().createLiveData(tables, false, computeFunction);
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column maps to a long, an int, a boolean or
        // a String.
        return Collections.emptyList();
    }

    // Entry points used by the callback classes passed to the database.
    public static Object runDeleteAllNotifications(SQLiteConnection connection) {
        return performDeleteAllNotifications(connection);
    }

    public static Object runDelete(NotificationDao_Impl dao, NotificationData notification, SQLiteConnection connection) {
        return dao.performDelete(notification, connection);
    }

    public static List runGetAll(SQLiteConnection connection) {
        return queryAll(connection);
    }

    public static Integer runGetLiveUnreadCount(boolean read, SQLiteConnection connection) {
        return queryLiveUnreadCount(read, connection);
    }

    public static Object runMarkAsRead(boolean read, int id, SQLiteConnection connection) {
        return performMarkAsRead(read, id, connection);
    }

    public static Object runUpdate(NotificationDao_Impl dao, NotificationData notification, SQLiteConnection connection) {
        return dao.performUpdate(notification, connection);
    }

    public static Object runDeleteExtra(int limit, SQLiteConnection connection) {
        return performDeleteExtra(limit, connection);
    }

    public static Object runInsert(NotificationDao_Impl dao, NotificationData notification, SQLiteConnection connection) {
        return dao.performInsert(notification, connection);
    }

    public static List runGetDuplicateNotification(int id, SQLiteConnection connection) {
        return queryDuplicateNotification(id, connection);
    }

    public static List runGetAllLive(SQLiteConnection connection) {
        return queryAllLive(connection);
    }

    private Object performDelete(NotificationData notification, SQLiteConnection connection) {
        // Binds the id and runs the DELETE. If no row has that id, nothing is deleted.
        __deleteAdapterOfNotificationData.handle(connection, notification);
        return null;
    }

    private static Object performDeleteAllNotifications(SQLiteConnection connection) {
        try {
            // No WHERE clause, so every row is removed.
            SQLiteStatement statement = connection.prepare("DELETE FROM notifications");
            try {
                // One step runs the statement; the finally block closes it even when the step
                // throws.
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        } catch (Throwable throwable) {
            // Every failure, checked or unchecked, is rethrown unchanged through sneakyThrow, so
            // this method needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    private static Object performDeleteExtra(int limit, SQLiteConnection connection) {
        try {
            // The subquery picks the ids of the limit newest rows by timestamp, and every other
            // row is deleted. Example: 25 rows and limit 20 delete the 5 oldest. Limit 0 makes the
            // subquery empty, so every row is deleted. In SQLite a negative LIMIT means no limit,
            // so nothing is deleted. When rows tie on timestamp at the cut-off, which of them
            // survive is unspecified.
            String query = "DELETE FROM notifications where id NOT IN (SELECT id from notifications ORDER BY timestamp DESC LIMIT ?)";
            SQLiteStatement statement = connection.prepare(query);
            try {
                // The parameter must be bound before step; an unbound parameter is treated as
                // NULL.
                statement.bindLong(1, (long) limit);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static List queryAll(SQLiteConnection connection) {
        try {
            String sql = "SELECT * FROM notifications ORDER BY timestamp DESC";
            SQLiteStatement statement = connection.prepare(sql);
            ArrayList result;
            try {
                // Column indexes are resolved by name once before the loop; getColumnIndexOrThrow
                // fails if a column is missing from the result.
                int colId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int colTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int colMsg = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg");
                int colImg = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "img");
                int colPageId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageId");
                int colParams = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "params");
                int colTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int colIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_read");
                result = new ArrayList();
                while (statement.step()) {
                    // The stored id is read as a long and narrowed to int to fit NotificationData.
                    int id = (int) statement.getLong(colId);
                    String title = statement.isNull(colTitle) ? null : statement.getText(colTitle);
                    String msg = statement.isNull(colMsg) ? null : statement.getText(colMsg);
                    String img = statement.isNull(colImg) ? null : statement.getText(colImg);
                    String pageId = statement.isNull(colPageId) ? null : statement.getText(colPageId);
                    String params = statement.isNull(colParams) ? null : statement.getText(colParams);
                    long timestamp = statement.getLong(colTimestamp);
                    // Any non-zero stored value counts as read, matching the 1 or 0 written by the
                    // adapters.
                    boolean isRead = ((int) statement.getLong(colIsRead)) != 0;
                    result.add(new NotificationData(id, title, msg, img, pageId, params, timestamp, isRead));
                }
            } finally {
                statement.close();
            }
            // An empty table gives an empty list, never null.
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static List queryAllLive(SQLiteConnection connection) {
        try {
            // Uses the same query and row mapping as queryAll; this copy is the compute function
            // for the live list.
            String sql = "SELECT * FROM notifications ORDER BY timestamp DESC";
            SQLiteStatement statement = connection.prepare(sql);
            ArrayList result;
            try {
                int colId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int colTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int colMsg = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg");
                int colImg = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "img");
                int colPageId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageId");
                int colParams = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "params");
                int colTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int colIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_read");
                result = new ArrayList();
                while (statement.step()) {
                    int id = (int) statement.getLong(colId);
                    String title = statement.isNull(colTitle) ? null : statement.getText(colTitle);
                    String msg = statement.isNull(colMsg) ? null : statement.getText(colMsg);
                    String img = statement.isNull(colImg) ? null : statement.getText(colImg);
                    String pageId = statement.isNull(colPageId) ? null : statement.getText(colPageId);
                    String params = statement.isNull(colParams) ? null : statement.getText(colParams);
                    long timestamp = statement.getLong(colTimestamp);
                    boolean isRead = ((int) statement.getLong(colIsRead)) != 0;
                    result.add(new NotificationData(id, title, msg, img, pageId, params, timestamp, isRead));
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static List queryDuplicateNotification(int id, SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare("SELECT * FROM notifications WHERE id = ? ORDER BY timestamp DESC");
            ArrayList result;
            try {
                // The id is bound before the column lookup and stepping, so the WHERE clause
                // filters on it.
                statement.bindLong(1, (long) id);
                int colId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int colTitle = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int colMsg = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "msg");
                int colImg = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "img");
                int colPageId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageId");
                int colParams = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "params");
                int colTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int colIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_read");
                result = new ArrayList();
                while (statement.step()) {
                    int rowId = (int) statement.getLong(colId);
                    String title = statement.isNull(colTitle) ? null : statement.getText(colTitle);
                    String msg = statement.isNull(colMsg) ? null : statement.getText(colMsg);
                    String img = statement.isNull(colImg) ? null : statement.getText(colImg);
                    String pageId = statement.isNull(colPageId) ? null : statement.getText(colPageId);
                    String params = statement.isNull(colParams) ? null : statement.getText(colParams);
                    long timestamp = statement.getLong(colTimestamp);
                    boolean isRead = ((int) statement.getLong(colIsRead)) != 0;
                    result.add(new NotificationData(rowId, title, msg, img, pageId, params, timestamp, isRead));
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static Integer queryLiveUnreadCount(boolean read, SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare("SELECT count(*) FROM notifications WHERE is_read = ?");
            long intRead = read ? 1L : 0L;
            try {
                statement.bindLong(1, intRead);
                // count(*) with no GROUP BY always returns one row, so this gives the count, 0
                // when nothing matches. null is returned only if no row or a NULL value comes
                // back.
                return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private Object performInsert(NotificationData notification, SQLiteConnection connection) {
        // Runs the adapter's INSERT OR REPLACE with the bindings shown in the constructor.
        __insertAdapterOfNotificationData.insert(connection, notification);
        return null;
    }

    private static Object performMarkAsRead(boolean read, int id, SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare("UPDATE notifications SET is_read = ? where id = ?");
            long intRead = read ? 1L : 0L;
            try {
                statement.bindLong(1, intRead);
                statement.bindLong(2, id);
                // An id with no row updates nothing and raises no error.
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private Object performUpdate(NotificationData notification, SQLiteConnection connection) {
        // Every column is rewritten from the entity, not just the changed ones.
        __updateAdapterOfNotificationData.handle(connection, notification);
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler treats that branch as ending there.
        throw (T) thrown;
    }
}
