/*
 * Custom ConstraintLayout that inflates the footer banner layout into itself and makes the banner
 * clickable.
 */
package com.cysalix.eka.files.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui4.FooterClickListener
import com.cysalix.eka.R
import resources.databinding.LearnMoreSmartHealthFooterViewBinding

class LearnMoreSmartHealthFooterView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to true, inflate returns this view, so the binding below searches
        // this layout for clBanner.
        val contentView = inflater.inflate(R.layout.learn_more_smart_health_footer_view, this, true)
        val binding = LearnMoreSmartHealthFooterViewBinding.bind(contentView)

        binding.clBanner.setOnClickListener(
            FooterClickListener(
                context, 2
            )
        )
    }
}
