/*
 * Adds and removes user tags on the edit screen, keeping the userTags set and the chip group in
 * step and enabling the save button after each change. Adding reads the tag field. Each new chip
 * gets a close listener of this same class with action 2, so removal treats the view passed to
 * onClick as the chip.
 */
package app.files.listeners

import android.view.LayoutInflater
import android.view.View
import com.cysalix.eka.R as ResourceIds
import databinding.ActivityEditFileDetailsBinding
import com.google.android.material.chip.Chip
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity

class TagChipClickListener2(
    val binding: ActivityEditFileDetailsBinding,
    val userTags: MutableSet<String>,
    val activity: EditFileDetailsActivity,
    val action: Int   // 0 = add, 1 and 2 = remove by text, other = remove by char sequence
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            // -------------------------------
            // CASE 0: ADD TAG
            // -------------------------------
            0 -> {
                val input = binding.etTags
                input.clearComposingText()
                // Whitespace-only input trims to empty and just clears the field; for a duplicate,
                // add returns false and the else branch clears the field without a new chip.
                val tagText = input.text?.trim()

                if (tagText.isNullOrEmpty()) {
                    input.setText("")

                } else if (userTags.add(tagText.toString())) {

                    val chip = LayoutInflater.from(activity)
                        .inflate(ResourceIds.layout.sa_selection_chip, null) as Chip
                    chip.text = tagText
                    chip.isClickable = false
                    chip.isFocusableInTouchMode = false
                    chip.setOnCloseIconClickListener(
                        TagChipClickListener2(binding, userTags, activity, 2)
                    )
                    // Index 0 puts the newest tag first in the group.
                    binding.cgTags.addView(chip, 0)
                    input.setText("")
                    binding.tilTags.endIconDrawable = null
                    activity.enableSaveButton()

                    // The 250 ms delay lets the chip insertion be laid out before tilTags.top
                    // is read.
                    binding.scrollView.postDelayed(
                        ScrollToFieldRunnable(binding, 1),
                        250
                    )

                } else {
                    input.setText("")
                }
            }

            // -------------------------------
            // CASES 1, 2: REMOVE TAG (by text)
            // -------------------------------
            1, 2 -> {
                // The view must be the Chip itself, which is what the close-icon listener
                // receives; the set entry is removed by the chip's text as a String.
                val chip = view as Chip
                binding.cgTags.removeView(chip)
                userTags.remove(chip.text.toString())
                activity.enableSaveButton()
            }

            // -------------------------------
            // OTHER: REMOVE TAG (by char sequence)
            // -------------------------------
            else -> {
                val chip = view as Chip
                binding.cgTags.removeView(chip)
                userTags.remove(chip.text)
                activity.enableSaveButton()
            }
        }
    }
}
