/*
 * Handles RecyclerView scroll-state changes for several unrelated screens, casting target to the
 * screen type that kind names. Kinds 0–3 hide the soft keyboard on every state change. Kinds 6–8
 * act only when scrolling settles to idle and read the first visible row of a linear list. Kind 7
 * then schedules a delayed task whenever that row differs from the activity's selected index.
 * Other kinds ignore state changes, and all scroll deltas go to the base listener.
 */
package app.discovery.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppUtils
import app.assessment.ui2.SaThankYouFragment
import logging.LogConfig
import app.callbacks.TaskRunnable
import com.cysalix.eka.discovery.ui.fragment.DoctorAutosuggestion
import com.cysalix.eka.engagement.assessment.ui.activity.SaResultActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity

/** Scroll listener shared by several screens; [kind] picks the behaviour for [target]. */
class ScrollStateListener(
    private val target: Any,
    private val kind: Int,
) : RecyclerView.OnScrollListener() {

    /**
     * Kinds 0–3 hide the keyboard on every state change, including the one that starts a drag.
     */
    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        // A target that does not match the screen type for its kind makes the cast throw
        // ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as CityAutosuggestionFragment
                AppUtils.hideKeyboard2(fragment.requireActivity())
            }
            1 -> {
                val fragment = target as DoctorAutosuggestion
                AppUtils.hideKeyboard2(fragment.requireActivity())
            }
            2 -> {
                val fragment = target as PopularCitiesFragment
                AppUtils.hideKeyboard2(fragment.requireActivity())
            }
            3 -> {
                val fragment = target as RecentlySearchedDoctorsFragment
                AppUtils.hideKeyboard2(fragment.requireActivity())
            }
            6 -> {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs once scrolling has
                // stopped, not during a drag or fling.
                if (newState == 0) {
                    val activity = target as SaResultActivity
                    val binding = activity.binding
                    // The cast assumes the list uses a LinearLayoutManager; any other manager
                    // throws here.
                    val lm = binding.rvDoctors.layoutManager as LinearLayoutManager
                    lm.findFirstVisibleItemPosition()
                }
            }
            7 -> {
                if (newState == 0) {
                    val activity = target as CowinBeneficiariesVer2Activity
                    val lm = activity.binding.rvWhatsMore.layoutManager as LinearLayoutManager
                    // findFirstVisibleItemPosition returns -1 (no position) when no row is
                    // visible, for example while the list is empty.
                    val firstVisible = lm.findFirstVisibleItemPosition()

                    val result = "firstVisible = $firstVisible, currentVisibleItem = ${activity.selectedIndex}"
                    if (LogConfig.debugLogEnabled) {
                        Log.d("log", if (result == null) "Something went wrong!" else result)
                    }

                    // For example, if firstVisible is 3 and selectedIndex is 1, a task for row 3
                    // is posted. If both are 3, or firstVisible is -1, nothing is scheduled.
                    if (firstVisible != -1 && firstVisible != activity.selectedIndex) {
                        // The task runs on the main thread after 500 ms. Each idle stop with a
                        // differing row posts another task, and none of them is cancelled.
                        Handler(Looper.getMainLooper()).postDelayed(
                            TaskRunnable(activity, firstVisible, 14),
                            500L
                        )
                    }
                }
            }
            8 -> {
                if (newState == 0) {
                    val fragment = target as SaThankYouFragment
                    val binding = fragment.binding
                    val lm = binding.rvDoctors.layoutManager as LinearLayoutManager
                    lm.findFirstVisibleItemPosition()
                }
            }
        }
    }

    /**
     * The when has only an else branch, so every kind gets the base onScrolled.
     */
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            else -> super.onScrolled(view, dx, dy)
        }
    }
}
