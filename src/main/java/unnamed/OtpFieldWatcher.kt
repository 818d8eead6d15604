/*
 * Switches focus between Aadhaar number input fields as their text changes, and only
 * `afterTextChanged` does any work.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import app.lambdas.AadhaarCheckBinding
import com.google.android.material.textfield.TextInputEditText

// Moves focus between the Aadhaar number fields once a block of four digits is typed or cleared.
internal class OtpFieldWatcher(
    private val binding: AadhaarCheckBinding,
    private val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * With `kind` 0, reaching exactly four characters focuses `targetField`. With other kinds,
     * four characters focus `nextField` and an empty field focuses `previousField`. Lengths 1–3
     * leave focus where it is.
     */
    override fun afterTextChanged(s: Editable) {
        when (kind) {
            0 -> {
                if (s.length == 4) (binding.targetField as TextInputEditText).requestFocus()
            }
            else -> when {
                s.length == 4 -> (binding.nextField as TextInputEditText).requestFocus()
                s.length == 0 -> (binding.previousField as TextInputEditText).requestFocus()
            }
        }
    }
}
