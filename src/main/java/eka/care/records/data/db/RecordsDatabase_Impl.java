package eka.care.records.data.db;

import app.database.schema.DatabaseSchemaDelegate;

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

import records.store.RecordsDaoImpl;
import recordsdao.EkaRecordsDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordsDatabase_Impl extends RecordsDatabase {
  public volatile EkaRecordsDao _recordsSyncer;

  @Override
  protected final RoomOpenDelegate createOpenDelegate() {
    return new DatabaseSchemaDelegate(this);
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are declared. The two names here must stay in step with the list
    // cleared in clearAllTables().
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "eka_records_table","eka_record_file");
  }

  // Clears both record tables.
  @Override
  public final void clearAllTables() {
    // These are the same two tables named in createInvalidationTracker(). A table added there should be added here as
    // well.
    String[] _tableNames = {"eka_records_table", "eka_record_file"};
    // true: eka_record_file has a foreign key, so the clear turns foreign-key checks off first.
    performClear(true, _tableNames);
  }

  @Override
  public final EkaRecordsDao recordsDao() {
    // Double-checked lazy init. The volatile field lets the unlocked read return a fully built
    // DAO, and the locked recheck creates at most one.
    if (_recordsSyncer != null) {
      return _recordsSyncer;
    } else {
      synchronized(this) {
        if(_recordsSyncer == null) {
          _recordsSyncer = new RecordsDaoImpl(this);
        }
        return _recordsSyncer;
      }
    }
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The single DAO type maps to an empty list, so no converters are registered for it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EkaRecordsDao.class, Collections.emptyList());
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
