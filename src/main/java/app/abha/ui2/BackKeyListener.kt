/*
 * Handles key presses on dialogs, with kind choosing which sheet the untyped fragment is cast to.
 * Kinds 0 and 1 finish the hosting activity on back, ending the whole screen rather than just the
 * sheet. Any other kind treats the fragment as an assessment sheet: on back release it hides the
 * keyboard, then either closes the sheet on the thank-you page or prepares the page below the top,
 * pops one entry and refreshes after 200 ms.
 */
package app.abha.ui2

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import app.assessment.ui2.AssessmentBaseFragment
import app.assessment.ui2.AssessmentBottomSheet
import app.assessment.ui2.QuestionFragment
import app.assessment.ui2.QuestionFragment4
import app.assessment.ui2.SaFormFragment
import app.assessment.ui2.SaQuestionFragment
import app.assessment.ui2.SaTextFragment
import app.assessment.ui2.SaThankYouFragment
import app.assessment.ui2.SearchQuestionFragment
import androidx.core.content.ContextCompat

class BackKeyListener(private val fragment: Any, private val kind: Int) : DialogInterface.OnKeyListener {

    // keyCode 4 is KEYCODE_BACK, action 1 is ACTION_UP
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                val scanInfoSheet = fragment as AbhaScanInfoBottomSheet
                var handled = false
                // The action is not checked, so both the down and up events of back call finish
                // and each is consumed; other keys return false.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    scanInfoSheet.requireActivity().finish()
                    handled = true
                }
                return handled
            }

            1 -> {
                val hipsSheet = fragment as SuggestedHipsBottomSheet
                var handled = false
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    hipsSheet.requireActivity().finish()
                    handled = true
                }
                return handled
            }

            else -> {
                val baseFragment = fragment as AssessmentBottomSheet
                // Only a back release is handled and the down event returns false; event is
                // asserted non-null only once the key code is back.
                if (keyCode != KeyEvent.KEYCODE_BACK || event!!.action != KeyEvent.ACTION_UP) {
                    return false
                }
                val context = baseFragment.requireContext()
                val ssaLinearLayout = baseFragment.binding.root as LinearLayout
                val inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager::class.java)
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(ssaLinearLayout.windowToken, 0)
                }
                val ssaFragmentManager = baseFragment.childFragmentManager
                // fragments.size counts the child fragments currently added, not back-stack
                // entries; index size - 2 is the one added before the top.
                var ssaBackStackSize2 = ssaFragmentManager.fragments.size
                val ssaTopFragment = baseFragment.getTopFragment()
                if (ssaTopFragment is SaThankYouFragment) {
                    baseFragment.dismissAllowingStateLoss()
                } else {
                    if (ssaBackStackSize2 > 1) {
                        val fragment2 = baseFragment.childFragmentManager.fragments[ssaBackStackSize2 - 2]
                        // updateProgress runs for any base fragment, while notifyListener runs
                        // only when none of the specific types below matched.
                        val isBase = fragment2 is AssessmentBaseFragment
                        if (isBase) {
                            (fragment2 as AssessmentBaseFragment).updateProgress()
                        }
                        if (fragment2 is SaTextFragment) {
                            fragment2.optionFragment?.resetUploadStates()
                        } else if (fragment2 is QuestionFragment) {
                            fragment2.optionsFragment?.resetUploadState()
                        } else if (fragment2 is QuestionFragment4) {
                            fragment2.selectionFragment?.resetState()
                        } else if (fragment2 is SaQuestionFragment) {
                            fragment2.optionsFragment?.resetUploadState()
                        } else if (fragment2 is SaFormFragment) {
                            fragment2.saveQuestionAnswers()
                        } else if (isBase) {
                            (fragment2 as AssessmentBaseFragment).notifyListener()
                        }
                        // Checked on its own, so a search page's selections are cleared even if an
                        // earlier branch also ran.
                        if (fragment2 is SearchQuestionFragment) {
                            fragment2.selectedOptions.clear()
                        }
                    }
                    val backStack = baseFragment.childFragmentManager.backStackEntryCount
                    // Pops only above one entry, so the first page is never popped.
                    if (backStack > 1) {
                        baseFragment.childFragmentManager.popBackStack()
                    }
                    // popBackStack is asynchronous, so the refresh is posted 200 ms later on the
                    // sheet's view; with no view, no refresh happens.
                    val handler = baseFragment.view
                    if (handler != null) {
                        handler.postDelayed({ baseFragment.refreshCurrentPage() }, 200L)
                    }
                }
                // Every back release reaching here is consumed, so the dialog's own back handling
                // does not close the sheet.
                return true
            }
        }
    }
}
