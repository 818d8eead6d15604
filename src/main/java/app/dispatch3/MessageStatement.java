package app.dispatch3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The DAO's three shared statements (kinds 0 to 2). The DAO methods that ran them are not in the
 * app, so nothing acquires them and their SQL is not known: acquiring one fails.
 */
public final class MessageStatement extends SharedSQLiteStatement {
    private final int kind;

    public MessageStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        throw new UnsupportedOperationException("No DAO method runs message statement " + kind);
    }
}
