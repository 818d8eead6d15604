/*
 * Closes the top back-stack entry of the host fragment's activity and puts creationFragment in its
 * place. When run, it pops the back stack, then adds creationFragment to fragment_container in a
 * new back-stack entry committed with state loss allowed. Both mode branches do exactly these
 * steps. Each step reads host.activity afresh, so if the host has been detached, that step is
 * skipped.
 */
package app.abha.ui2

import com.cysalix.eka.R.id as IdRes

class AadhaarFragmentSwapper(
    private val host: AadhaarOtpFragment2,
    private val creationFragment: AbhaAddressFragment2,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val activity = host.activity
                if (activity != null) {
                    val fragmentManager = activity.supportFragmentManager
                    if (fragmentManager != null) {
                        // popBackStack is only enqueued, and the FragmentManager runs it before
                        // the add transaction queued below, so the pop never removes
                        // creationFragment.
                        fragmentManager.popBackStack()
                    }
                }
                val activity2 = host.activity
                if (activity2 != null) {
                    val fragmentManager2 = activity2.supportFragmentManager
                    if (fragmentManager2 != null) {
                        val transaction = fragmentManager2.beginTransaction()
                        transaction.add(IdRes.fragment_container, creationFragment, null)
                        // Recording the add on the back stack lets Back remove creationFragment
                        // again.
                        transaction.addToBackStack(null)
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
            else -> {
                val activity3 = host.activity
                if (activity3 != null) {
                    val fragmentManager3 = activity3.supportFragmentManager
                    if (fragmentManager3 != null) {
                        fragmentManager3.popBackStack()
                    }
                }
                val activity4 = host.activity
                if (activity4 != null) {
                    val fragmentManager4 = activity4.supportFragmentManager
                    if (fragmentManager4 != null) {
                        val transaction = fragmentManager4.beginTransaction()
                        transaction.add(IdRes.fragment_container, creationFragment, null)
                        transaction.addToBackStack(null)
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
        }
    }
}
