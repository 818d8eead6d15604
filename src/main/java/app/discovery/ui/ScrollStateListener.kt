package app.discovery.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.FastScroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppUtils
import app.assessment.ui2.SaThankYouFragment
import logging.LogConfig as ProfileUi
import app.callbacks.TaskRunnable
import com.cysalix.eka.discovery.ui.fragment.DoctorAutosuggestion
import com.cysalix.eka.engagement.assessment.ui.activity.SaResultActivity
import com.cysalix.eka.files.ui.activity.InsightsActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity

/** Scroll listener shared by several screens; [kind] picks the behaviour for [target]. */
class ScrollStateListener(
    private val target: Any,
    private val kind: Int,
) : RecyclerView.OnScrollListener() {

    /**
     * Kinds 0–3 hide the keyboard on every state change, including the one that starts a drag.
     * Kinds 4 and 5 act only in onScrolled.
     */
    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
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
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs once the scroll settles.
                if (newState == 0) {
                    val activity = target as SaResultActivity
                    val binding = activity.binding
                    val lm = binding.rvDoctors.layoutManager as LinearLayoutManager
                    app.document2.M0()
                }
            }
            7 -> {
                if (newState == 0) {
                    val activity = target as CowinBeneficiariesVer2Activity
                    val lm = activity.binding.whatsMoreList.layoutManager as LinearLayoutManager
                    val firstVisible = app.document2.M0()

                    val result = "firstVisible = $firstVisible, currentVisibleItem = ${activity.selectedIndex}"
                    if (ProfileUi.debugLogEnabled) {
                        Log.d("log", if (result == null) "Something went wrong!" else result)
                    }

                    // A value of -1 counts as no visible item. The task is also skipped when the
                    // first visible item already equals selectedIndex.
                    if (firstVisible != -1 && firstVisible != activity.selectedIndex) {
                        // This posts to the main looper, so the task runs on the UI thread 500 ms
                        // after the scroll settles.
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
                    app.document2.M0()
                }
            }
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            4 -> {
                super.onScrolled(view, dx, dy)
                val activity = target as InsightsActivity
                val lm = activity.insightsLayoutManager
                if (lm != null) {
                    // dobGenderText is hidden when M0() returns 0 and shown otherwise. Nothing
                    // changes while insightsLayoutManager is null.
                    if (app.document2.M0() == 0) activity.binding.dobGenderText.visibility = View.GONE
                    else activity.binding.dobGenderText.visibility = View.VISIBLE
                }
            }
            5 -> {
                val offsetX = view.computeHorizontalScrollOffset()
                val offsetY = view.computeVerticalScrollOffset()
                val fastScroller = target as FastScroller
                val verticalScrollRange = fastScroller.u.computeVerticalScrollRange()
                // The vertical flag needs the range to exceed t, and t to be at least c. The
                // horizontal flag below applies the same test with s.
                fastScroller.v = verticalScrollRange - fastScroller.t > 0 && fastScroller.t >= fastScroller.c
                val horizontalScrollRange = fastScroller.u.computeHorizontalScrollRange()
                fastScroller.w = horizontalScrollRange - fastScroller.s > 0 && fastScroller.s >= fastScroller.c
                val shouldShowVertical = fastScroller.v
                // With neither axis enabled, f(0) is called unless x is already 0.
                if (!shouldShowVertical && !fastScroller.w) {
                    if (fastScroller.x != 0) fastScroller.f(0)
                } else {
                    if (shouldShowVertical) {
                        val trackHeight = fastScroller.t.toFloat()
                        // This is reached only when the range exceeds t. Example: trackHeight 400,
                        // offsetY 300, range 1200 gives (200 + 300) × 400 / 1200 = 166.67,
                        // truncated to 166.
                        val offsetInTrack = (trackHeight / 2.0f + offsetY.toFloat()) * trackHeight / verticalScrollRange
                        fastScroller.n = offsetInTrack.toInt()
                        // Capped at t. With t 400 and range 1200, integer division gives 160000 /
                        // 1200 = 133.
                        fastScroller.m = minOf(
                            fastScroller.t,
                            fastScroller.t * fastScroller.t / verticalScrollRange
                        )
                    }
                    if (fastScroller.w) {
                        val trackWidth = fastScroller.s.toFloat()
                        // Same arithmetic as the vertical case, using s, offsetX and the
                        // horizontal range.
                        val offsetInTrack = (trackWidth / 2.0f + offsetX.toFloat()) * trackWidth / horizontalScrollRange
                        fastScroller.q = offsetInTrack.toInt()
                        fastScroller.p = minOf(
                            fastScroller.s,
                            fastScroller.s * fastScroller.s / horizontalScrollRange
                        )
                    }
                    val state = fastScroller.x
                    // f(1) is called only when x is 0 or 1. Any other value of x is left
                    // unchanged.
                    if (state == 0 || state == 1) fastScroller.f(1)
                }
            }
            else -> super.onScrolled(view, dx, dy)
        }
    }
}
