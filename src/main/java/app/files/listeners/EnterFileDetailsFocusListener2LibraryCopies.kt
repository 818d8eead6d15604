// Library internals that R8 merged into EnterFileDetailsFocusListener2, moved here unchanged: no caller builds these roles
// (Material's text field end-icon focus handlers, jc.*). Like the other library copies, this file stays out of the build
// (README, "Parts out of the build").
package app.files.listeners

import android.view.View

class EnterFileDetailsFocusListener2LibraryCopies(
    private val target: Any,
    private val branch: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (branch) {
            3 -> {
                val holder = target as jc.d_2
                holder.t(holder.u())
            }
            else -> {
                val touchTarget = target as jc.i_2
                touchTarget.l = hasFocus
                touchTarget.q()
                if (!hasFocus) {
                    touchTarget.t(false)
                    touchTarget.m = false
                }
            }
        }
    }
}
