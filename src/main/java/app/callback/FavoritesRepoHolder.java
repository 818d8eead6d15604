package app.callback;

import app.data.store.StoreInsert;

import androidx.room.RoomDatabase;

/**
 * Wrapper class to hold references to StoreInsert and RoomDatabase
 */
public final class FavoritesRepoHolder {
    public final StoreInsert dao;
    public final RoomDatabase db;

    public FavoritesRepoHolder(RoomDatabase db) {
        this.db = db;
        // Builds its own StoreInsert with argument 2, so no instance is shared with the other
        // holders.
        this.dao = new StoreInsert(2);
    }

}
