/*
 * Receives a loaded bitmap for the highlight-vitals screen and shows it in the screen's PhotoView
 * with a highlight rectangle taken from the activity's vital coordinates. On success the bitmap is
 * wrapped in a BitmapDrawableWithBounds with a transparent colour. The rectangle is computed from
 * the drawable's intrinsic size, set as its cropRect and handed to the view again. Either outcome
 * dismisses the activity's dotted loading dialog, and flag 0 and any other flag run the same
 * steps.
 */
package app.files.listeners

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import app.glide.ResourceTarget
import com.cysalix.eka.R.color as ColorRes
import app.transition.ImageTransition
import app.words.BitmapDrawableWithBounds
import com.github.chrisbanes.photoview.PhotoView
import com.cysalix.eka.files.ui.activity.HighlightVitalsOnOriginalRecordActivity

class HighlightImageTarget(val activity: HighlightVitalsOnOriginalRecordActivity, val flag: Int) : ResourceTarget() {

    override fun onResourceReady(resource: Any, transition: ImageTransition?) {
        when (flag) {
            0 -> {
                val bitmap = resource as Bitmap
                val drawable = BitmapDrawableWithBounds(activity.resources, bitmap, ColorRes.transparent)
                val photoView = activity.binding.addressText as PhotoView
                photoView.setImageDrawable(drawable)
                // The drawable is set before this because the sizes are read back from
                // photoView.drawable, which is the drawable just set.
                val intrinsicWidth = photoView.drawable.intrinsicWidth
                val intrinsicHeight = photoView.drawable.intrinsicHeight
                // Highlighted area spans from the first to the fourth coordinate
                val left = activity.vitalIdList?.get(0)?.x?.times(intrinsicWidth)?.toInt() ?: 0
                val top = activity.vitalIdList?.get(0)?.y?.times(intrinsicHeight)?.toInt() ?: 0
                val right = activity.vitalIdList?.get(3)?.x?.times(intrinsicWidth)?.toInt() ?: 0
                val bottom = activity.vitalIdList?.get(3)?.y?.times(intrinsicHeight)?.toInt() ?: 0
                // With all four values missing the rect is Rect(0, 0, 0, 0).
                drawable.cropRect = Rect(left, top, right, bottom)
                photoView.setImageDrawable(drawable)
                // Both arguments are offset by 50 from the rectangle's left and bottom, so left
                // 200 and bottom 300 pass 250f and 350f.
                photoView.a(left + 50f, bottom + 50f)
                activity.dottedDialogFragment.dismissAllowingStateLoss()
            }
            else -> {
                val bitmap = resource as Bitmap
                val drawable = BitmapDrawableWithBounds(activity.resources, bitmap, ColorRes.transparent)
                val photoView = activity.binding.addressText as PhotoView
                photoView.setImageDrawable(drawable)
                val intrinsicWidth = photoView.drawable.intrinsicWidth
                val intrinsicHeight = photoView.drawable.intrinsicHeight
                val left = activity.vitalIdList?.get(0)?.x?.times(intrinsicWidth)?.toInt() ?: 0
                val top = activity.vitalIdList?.get(0)?.y?.times(intrinsicHeight)?.toInt() ?: 0
                val right = activity.vitalIdList?.get(3)?.x?.times(intrinsicWidth)?.toInt() ?: 0
                val bottom = activity.vitalIdList?.get(3)?.y?.times(intrinsicHeight)?.toInt() ?: 0
                drawable.cropRect = Rect(left, top, right, bottom)
                photoView.setImageDrawable(drawable)
                photoView.a(left + 50f, bottom + 50f)
                activity.dottedDialogFragment.dismissAllowingStateLoss()
            }
        }
    }

    override fun onPlaceholderCleared(placeholder: Drawable?) {
        when (flag) {
            0 -> {
            }
            else -> {
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        when (flag) {
            0 -> {
                // A failed load still dismisses the dotted dialog, so the screen does not stay
                // behind it.
                activity.dottedDialogFragment.dismissAllowingStateLoss()
            }
            else -> {
                activity.dottedDialogFragment.dismissAllowingStateLoss()
            }
        }
    }
}
