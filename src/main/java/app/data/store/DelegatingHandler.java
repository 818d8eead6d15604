package app.data.store;

import androidx.room.RoomDatabase;

/**
 * The token store's DAO of UhiDatabase (token_store_table): holds the database that its queries
 * (QueryTask, StoreQuery) run on.
 */
public final class DelegatingHandler {
    public final RoomDatabase db;

    public DelegatingHandler(RoomDatabase db) {
        this.db = db;
    }
}
