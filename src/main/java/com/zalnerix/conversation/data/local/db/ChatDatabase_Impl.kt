/*
 * Implements the Room database by wiring its tracker, open helper and DAO. The invalidation
 * tracker watches three tables: messages, messages_files and messages_fts. Opening goes through
 * the configuration's helper factory with a RoomOpenHelper built around OpenHelperCallback, whose
 * open hook passes the database back through initInvalidationTracker. The DAO is created lazily,
 * and clearing wipes all three tracked tables.
 */
package com.zalnerix.conversation.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.dispatch3.MessageDao
import delegate.OpenHelperCallback
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ChatDatabase_Impl : ChatDatabase() {
  /**
   * The DAO is built on the first getMessageDao call and then reused, so each database instance
   * holds a single DAO.
   */
  private val _messageDao: Lazy<MessageDao> = lazy {
    MessageDao(this)
  }


  public override fun createInvalidationTracker(): InvalidationTracker {
    // messages_fts is registered with messages as its shadow table, tying the full-text table to
    // the messages table for change tracking.
    val shadowTablesMap = mutableMapOf<String, String>().apply {
      put("messages_fts", "messages")
    }
    // Left empty because no views are declared.
    val _viewTables = mutableMapOf<String, MutableSet<String>>()
    return InvalidationTracker(
      this,
      shadowTablesMap,
      _viewTables,
      "messages",
      "messages_files",
      "messages_fts",
    )
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, OpenHelperCallback(this),
        "13f084940e9bbdbb96402883d7fd21c4", "6da2b4ebac16c0a0071e5d652c780b99")
    // The !! throws if the configuration has no open helper factory set.
    val _openHelper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(SupportSQLiteOpenHelper.Configuration(config.context,
        config.name, _openCallback, false, false))
    return _openHelper
  }

  /**
   * No auto migrations or specs are declared, so this method and the next return empty
   * collections.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = listOf()

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
      mutableSetOf()

  /**
   * The DAO declares an empty list, so no type converters are required.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
      val _typeConvertersMap = mutableMapOf<Class<*>, List<Class<*>>>()
      _typeConvertersMap.put(MessageDao::class.java, emptyList())
      return _typeConvertersMap
  }

  public override fun getMessageDao(): MessageDao = _messageDao.value

  public override fun clearAllTables() {
    // The same three table names as the tracker, so the full-text table is cleared together with
    // its content table.
    performClear(false, "messages", "messages_files", "messages_fts")
  }

  /** OpenHelperCallback's onOpen hands each opened database to the invalidation tracker here. */
  internal fun initInvalidationTracker(db: SupportSQLiteDatabase) {
    internalInitInvalidationTracker(db)
  }

}
