// Library internals that R8 merged into AnimationUpdateListener, moved here unchanged: no caller builds a kind
// other than 2 (CameraClickListener's capture animation). Like the other library copies, this file stays out of the
// build (README, "Parts out of the build").
package app.ui2

import android.animation.ValueAnimator
import effects.IconFadeDelegate
import overlay.AlphaAnimatedView

class AnimationUpdateListenerLibraryCopies(val target: Any, val id: Int) {
    fun onAnimationUpdate(animation: ValueAnimator) {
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

            3 -> com.applovin.exoplayer2.ui.d_2.a(
                target as com.applovin.exoplayer2.ui.d_2,
                animation
            )

            else -> (target as IconFadeDelegate).view.alpha = animation.animatedValue as Float
        }
    }
}
