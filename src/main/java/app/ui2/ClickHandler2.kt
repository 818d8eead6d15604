/*
 * Runs one of several click actions chosen by the integer kind. The four untyped slots target,
 * first, second and third are cast to whatever types that branch expects, so the caller must fill
 * them in the matching order for the kind it passes, or the click throws a ClassCastException.
 * Kinds 1 and 2 act on file screens: kind 1 removes a tag chip and kind 2 starts duplicate
 * resolution behind a loading dialog. Kinds 3 to 6 and every other value first hide the soft
 * keyboard for a form view, then open a picker for a Question and pass it a selection callback.
 */
package app.ui2

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import callbacks.OptionCallback
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormAutoSuggestMulti
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormAutoSuggestSingle
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormDatePicker
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormMulti
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormSingle
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import com.cysalix.eka.files.ui.activity.ResolveFileDuplicatesActivity
import kotlinx.coroutines.launch
import databinding.ActivityEditFileDetailsBinding
import dialogs.DottedDialogFragment
import app.assessment.ui2.AutoSuggestDialogFragment
import app.assessment.ui2.AutoSuggestMultiFragment
import app.assessment.ui2.OptionPickerSheet
import app.assessment.ui2.QuestionOptionsDialog
import kotlin.jvm.internal.Ref
import app.files.viewmodel.resolveDuplicatesAction

/**
 * Each property is read only inside onClick, so the branch chosen by kind decides how target,
 * first, second and third are interpreted.
 */
class ClickHandler2(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Unified click dispatcher for ClickHandler2.
     * Dispatches to the handler selected by `kind`.
     */
    override fun onClick(v: View?) {
        // Values other than 1 to 6 fall into the else branch, so kind 0 or 7 also treats target as
        // a ViewFormSingle and opens the single option sheet.
        when (this.kind) {
            // Remove a derived tag chip
            1 -> {
                // The clicked chip is passed in as v, so the binding only has to provide the
                // ChipGroup to remove it from.
                val binding = this.target as ActivityEditFileDetailsBinding
                val derivedTagsDeleted = this.first as MutableList<String>
                val tag = this.second as String
                val activity = this.third as EditFileDetailsActivity
                val chip = v as Chip
                binding.cgTags.removeView(chip)
                // The removed tag is appended to the caller's mutable list, so the list the
                // activity holds records the deletion; a tag clicked twice would be appended
                // twice.
                derivedTagsDeleted.add(tag)
                activity.enableSaveButton()
            }

            // Resolve file duplicates
            2 -> {
                val activity = this.target as ResolveFileDuplicatesActivity
                val retainDocuments = this.first as List<*>
                val deleteDocuments = this.second as List<*>
                val supportFragmentManager = activity.supportFragmentManager
                // The loading dialog is shown before the work is launched and stored on the
                // activity, so code that holds the activity can reach it and dismiss it later.
                val dottedDialog = DottedDialogFragment()
                dottedDialog.dotColor = Color.parseColor("#FFFFFF")
                dottedDialog.dotAlpha = 1.0f
                dottedDialog.dotSize = 32
                dottedDialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                activity.loadingDialog = dottedDialog
                val myFilesVM = activity.myFilesVM
                // The loading flag is set synchronously, before the coroutine starts, so observers
                // see loading from the moment of the click.
                myFilesVM.loadingMutable.value = true
                // The work runs in viewModelScope, so it outlives this click and is cancelled with
                // the view model; the AlertDialog in third is dismissed right after launch,
                // without waiting for the coroutine, and both lists are cast unchecked to
                // List<String>.
                myFilesVM.viewModelScope.launch {
                    myFilesVM.resolveDuplicatesAction(retainDocuments as List<String>, deleteDocuments as List<String>)
                }
                (this.third as AlertDialog).dismiss()
            }

            3 -> {
                val qun = this.target as ViewFormAutoSuggestMulti
                val onOptionSelected = this.first as OptionCallback
                val question = this.second as Question
                val fragmentManager = this.third as FragmentManager

                // The keyboard is hidden with the form view's own window token before the dialog
                // opens, so it is not left on screen behind the picker.
                val imm = qun.context.getSystemService("input_method")
                val selView: View? = qun as View?
                (imm as InputMethodManager).hideSoftInputFromWindow(
                    selView!!.windowToken,
                    0
                )
                val dialogFragment = AutoSuggestMultiFragment()
                // The OptionCallback is handed to the fragment, which reports the chosen options
                // back through it.
                dialogFragment.callback = onOptionSelected
                dialogFragment.question = question
                dialogFragment.show(fragmentManager, "ViewFormAutoSuggestSingle")
            }

            4 -> {
                val qun = this.target as ViewFormAutoSuggestSingle
                // The function type cast is unchecked at runtime; a lambda with the wrong
                // parameter type fails only when the fragment calls it.
                val onOptionSelected = this.first as (List<AnswerMultiGroup>) -> Unit
                val question = this.second as Question
                val fragmentManager = this.third as FragmentManager

                val imm = qun.context.getSystemService("input_method")
                val selView: View? = qun as View?
                (imm as InputMethodManager).hideSoftInputFromWindow(
                    selView!!.windowToken,
                    0
                )
                val dialogFragment = AutoSuggestDialogFragment()
                dialogFragment.onOptionSelected = onOptionSelected
                dialogFragment.question = question
                dialogFragment.show(fragmentManager, "ViewFormAutoSuggestSingle")
            }

            5 -> {
                val spikeBase = this.target as ViewFormDatePicker
                // Min and max arrive as Ref.ObjectRef, so their element is read at click time and
                // any later change made through the same refs is seen here.
                val minDate = this.first as Ref.ObjectRef<*>
                val maxDate = this.second as Ref.ObjectRef<*>

                val ctx = spikeBase.getContext()
                val systemService: Any = ctx.getSystemService("input_method")
                val inputMethodManager: InputMethodManager = systemService as InputMethodManager
                val v2: View = spikeBase as View
                val windowToken = v2.getWindowToken()
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                // All three arguments may be null, because each element and third is cast to
                // String? rather than String.
                spikeBase.showDatePicker(
                    minDate.element as String?,
                    maxDate.element as String?,
                    this.third as String?
                )
            }

            6 -> {
                val spec = this.target as ViewFormMulti
                // This callback takes a list of Option, which fits the multi select dialog,
                // whereas the else branch takes a single Option.
                val onOptionSelected = this.first as (List<Option>) -> Unit
                val question = this.second as Question
                val fragmentManager = this.third as FragmentManager

                val imm = spec.context.getSystemService("input_method")
                val container: View? = spec as View?
                (imm as InputMethodManager).hideSoftInputFromWindow(
                    container!!.windowToken,
                    0
                )
                val formMultiBottomSheet = QuestionOptionsDialog()
                formMultiBottomSheet.onOptionSelected = onOptionSelected
                formMultiBottomSheet.question = question
                formMultiBottomSheet.show(fragmentManager, "FormMultiBottomSheet")
            }

            else -> {
                val spec = this.target as ViewFormSingle
                // The single choice callback receives one Option, and OptionPickerSheet is given
                // it along with the question.
                val onOptionSelected = this.first as (Option) -> Unit
                val question = this.second as Question
                val fragmentManager = this.third as FragmentManager

                val imm = spec.context.getSystemService("input_method")
                val container: View? = spec as View?
                (imm as InputMethodManager).hideSoftInputFromWindow(
                    container!!.windowToken,
                    0
                )
                val formMultiBottomSheet = OptionPickerSheet()
                formMultiBottomSheet.onOptionSelected = onOptionSelected
                formMultiBottomSheet.question = question
                formMultiBottomSheet.show(fragmentManager, "FormMultiBottomSheet")
            }
        } // end when(kind)
    }
}
