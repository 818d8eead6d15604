/*
 * Runs SQL that returns no rows through a compiled SqliteStatementWrapper. Each bind method checks
 * throwIfClosed and then forwards to the wrapper. step executes the statement once and reports
 * that no row is available. Every column accessor calls AppUtils.throwSqlError with code 21 and
 * "no row", and getColumnCount reports zero columns, so a caller reading results gets an error
 * rather than data.
 */
package app.sqlite

import app.database.SqliteStatementWrapper
import app.util.AppUtils
import nativedb.NativeDatabase

class SqlStatementImpl(
    database: NativeDatabase,
    sql: String
) : SqlStatement(database, sql) {

    /**
     * Compiled once when the object is built and reused for every bind and step until close.
     */
    val statement: SqliteStatementWrapper =
        database.compileStatement(sql)

    override fun bindDouble(value: Double, location: Int) {
        throwIfClosed ()
        statement.bindDouble(value, location)
    }

    override fun bindNull(location: Int) {
        throwIfClosed ()
        statement.bindNull(location )
    }

    override fun bindText(location: Int, value: String) {
        throwIfClosed()
        statement.bindString(location, value)
    }

    override fun bindLong(location: Int, value: Long) {
        throwIfClosed()
        statement.bindLong(location, value)
    }

    override fun bindBlob(location: Int, data: ByteArray) {
        throwIfClosed()
        statement.bindBlob(location, data)
    }

    override fun reset()  {}

    override fun isNull(columnIndex: Int): Boolean {
        throwIfClosed ()
        AppUtils.throwSqlError(
            21, "no row"
        )
    }

    override fun getLong(columnIndex: Int): Long {
        throwIfClosed ()
        AppUtils.throwSqlError(
            21, "no row"
        )
    }

    override fun getText(columnIndex: Int): String {
        throwIfClosed()
        AppUtils.throwSqlError(
            21, "no row"
        )
    }

    override fun getColumnName(columIndex: Int): String {
        throwIfClosed()
        AppUtils.throwSqlError(
            21, "no row"
        )
    }

    override fun getColumnCount(): Int {
        throwIfClosed()
        return 0
    }

    /**
     * Returning false means a caller that loops while step() is true executes the statement
     * exactly once.
     */
    override fun step(): Boolean {
        throwIfClosed()
        statement.execute()
        return false
    }

    /**
     * Marking the statement closed makes later binds, steps and reads fail in throwIfClosed.
     */
    override fun close()  {
        statement.close()
        isClosed = true
    }
}
