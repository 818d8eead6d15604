/*
 * Receives search events for FilesSearchActivity. Kind 0 takes the query text and either starts a
 * search or resets it; any other kind shows a centered error toast.
 */
package app.files.listeners

import android.util.Log
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.cysalix.eka.files.ui.activity.FilesSearchActivity
import logging.LogConfig
import app.resources3.StringResources

class SearchResultHandler(val activity: FilesSearchActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> { val activity = activity as FilesSearchActivity
                it as Vf.a_2
                activity.searchStr = (it.a as TextView).text.toString().also { msg ->
                    if (LogConfig.debugLogEnabled) Log.d("log", "searchStr = $msg") }
                // The trimmed query needs at least two characters. For example, " a " becomes "a",
                // which has length 1, so the search resets instead.
                activity.searchStr = activity.searchStr.trim()
                if (activity.searchStr.length > 1) {
                    // Vitals mode shows the lab fragment's loader and asks the view model for lab
                    // parameters; otherwise document results load.
                    if (activity.searchVitals) {
                        activity.labParametersFragment.showLoading()
                        activity.myFilesVM.getLabsParamsList(activity.searchStr)
                    } else {
                        activity.loadSearchResults()
                    }
                } else {
                    activity.resetSearch()
                }

            }
            else -> { val activity = activity as FilesSearchActivity
                it as String
                // The incoming String is not displayed; the toast always uses the common error
                // text.
                val customToast = Toast.makeText(activity, activity.resources.getString(StringResources.common_error_msg), Toast.LENGTH_LONG)
                customToast.setGravity(Gravity.CENTER, 0, 0)
                customToast.show()
 }
        }
    }
}
