package com.cysalix.eka.notification;

import login.ui.MappingLambda;

import dbutil.CursorUtils;

import functions.ValueCallback;

import persistence.InsertHelper;
import persistence.LiveQuery;
import persistence.ModifyHelper;
import persistence.RoomDatabase;
import persistence.TableTracker;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

import tracking.LiveDataContainer;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the notifications table. Every operation runs through CursorUtils.performBlocking
 * on the given database.
 */
public final class NotificationDao_Impl implements NotificationDao {
    private final RoomDatabase __db;
    private final InsertHelper __insertAdapterOfNotificationData;
    private final ModifyHelper __deleteAdapterOfNotificationData;
    private final ModifyHelper __updateAdapterOfNotificationData;

    public NotificationDao_Impl(RoomDatabase database) {
        __db = database;
        __insertAdapterOfNotificationData = new InsertHelper() {
            @Override
            public void bind(SqlStatement statement, Object entity) {
                bind(statement, (NotificationData) entity);
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row with the same id is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `notifications` (`id`,`title`,`msg`,`img`,`pageId`,`params`,`timestamp`,`is_read`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Bind order must match the column list above. Null strings are bound as SQL NULL, and
            // is_read is stored as 1 or 0.
            public void bind(SqlStatement statement, NotificationData entity) {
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
            }
        };
        __deleteAdapterOfNotificationData = new ModifyHelper() {
            @Override
            public void bind(SqlStatement statement, Object entity) {
                bind(statement, (NotificationData) entity);
            }

            @Override
            public String createQuery() {
                // Only the id identifies the row, and the entity's other fields are ignored.
                return "DELETE FROM `notifications` WHERE `id` = ?";
            }

            public void bind(SqlStatement statement, NotificationData entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        __updateAdapterOfNotificationData = new ModifyHelper() {
            @Override
            public void bind(SqlStatement statement, Object entity) {
                bind(statement, (NotificationData) entity);
            }

            @Override
            public String createQuery() {
                // The id is bound twice: parameter 1 sets it and parameter 9 selects the row. An
                // entity whose id has no row updates nothing.
                return "UPDATE OR ABORT `notifications` SET `id` = ?,`title` = ?,`msg` = ?,`img` = ?,`pageId` = ?,`params` = ?,`timestamp` = ?,`is_read` = ? WHERE `id` = ?";
            }

            public void bind(SqlStatement statement, NotificationData entity) {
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
                statement.bindLong(9, entity.getId());
            }
        };
    }

    @Override
    public void insert(NotificationData notification) {
        // getClass() serves as a null check, so a null notification throws NullPointerException
        // before the database is touched.
        notification.getClass();
        CursorUtils.performBlocking(__db, false, true, new ListenerRegistry(this, notification, 0));
    }

    @Override
    public void delete(NotificationData notification) {
        notification.getClass();
        CursorUtils.performBlocking(__db, false, true, new ListenerRegistry(this, notification, 1));
    }

    @Override
    public void update(NotificationData notification) {
        notification.getClass();
        CursorUtils.performBlocking(__db, false, true, new ListenerRegistry(this, notification, 2));
    }

    @Override
    public void deleteAllNotifications() {
        CursorUtils.performBlocking(__db, false, true, new MappingLambda(20));
    }

    @Override
    public void markAsRead(int id, boolean read) {
        CursorUtils.performBlocking(__db, false, true, connection -> runMarkAsRead(read, id, (SqlConnection) connection));
    }

    @Override
    public void deleteExtra(int limit) {
        CursorUtils.performBlocking(__db, false, true, new NotificationIdAction(limit, 1));
    }

    @Override
    public void insertWithLimit(NotificationData notification) {
        // This delegates to the interface's default implementation, which combines the DAO's own
        // calls.
        NotificationDao.DefaultImpls.insertWithLimit(this, notification);
    }

    @Override
    public List<NotificationData> getAll() {
        return (List<NotificationData>) CursorUtils.performBlocking(__db, true, false, new MappingLambda(22));
    }

    @Override
    public LiveData getAllLive() {
        TableTracker tracker = __db.getTableTracker();
        String[] tables = {"notifications"};
        MappingLambda computeFunction = new MappingLambda(21);
        // The observed table names are validated before the LiveQuery is built. The query is
        // recomputed when the notifications table changes.
        tracker.trackerImpl.validateTableNames(tables);
        LiveDataContainer container = tracker.liveDataContainer;
        return new LiveQuery((RoomDatabase) container.database, container, tables, computeFunction);
    }

    @Override
    public List<NotificationData> getDuplicateNotification(int id) {
        return (List) CursorUtils.performBlocking(__db, true, false, new NotificationIdAction(id, 0));
    }

    @Override
    public LiveData getLiveUnreadCount(boolean read) {
        TableTracker tracker = __db.getTableTracker();
        String[] tables = {"notifications"};
        // The read flag is captured by the lambda, so each LiveData counts a fixed is_read value.
        ValueCallback computeFunction = connection -> runGetLiveUnreadCount(read, (SqlConnection) connection);
        tracker.trackerImpl.validateTableNames(tables);
        LiveDataContainer container = tracker.liveDataContainer;
        return new LiveQuery((RoomDatabase) container.database, container, tables, computeFunction);
    }

    /**
     * No type converters are needed, because every column is an integer or text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Entry points used by the callback classes passed to the database.
    public static Object runDeleteAllNotifications(SqlConnection connection) {
        return performDeleteAllNotifications(connection);
    }

    public static Object runDelete(NotificationDao_Impl dao, NotificationData notification, SqlConnection connection) {
        return dao.performDelete(notification, connection);
    }

    public static List runGetAll(SqlConnection connection) {
        return queryAll(connection);
    }

    public static Integer runGetLiveUnreadCount(boolean read, SqlConnection connection) {
        return queryLiveUnreadCount(read, connection);
    }

    public static Object runMarkAsRead(boolean read, int id, SqlConnection connection) {
        return performMarkAsRead(read, id, connection);
    }

    public static Object runUpdate(NotificationDao_Impl dao, NotificationData notification, SqlConnection connection) {
        return dao.performUpdate(notification, connection);
    }

    public static Object runDeleteExtra(int limit, SqlConnection connection) {
        return performDeleteExtra(limit, connection);
    }

    public static Object runInsert(NotificationDao_Impl dao, NotificationData notification, SqlConnection connection) {
        return dao.performInsert(notification, connection);
    }

    public static List runGetDuplicateNotification(int id, SqlConnection connection) {
        return queryDuplicateNotification(id, connection);
    }

    public static List runGetAllLive(SqlConnection connection) {
        return queryAllLive(connection);
    }

    private Object performDelete(NotificationData notification, SqlConnection connection) {
        __deleteAdapterOfNotificationData.handle(connection, notification);
        return null;
    }

    private static Object performDeleteAllNotifications(SqlConnection connection) {
        try {
            // No WHERE clause, so every notification row is deleted.
            SqlStatement statement = connection.prepare("DELETE FROM notifications");
            try {
                // The statement is closed even if step throws.
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        } catch (Throwable throwable) {
            // Any failure, checked ones included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    private static Object performDeleteExtra(int limit, SqlConnection connection) {
        try {
            // Keeps the newest `limit` rows by timestamp and deletes the rest. For example, 30
            // rows with limit 20 delete the 10 oldest. Limit 0 deletes every row, and a negative
            // limit means no bound in SQLite, so nothing is deleted. Rows tied on timestamp at the
            // cut-off are kept or dropped in no fixed order.
            String query = "DELETE FROM notifications where id NOT IN (SELECT id from notifications ORDER BY timestamp DESC LIMIT ?)";
            SqlStatement statement = connection.prepare(query);
            try {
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

    private static List queryAll(SqlConnection connection) {
        try {
            // Newest first. An empty table gives an empty list, never null.
            String sql = "SELECT * FROM notifications ORDER BY timestamp DESC";
            SqlStatement statement = connection.prepare(sql);
            ArrayList result;
            try {
                // Column indexes are resolved by name once, before the row loop. A missing column
                // throws.
                int colId = CursorUtils.getColumnIndexOrThrow(statement, "id");
                int colTitle = CursorUtils.getColumnIndexOrThrow(statement, "title");
                int colMsg = CursorUtils.getColumnIndexOrThrow(statement, "msg");
                int colImg = CursorUtils.getColumnIndexOrThrow(statement, "img");
                int colPageId = CursorUtils.getColumnIndexOrThrow(statement, "pageId");
                int colParams = CursorUtils.getColumnIndexOrThrow(statement, "params");
                int colTimestamp = CursorUtils.getColumnIndexOrThrow(statement, "timestamp");
                int colIsRead = CursorUtils.getColumnIndexOrThrow(statement, "is_read");
                result = new ArrayList();
                while (statement.step()) {
                    // The stored id is narrowed to int.
                    int id = (int) statement.getLong(colId);
                    String title = statement.isNull(colTitle) ? null : statement.getText(colTitle);
                    String msg = statement.isNull(colMsg) ? null : statement.getText(colMsg);
                    String img = statement.isNull(colImg) ? null : statement.getText(colImg);
                    String pageId = statement.isNull(colPageId) ? null : statement.getText(colPageId);
                    String params = statement.isNull(colParams) ? null : statement.getText(colParams);
                    long timestamp = statement.getLong(colTimestamp);
                    // Any nonzero is_read reads as true.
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

    /**
     * Same query and mapping as queryAll, used as the compute function for getAllLive.
     */
    private static List queryAllLive(SqlConnection connection) {
        try {
            String sql = "SELECT * FROM notifications ORDER BY timestamp DESC";
            SqlStatement statement = connection.prepare(sql);
            ArrayList result;
            try {
                int colId = CursorUtils.getColumnIndexOrThrow(statement, "id");
                int colTitle = CursorUtils.getColumnIndexOrThrow(statement, "title");
                int colMsg = CursorUtils.getColumnIndexOrThrow(statement, "msg");
                int colImg = CursorUtils.getColumnIndexOrThrow(statement, "img");
                int colPageId = CursorUtils.getColumnIndexOrThrow(statement, "pageId");
                int colParams = CursorUtils.getColumnIndexOrThrow(statement, "params");
                int colTimestamp = CursorUtils.getColumnIndexOrThrow(statement, "timestamp");
                int colIsRead = CursorUtils.getColumnIndexOrThrow(statement, "is_read");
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

    private static List queryDuplicateNotification(int id, SqlConnection connection) {
        try {
            // No matching id gives an empty list.
            SqlStatement statement = connection.prepare("SELECT * FROM notifications WHERE id = ? ORDER BY timestamp DESC");
            ArrayList result;
            try {
                statement.bindLong(1, (long) id);
                int colId = CursorUtils.getColumnIndexOrThrow(statement, "id");
                int colTitle = CursorUtils.getColumnIndexOrThrow(statement, "title");
                int colMsg = CursorUtils.getColumnIndexOrThrow(statement, "msg");
                int colImg = CursorUtils.getColumnIndexOrThrow(statement, "img");
                int colPageId = CursorUtils.getColumnIndexOrThrow(statement, "pageId");
                int colParams = CursorUtils.getColumnIndexOrThrow(statement, "params");
                int colTimestamp = CursorUtils.getColumnIndexOrThrow(statement, "timestamp");
                int colIsRead = CursorUtils.getColumnIndexOrThrow(statement, "is_read");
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

    private static Integer queryLiveUnreadCount(boolean read, SqlConnection connection) {
        try {
            // Counts rows whose is_read equals `read`, so passing false yields the unread count.
            SqlStatement statement = connection.prepare("SELECT count(*) FROM notifications WHERE is_read = ?");
            long intRead = read ? 1L : 0L;
            try {
                statement.bindLong(1, intRead);
                // count(*) always returns one non-null row, so this yields a number, 0 for an
                // empty table.
                return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private Object performInsert(NotificationData notification, SqlConnection connection) {
        __insertAdapterOfNotificationData.insert(connection, notification);
        return null;
    }

    private static Object performMarkAsRead(boolean read, int id, SqlConnection connection) {
        try {
            // Only is_read changes. An unknown id updates no rows and raises no error.
            SqlStatement statement = connection.prepare("UPDATE notifications SET is_read = ? where id = ?");
            long intRead = read ? 1L : 0L;
            try {
                statement.bindLong(1, intRead);
                statement.bindLong(2, id);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private Object performUpdate(NotificationData notification, SqlConnection connection) {
        __updateAdapterOfNotificationData.handle(connection, notification);
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes as is. The
        // return type lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
