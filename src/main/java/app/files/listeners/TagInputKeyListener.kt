/*
 * Turns text typed into a tag field into a chip when Enter is pressed, on either the edit-details
 * or the enter-details screen as chosen by mode. A trimmed, non-empty tag that tagsList accepts is
 * added to the set and shown as a chip at the front of the chip group. The field is then cleared
 * and the form is scrolled after a short delay. A blank or duplicate entry only clears the field.
 * Back calls the activity's onBackPressed once, guarded by a flag on that activity.
 */
package app.files.listeners

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.cysalix.eka.R.layout as LayoutRes
import databinding.ActivityEnterFileDetailsBinding
import databinding.ActivityEditFileDetailsBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import java.util.LinkedHashSet

// mode 0 handles the edit-details screen, any other value the enter-details screen
internal class TagInputKeyListener(
    private val binding: ViewBinding,
    private val tagsList: MutableSet<String>,
    private val activity: AppCompatActivity,
    private val mode: Int
) : View.OnKeyListener {

    /**
     * Only Enter and Back are consumed; other keys reach the field.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        when (mode) {
            0 -> {
                // Mode 0 requires an ActivityEditFileDetailsBinding and an EditFileDetailsActivity; a mismatch
                // throws ClassCastException.
                val formBinding = binding as ActivityEditFileDetailsBinding
                val editDetails = activity as EditFileDetailsActivity
                // Only Enter's key-down adds a tag. The key-up also returns true below but does
                // nothing.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    val editText =
                        formBinding.etTags
                    // Ends any IME composing state on the field before its text is read.
                    editText.clearComposingText()
                    // trim drops outer whitespace, so "  flu " becomes "flu" and a field holding
                    // only spaces counts as empty.
                    val tag = editText.text?.trim()
                    if (tag.isNullOrEmpty()) {
                        (editText).setText("")
                        // Blank input is consumed and cleared without touching tagsList or the
                        // chip group.
                        return true
                    }
                    // add returns false for a tag already in the set, so a second "flu" goes to
                    // the else branch, which only clears the field.
                    if (tagsList.add(tag.toString())) {
                        val chip: Chip = LayoutInflater.from(editDetails).inflate(
                            LayoutRes.sa_selection_chip, null
                        ) as Chip
                        chip.apply {
                            text = tag
                            isClickable = false
                            isFocusableInTouchMode = false
                            // The close-icon listener gets the same binding and tagsList, with 1
                            // as its last argument.
                            setOnCloseIconClickListener(TagChipClickListener2(formBinding, tagsList, editDetails, 1))
                        }
                        // Index 0 puts the newest chip first in cgTags.
                        formBinding.cgTags.addView(chip, 0)
                        (editText).setText("")
                        val inputLayout =
                            formBinding.tilTags
                        inputLayout.endIconDrawable = null
                        // Only the edit screen enables its save button when a tag is added. The
                        // enter-details branch has no such step.
                        editDetails.enableSaveButton()
                        // ScrollToFieldRunnable with 0 runs about 250 ms later, after the chip has
                        // been added to the group.
                        formBinding.scrollView.postDelayed(
                            ScrollToFieldRunnable(
                                formBinding,
                                0
                            ), 250
                        )
                    } else {
                        (editText).setText("")
                    }
                } else if (keyCode == KeyEvent.KEYCODE_BACK && !editDetails.isShared) {
                    // The flag is set before onBackPressed, so a second Back event, such as the
                    // key-up of the same press, no longer calls it.
                    editDetails.isShared = true
                    editDetails.onBackPressed()
                }
                // Enter and Back return true on both key-down and key-up, even when nothing was
                // done.
                return keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK
            }

            else -> {
                // Any non-zero mode requires an ActivityEnterFileDetailsBinding and an
                // EnterFileDetailsActivity.
                val enterBinding = binding as ActivityEnterFileDetailsBinding
                val enterDetails = activity as EnterFileDetailsActivity
                // Same key-down check, trimming, blank and duplicate rules as mode 0.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    val editText =
                        enterBinding.etTags
                    editText.clearComposingText()
                    val tag = editText.text?.trim()
                    if (tag.isNullOrEmpty()) {
                        (editText).setText("")
                        return true
                    }
                    if (tagsList.add(tag.toString())) {
                        val chip: Chip = LayoutInflater.from(enterDetails).inflate(
                            LayoutRes.sa_selection_chip, null
                        ) as Chip
                        chip.apply {
                            text = tag
                            isClickable = false
                            isFocusableInTouchMode = false
                            // This screen's chips use TagChipClickListener with 0, not
                            // TagChipClickListener2.
                            setOnCloseIconClickListener(TagChipClickListener(enterBinding, tagsList, 0))
                        }
                        enterBinding.cgTags.addView(chip, 0)
                        (editText).setText("")
                        val inputLayout =
                            enterBinding.tilTags
                        inputLayout.endIconDrawable = null
                        // Scrolls with ScrollToInputRunnable instead of ScrollToFieldRunnable, and
                        // no save button is enabled.
                        enterBinding.scrollView.postDelayed(
                            ScrollToInputRunnable(
                                enterBinding,
                                0
                            ), 250
                        )
                    } else {
                        (editText).setText("")
                    }
                } else if (keyCode == KeyEvent.KEYCODE_BACK && !enterDetails.showKeyboard) {
                    // Same one-time guard for Back as mode 0, using showKeyboard.
                    enterDetails.showKeyboard = true
                    enterDetails.onBackPressed()
                }
                // As in mode 0, Enter and Back are consumed on both key-down and key-up.
                return keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }
}
