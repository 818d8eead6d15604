package eka.care.core.local.data.db;

import Y4.v_2;

import N2.f_2;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthDatabase_Impl extends HealthDatabase {
  // Field names do not match the types they hold. Each getter below shows which field backs which
  // type.
  public volatile DatabaseHolder _vaultSyncer;

  public volatile VaultDaoHolder _abhaSyncer;

  public volatile VaultStoreHolder _favoritesRepoHolder;

  public volatile FavoritesRepoHolder _vaultStoreHolder;

  public volatile VaultSyncer _databaseHolder;

  @Override
  public final f_2 f() {
    return new DatabaseSchemaDelegate(this);
  }

  @Override
  public final v_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because no shadow tables or views are declared. Only the five named
    // tables are passed.
    return new v_2(this, _shadowTablesMap, _viewTables, "vault_table","user_table","abha_table","explore_eka_table","favorites_table");
  }

  @Override
  public final DatabaseHolder getFifthDao() {
    // Double-checked lazy init. The volatile read skips the lock once the DatabaseHolder is set,
    // and the recheck under the lock ensures only one instance is created.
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
  public final VaultDaoHolder getThirdDao() {
    // This follows the same double-checked pattern, so there is one VaultDaoHolder per database
    // instance.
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
  public final FavoritesRepoHolder getSecondDao() {
    // This follows the same double-checked pattern, but the field named _vaultStoreHolder holds
    // the FavoritesRepoHolder.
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
  public final VaultStoreHolder getFirstDao() {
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
  public final VaultSyncer getFourthDao() {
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
  public final Map m() {
    // Every DAO class maps to an empty list. A DAO type added to this database needs its own entry
    // here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DatabaseHolder.class, Collections.emptyList());
    _typeConvertersMap.put(VaultSyncer.class, Collections.emptyList());
    _typeConvertersMap.put(VaultDaoHolder.class, Collections.emptyList());
    _typeConvertersMap.put(VaultStoreHolder.class, Collections.emptyList());
    _typeConvertersMap.put(FavoritesRepoHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set l() {
    // No auto-migration specs or migrations are registered. Each call returns a new empty
    // collection.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List h(LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }
}
