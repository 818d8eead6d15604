package unnamed

import android.text.Editable
import android.text.TextWatcher
import databinding.AbhaSessionBinding

/**
 * Watches one of the four-digit groups of the number typed across etAbhaNumber1..4 (index 0..3):
 * a full group moves the focus on to the next field, an emptied group back to the previous one.
 */
class OTPTextWatcher(
    private val binding: AbhaSessionBinding,
    private val index: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val fields = listOf(binding.etAbhaNumber1, binding.etAbhaNumber2, binding.etAbhaNumber3, binding.etAbhaNumber4)
        val length = editable?.length ?: 0
        if (length == 4 && index + 1 < fields.size) {
            fields[index + 1].requestFocus()
        } else if (length == 0 && index > 0) {
            fields[index - 1].requestFocus()
        }
    }
}
