/*
 * An item-click listener whose activity parameter is typed Any and cast by action code. Code 0
 * expects CowinUserInfoActivity and any other code expects CreateProfileFragment; a mismatch
 * throws ClassCastException on the first click. The ids list must match the adapter's item order,
 * so that position picks the right key.
 */
package app.cowin.callbacks

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.TextInputLayout
import cowin.ui.CreateProfileFragment
import eka.care.cowin.ui.activity.CowinUserInfoActivity

internal class CowinUserInfoItemClickListener(
    private val action: Int,
    private val activity: Any,
    private val ids: List<String>,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (action) {
            0 -> {
                val cowinUserInfoActivity = activity as CowinUserInfoActivity
                cowinUserInfoActivity.hideKeyboard()
                // The clicked label is looked up in idTypeMap; a label missing from the map stores
                // null. The skew error is then cleared.
                cowinUserInfoActivity.selectedMonthValue = cowinUserInfoActivity.idTypeMap[ids[position]]
                (cowinUserInfoActivity.binding.skew as TextInputLayout).error = null
            }
            else -> {
                val createProfileFragment = activity as CreateProfileFragment
                createProfileFragment.hideKeyboard()
                // Same lookup as above, but in the fragment's pendingItems.
                createProfileFragment.selectedMonth = createProfileFragment.pendingItems[ids[position]]
                (createProfileFragment.binding.skew as TextInputLayout).error = null
            }
        }
    }
}
