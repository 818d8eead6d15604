/*
 * Runs a fixed sequence of calls on the hosting activity's support fragment manager, giving it
 * aadhaarCreationFragment and the fragment_container view id. Both kind branches are identical, so
 * kind does not change what happens. The fragment must still be attached, or requireActivity
 * throws.
 */
package app.abha.ui2

import com.cysalix.eka.R.id as IdRes

class ReplaceFragmentRunnable(
    private val owner: AadhaarFlowFragment,
    private val aadhaarCreationFragment: AadhaarCreationFragment,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                owner.requireActivity().supportFragmentManager.O()
                androidx.fragment.app.a_2(owner.requireActivity().supportFragmentManager).apply {
                    e(IdRes.fragment_container, aadhaarCreationFragment, null, 1)
                    d(null)
                }.i(true)
            }
            else -> {
                owner.requireActivity().supportFragmentManager.O()
                androidx.fragment.app.a_2(owner.requireActivity().supportFragmentManager).apply {
                    e(IdRes.fragment_container, aadhaarCreationFragment, null, 1)
                    d(null)
                }.i(true)
            }
        }
    }
}
