package app.shell

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * Kind 0 hides the page loader (posted 3 s after the screen opens); kind 1 shows the toolbar's
 * title, picture and share button from the screen's current values.
 */
class WebActivityRunnable(private val activity: BaseWebActivity, private val kind: Int) : Runnable {
    override fun run() {
        val binding = activity.binding
        if (kind == 0) {
            (binding.eventMillis as View).visibility = View.GONE
            return
        }
        (binding.extraBytes as TextView).text = activity.title ?: ""
        val pic = binding.encodedPayload as ImageView
        val picUrl = activity.pic
        pic.visibility = if (picUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!picUrl.isNullOrEmpty()) Glide.with(activity).load(picUrl).into(pic)
        (binding.autoMetadata as View).visibility = if (activity.share.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
