/*
 * Routes a touch-down on a clickable span in a TextView to the supplied handler with that span's
 * URL, and passes every other touch to LinkMovementMethod.
 */
package app.analytics

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import logging.LogConfig

// Hands the URL of a touched link to linkHandler instead of opening it.
class LinkClickMovementMethod(private val linkHandler: (url: String) -> Unit) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        try {
            val action = event.action

            if (action == MotionEvent.ACTION_DOWN) {
                var x = event.x
                var y = event.y
                // Converts the touch from view coordinates to text-layout coordinates by removing
                // padding and adding scroll, so the offset lookup finds the character under the
                // finger.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)

                val link = buffer.getSpans(off, off, ClickableSpan::class.java)

                if (link.isNotEmpty()) {
                    // Only the first span at the touched offset is used; if the cast or lookup
                    // throws, the catch below logs it in debug builds and super handles the touch.
                    linkHandler.invoke((link[0] as URLSpan).url)
                    // Returning here skips super, so the default link handling does not also run
                    // for this touch.
                    return false
                }
            }
        } catch (e: Exception) {
            if (LogConfig.isDebug) {
                Log.e("log", "In LinkMovement::onTouchEvent() = ", e)
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

}
