/*
 * Clears a search field and resets a search screen when clicked. The tag picks the branch: it
 * casts the stored sink to the city or doctor activity, empties the Editable, sets that view
 * model's search query to an empty string and shows the recent-list fragment. The private
 * constructor keeps the owner as an untyped sink that onClick casts back.
 */
package app.doctorsearch.ui

import android.text.Editable
import android.view.View
import com.cysalix.eka.discovery.ui.activity.CityMainActivity
import com.cysalix.eka.discovery.ui.activity.DoctorMainActivity
import base.BaseActivity

/**
 * tag selects the branch: 0 expects a CityMainActivity sink, 1 a DoctorMainActivity.
 */
class ActionClickListener private constructor(
    private val tag: Int,
    private val payload: Any?,
    private val sink: Any?
) : View.OnClickListener {

    /**
     * tag must be 0 or 1 to match owner; any other value does nothing.
     */
    constructor(payload: Editable?, owner: BaseActivity, tag: Int) : this(tag, payload, owner)

    override fun onClick(view: View?) {
        when (tag) {
            0 -> {
                (payload as Editable?)?.clear()
                // A sink that is not the activity type its tag expects makes this cast throw
                // ClassCastException.
                val activity = sink as CityMainActivity
                activity.getCityViewModel().searchQuery.value = ""
                activity.showFragment(activity.recentCityListFragment)
            }
            1 -> {
                (payload as Editable?)?.clear()
                val activity = sink as DoctorMainActivity
                activity.getViewModel().searchQuery.value = ""
                activity.showFragment(activity.recentDoctorListFragment)
            }
        }
    }
}
