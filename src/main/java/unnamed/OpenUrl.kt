package unnamed

import android.content.Context
import android.content.Intent
import app.callbacks.StaticHelpers
import com.cysalix.eka.ui.activity.WebViewActivity

// StaticHelpers' web-page helpers. They stand here, beside the screens that call them, because
// StaticHelpers itself is built before the web view activity is.

/** Opens [input] in the app's web view; [start] launches the intent it builds. */
fun StaticHelpers.openUrl(context: Context, input: WebViewInput, start: (Context, Intent) -> Unit) =
    start(context, Intent(context, WebViewActivity::class.java).putExtra("url", input.url).putExtra("title", input.title))

fun StaticHelpers.startActivity(context: Context, intent: Intent) = context.startActivity(intent)
