/*
 * Sets an expandable item's content area and its up and down icons to a fixed state chosen when
 * the listener is built.
 */
package app.consent.ui

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import layouts.ExpandableItemBinding

/**
 * Collapses (mode 0) or expands (any other mode) the content of an item.
 */
class VisibilityToggleListener(val binding: ExpandableItemBinding, val mode: Int) : View.OnClickListener {

    /**
     * The current visibility is never read, so repeated clicks leave the same state. After any
     * click exactly one icon is visible: the up icon when the content is shown.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                binding.contentLayout.visibility = ConstraintLayout.GONE
                binding.upIcon.visibility = AppCompatImageView.GONE
                binding.downIcon.visibility = AppCompatImageView.VISIBLE
            }

            else -> {
                binding.contentLayout.visibility = ConstraintLayout.VISIBLE
                binding.downIcon.visibility = AppCompatImageView.GONE
                binding.upIcon.visibility = AppCompatImageView.VISIBLE
            }
        }
    }
}
