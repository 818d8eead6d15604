/*
 * Implements ViewBinding for an ad layout: inflate() builds the view, adds it to the container and
 * wraps the root and its ad frame in a holder tagged 8. getRoot() hands back obj cast to
 * ConstraintLayout.
 */
package app.ui5

import com.cysalix.eka.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class MultiTypeHolder : ViewBinding {

    @JvmField
    val type: Int

    @JvmField
    var obj: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(type: Int, obj: Any?, extra: Any?) {
        this.type = type
        this.obj = obj
        this.extra = extra
    }

    /**
     * Every type takes the same cast, so obj must be a non-null ConstraintLayout or the call
     * throws.
     */
    override fun getRoot(): View {
        return when (type) {
            8 -> obj as ConstraintLayout
            else -> obj as ConstraintLayout
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup): MultiTypeHolder {
            // attachToParent is false, so inflate returns the layout root itself, which is then
            // added to the container by hand.
            val view = inflater.inflate(R.layout.layout_admobs, container, false)
            container.addView(view)
            val adFrame = R.id.ad_frame
            val frameLayout = ViewBindings.findChildViewById<android.view.View>(view, adFrame) as FrameLayout?
            if (frameLayout == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(adFrame)))
            }
            // The root goes in obj for getRoot(), and the ad frame goes in extra.
            return MultiTypeHolder(8, view as ConstraintLayout, frameLayout)
        }

    }
}
