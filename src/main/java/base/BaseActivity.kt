package base

import androidx.appcompat.app.AppCompatActivity
import dialogs.DottedDialogFragment

/**
 * The app's activities' common base.
 */
open class BaseActivity : AppCompatActivity() {

    /** The default back handling, for subclasses whose onBackPressed first does something else. */
    @Suppress("DEPRECATION")
    fun compatBackPressed() {
        super.onBackPressed()
    }

    private var loader: DottedDialogFragment? = null

    /** Shows the app's loading dialog until hideLoader; while it shows, a second call does nothing. */
    open fun showLoader() {
        if (loader == null) loader = DottedDialogFragment().also { it.show(supportFragmentManager, "loader") }
    }

    open fun hideLoader() {
        loader?.dismissAllowingStateLoss()
        loader = null
    }
}
