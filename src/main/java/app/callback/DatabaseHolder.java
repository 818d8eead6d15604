package app.callback;

import androidx.room.RoomDatabase;

/**
 * Holds a reference to the database.
 */
public final class DatabaseHolder {
    public final RoomDatabase db;

    /**
     * Keeps the given database for the life of the holder; the field is never reassigned.
     */
    public DatabaseHolder(RoomDatabase db) {
        this.db = db;
    }

}
