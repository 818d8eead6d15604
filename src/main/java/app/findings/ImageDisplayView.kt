/*
 * Shows an image loaded with Glide from a URL into its view_image child.
 */
package app.findings

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.cysalix.eka.R.id as IdRes

class ImageDisplayView(context: Context, attributeSet: AttributeSet?, style:Int) :
    ConstraintLayout(context, attributeSet, style) {

    fun setImage(url: String) {
        // The class inflates nothing itself, so view_image must come from children declared with
        // it in layout XML.
        val imageView = this.findViewById<ImageView>(IdRes.view_image)
        Glide.with(context).load(url).into(imageView)
    }


}
