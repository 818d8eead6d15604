/*
 * Keeps the Application and three Compose boolean states, each starting false, plus lazily
 * resolved alarm and power services.
 */
package app.power

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class PowerViewModel(application: Application) : ViewModel() {

    val application: Application = application
    /**
     * NONE mode skips locking, so these should be read from a single thread; kind 0 yields
     * AlarmManager, 1 PowerManager.
     */
    val alarmManager = lazy(LazyThreadSafetyMode.NONE, SystemServiceProvider(this, 0))
    val powerManager = lazy(LazyThreadSafetyMode.NONE, SystemServiceProvider(this, 1))
    val scheduledState = mutableStateOf(false)
    val idleState = mutableStateOf(false)
    val pendingState = mutableStateOf(false)
}
