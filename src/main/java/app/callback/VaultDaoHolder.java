package app.callback;

import app.data.store.StoreInsert;

import androidx.room.RoomDatabase;

/**
 * Wrapper class to hold references to both StoreInsert and RoomDatabase
 */
public final class VaultDaoHolder {
    public final StoreInsert dao;
    public final RoomDatabase db;

    public VaultDaoHolder(RoomDatabase db) {
        this.db = db;
        // The StoreInsert argument is 1 here, 2 in FavoritesRepoHolder and 3 in VaultSyncer.
        this.dao = new StoreInsert(1);
    }

}
