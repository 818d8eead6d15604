/*
 * Gives subclasses one hook, onVisibleChanged, which fires on resume while not hidden or when the
 * fragment is un-hidden; the lifecycle overrides are final, so subclasses cannot replace them.
 */
package app.abha.ui2

import androidx.fragment.app.Fragment

abstract class VisibilityAwareFragment : Fragment() {

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onVisibleChanged()
        }
    }

    final override fun onPause() {
        super.onPause()
        isHidden()
    }

    final override fun onResume() {
        super.onResume()
        if (isHidden()) {
            return
        }
        onVisibleChanged()
    }

    final override fun onStart() {
        super.onStart()
        isHidden()
    }

    final override fun onStop() {
        super.onStop()
        isHidden()
    }

    abstract fun onVisibleChanged()
}
