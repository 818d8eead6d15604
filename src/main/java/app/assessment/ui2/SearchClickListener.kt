/*
 * Click handler that works directly on an AutoSuggestMultiFragment's search toolbar, candidate
 * list, loaded options and adapter.
 */
package app.assessment.ui2

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat

class SearchClickListener(
    val fragment: AutoSuggestMultiFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Mode 0 hides the keyboard and closes the dialog; any other mode clears the search.
        when (mode) {
            0 -> {
                val activity = fragment.requireActivity()
                val searchView = (fragment.binding.toolbar.etSearch as EditText)
                val inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager::class.java)
                // The keyboard is hidden using the search field's window token before dismissing;
                // this does nothing if the service is unavailable.
                inputMethodManager?.hideSoftInputFromWindow(searchView.windowToken, 0)
                fragment.dismiss()
            }
            else -> {
                val editText = (fragment.binding.toolbar.etSearch as EditText)
                editText.text.clear()
                // Resets the visible candidates to every loaded option, then refreshes the whole
                // list.
                fragment.candidates.clear()
                fragment.candidates.addAll(fragment.loadedOptions)
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
