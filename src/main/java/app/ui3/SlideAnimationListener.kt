/*
 * Bottom sheet callback shared by two sheet types, chosen by the view flag. While the sheet
 * slides, it moves the view_option card of the sheet's top child fragment up or down. For the
 * assessment sheet it also sets maxAttempts when the sheet expands or collapses. Each callback
 * except the generic state change casts fragment to the flagged type and calls the private
 * overload for that type.
 */
package app.ui3

import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.assessment.ui2.AssessmentBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.id as ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The fragment must match the view flag, or the cast in the callbacks throws ClassCastException.
 * middleOffset is the card's translationY in pixels when the sheet is fully expanded.
 */
internal class SlideAnimationListener(
    private val fragment: BottomSheetDialogFragment,
    private val middleOffset: Int,
    // 0 for GenericBottomSheetFragment, anything else for AssessmentBottomSheet
    private val view: Int
) :
    BottomSheetCallback() {
    /**
     * State changes are ignored for the generic sheet.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (view) {
            0 -> {
            }

            else -> {
                onStateChanged(fragment as AssessmentBottomSheet, 0, 0, newState)
            }
        }

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

        when (view) {
            0 -> {
                onSlide(fragment as GenericBottomSheetFragment, 0, slideOffset, 0)
            }

            else -> {
                onSlide(fragment as AssessmentBottomSheet, 0, slideOffset, 0)
            }
        }

    }

    private fun onSlide(
        assess: AssessmentBottomSheet,
        noText: Int,
        slideOffset: Float,
        text: Int
    ) {
        val topFragment = assess.getTopFragment()
        val bottomSheetTopButton =
            topFragment?.view?.findViewById<CardView>(ViewIds.view_option)
        if (bottomSheetTopButton != null) {
            // Translation moves linearly from minus a quarter of the window height at slideOffset
            // 0 to middleOffset at 1. With a 2000 px window, middleOffset 100 and slideOffset 0.5,
            // the start is -500 and the translation is 0.5 * -500 + 0.5 * 100 = -200. Negative
            // offsets, between hidden and collapsed, extrapolate past -500.
            val defaultOffset: Float = assess.requireActivity().window.decorView.height * 0.25f
            val animationStartOffset = -defaultOffset
            val animationEndOffset: Float = middleOffset.toFloat()
            val factor: Float = 1 - slideOffset
            val translation = factor * animationStartOffset + slideOffset * animationEndOffset
            bottomSheetTopButton.translationY = translation
        }
    }

    private fun onSlide(
        generic: GenericBottomSheetFragment,
        noText: Int,
        slideOffset: Float,
        text: Int
    ) {
        var currentFragment: Fragment? = null
        try {
            // The last fragment in the child manager is treated as the top one. Any exception
            // leaves it null, and the slide is then ignored.
            currentFragment = generic.childFragmentManager.fragments
                .filterIsInstance<Fragment>()
                .lastOrNull()
        } catch (e: Exception) {

        }

        val bottomSheetTopButton =
            currentFragment?.view?.findViewById<CardView>(IdRes.view_option)
        if (bottomSheetTopButton != null) {
            val defaultOffset: Float =
                fragment.requireActivity().window.decorView.height * 0.25f
            val animationStartOffset = -defaultOffset
            val animationEndOffset: Float = middleOffset.toFloat()
            val factor: Float = 1 - slideOffset
            val translation = factor * animationStartOffset + slideOffset * animationEndOffset
            bottomSheetTopButton.translationY = translation
        }
    }

    private fun onStateChanged(
        assess: AssessmentBottomSheet?,
        bottomSheetView: Int,
        noText: Int,
        newState: Int
    ) {
        // Expanded sets maxAttempts to 3 and collapsed sets it to 4, while every other state, such
        // as dragging or settling, leaves it unchanged.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                assess?.maxAttempts = 3
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                assess?.maxAttempts = 4
            }

        }

    }

    private fun onPageSelected(position: Int, options: View) {

    }
}
