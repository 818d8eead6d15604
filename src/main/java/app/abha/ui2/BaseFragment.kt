package app.abha.ui2

/**
 * The ABHA screens' base fragment. The visibility hook does nothing unless a screen overrides it.
 */
abstract class BaseFragment : VisibilityAwareFragment() {

    override fun onVisibleChanged() {
    }
}
