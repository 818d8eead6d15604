/*
 * Sizes the Material bottom sheet inside a dialog as soon as the dialog is shown, choosing the
 * layout by mode. Each branch looks up the design_bottom_sheet view and does nothing if it is
 * absent. Mode 0 caps SuggestedHipsBottomSheet at 30% of screen height and expands it. Modes 2 and
 * 3 fill the parent and expand. Mode 1 and every other mode stretch the sheet to the window's
 * decor height, peek at 75% of it and attach a SlideAnimationListener.
 */
package app.abha.ui2

import android.view.ViewGroup
import android.content.DialogInterface
import android.view.View
import app.assessment.ui2.AssessmentBottomSheet
import app.ui3.GenericBottomSheetFragment
import app.ui3.SlideAnimationListener
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetShowListener(
    private val owner: BottomSheetDialogFragment,
    private val mode: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when (mode) {
            0 -> {
                val fragment = owner as SuggestedHipsBottomSheet
                // The safe cast lets a dialog of another type pass without changes, while the
                // other modes cast hard and throw on one.
                val dialog = di as? BottomSheetDialog
                val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
                // For a display 2400 px tall this is 720 px, and it is used as the maximum height,
                // not the peek height.
                val peekHeight = (fragment.requireActivity().resources.displayMetrics.heightPixels * 0.3).toInt()
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.maxHeight = peekHeight
                    // The peek height is a fixed 200 px, while STATE_EXPANDED below opens the
                    // sheet at once, up to the 30% cap.
                    BottomSheetBehavior.from(bottomSheet).setPeekHeight(200)
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            1 -> {
                val fragment = owner as GenericBottomSheetFragment
                val dialog = di as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    // The sheet is stretched to the full decor height and the peek height gets 75% of it, e.g.
                    // 2400 gives 1800.
                    layoutParams.height = fragment.requireActivity().window.decorView.height
                    bottomSheet.layoutParams = layoutParams
                    behavior.setPeekHeight((fragment.requireActivity().window.decorView.height * 0.75).toInt())
                    // bottom is read right after the new layout params are set and before the
                    // layout pass they trigger, so it reflects the sheet's earlier position; for
                    // example, bottom 2400 with decor height 2400 gives 0.
                    val translationY = bottomSheet.bottom - fragment.requireActivity().window.decorView.height
                    // Mode 1 passes 0 to SlideAnimationListener, while the else branch passes 1
                    // for AssessmentBottomSheet.
                    val slideListener = SlideAnimationListener(fragment, translationY, 0)
                    behavior.addBottomSheetCallback(slideListener)
                }
            }
            2 -> {
                val dialog = di as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    // Modes 2 and 3 are identical and never use owner.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    // Expanding right away shows the full-height sheet without the user dragging
                    // it up.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            3 -> {
                val dialog = di as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            else -> {
                // The sizing is the same as mode 1, but for AssessmentBottomSheet; a decor height
                // of 2400 px gives a peek height of 1800 px.
                val fragment = owner as AssessmentBottomSheet
                val dialog = di as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = fragment.requireActivity().window.decorView.height
                    bottomSheet.layoutParams = layoutParams
                    behavior.setPeekHeight((fragment.requireActivity().window.decorView.height * 0.75).toInt())
                    val translationY2 = bottomSheet.bottom - fragment.requireActivity().window.decorView.height
                    val slideListener2 = SlideAnimationListener(fragment, translationY2, 1)
                    behavior.addBottomSheetCallback(slideListener2)
                }
            }
        }
    }
}
