package app.util3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view binding that several layouts of a root and three looked-up views share; kind tells them
 * apart, and each reader names the views as its layout has them:
 * 8 documents search (no-results layout, recyclerView, shimmer), 15 assessment sheet (container,
 * imageView = the close image, toolbar), 16 member row (radioButton, matchText, nameText).
 */
class AdCaches(
    private val rootView: View,
    @JvmField val first: View,
    @JvmField val second: View,
    @JvmField val third: View,
    @JvmField val kind: Int
) : ViewBinding {
    override fun getRoot(): View = rootView

    val radioButton: View get() = first
    val imageView: View get() = second
    val matchText: View get() = second
    val recyclerView: RecyclerView get() = second as RecyclerView
    val nameText: View get() = third
}
