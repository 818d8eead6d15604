package app.doctorsearch.ui

import android.app.Activity
import android.text.Editable
import android.view.View
import com.cysalix.eka.discovery.ui.activity.CityMainActivity
import com.cysalix.eka.discovery.ui.activity.DoctorMainActivity
import base.BaseActivity
import fiamlistener.FiamActionListener
import fiamtypes.FiamActionType
import fiamdisplay.FiamManager
import fiamlog.FiamLogger

/**
 * tag selects the branch: 0 expects a CityMainActivity sink, 1 a DoctorMainActivity, and any other
 * value a FiamManager sink with an Activity payload.
 */
class ActionClickListener private constructor(
    private val tag: Int,
    private val payload: Any?,
    private val sink: Any?
) : View.OnClickListener {

    /**
     * tag must be 0 or 1 to match owner; any other value reaches the FiamManager branch and the
     * cast fails.
     */
    constructor(payload: Editable?, owner: BaseActivity, tag: Int) : this(tag, payload, owner)
    /**
     * Always uses tag 2, so only the dismissal branch runs.
     */
    constructor(owner: FiamManager, payload: Activity) : this(2, payload, owner)

    override fun onClick(view: View?) {
        when (tag) {
            0 -> {
                (payload as Editable?)?.clear()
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
            else -> {
                val manager = sink as FiamManager
                val holder = manager.actionHolder
                // The listener is notified before the message is removed. Clearing actionHolder
                // afterwards means a repeat click finds no holder to notify.
                if (holder != null) {
                    (holder as FiamActionListener).onDismissed(FiamActionType.CLICK)
                }
                FiamLogger.debug("Dismissing fiam")
                manager.removeDisplayedMessage(payload as Activity)
                manager.currentMessage = null
                manager.actionHolder = null
            }
        }
    }
}
