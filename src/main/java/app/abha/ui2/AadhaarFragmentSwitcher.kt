/*
 * Swaps the host fragment's activity over to the given mobile-number fragment, then hands the flow
 * to that activity's mobile steps. When run, it queues a back-stack pop and then a transaction
 * that adds the mobile fragment to the fragment container and records it on the back stack. Last,
 * it calls hostMobileSteps if the activity is a UHIAadhaarActivity. While the host is detached
 * from an activity, no fragment work is done.
 */
package app.abha.ui2

import com.cysalix.eka.R.id as IdRes
import eka.care.uhi.presentation.ui.activity.UHIAadhaarActivity

/**
 * Holds the fragment whose activity owns the FragmentManager, the fragment to show, and a mode
 * value; run takes the same steps for mode 0, 1 and any other value.
 */
class AadhaarFragmentSwitcher(
    val host: AadhaarOtpFragment2,
    val aadhaarMobileFragment: AadhaarMobileNumberFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val fragment = host
                val mobileFragment = aadhaarMobileFragment
                val activity = fragment.activity
                if (activity != null) {
                    // popBackStack only queues the pop, and the add below is committed after it.
                    // The manager runs queued actions in order, so the current top entry is
                    // removed first and the mobile fragment ends up on top.
                    activity.supportFragmentManager?.popBackStack()
                }
                val hostActivity = fragment.activity
                if (hostActivity != null) {
                    val fm = hostActivity.supportFragmentManager
                    if (fm != null) {
                        val transaction = fm.beginTransaction()
                        transaction.add(IdRes.fragment_container, mobileFragment, null)
                        transaction.addToBackStack(null)
                        // Allowing state loss lets the commit go through after the activity has
                        // saved its state instead of throwing; such a change can be lost if the
                        // activity is later restored.
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
            1 -> {
                val fragment = host
                val mobileFragment = aadhaarMobileFragment
                val activity = fragment.activity
                if (activity != null) {
                    activity.supportFragmentManager?.popBackStack()
                }
                val hostActivity = fragment.activity
                if (hostActivity != null) {
                    val fm = hostActivity.supportFragmentManager
                    if (fm != null) {
                        val transaction = fm.beginTransaction()
                        transaction.add(IdRes.fragment_container, mobileFragment, null)
                        transaction.addToBackStack(null)
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
            else -> {
                val fragment = host
                val mobileFragment = aadhaarMobileFragment
                val activity = fragment.activity
                if (activity != null) {
                    activity.supportFragmentManager?.popBackStack()
                }
                val hostActivity = fragment.activity
                if (hostActivity != null) {
                    val fm = hostActivity.supportFragmentManager
                    if (fm != null) {
                        val transaction = fm.beginTransaction()
                        transaction.add(IdRes.fragment_container, mobileFragment, null)
                        transaction.addToBackStack(null)
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
        }
        // The host of the screen's own steps (the mobile OTP and the ABHA creation).
        (host.activity as? UHIAadhaarActivity)?.hostMobileSteps()
    }
}
