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

/**
 * Adjusts the sheet once the dialog is shown, and only when design_bottom_sheet is found. Each
 * mode expects its own owner type.
 */
class BottomSheetShowListener(
    private val owner: BottomSheetDialogFragment,
    private val mode: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when (mode) {
            0 -> {
                val fragment = owner as SuggestedHipsBottomSheet
                // Mode 0 casts safely, so another dialog type leaves the sheet untouched. The
                // other modes throw instead.
                val dialog = di as? BottomSheetDialog
                val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
                // 30% of the screen height, e.g. 2000 px gives 600.
                val peekHeight = (fragment.requireActivity().resources.displayMetrics.heightPixels * 0.3).toInt()
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.maxHeight = peekHeight
                    // from() returns the behavior already attached to the same view, so all three
                    // calls act on one behavior.
                    BottomSheetBehavior.from(bottomSheet).setPeekHeight(200)
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            1 -> {
                val fragment = owner as GenericBottomSheetFragment
                val dialog = di as BottomSheetDialog
                val bottomSheet2 = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet2 != null) {
                    val behavior2 = BottomSheetBehavior.from(bottomSheet2)
                    val layoutParams = bottomSheet2.layoutParams
                    // The sheet is stretched to the full decor height and the peek height gets 75% of it, e.g.
                    // 2400 gives 1800.
                    layoutParams.height = fragment.requireActivity().window.decorView.height
                    bottomSheet2.layoutParams = layoutParams
                    behavior2.setPeekHeight((fragment.requireActivity().window.decorView.height * 0.75).toInt())
                    // bottom is read before the new params are laid out, so it still reflects the
                    // previous layout. E.g. bottom 2400 with decor 2400 gives 0.
                    val translationY = bottomSheet2.bottom - fragment.requireActivity().window.decorView.height
                    val slideListener = SlideAnimationListener(fragment, translationY, 0)
                    // The listener is added only when no equal one is already registered, which
                    // keeps repeated shows from stacking callbacks.
                    behavior2.addBottomSheetCallback(slideListener)
                }
            }
            2 -> {
                val dialog = di as BottomSheetDialog
                val bottomSheet3 = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet3 != null) {
                    val behavior3 = BottomSheetBehavior.from(bottomSheet3)
                    val layoutParams2 = bottomSheet3.layoutParams
                    // Modes 2 and 3 are identical and never use owner.
                    layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet3.layoutParams = layoutParams2
                    behavior3.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            3 -> {
                val dialog = di as BottomSheetDialog
                val bottomSheet4 = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet4 != null) {
                    val behavior4 = BottomSheetBehavior.from(bottomSheet4)
                    val layoutParams3 = bottomSheet4.layoutParams
                    layoutParams3.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet4.layoutParams = layoutParams3
                    behavior4.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            else -> {
                val fragment = owner as AssessmentBottomSheet
                val dialog = di as BottomSheetDialog
                val bottomSheet5 = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet5 != null) {
                    val behavior5 = BottomSheetBehavior.from(bottomSheet5)
                    val layoutParams4 = bottomSheet5.layoutParams
                    layoutParams4.height = fragment.requireActivity().window.decorView.height
                    bottomSheet5.layoutParams = layoutParams4
                    behavior5.setPeekHeight((fragment.requireActivity().window.decorView.height * 0.75).toInt())
                    val translationY2 = bottomSheet5.bottom - fragment.requireActivity().window.decorView.height
                    // The last argument is 1 here and 0 in the GenericBottomSheetFragment path,
                    // the only difference between the two.
                    val slideListener2 = SlideAnimationListener(fragment, translationY2, 1)
                    behavior5.addBottomSheetCallback(slideListener2)
                }
            }
        }
    }
}
