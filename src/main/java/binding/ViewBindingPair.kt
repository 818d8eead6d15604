package binding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The binding of a layout of which the code reads one view besides the root, e.g. a radio line's button. */
class ViewBindingPair(val kind: Int, private val rootView: View, val child: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
