/*
 * Runs one of two fixed SQL statements on the SQLiteConnection passed to invoke, chosen by which
 * constructor built the object. The two-argument constructor deletes the favorites_table row for a
 * card number and oid and returns Unit. The oid-only constructor reads local_id values from
 * vault_table rows with that oid and source 1 and returns them as a list. Each statement is closed
 * in a finally block whether it succeeds or throws, and any throwable is passed on unchanged.
 */
package app.callback;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * Runs one of two statements: deleting a favorite card, or fetching local IDs from the vault table.
 */
public final class VaultQueryAction implements Function1<Object, Object> {
    // 0: delete from favorites_table, otherwise: select from vault_table
    public final int variant;
    /**
     * The card id in the delete; in the select it is bound as the source value.
     */
    public final int cardNo;
    public final String oid;

    /**
     * Picks the delete statement.
     */
    public VaultQueryAction(int cardNo, String oid) {
        variant = 0;
        this.cardNo = cardNo;
        this.oid = oid;
    }

    @Override
    public final Object invoke(Object dbInstance) {
        try {
            switch (variant) {
                case 0: {
                    // The argument must be an SQLiteConnection, or the cast throws a
                    // ClassCastException.
                    SQLiteConnection db = (SQLiteConnection) dbInstance;

                    SQLiteStatement smt = db.prepare("DELETE FROM favorites_table WHERE card_id = ? AND oid = ?");
                    try {
                        // Bind card id (integer parameter)
                        smt.bindInt(1, cardNo);

                        // Bind OID (text parameter)
                        if (oid == null) {
                            // A null oid binds SQL NULL, and oid = NULL matches no row, so nothing
                            // is deleted.
                            smt.bindNull(2);
                        } else {
                            smt.bindText(2, oid);
                        }
                        // One step runs the DELETE, which yields no rows to read.
                        smt.step();
                    } finally {
                        smt.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    SQLiteConnection db = (SQLiteConnection) dbInstance;

                    SQLiteStatement smt = db.prepare("SELECT local_id FROM vault_table WHERE oid=? AND source=?");
                    try {
                        // Bind OID (text parameter)
                        if (oid == null) {
                            smt.bindNull(1);
                        } else {
                            smt.bindText(1, oid);
                        }

                        // Bind source (integer parameter)
                        smt.bindInt(2, cardNo);

                        // Stays empty when no row matches.
                        ArrayList results = new ArrayList<>();
                        while (smt.step()) {
                            if (smt.isNull(0)) {
                                // A NULL local_id is kept as a null entry, so the list size equals
                                // the row count.
                                results.add(null);
                            } else {
                                results.add(smt.getText(0));
                            }
                        }
                        return results;
                    } finally {
                        smt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave invoke unwrapped, even though Function1.invoke declares
            // none.
            throw rethrow(thrown);
        }
    }

    /**
     * Picks the select with source fixed at 1; with a null oid, the oid=? test matches nothing and
     * the list comes back empty.
     */
    public VaultQueryAction(String oid) {
        variant = 1;
        this.oid = oid;
        cardNo = 1;
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable is
        // thrown as it is; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
