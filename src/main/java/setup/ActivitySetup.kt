package setup

import android.content.Intent
import android.view.View
import com.cysalix.eka.ui.activity.WebViewActivity

/** Wires the web screen's toolbar: back (or close) leaves the page, share sends the page's share text. */
fun ActivitySetup(activity: WebViewActivity) {
    val binding = activity.binding
    (binding.uptimeMillis as View).setOnClickListener { activity.onBackPressed() }
    (binding.autoMetadata as View).setOnClickListener {
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, activity.share).setType("text/plain")
        activity.startActivity(Intent.createChooser(intent, ""))
    }
}
