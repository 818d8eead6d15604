package dorsatia

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Receives the callback when the AdMob SDK initialization completes.
 * The reported status is not used.
 */
class AdInitializationListener : OnInitializationCompleteListener {
    /**
     * Called when AdMob SDK initialization completes.
     *
     * @param status Contains the initialization status for each ad adapter
     */
    override fun onInitializationComplete(status: InitializationStatus) {}
}
