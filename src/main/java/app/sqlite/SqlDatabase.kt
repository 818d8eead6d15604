/*
 * Adapts a NativeDatabase to SqlConnection by choosing a statement type for each SQL string.
 */
package app.sqlite

import driver.SqlConnection
import nativedb.NativeDatabase

class SqlDatabase(
    val database: NativeDatabase
) : SqlConnection {

    override fun prepare(sql: String): SqlStatement {
        // Example: "  select 1" trims to "SEL" and becomes a ReadStatement, while "INSERT ..."
        // becomes a SqlStatementImpl.
        return when {
            // statements that may return rows
            sql.trim().take(3).uppercase() in setOf("WIT", "SEL", "PRA") ->
                ReadStatement(database, sql).apply {
                    // A fresh ReadStatement starts with zero-length arrays for each binding kind.
                    bindingTypes = IntArray(0)
                    longBindings = LongArray(0)
                    doubleBindings = DoubleArray(0)
                    stringBindings = arrayOfNulls(0)
                    blobBindings = arrayOfNulls(0)
                }
            else ->
                SqlStatementImpl(database, sql)
        }
    }

    override fun close() {
        database.close()
    }
}
