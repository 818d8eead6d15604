/*
 * Lazily creates the shared notification Room database and reads package signing signatures from a
 * PackageManager; the database lives in NotificationDatabase.instance, so every caller gets the
 * same object.
 */
package app.compat

import androidx.room.Room
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.shell.ApplicationHolder as BaseApplication
import com.cysalix.eka.notifications.db.db.NotificationDatabase

open class CompatHelper {

    companion object {
        @JvmField
        var instance: CompatHelper? = null

    }

    /**
     * The lock is on this helper object, so the null check and build happen at most once per
     * helper.
     */
    @Synchronized
    fun getDatabase(): NotificationDatabase? {
        if (NotificationDatabase.instance == null) {
            val builder = Room.databaseBuilder(BaseApplication.getContext(), NotificationDatabase::class.java, "notification_db")
            // If the schema version changes without a migration, Room drops and recreates the
            // tables, losing stored notifications.
            builder.fallbackToDestructiveMigration()
            NotificationDatabase.instance = builder.build()
        }
        return NotificationDatabase.instance
    }

    /**
     * Throws when no package of that name is installed.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(
        packageManager: PackageManager,
        packageName: String
    ): Array<Signature> {
        return packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        ).signatures
    }
}
