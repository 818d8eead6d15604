package app.ui2

import android.animation.ValueAnimator
import android.widget.ImageView
import com.cysalix.eka.files.ui.activity.CameraActivity
import effects.IconFadeDelegate
import overlay.AlphaAnimatedView

/**
 * The id picks which cast and update run on each frame. Any id other than 0 to 3 is treated as an
 * IconFadeDelegate, and a target of the wrong type throws ClassCastException.
 */
class AnimationUpdateListener(val target: Any, val id: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (id) {
            0 -> {
                val observer = target as ChangeObserver
                observer.progress = animation.animatedValue as Float
                observer.invalidate(observer.dirtyRect)
            }

            1 -> {
                val view = target as AlphaAnimatedView
                val floatValue = animation.animatedValue as Float
                // Drawable alpha takes 0 to 255, so an animated value of 0.5 gives 127.
                view.drawable.setAlpha((255.0f * floatValue).toInt())
                view.alphaFraction = floatValue
            }

            2 -> {
                val activity = target as CameraActivity
                (activity.binding.imageView as ImageView).scaleX = animation.animatedValue as Float
                (activity.binding.imageView as ImageView).scaleY = animation.animatedValue as Float
            }

            3 -> com.applovin.exoplayer2.ui.d_2.a(
                target as com.applovin.exoplayer2.ui.d_2,
                animation
            )

            else -> (target as IconFadeDelegate).view.alpha = animation.animatedValue as Float
        }
    }
}
