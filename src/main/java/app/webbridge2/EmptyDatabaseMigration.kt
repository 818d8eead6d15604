/*
 * Supplies a Room database callback that does nothing when the database is first created.
 */
package app.webbridge2

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class EmptyDatabaseMigration : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        // intentionally blank
    }
}
