/*
 * Wraps a login button layout that starts disabled at both the outer and inner levels. setActive
 * changes both levels together, and setLoading swaps the arrow for a Lottie loader. The two are
 * independent, so callers that want a loading button to be disabled have to call both.
 */
package com.cysalix.eka.widgets.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import com.airbnb.lottie.LottieAnimationView

class LoginButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflation has to happen before the inner btn_login is disabled, because that view only
     * exists afterwards.
     */
    init {
        LayoutInflater.from(context)
            .inflate(LayoutRes.view_login_button, this, true)
        this.isEnabled = false
        findViewById<ConstraintLayout>(IdRes.btn_login).isEnabled = false
    }

    fun setActive(isActive: Boolean) {
        findViewById<ConstraintLayout>(IdRes.btn_login).isEnabled = isActive
        // Updates the outer view too, so isEnabled on this component reflects the inner button's
        // state.
        this.isEnabled = isActive
    }

    /**
     * Only switches which view is visible between loader and arrow. Enabled state is left
     * unchanged.
     */
    fun setLoading(isLoading: Boolean) {
        val loader = findViewById<LottieAnimationView>(IdRes.img_loader)
        val arrow = findViewById<ImageView>(IdRes.img_arrow)
        if (isLoading) {
            loader.visibility = View.VISIBLE
            arrow.visibility = View.GONE
        } else {
            loader.visibility = View.GONE
            arrow.visibility = View.VISIBLE
        }
    }
}
