package eka.care.records.data.db;

import app.database.schema.DatabaseSchemaDelegate;

import N2.f_2;

import Y4.Q_2;
import Y4.v_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import records.store.ActivityInviteDoctorThankYouBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordsDatabase_Impl extends RecordsDatabase {
  public volatile ActivityInviteDoctorThankYouBinding _recordsSyncer;

  @Override
  public final f_2 f() {
    return new DatabaseSchemaDelegate(this);
  }

  @Override
  public final v_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are declared. The two names here must stay in step with the list
    // cleared in d().
    return new v_2(this, _shadowTablesMap, _viewTables, "eka_records_table","eka_record_file");
  }

  // Clears both record tables.
  @Override
  public final void d() {
    // These are the same two tables named in e(). A table added there should be added here as
    // well.
    String[] _tableNames = {"eka_records_table", "eka_record_file"};
    a();
    b();
    J.f_2.G(new Q_2(this, true, _tableNames, null));
  }

  @Override
  public final ActivityInviteDoctorThankYouBinding recordsDao() {
    // Double-checked lazy init. The volatile field lets the unlocked read return a fully built
    // DAO, and the locked recheck creates at most one.
    if (_recordsSyncer != null) {
      return _recordsSyncer;
    } else {
      synchronized(this) {
        if(_recordsSyncer == null) {
          _recordsSyncer = new ActivityInviteDoctorThankYouBinding(this);
        }
        return _recordsSyncer;
      }
    }
  }

  @Override
  public final Map m() {
    // The single DAO type maps to an empty list, so no converters are registered for it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ActivityInviteDoctorThankYouBinding.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set l() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List h(LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }
}
