/*
 * Glide target that stores the loaded bitmap on the EditWelviTixFieldsActivity and shows it in
 * ivReportImage, wrapped in a HighlightDrawable. It then sets the drawable's rect from the current
 * field's coordinates, scaled by the drawable's intrinsic width and height. Point 0 gives the left
 * and top edges, and point 3 gives the right and bottom edges. When the current field is not
 * verified and forceHighlight is off, the field is first replaced by an entry from the unverified
 * list.
 */
package app.files.listeners

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cysalix.eka.R.color as ColorRes
import app.words.HighlightDrawable
import com.cysalix.eka.files.ui.activity.EditWelviTixFieldsActivity

/**
 * Image load target that puts the loaded bitmap into ivReportImage and outlines a field on it.
 * forceHighlight draws the outline even when the current field is not verified.
 */
public class FieldHighlightTarget (val activity: EditWelviTixFieldsActivity, val forceHighlight: Boolean) : CustomTarget<Bitmap> () {
    
    override fun onResourceReady (resource: Bitmap, transition: Transition<in Bitmap>?) {
        val imageBitmap = resource as Bitmap
        activity.imageBitmap = imageBitmap
        val imageDrawable = HighlightDrawable (activity.resources, imageBitmap, ColorRes.transparent)
        activity.binding.ivReportImage.setImageDrawable (imageDrawable)

        val drawableWidth = activity.binding.ivReportImage.drawable.intrinsicWidth
        val drawableHeight = activity.binding.ivReportImage.drawable.intrinsicHeight
        if (activity.welviTixField?.isVerified == true || forceHighlight) {
            // Example: with an x of 0.25 on an 800 px wide drawable, left is 200. A null field or
            // null coordinate list gives 0 for that edge, and the list needs at least four points
            // for get(3) to succeed.
            val left = activity.welviTixField?.coordinates?.get (0)?.x?.times (drawableWidth)?.toInt () ?: 0
            val top = activity.welviTixField?.coordinates?.get (0)?.y?.times (drawableHeight)?.toInt () ?: 0
            val right = activity.welviTixField?.coordinates?.get (3)?.x?.times (drawableWidth)?.toInt () ?: 0
            val bottom = activity.welviTixField?.coordinates?.get (3)?.y?.times (drawableHeight)?.toInt () ?: 0
            imageDrawable.rect = Rect (left, top, right, bottom)
            activity.binding.ivReportImage.setImageDrawable (imageDrawable)
            activity.binding.ivReportImage.a (left + 50f, bottom + 50f)
        }
        else {
            // unverifiedIndex is read one-based here, so index 1 picks the first unverified field.
            // An index outside the list throws.
            activity.welviTixField = activity.welviTix?.unverified?.get (activity.unverifiedIndex - 1)
            val left = activity.welviTixField?.coordinates?.get (0)?.x?.times (drawableWidth)?.toInt () ?: 0
            val top = activity.welviTixField?.coordinates?.get (0)?.y?.times (drawableHeight)?.toInt () ?: 0
            val right = activity.welviTixField?.coordinates?.get (3)?.x?.times (drawableWidth)?.toInt () ?: 0
            val bottom = activity.welviTixField?.coordinates?.get (3)?.y?.times (drawableHeight)?.toInt () ?: 0
            imageDrawable.rect = Rect (left, top, right, bottom)
            activity.binding.ivReportImage.setImageDrawable (imageDrawable)
            activity.binding.ivReportImage.a (left + 50f, bottom + 50f)
        }
    }
    
    /**
     * Does nothing when the load is cleared. The bitmap stays set on the activity and on the image
     * view.
     */
    override fun onLoadCleared (placeholder: Drawable?) {
    
    }
}
