/*
 * A Room database implementation for five tables. It supplies the schema delegate used to open the
 * database and an invalidation tracker over vault_table, user_table, abha_table, explore_eka_table
 * and favorites_table. It also supplies five accessor objects, each built on its first request and
 * reused after that. clearAllTables empties the same five tables that the tracker watches, and no
 * type converters or auto migrations are declared.
 */
package eka.care.core.local.data.db;


import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import app.callback.DatabaseHolder;
import app.callback.FavoritesRepoHolder;
import app.callback.VaultDaoHolder;
import app.callback.VaultStoreHolder;
import app.callback.VaultSyncer;

import app.database.schema.DatabaseSchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthDatabase_Impl extends HealthDatabase {
  // Each field is read and written by exactly one accessor and holds that accessor's type:
  // _vaultSyncer holds the DatabaseHolder, _abhaSyncer the VaultDaoHolder, _favoritesRepoHolder
  // the VaultStoreHolder, _vaultStoreHolder the FavoritesRepoHolder and _databaseHolder the
  // VaultSyncer. volatile lets a thread that skips the lock still see a fully built object.
  public volatile DatabaseHolder _vaultSyncer;

  public volatile VaultDaoHolder _abhaSyncer;

  public volatile VaultStoreHolder _favoritesRepoHolder;

  public volatile FavoritesRepoHolder _vaultStoreHolder;

  public volatile VaultSyncer _databaseHolder;

  @Override
  protected final RoomOpenDelegate createOpenDelegate() {
    // Each call builds a new delegate bound to this database.
    return new DatabaseSchemaDelegate(this);
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so only the five named tables are tracked. A new
    // table must be listed both here and in clearAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vault_table","user_table","abha_table","explore_eka_table","favorites_table");
  }

  @Override
  public final DatabaseHolder databaseHolder() {
    // This is double-checked locking. The unlocked read is the fast path once the object exists,
    // and the second null check inside the lock stops two threads that both saw null from building
    // two instances.
    if (_vaultSyncer != null) {
      return _vaultSyncer;
    } else {
      synchronized(this) {
        if(_vaultSyncer == null) {
          _vaultSyncer = new DatabaseHolder(this);
        }
        return _vaultSyncer;
      }
    }
  }

  @Override
  public final VaultDaoHolder vaultDaoHolder() {
    // Uses the same double-checked pattern as databaseHolder(), stored in _abhaSyncer.
    if (_abhaSyncer != null) {
      return _abhaSyncer;
    } else {
      synchronized(this) {
        if(_abhaSyncer == null) {
          _abhaSyncer = new VaultDaoHolder(this);
        }
        return _abhaSyncer;
      }
    }
  }

  @Override
  public final FavoritesRepoHolder favoritesRepoHolder() {
    // Uses the same pattern, stored in _vaultStoreHolder.
    if (_vaultStoreHolder != null) {
      return _vaultStoreHolder;
    } else {
      synchronized(this) {
        if(_vaultStoreHolder == null) {
          _vaultStoreHolder = new FavoritesRepoHolder(this);
        }
        return _vaultStoreHolder;
      }
    }
  }

  @Override
  public final VaultStoreHolder vaultStoreHolder() {
    // Uses the same pattern, stored in _favoritesRepoHolder.
    if (_favoritesRepoHolder != null) {
      return _favoritesRepoHolder;
    } else {
      synchronized(this) {
        if(_favoritesRepoHolder == null) {
          _favoritesRepoHolder = new VaultStoreHolder(this);
        }
        return _favoritesRepoHolder;
      }
    }
  }

  @Override
  public final VaultSyncer vaultSyncer() {
    // Uses the same pattern, stored in _databaseHolder.
    if (_databaseHolder != null) {
      return _databaseHolder;
    } else {
      synchronized(this) {
        if(_databaseHolder == null) {
          _databaseHolder = new VaultSyncer(this);
        }
        return _databaseHolder;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // false tells the clear that it need not turn off foreign-key checks before deleting.
    performClear(false, "vault_table", "user_table", "abha_table", "explore_eka_table", "favorites_table");
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every accessor class maps to an empty list, so none of them needs a type converter supplied
    // at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DatabaseHolder.class, Collections.emptyList());
    _typeConvertersMap.put(VaultSyncer.class, Collections.emptyList());
    _typeConvertersMap.put(VaultDaoHolder.class, Collections.emptyList());
    _typeConvertersMap.put(VaultStoreHolder.class, Collections.emptyList());
    _typeConvertersMap.put(FavoritesRepoHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This set and the list from getAutoMigrations are both empty, so Room has no automatic
    // migrations to run here.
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
