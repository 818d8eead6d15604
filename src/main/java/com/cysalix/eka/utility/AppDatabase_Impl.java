/*
 * Supplies Room with the parts this database needs: an open delegate that creates and validates
 * the schema, an invalidation tracker for its one table, a notifications DAO built on first use,
 * and empty auto-migration lists. The DAO getter and clearAllTables both work only on the
 * notifications table.
 */
package com.cysalix.eka.utility;

import app.database.schema.DatabaseSchemaDelegate;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import com.cysalix.eka.notification.NotificationDao;
import com.cysalix.eka.notification.NotificationDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app database (eka-care-db) in Room's generated form: its notifications table is created and
 * checked by DatabaseSchemaDelegate (id 2), its DAO is NotificationDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO published by one thread inside the lock is seen fully built by threads
  // that read it outside the lock.
  private volatile NotificationDao _notificationDao;

  @Override
  protected final RoomOpenDelegate createOpenDelegate() {
    return new DatabaseSchemaDelegate(this);
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are registered, so observers are told only of changes to
    // notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notifications");
  }

  @Override
  public final void clearAllTables() {
    // The false tells Room there are no foreign keys whose checks must be suspended while the
    // table is emptied.
    performClear(false, "notifications");
  }

  @Override
  public final NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      // Checked again under the lock, so two threads that both saw null build only one DAO.
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs, and getAutoMigrations likewise
    // returns none.
    return new HashSet<>();
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  /** DatabaseSchemaDelegate's onOpen hands each opened connection to the invalidation tracker here. */
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }
}
