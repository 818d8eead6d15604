/*
 * Wraps a fragment as a zero-argument function; every kind, including values not listed, returns
 * that same fragment.
 */
package app.assessment.ui2

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment
            1 -> return fragment
            else -> return fragment
        }
    }
}
