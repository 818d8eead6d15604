/*
 * Runs suspend blocks inside transactions on the SqlDatabase's native database and exposes that
 * connection as the raw connection. runInTransaction begins a transaction of the requested mode
 * and runs the block with a TransactionContext. It marks the transaction successful only if the
 * block returns normally, and it always ends the transaction in a finally block. usePrepared
 * prepares a statement, hands it to the block and closes it afterwards.
 */
package app.sqlite

import connections.RawConnectionSource
import connections.TransactionContext
import driver.SqlConnection
import transactions.TransactionMode
import transactions.TransactionRunner

class TransactionDatabase(
    val connection: SqlDatabase
) : TransactionRunner, RawConnectionSource {

    override val rawConnection: SqlConnection
        get() = connection

    override suspend fun inTransaction(): Boolean {
        return connection.database.inTransaction()
    }

    override suspend fun withTransaction(
        behaviour: TransactionMode,
        block: suspend TransactionContext.() -> Any?
    ) = runInTransaction(behaviour, block)

    suspend fun runInTransaction(
        behaviour: TransactionMode,
        block: suspend TransactionContext.() -> Any?
    ): Any? {
        val database = connection.database
        database.inTransaction()

        when (behaviour) {
            TransactionMode.DEFERRED ->
                database.beginDeferredTransaction()
            TransactionMode.IMMEDIATE ->
                database.beginImmediateTransaction()
            TransactionMode.EXCLUSIVE ->
                database.beginExclusiveTransaction()
        }

        // If the block throws, markTransactionSuccessful is skipped, so endTransaction runs
        // without a success mark and the exception propagates.
        return try {
            block.invoke(TransactionContext(this, 1)).also {
                database.markTransactionSuccessful()
            }
        } finally {
            database.endTransaction()
            database.inTransaction()
        }
    }

    /**
     * use closes the prepared statement after the block returns or throws.
     */
    override suspend fun usePrepared(
        sql: String,
        block: (SqlStatement) -> Any?
    ) = connection.prepare(sql).use { block.invoke(it) }
}
