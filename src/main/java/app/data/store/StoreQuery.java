/*
 * Runs one database operation on a SQLiteConnection when invoked, chosen by the variant, with key
 * and owner as its two bound parameters. The caller passes the connection to invoke, and the
 * result comes back as Object: a TokenStoreEntity or null, Unit, or a Long or null. Each branch
 * prepares its statement, binds, steps, and closes the statement on both the normal and the
 * failing path before returning or rethrowing.
 */
package app.data.store;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.tokenstore.TokenStoreEntity;

/**
 * One query per variant, run against the SQLiteConnection passed to invoke: 0 looks up a token row, 1
 * updates an abha card, anything else reads the newest record timestamp. Both strings are bound as
 * parameters 1 and 2 in every variant.
 */
public final class StoreQuery implements Function1<Object, Object> {
    public final int variant;
    /**
     * Bound as parameter 1: the uuid for the token lookup, the new abha_card value for the update,
     * or the OWNER_ID for the timestamp query.
     */
    public final String key;
    /**
     * Bound as parameter 2: the oid, the abha_address to match, or the FILTER_ID to match.
     */
    public final String owner;

    public StoreQuery(String key, String owner, int variant) {
        this.variant = variant;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.variant) {
            case 0: {
                // Without GROUP BY this aggregate returns exactly one row, and SQLite fills the
                // bare columns from the row holding the largest created_at, so the result is the
                // newest token for that uuid and oid.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT id,MAX(created_at),token,hip_name,display,expired_at FROM token_store_table WHERE uuid = ? AND oid = ?");
                TokenStoreEntity tokenStoreEntity = null;
                try {
                    String key = this.key;
                    if (key == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, key);
                    }
                    String owner = this.owner;
                    if (owner == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, owner);
                    }
                    // When no row matches, the single aggregate row has NULL in every column, so
                    // the isNull(0) test makes the branch return null instead of an entity with id
                    // 0.
                    if (statement.step() && !statement.isNull(0)) {
                        int id = (int) statement.getLong(0);
                        String token = statement.isNull(2) ? null : statement.getText(2);
                        String hipName = statement.isNull(3) ? null : statement.getText(3);
                        String display = statement.isNull(4) ? null : statement.getText(4);
                        String expiredAt = null;
                        if (!statement.isNull(5)) {
                            expiredAt = statement.getText(5);
                        }
                        // Only id, expiredAt, hipName, display and token are read back; every
                        // other constructor argument is null, so callers get a partial entity.
                        tokenStoreEntity = new TokenStoreEntity(id, null, null, null, expiredAt, null, hipName, null, display, null, null, null, token);
                    }
                } catch (Throwable th) {
                    // Closing here as well as after the try releases the statement whether binding
                    // or stepping throws.
                    statement.close();
                    throw th;
                }
                statement.close();
                return tokenStoreEntity;
            }
            case 1: {
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE abha_table SET abha_card =? WHERE abha_address =?");
                try {
                    String key = this.key;
                    if (key == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, key);
                    }
                    String owner = this.owner;
                    if (owner == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, owner);
                    }
                    // An UPDATE yields no rows, so step's result is ignored; if no row has that
                    // abha_address nothing changes and no error is raised.
                    statement.step();
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
                statement.close();
                return Unit.INSTANCE;
            }
            default: {
                // The FILTER_ID test also accepts rows whose FILTER_ID is NULL, so unfiltered
                // records count toward the maximum for every filter.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT MAX(UPDATED_AT) FROM EKA_RECORDS_TABLE WHERE OWNER_ID = ? AND (FILTER_ID = ? OR FILTER_ID IS NULL)");
                Long maxUpdatedAt = null;
                try {
                    String key = this.key;
                    if (key == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, key);
                    }
                    String owner = this.owner;
                    if (owner == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, owner);
                    }
                    // MAX over no rows gives a single NULL, mapped to a null Long; rows updated at
                    // 100 and 250 yield 250.
                    maxUpdatedAt = (!statement.step() || statement.isNull(0)) ? null : Long.valueOf(statement.getLong(0));
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
                statement.close();
                return maxUpdatedAt;
            }
        }
    }
}
