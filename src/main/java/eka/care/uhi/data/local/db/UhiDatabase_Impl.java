package eka.care.uhi.data.local.db;

import app.database.schema.DatabaseSchemaDelegate;

import app.data.store.DelegatingHandler;

import N2.f_2;

import Y4.v_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UhiDatabase_Impl extends UhiDatabase {
  public volatile DelegatingHandler _tokenStoreSyncer;

  @Override
  public final f_2 f() {
    return new DatabaseSchemaDelegate(this);
  }

  @Override
  public final v_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This database declares only one table, with no shadow tables or views.
    return new v_2(this, _shadowTablesMap, _viewTables, "token_store_table");
  }

  @Override
  public final DelegatingHandler dao() {
    // Double-checked lazy init. After the first call the volatile read returns without locking,
    // and the locked recheck guarantees a single DelegatingHandler.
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
  public final Map m() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The only DAO type maps to an empty list, so no converters are registered. A new DAO type
    // needs its own entry.
    _typeConvertersMap.put(DelegatingHandler.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set l() {
    // No auto-migration specs are registered. A new empty set is returned on every call.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List h(LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }
}
