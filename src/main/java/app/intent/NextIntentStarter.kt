/*
 * Starts the given intent from the stored context. Type 0 first replaces its flags with CLEAR_TOP
 * and SINGLE_TOP so an existing instance is reused; other types start it unchanged.
 */
package app.intent

import android.content.Context
import android.content.Intent
import java.util.ArrayList

class NextIntentStarter(
    private val context: Context,
    private val type: Int,
) : (Intent, ArrayList<*>) -> Unit {

    override fun invoke(nextIntent: Intent, list: ArrayList<*>) {
        when (type) {
            0 -> {
                nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(nextIntent)
            }
            else -> {
                context.startActivity(nextIntent)
            }
        }
    }
}
