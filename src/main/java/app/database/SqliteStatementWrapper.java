/*
 * Adapts an Android SQLiteStatement to the d_2 interface by mapping a, b and c onto execute,
 * executeInsert and executeUpdateDelete.
 */
package app.database;

import Y4.Z_2;

import android.database.sqlite.SQLiteStatement;

import i5.d_2;

public final class SqliteStatementWrapper extends Z_2 implements d_2 {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final void a() {
        this.statement.execute();
    }

    @Override
    public final long b() {
        // executeInsert yields the ID of the inserted row, or -1 if the insert failed.
        return this.statement.executeInsert();
    }

    @Override
    public final int c() {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
