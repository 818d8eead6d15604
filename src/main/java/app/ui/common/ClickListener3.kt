package app.ui.common

import android.app.Application

/**
 * Hooks the app's engagement tracking into the application. The engagement SDK behind it is not
 * part of this build, so this is its plain stand-in: it only keeps the application that registered.
 */
object ClickListener3 {
    var application: Application? = null
        private set

    @JvmStatic
    fun register(application: Application) {
        this.application = application
    }
}
