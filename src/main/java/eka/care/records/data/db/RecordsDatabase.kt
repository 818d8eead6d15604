/*
 * Room builds the schema from the two entity classes at version 1. getInstance gives every caller
 * one database, built on the application context.
 */
package eka.care.records.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.records.EkaRecordFile
import entity.EkaRecordEntity
import recordsdao.EkaRecordsDao

/** The records store: eka_records_table and eka_record_file, opened once per process. */
@Database(entities = [EkaRecordEntity::class, EkaRecordFile::class], version = 1, exportSchema = false)
abstract class RecordsDatabase : RoomDatabase() {
    abstract fun recordsDao(): EkaRecordsDao

    companion object {
        @Volatile
        private var instance: RecordsDatabase? = null

        /**
         * The volatile read skips the lock once built; the second check inside synchronized stops
         * two threads from each building a database.
         */
        fun getInstance(context: Context): RecordsDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, RecordsDatabase::class.java, "records_db")
                    .build().also { instance = it }
            }
    }
}
