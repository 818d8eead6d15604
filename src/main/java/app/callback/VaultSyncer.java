package app.callback;

import app.data.store.StoreInsert;

import kotlin.coroutines.Continuation;

import app.dispatch3.LambdaDispatcher;

import database.RoomDatabase;

import dbutil.CursorUtils;

import java.util.List;

/**
 * Holds the database and a StoreInsert; syncVault runs its work on the database
 * through CursorUtils.performSuspending.
 */
public final class VaultSyncer {
    public final StoreInsert dao;
    public final RoomDatabase db;

    public VaultSyncer(RoomDatabase db) {
        this.db = db;
        this.dao = new StoreInsert(3);
    }

    public final Object syncVault(List users, Continuation $completion) {
        // The users list and this syncer go to a LambdaDispatcher, and performSuspending's result
        // is returned to the caller unchanged.
        return CursorUtils.performSuspending($completion, new LambdaDispatcher(28, this, users), db, false, true);
    }
}
