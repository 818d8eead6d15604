/*
 * Room database whose generated subclass implements dao(); its companion holds a shared pool and a
 * settable instance, initially null.
 */
package eka.care.uhi.data.local.db

import app.data.store.DelegatingHandler
import app.media.DummyMediaDrmCodec
import androidx.room.RoomDatabase

abstract class UhiDatabase : RoomDatabase() {
    abstract fun dao() : DelegatingHandler

    companion object {
        @JvmField
        val sharedPool = DummyMediaDrmCodec(11)

        @JvmField
        var instance: UhiDatabase? = null
    }
}
