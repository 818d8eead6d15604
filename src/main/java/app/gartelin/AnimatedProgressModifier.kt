/*
 * Builds a modifier from two animated values, a width and an offset, created with the same spec
 * arguments so that they move together.
 */
package app.gartelin

/**
 * Modifier factory that animates the width of an indicator to [progress] and centres it
 * within [track], both over 700 ms.
 */
class AnimatedProgressModifier(
    @JvmField val progress: Float,
    @JvmField val track: D0.TabPosition
) : (R0.Modifier, F0.Composer, Int) -> R0.Modifier {

    override fun invoke(modifier: R0.Modifier, composer: F0.Composer, changed: Int): R0.Modifier {
        val composerImpl = composer as F0.ComposerImpl
        composerImpl.a0(1293201391)
        val easing = b0.C_2.a
        val widthSpec = b0.e_2.s(700, 0, easing, 2)
        val animatedWidth = b0.h_2.a(progress, widthSpec, "", composerImpl, 384, 8)
        val left = track.left
        // The offset is the left edge that centres a width of progress inside the track: (width +
        // 2 * left - progress) / 2; for example left 10, width 100 and progress 40 give 40, which
        // is 10 + 30.
        val animatedOffset = b0.h_2.a(
            (track.width + left + left - progress) / 2, b0.e_2.s(700, 0, easing, 2), "", composerImpl, 384, 8
        )
        val result = androidx.compose.foundation.layout.d_2.u(
            androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.d_2.x(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), R0.b_2.j, 2
                ),
                (animatedOffset.value as N1.Dp).value,
                0.0f,
                2
            ),
            (animatedWidth.value as N1.Dp).value
        )
        // Closes the group before returning; no path in the body returns early, so this end is
        // always reached.
        composerImpl.end(false)
        return result
    }
}
