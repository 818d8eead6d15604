/*
 * Handles the back and clear buttons of AutoSuggestDialogFragment's search toolbar. It works
 * directly on that fragment's binding, options list and adapter, so the fragment's view and
 * adapter must already be set up before a click arrives.
 */
package app.assessment.ui2

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import toolbar.SearchToolbarBinding

// Type 0 hides the keyboard and closes the dialog; any other type clears the search.
class SearchClickListener2(
    val dialogFragmentAddItem: AutoSuggestDialogFragment, val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = dialogFragmentAddItem.requireActivity()
                SearchToolbarBinding.bind(dialogFragmentAddItem.binding.toolbar).etSearch.apply {
                    val imm = ContextCompat.getSystemService(
                        activity, InputMethodManager::class.java
                    )
                    // Hides the keyboard before dismissing, using the search field's window token.
                    imm?.hideSoftInputFromWindow(windowToken, 0)
                }
                dialogFragmentAddItem.dismiss()
            }
            else -> {
                SearchToolbarBinding.bind(dialogFragmentAddItem.binding.toolbar).etSearch.apply {
                    // Clearing the text does not by itself restore the list, so options is rebuilt
                    // below.
                    text.clear()
                    val chipItems = dialogFragmentAddItem.options
                    // Selected options are kept at the front. For example, if one option is
                    // selected, the list becomes that option followed by all of sourceOptions.
                    val checkedItems = chipItems.filter {
                        it.isSelected
                    }
                    chipItems.clear()
                    chipItems.addAll(checkedItems)
                    chipItems.addAll(dialogFragmentAddItem.sourceOptions)
                    // Needed because options was changed in place and the adapter holds that same
                    // list.
                    dialogFragmentAddItem.adapter.notifyDataSetChanged()
                }
            }
        }

    }
}
