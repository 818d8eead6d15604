/*
 * Concrete database built around a single vault_table. It assembles an open helper from the
 * supplied config, registers that table for invalidation tracking, can delete every row, and
 * lazily creates one shared VaultDao. It registers no type converters, auto-migration specs or
 * auto migrations.
 */
package eka.care.documents.data.db.database

import C4.E
import T4.h_2
import T4.s_2
import Y4.b_2
import Z4.a_2
import dao.VaultDao
import delegate.OpenDelegate
import java.util.Collections

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DocumentDatabase_Impl : DocumentDatabase() {
  @Volatile
  private var _vaultDao: VaultDao? = null

  // Builds the SQLite open helper for this database.
  override fun f(config: h_2): b_2 {
    val _openDelegate = E(config, OpenDelegate(this, 2),
        "ba3e3911cda573c3f7562b5f27eca483", "6e5cc34924e2b60f39443f1dbc2e6057")
    val _helperConfig = Nb.a_2(config.a, config.b, _openDelegate, false, false)
    val _helper: b_2 = config.c.d(_helperConfig)
    return _helper
  }

  // Invalidation tracker observing the vault table.
  override fun e(): s_2 = s_2(this,
      HashMap<String, String>(0), HashMap<String, Set<String>>(0), "vault_table")

  // Deletes all rows, then checkpoints the WAL and vacuums when no transaction is open.
  override fun d() {
    super.a()
    val _db: a_2 = super.h().r0()
    try {
      super.c()
      _db.e("DELETE FROM `vault_table`")
      super.p()
    } finally {
      // The closing call, the checkpoint and the VACUUM sit in finally, so they run even when the
      // DELETE throws.
      super.k()
      _db.A("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.q()) {
        _db.e("VACUUM")
      }
    }
  }

  // Type converters required per DAO.
  override fun j(): Map<*, *> {
    // VaultDao maps to an empty list, so it needs no type converters.
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(VaultDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun i(): Set<*> {
    val _autoMigrationSpecsSet = HashSet<Any?>()
    return _autoMigrationSpecsSet
  }

  override fun g(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any?>()

  /**
   * The volatile field is read once into a local so the common path skips locking. The null check
   * is repeated inside synchronized so concurrent first calls still create just one VaultDao.
   */
  override fun vaultDao(): VaultDao {
    val _existing = _vaultDao
    if (_existing != null) {
      return _existing
    }
    synchronized(this) {
      if (_vaultDao == null) {
        _vaultDao = VaultDao(this)
      }
      return _vaultDao!!
    }
  }
}
