package widgetkit

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatEditText

/**
 * The input an OTP view lays under its boxes: it takes the keys while the boxes show the code, so
 * its own text, cursor and background stay invisible.
 */
class OtpEditText(context: Context) : AppCompatEditText(context) {
    init {
        setTextColor(Color.TRANSPARENT)
        setBackgroundColor(Color.TRANSPARENT)
        isCursorVisible = false
        isLongClickable = false
    }

    /** The caret always stays after the last character. */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val end = text?.length ?: 0
        if (selStart != end || selEnd != end) setSelection(end) else super.onSelectionChanged(selStart, selEnd)
    }
}
