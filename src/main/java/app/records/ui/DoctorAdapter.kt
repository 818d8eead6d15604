/*
 * Binds doctor entries into rows that show a name and a picture loaded with Glide. The picture's
 * query string is stripped through `QueryStrippedUrl`. The `dimmed` flag is read on every bind, so
 * dimming rows after a change requires a rebind. Rows are inflated by hand, and each required
 * child view is looked up by id; the first one missing is reported by its resource name.
 */
package app.records.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import databinding.RvShareWithDoctorsItemLayoutBinding
import com.cysalix.eka.files.model.response.DoctorInfo
import app.ads.CommonUtils
import app.analytics.QueryStrippedUrl
import com.cysalix.eka.R as ResourceIds
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class DoctorAdapter(val context: Context) :
    ListAdapter<DoctorInfo, DoctorViewHolder>(ItemDiffCallback(22) as androidx.recyclerview.widget.DiffUtil.ItemCallback<DoctorInfo>) {
    /**
     * When true, every bound row is drawn at half opacity with tertiary text; when false, it is
     * drawn at full opacity with primary text.
     */
    var dimmed = false

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a recycled holder is only reused at the same
        // position. `onCreateViewHolder` ignores the type it is given.
        return position
    }

    override fun onBindViewHolder(holder: DoctorViewHolder, i: Int) {
        val item = getItem(i)
        holder.binding.apply {
            tvDoctorName.text = item.title
            val request =
                Glide.with(holder.context)
                    .`as`(Drawable::class.java)
                    .load(QueryStrippedUrl(item.pic.orEmpty()))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .centerCrop()
            val ivDoctorPic = this.ivDoctorPic
            request.into(ivDoctorPic)
            val tvDoctorName = this.tvDoctorName
            // Both branches set alpha and text colour, so a reused holder never keeps the look of
            // a previous bind.
            if (holder.adapter.dimmed) {
                ivDoctorPic.alpha = 0.5f
                val context = holder.context
                val colorRes = ResourceIds.color.text_tertiary
                tvDoctorName.setTextColor(ContextCompat.getColor(context, colorRes))
            } else {
                ivDoctorPic.alpha = 1.0f
                val context = holder.context
                val colorRes = ResourceIds.color.text_primary
                tvDoctorName.setTextColor(ContextCompat.getColor(context, colorRes))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): DoctorViewHolder {
        val itemView =
            CommonUtils.inflaterOf(parent, "parent")
                .inflate(
                    ResourceIds.layout.rv_share_with_doctors_item_layout,
                    parent,
                    false
                )
        // Tracks the view currently looked up so a missing one is reported by its own id
        var id: Int = ResourceIds.id.iv_doctor_pic
        // The views are looked up in order: image, separator, then name. Each step is nested so
        // all three exist before the binding is built.
        val shapeableImageView = ViewBindings.findChildViewById<android.view.View>(itemView, id) as ShapeableImageView?
        if (shapeableImageView != null) {
            id = ResourceIds.id.separator
            val separator: View? = ViewBindings.findChildViewById<android.view.View>(itemView, id)
            if (separator != null) {
                id = ResourceIds.id.tv_doctor_name
                val textView = ViewBindings.findChildViewById<android.view.View>(itemView, id) as TextView?
                if (textView != null) {
                    return DoctorViewHolder(
                        this,
                        this.context,
                        RvShareWithDoctorsItemLayoutBinding(itemView as ConstraintLayout, shapeableImageView, separator, textView)
                    )
                }
            }
        }
        // Reached only when a lookup returned null; `id` still holds that view's id, so the
        // message names the missing view.
        throw NullPointerException("Missing required view with ID: ".plus(itemView.resources.getResourceName(id)))
    }
}
