/*
 * Wraps the inflated view_icon layout and loads an icon into its ImageView with Glide.
 */
package app.findings

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes

class IconView(context: Context) : ConstraintLayout(context, null, 0) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes.view_icon,this, true)
    }

    fun setIcon(icon:String) {
        val iconView = this.findViewById<ImageView>(IdRes.iv_icon)
        // The string is passed to Glide as given, and the load is tied to this view's context.
        Glide.with(context).load(icon).into(iconView)
    }
}
