/*
 * Forwards SQLite transaction begin and commit events to the persistence object's
 * transactionObserver, and forwards nothing on rollback.
 */
package persistence;

import android.database.sqlite.SQLiteTransactionListener;

public final class TransactionListener implements SQLiteTransactionListener {
    public final ObserverWrapper persistence;

    public TransactionListener(ObserverWrapper observerWrapper) {
        this.persistence = observerWrapper;
    }

    @Override // android.database.sqlite.SQLiteTransactionListener
    public final void onBegin() {
        this.persistence.transactionObserver.onTransactionStarted();
    }

    @Override // android.database.sqlite.SQLiteTransactionListener
    public final void onCommit() {
        this.persistence.transactionObserver.onTransactionCommitted();
    }

    /**
     * Rollback notifies no one, so after a rollback the observer has seen a start with no matching
     * commit.
     */
    @Override // android.database.sqlite.SQLiteTransactionListener
    public final void onRollback() {
    }
}
