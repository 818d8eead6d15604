/*
 * Focus listener that clears the error on one TextInputLayout of a ScreenBinding when the watched
 * view gains focus. Index 0 picks thirdInputLayout, 1 picks container and any other index picks
 * fourthInputLayout. Losing focus changes nothing.
 */
package app.abha.ui2

import android.view.View
import app.binding.ScreenBinding
import com.google.android.material.textfield.TextInputLayout

class FocusErrorClearListener(
    private val binding: ScreenBinding,
    private val fieldIndex: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (fieldIndex) {
            0 -> if (hasFocus) (binding.thirdInputLayout as TextInputLayout).error = null
            1 -> if (hasFocus) (binding.container as TextInputLayout).error = null
            else -> if (hasFocus) (binding.fourthInputLayout as TextInputLayout).error = null
        }
    }
}
