package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds the view with the given id in root's hierarchy, or null; the lookup that generated view
 * bindings do.
 */
object ViewFinder {
    @JvmStatic
    fun findDescendantView(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
