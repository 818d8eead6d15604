/*
 * Shows a row of up to six doctor photos in a RecyclerView, where the sixth photo carries a "+N"
 * badge for the doctors beyond those shown. The number of rows comes from the count field, not
 * from the submitted list. Each bound photo comes from getItem, so the list given to submitList
 * must hold at least min(count, 6) items. Because getItemViewType returns the position,
 * onCreateViewHolder picks the badge layout for position 5 and the plain image layout for every
 * other position. onBindViewHolder then tells the two apart by the binding type stored in
 * ParameterBindingViewHolder.
 */
package app.records.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ClickThrottle
import app.analytics.QueryStrippedUrl
import com.cysalix.eka.R
import app.ui.actions.ActionLambda2
import app.ui.binding.FrameImageBinding
import app.ui.binding.ImagePairBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.cysalix.eka.files.model.response.DoctorInfo
import logging.LogConfig
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * count is the total number of doctors and may exceed the six rows that getItemCount allows; the
 * amount above five becomes the badge text.
 */
class DoctorPicsAdapter(
    val context: Context,
    val count: Int,
    var expanded: Boolean,
    val doctorPics: List<DoctorInfo>?,
    val label: String?,
) : ListAdapter<DoctorInfo, RecyclerView.ViewHolder>(ItemDiffCallback(1) as androidx.recyclerview.widget.DiffUtil.ItemCallback<DoctorInfo>) {
    /**
     * Returning the position makes every row its own view type, so views are never recycled
     * between positions and onCreateViewHolder can choose the layout from the position alone.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Since getItemCount is at most 6, only position 5 reaches this branch, and only when
        // count is above 5.
        if (viewType >= 5) {
            val rvDoctorPicsItemWithCountLayout =
                LayoutInflater.from(parent.context).inflate(R.layout.rv_doctor_pics_item_with_count_layout, parent, false)
            // missingId is advanced before each lookup, so if a lookup returns null the exception
            // below names the first child the layout lacks.
            var missingId = R.id.iv_doctor_pic
            val imageView = ViewBindings.findChildViewById<android.view.View>(rvDoctorPicsItemWithCountLayout, missingId) as ShapeableImageView?
            if (imageView != null) {
                missingId = R.id.tv_remaining_count
                val countView = ViewBindings.findChildViewById<android.view.View>(rvDoctorPicsItemWithCountLayout, missingId) as TextView?
                if (countView != null) {
                    val rvDoctorPicsItemWithCountLayoutBinding =
                        FrameImageBinding(rvDoctorPicsItemWithCountLayout as FrameLayout, imageView, countView)
                    // The holder keeps this adapter so binding can read count for the badge.
                    return ParameterBindingViewHolder(this, context, rvDoctorPicsItemWithCountLayoutBinding)
                }
            }
            val resourceName = rvDoctorPicsItemWithCountLayout.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else {
            val rvDoctorPicsItemLayout =
                LayoutInflater.from(parent.context).inflate(R.layout.rv_doctor_pics_item_layout, parent, false)
            if (rvDoctorPicsItemLayout == null) {
                throw NullPointerException("rootView")
            }
            // The root of this layout is itself the ShapeableImageView, so the same view is passed
            // as both arguments of ImagePairBinding.
            val imageView = rvDoctorPicsItemLayout as ShapeableImageView
            val rvDoctorPicsItemLayoutBinding =
                ImagePairBinding(imageView, imageView)
            return ParameterBindingViewHolder(this, context, rvDoctorPicsItemLayoutBinding)
        }
    }

    /**
     * Caps the rows at six: count 9 gives 6 rows, count 3 gives 3.
     */
    override fun getItemCount(): Int {
        return if (count > 6) (6) else count
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = holder as ParameterBindingViewHolder
        // Items come from the submitted list, not from count, so the position must lie within that
        // list.
        val doctorPic = getItem(position)!!
        val binding = holder.binding
        val cacheStrategy = DiskCacheStrategy.AUTOMATIC
        try {
            // The binding type chosen in onCreateViewHolder decides which view receives the photo;
            // both branches load it centre-cropped with automatic disk caching.
            when (binding) {
                is FrameImageBinding -> {
                    (Glide.with(holder.context).`as`(Drawable::class.java)
                        .load(QueryStrippedUrl(doctorPic.pic.orEmpty()))
                        .apply(RequestOptions().diskCacheStrategy(cacheStrategy))
                        .centerCrop() as RequestBuilder<Drawable>).into(binding.imageView)
                    // Shows how many doctors exceed the five plain photos: with count 9 the sixth
                    // photo reads +4.
                    binding.labelView.text = "+" + (holder.adapter.count - 5)
                }
                is ImagePairBinding -> {
                    (Glide.with(holder.context).`as`(Drawable::class.java)
                        .load(QueryStrippedUrl(doctorPic.pic.orEmpty()))
                        .apply(RequestOptions().diskCacheStrategy(cacheStrategy))
                        .centerCrop() as RequestBuilder<Drawable>).into(binding.badgeView)
                }
            }

            // Taps go through ClickThrottle around ActionLambda2, which is given this holder and
            // its adapter.
            holder.itemView.setOnClickListener(ClickThrottle(ActionLambda2(18, holder, holder.adapter)))
        } catch (ex: Exception) {
            // Any failure while binding is swallowed and may leave the row partly bound; it is
            // logged only when debug logging is on.
            if (LogConfig.debugLogEnabled) Log.e("log", "Exception in DoctorPicsVH::bindTo() = ", ex)
        }
    }
}
