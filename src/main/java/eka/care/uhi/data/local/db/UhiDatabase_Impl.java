/*
 * A Room database implementation for a single table, token_store_table. It provides the schema
 * delegate, an invalidation tracker watching that table, and one accessor object that is built on
 * the first call to dao() and reused after that.
 */
package eka.care.uhi.data.local.db;

import app.database.schema.DatabaseSchemaDelegate;

import app.data.store.DelegatingHandler;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UhiDatabase_Impl extends UhiDatabase {
  // volatile lets threads that return this from dao() without taking the lock see a fully built
  // object.
  public volatile DelegatingHandler _tokenStoreSyncer;

  @Override
  protected final RoomOpenDelegate createOpenDelegate() {
    return new DatabaseSchemaDelegate(this);
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only token_store_table is tracked, and no shadow tables or views are declared.
    // clearAllTables empties the same single table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "token_store_table");
  }

  @Override
  public final DelegatingHandler dao() {
    // This is the fast path without the lock. The second null check inside synchronized stops two
    // racing first callers from building two DelegatingHandler objects.
    if (_tokenStoreSyncer != null) {
      return _tokenStoreSyncer;
    } else {
      synchronized(this) {
        if(_tokenStoreSyncer == null) {
          _tokenStoreSyncer = new DelegatingHandler(this);
        }
        return _tokenStoreSyncer;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // false means no foreign-key checks are turned off before the table is emptied.
    performClear(false, "token_store_table");
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DelegatingHandler maps to an empty list, so it needs no type converters supplied at build
    // time.
    _typeConvertersMap.put(DelegatingHandler.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  /** DatabaseSchemaDelegate's onOpen hands each opened connection to the invalidation tracker here. */
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }
}
