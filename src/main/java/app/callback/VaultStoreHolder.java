package app.callback;

import app.core.AppContextHolder;

import androidx.room.RoomDatabase;

import com.google.gson.Gson;

import app.db.query.InsertAdapter;

/**
 * Wrapper class to hold references to InsertAdapter, RoomDatabase and AppContextHolder
 */
public final class VaultStoreHolder {
    public final InsertAdapter worker;
    public final RoomDatabase db;
    // The explore table's converters: its params column is written as Gson JSON.
    public final AppContextHolder buffer = new AppContextHolder(new Gson(), 15);

    public VaultStoreHolder(RoomDatabase db) {
        this.db = db;
        // This object reaches InsertAdapter after db and buffer are set but before worker is
        // assigned, so worker still reads as null there.
        this.worker = new InsertAdapter(this, 1);
    }

}
