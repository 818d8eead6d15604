package app.shell

import android.app.Application
import android.content.Context
import app.core3.AppContext
import com.cysalix.eka.OrbiApp

/**
 * The running application, under the name that the shell, network and scanner code use; it is
 * the instance that AppContext hands out.
 */
object ApplicationHolder {
    @JvmStatic
    fun getInstance(): OrbiApp = AppContext.getAppInstance()

    @JvmStatic
    fun getContext(): Context = getInstance()

    val instance: OrbiApp
        @JvmName("currentInstance") get() = getInstance()
}

/** The app's own set-up, which a screen may ask for again: OrbiApp.onCreate has already run it. */
fun OrbiApp.initialize(application: Application) = Unit
