/*
 * Advances focus through the fields of an AbhaSessionBinding as text is typed: kind names the
 * field being watched, and when that field's text reaches the length set for its kind, focus moves
 * to the next field. Kind 0 moves to secondField at 2 characters, kind 1 to thirdField at 4, and
 * any other kind to fourthField at 4. The same check runs in onTextChanged and afterTextChanged,
 * so one keystroke can request focus on the same field twice.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import databinding.AbhaSessionBinding

// Moves focus to the next input once the current one holds enough characters.
public class OtpFocusWatcher(
    val holder: AbhaSessionBinding,
    val kind: Int,
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        when (kind) {
            0 -> {
                // The test is equality, not at least, so pasting 3 characters into this field
                // leaves focus where it is.
                if (s.length == 2) {
                    (holder.secondField as TextInputEditText).requestFocus()
                }
            }
            1 -> {
                if (s.length == 4) {
                    (holder.thirdField as TextInputEditText).requestFocus()
                }
            }
            else -> {
                if (s.length == 4) {
                    (holder.fourthField as TextInputEditText).requestFocus()
                }
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        when (kind) {
            0 -> {
                if (s.length == 2) {
                    (holder.secondField as TextInputEditText).requestFocus()
                }
            }
            1 -> {
                if (s.length == 4) {
                    (holder.thirdField as TextInputEditText).requestFocus()
                }
            }
            else -> {
                if (s.length == 4) {
                    (holder.fourthField as TextInputEditText).requestFocus()
                }
            }
        }
    }
}
