/*
 * Fills a card layout from a GratificationCard, with two text views and an icon image. Each is
 * hidden when its source value is null or empty. Child views are looked up by id on every
 * setContent call, so the layout must already be inflated as this view's children.
 */
package app.assessment.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.id as ViewIds
import com.bumptech.glide.Glide
import com.cysalix.eka.engagement.assessment.model.response.GratificationCard

class GratificationCardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?,
    defStyleRes: Int,
) : ConstraintLayout(context, attributeSet, defStyleRes) {

    fun setContent(gratificationCard: GratificationCard) {
        val tv_title = findViewById<TextView>(ViewIds.tv_title)
        val tv_label = findViewById<TextView>(ViewIds.tv_label)
        // The title view receives the card's label and the label view its title, and the emptiness
        // checks below follow the same pairing.
        tv_title.text=gratificationCard.label
        tv_label.text=gratificationCard.title
        if(gratificationCard.title.isNullOrEmpty()){
            tv_label.visibility = View.GONE
        }
        if(gratificationCard.label.isNullOrEmpty()){
            tv_title.visibility = View.GONE
        }

        val image = findViewById<ImageView>(ViewIds.img_icon)
        // If starting the Glide load throws, the image is hidden and the error is not passed on.
        try {
            if(gratificationCard.icon.isNullOrEmpty()){
                image.visibility = View.GONE
            }else{
                Glide.with(context).load(gratificationCard.icon).into(image)
            }
        }catch (e:Exception){
            image.visibility = View.GONE
        }


    }

}
