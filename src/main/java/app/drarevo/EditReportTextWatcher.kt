/*
 * Checks one input of the edit-field form after each change and reports the form's values to the
 * bottom sheet that owns that form. The fragment's binding supplies the name, value and unit
 * texts, and its listener is the sheet whose updateFields stores them and re-enables the confirm
 * button. The value and name inputs also show an error and disable the sheet's confirm button when
 * they become empty.
 */
package app.drarevo

import android.text.Editable
import android.text.TextWatcher
import app.res.strings.StringIds
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

// Watches one input of the edit field form (selected by i) and passes the current values to the bottom sheet.
class EditReportTextWatcher : TextWatcher {

    val fragment: EditWelviTixFieldFragment

    /**
     * Picks the branch in afterTextChanged: 0 checks the value input, 1 reports without any check,
     * and any other number checks the name input.
     */
    val i: Int

    constructor(editWelviTixFieldFragment: EditWelviTixFieldFragment, i: Int) {
        this.fragment = editWelviTixFieldFragment
        this.i = i
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    /**
     * Each branch reads all three texts from the binding, not only the edited one, so the sheet
     * always receives a full name, value and unit triple.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (i) {
            0 -> {
                //value
                if (editable != null && !editable.isEmpty()) {
                    fragment.binding!!.tilValue.error = null
                    fragment.listener
                        .updateFields(
                            fragment.binding!!.etName.text.toString(),
                            fragment.binding!!.etValue.text.toString(),
                            fragment.binding!!.etUnit.text.toString()
                        )
                } else {
                    // Leaves the sheet's stored values as they were; the confirm button stays off
                    // until a later non-empty edit reaches updateFields, which turns it on again.
                    fragment.binding!!.tilValue.error = fragment.requireActivity()
                        .getString(StringIds.add_value_here)
                    (fragment.listener.binding!!.quaternary as EkaButtonMedium).setEnable(false);
                }
            }
            1 -> {
                // This input may be empty, so an empty string is passed on and the confirm button
                // is still enabled.
                fragment.listener
                    .updateFields(
                        fragment.binding!!.etName.text.toString(),
                        fragment.binding!!.etValue.text.toString(),
                        fragment.binding!!.etUnit.text.toString()
                    )
            }
            else -> {
                //name
                if (editable != null && !editable.isEmpty()) {
                    fragment.binding!!.tilName.error = null
                    fragment.listener
                        .updateFields(
                            fragment.binding!!.etName.text.toString(),
                            fragment.binding!!.etValue.text.toString(),
                            fragment.binding!!.etUnit.text.toString()
                        )
                } else {
                    fragment.binding!!.tilName.error = fragment.requireActivity()
                        .getString(StringIds.test_name_empty)
                    (fragment.listener.binding!!.quaternary as EkaButtonMedium).setEnable(false)
                }
            }
        }
    }
}
