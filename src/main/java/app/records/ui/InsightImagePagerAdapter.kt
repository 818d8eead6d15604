/*
 * Pages through a list of image URLs in a ViewPager, one inflated page per entry. instantiateItem
 * loads the URL into ivInsight with Glide, attaches the page, and returns the page view itself as
 * the key. Because the view is the key, isViewFromObject compares the view with that key, and
 * destroyItem removes that same view.
 */
package app.records.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.cysalix.eka.R
import com.bumptech.glide.Glide

class InsightImagePagerAdapter(
    private val images: List<String>
) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, obj: Any): Boolean =
        view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(
            R.layout.item_empty_insight_, container, false
        )

        val imageView = view.findViewById<ImageView>(R.id.ivInsight)

        Glide.with(imageView.context)
            .load(images[position])
            .into(imageView)

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
