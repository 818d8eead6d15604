package app.ui2

import android.animation.ValueAnimator
import com.cysalix.eka.files.ui.activity.CameraActivity

/**
 * The id picks which cast and update run on each frame: 2 scales the camera preview. A target of
 * the wrong type throws ClassCastException.
 */
class AnimationUpdateListener(val target: Any, val id: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (id) {
            2 -> {
                val activity = target as CameraActivity
                activity.binding.ivCapture.scaleX = animation.animatedValue as Float
                activity.binding.ivCapture.scaleY = animation.animatedValue as Float
            }
        }
    }
}
