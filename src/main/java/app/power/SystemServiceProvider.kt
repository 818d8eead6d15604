/*
 * Acts as the lazy initializer for PowerViewModel's services: kind 0 resolves AlarmManager and any
 * other kind PowerManager, through the owner's Application.
 */
package app.power

import android.app.AlarmManager
import android.os.PowerManager
import androidx.core.content.ContextCompat

class SystemServiceProvider(
    val owner: PowerViewModel,
    val kind: Int
) : Function0<Any?> {

    /**
     * Returns Any?, so callers cast, and the lookup may give null.
     */
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> ContextCompat.getSystemService(this.owner.application, AlarmManager::class.java)
            else -> ContextCompat.getSystemService(this.owner.application, PowerManager::class.java)
        }
    }
}
