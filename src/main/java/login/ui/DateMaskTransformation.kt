/*
 * Shows up to eight typed characters as a date mask such as "12/34/5678", leaving the stored text
 * unchanged, and maps cursor positions both ways.
 */
package login.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DateMaskTransformation : VisualTransformation, OffsetMapping {

    override fun filter(text: AnnotatedString): TransformedText {
        var out = text.text
        if (out.length >= 8) out = out.slice(0..7)

        var masked = ""
        for (i in out.indices) {
            masked += out[i]
            // Add "/" after 2nd and 4th digits
            if ((i % 2 == 1) && (i < 4)) masked += "/"
        }

        return TransformedText(AnnotatedString(masked), DateMaskTransformation())
    }

    /**
     * Each slash before the offset shifts it right by one: raw 2 lands at 3, after "12/"; raw 5
     * lands at 7; past 8 clamps to 10.
     */
    override fun originalToTransformed(offset: Int): Int {
        if (offset <= 1) return offset
        if (offset <= 3) return offset + 1
        if (offset <= 8) return offset + 2
        return 10
    }

    /**
     * Inverse of originalToTransformed: masked 3 maps back to raw 2, masked 7 to 5, and anything
     * past 10 to 8.
     */
    override fun transformedToOriginal(offset: Int): Int {
        if (offset <= 2) return offset
        if (offset <= 5) return offset - 1
        if (offset <= 10) return offset - 2
        return 8
    }
}
