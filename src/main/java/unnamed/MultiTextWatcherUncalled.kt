// Parts that R8 merged into MultiTextWatcher and that nothing in the app calls, moved here unchanged; out of the build (README).
package unnamed

import app.abha.ui2.AbhaAddressFragment
import app.abha.ui2.AbhaMobileNumberFragment
import app.abha.ui2.ProvidersFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Job
import keyboard.KeyboardHider
import app.doctorsearch.ui.ActionClickListener
import app.doctorsearch.ui.CitySearchDebounce
import app.doctorsearch.ui.DoctorSearchDebounce
import toolbar.SearchToolbarBinding
import kotlin.jvm.internal.Ref
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.cysalix.eka.discovery.ui.activity.CityMainActivity
import com.cysalix.eka.discovery.ui.activity.DoctorMainActivity
import com.cysalix.eka.files.ui.activity.FilesSearchActivity
import eka.care.uhi.presentation.ui.activity.SearchHealthCareProvidersActivity
import kotlinx.coroutines.launch

/**
 * Handles text changes for several search and input screens, chosen by kind. target and host must
 * be the types that kind casts them to. For kinds 4 and 11, onTextChanged hides result views,
 * while afterTextChanged schedules searches or restores views.
 */
class MultiTextWatcherUncalled(val kind: Int, val target: Any?, val host: Any?) {

    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            // Kind 4: every change hides the list, title and dividers and makes the results
            // invisible. A length of 1 to 3 also sets an error on the activity's input; for
            // example, "abc" gets the error, but "abcd" or empty text does not. s must be
            // non-null.
            4 -> {
                val binding = target as CrossSellBottomSheetBinding
                (binding.contentView as RecyclerView).visibility = View.GONE
                (binding.titleView as MaterialTextView).visibility = View.GONE
                (binding.topDivider as View).visibility = View.GONE
                (binding.bottomDivider as View).visibility = View.GONE
                (binding.resultsView as RecyclerView).visibility = View.INVISIBLE
                val length = s!!.length
                if (length in 1..3) {
                    val activityBinding = (host as SearchHealthCareProvidersActivity).binding
                    (activityBinding.actionView as EditText).error = "Please enter more than 3 characters"
                }
            }
            // Kind 11 does the same for ProvidersFragment, whose binding must be non-null whenever
            // the length is 1 to 3.
            11 -> {
                val binding = target as SeldaTroBinding
                (binding.listView as RecyclerView).visibility = View.GONE
                (binding.actionView as ConstraintLayout).visibility = View.GONE
                (binding.messageView as RecyclerView).visibility = View.INVISIBLE
                val length = s!!.length
                if (length in 1..3) {
                    val fragmentBinding = (host as ProvidersFragment).binding!!
                    (fragmentBinding.inputView as EditText).error = "Please enter more than 3 characters"
                }
            }
        }
    }

    fun afterTextChanged(editable: Editable?) {
        when (kind) {
            // Kind 2: target holds the pending city search job. The job is cancelled on every
            // change, so only the newest text leads to a search.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val jobRef = target as Ref.ObjectRef<Job?>
                jobRef.element?.cancel(null)
                val length = editable.toString().length
                val activity = host as CityMainActivity
                // Non-empty text shows the city list and clear button, sets the query, and binds
                // the clear button to this editable. A new debounced job is then stored back in
                // jobRef for the next change to cancel.
                if (length > 0) {
                    activity.showFragment(activity.cityListFragment)
                    ((activity.binding.toolbar as SearchToolbarBinding).ivClear as ImageView).visibility = View.VISIBLE
                    activity.getCityViewModel().searchQuery.setValue(editable.toString())
                    ((activity.binding.toolbar as SearchToolbarBinding).ivClear as ImageView).setOnClickListener(
                        ActionClickListener(editable, activity, 0)
                    )
                    // restart the delayed search
                    jobRef.element = MainScope().launch(
                        block = CitySearchDebounce(editable, activity)
                    )
                } else {
                    ((activity.binding.toolbar as SearchToolbarBinding).ivClear as ImageView).visibility = View.GONE
                    // Empty text hides the clear button, runs an empty search, resets the query
                    // and returns to the recent-city list.
                    activity.getCityViewModel().search("")
                    activity.getCityViewModel().searchQuery.setValue("")
                    activity.showFragment(activity.recentCityListFragment)
                }
            }
            // Kind 3 follows the same cancel-then-restart pattern for doctors. Here the query is
            // set before the list is shown, and empty text resets the query without calling
            // search.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val jobRef = target as Ref.ObjectRef<Job?>
                jobRef.element?.cancel(null)
                val length = editable.toString().length
                val activity = host as DoctorMainActivity
                if (length > 0) {
                    activity.getViewModel().searchQuery.setValue(editable.toString())
                    activity.showFragment(activity.doctorListFragment)
                    ((activity.binding.h as SearchToolbarBinding).ivClear as ImageView).visibility = View.VISIBLE
                    ((activity.binding.h as SearchToolbarBinding).ivClear as ImageView).setOnClickListener(
                        ActionClickListener(editable, activity, 1)
                    )
                    // restart the delayed search
                    jobRef.element = MainScope().launch(
                        block = DoctorSearchDebounce(editable, activity)
                    )
                } else {
                    ((activity.binding.h as SearchToolbarBinding).ivClear as ImageView).visibility = View.GONE
                    activity.getViewModel().searchQuery.setValue("")
                    activity.showFragment(activity.recentDoctorListFragment)
                }
            }
            // Kind 4: a length over 3 posts a delayed search on the main looper after 1000 ms,
            // carrying the length at posting time. Each change posts its own runnable; for
            // example, typing "abcde" posts two, with lengths 4 and 5.
            4 -> {
                if (editable!!.length > 3) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        DelayedSearchRunnable(
                            editable.length,
                            editable,
                            host as SearchHealthCareProvidersActivity,
                            9
                        ),
                        1000L
                    )
                }
                // Clearing the text restores the list, title and dividers that onTextChanged hid;
                // the results view keeps its state.
                if (editable.length == 0) {
                    val binding = target as CrossSellBottomSheetBinding
                    (binding.contentView as RecyclerView).visibility = View.VISIBLE
                    (binding.titleView as MaterialTextView).visibility = View.VISIBLE
                    (binding.topDivider as View).visibility = View.VISIBLE
                    (binding.bottomDivider as View).visibility = View.VISIBLE
                }
            }
            // Kind 8: any non-empty text posts a delayed runnable for AbhaAddressFragment after
            // 1000 ms. Empty text shows the message view and hides the hint and error views.
            8 -> {
                if (editable!!.length > 0) {
                    val sLen = editable.length
                    Handler(Looper.getMainLooper())
                        .postDelayed(DelayedSearchRunnable(sLen, editable, host as AbhaAddressFragment, 11), 1000L)
                } else {
                    val binding = target as SeldaTroBinding
                    (binding.messageView as TextView).visibility = View.VISIBLE
                    (binding.hintView as TextView).visibility = View.GONE
                    (binding.errorView as TextView).visibility = View.GONE
                }
            }
            // Kind 9 submits the moment the text is exactly 10 characters; 9 or 11 characters
            // trigger nothing.
            9 -> {
                if (editable!!.length == 10) {
                    (host as AbhaMobileNumberFragment).submitMobileNumber()
                }
            }
            // Kind 11 applies kind 4's delay rule to ProvidersFragment, and empty text shows the
            // list and action views again.
            11 -> {
                if (editable!!.length > 3) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        DelayedSearchRunnable(
                            editable.length,
                            editable,
                            host as ProvidersFragment,
                            12
                        ),
                        1000L
                    )
                }
                if (editable.length == 0) {
                    val binding = target as SeldaTroBinding
                    (binding.listView as RecyclerView).visibility = View.VISIBLE
                    (binding.actionView as ConstraintLayout).visibility = View.VISIBLE
                }
            }
            // Kind 14 casts host to the form binding and target to the activity. A null or empty
            // editable hides the clear button and clears the search; otherwise isSearching is set
            // and the clear button is shown.
            14 -> {
                val bindingA = host as InputFormBinding
                val activity = target as FilesSearchActivity
                if (editable != null && editable.length > 0) {
                    activity.isSearching = true
                    (bindingA.ivClear as ImageView).visibility = View.VISIBLE
                } else {
                    (bindingA.ivClear as ImageView).visibility = View.GONE
                    activity.clearSearch()
                }
            }
            // Kind 16 ignores the text and installs the keyboard-hide listener on target after
            // every change.
            16 -> {
                (host as KeyboardHider).setupKeyboardHideListener(target as View)
            }
        }
    }
}
