/*
 * Footer view that inflates the privacy policy footer layout and attaches a FooterClickListener to
 * its privacy policy text.
 */
package com.cysalix.eka.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui4.FooterClickListener
import com.cysalix.eka.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class PrivacyPolicyFooterView(context: Context, attributeSet: AttributeSet? = null)
    : ConstraintLayout(
    context,
    attributeSet) {
    init {
        // Unwrap the component wrapper so inflation and the click handler use its base context
        val context = if (context is FragmentContextWrapper) context.baseContext else context
        LayoutInflater
            .from(context)
            .inflate(R.layout.privacy_policy_footer_view, this, true)
        // The shadowing context only affects inflation and this listener, which receives the
        // constant 1; the superclass was already constructed with the original, possibly wrapped,
        // context.
        findViewById<TextView>(R.id.tv_privacy_policy).setOnClickListener(FooterClickListener(context, 1))
    }


}
