package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's activities' common base.
 */
open class BaseActivity : AppCompatActivity() {

    /** The default back handling, for subclasses whose onBackPressed first does something else. */
    @Suppress("DEPRECATION")
    fun compatBackPressed() {
        super.onBackPressed()
    }
}
