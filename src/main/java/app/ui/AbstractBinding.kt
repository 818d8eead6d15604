/*
 * Lends one shared compiled SQLite statement per Room database, compiling a fresh one whenever the
 * shared one is in use. The database constructor puts the database in source, an AtomicBoolean
 * busy flag in state and a lazily compiled statement in registry. Callers take a statement with
 * getStatement and return it with releaseStatement.
 */
package app.ui

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractBinding {

    /** Selects the variant set up by the constructor; [toString] depends on it. */
    @JvmField
    val kind: Int
    @JvmField
    val source: Any?
    @JvmField
    val state: Any?
    @JvmField
    val registry: Any?

    /** Hands out the shared statement while it is free, otherwise compiles a new one. */
    fun getStatement(): SupportSQLiteStatement {
        (source as RoomDatabase).assertNotMainThread()
        // Only the caller that flips the flag from false to true gets the shared statement, and
        // the first such call also compiles it through the lazy.
        return if ((state as AtomicBoolean).compareAndSet(false, true)) {
            (registry as Lazy<*>).value as SupportSQLiteStatement
        } else {
            createStatement()
        }
    }

    fun createStatement(): SupportSQLiteStatement {
        val sql = getQuery()
        val database = source as RoomDatabase
        database.assertNotMainThread()
        database.assertNotSuspendingTransaction()
        return database.openHelper.writableDatabase.compileStatement(sql)
    }

    abstract fun getQuery(): String


    fun releaseStatement(statement: SupportSQLiteStatement) {
        // The identity check means a statement from createStatement leaves the flag set, so only
        // returning the shared instance frees it.
        if (statement === (registry as Lazy<*>).value) {
            (state as AtomicBoolean).set(false)
        }
    }
    constructor(database: RoomDatabase) {
        kind = 2
        source = database
        state = AtomicBoolean(false)
        val lazy = lazy {
            createStatement()
        }
        registry = lazy
    }

    constructor(class2: Any?, type: Any?, rawType: Any?, flags: Int) {
            kind = flags
            source = class2
            state = type
            registry = rawType
    }

}
