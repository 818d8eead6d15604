/*
 * Builds one composable body that keeps two remembered values, a fling object and a page-content
 * lambda, and passes both to K7.r_2.l together with the captured coroutine scope and a modifier.
 * The constructor captures every collaborator. Each run of invoke rebuilds a remembered value only
 * when its checks report true or its slot still holds Composer.Empty.
 */
package app.lambdas

import D0.B2_2
import D0.G6_2
import D0.Q0_2
import D0.R0_2
import D0.T0_2
import D0.Z1_2
import D0.Z_2
import D0.c2_2
import D0.h2_2
import D0.x7_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ScreenContent(
    val coroutineScope: i0.v_2,
    val getOrCreateMediaPlayerFragment: Tp.g_2,
    val playerControlsFactory: R0_2,
    val mediaPlayerViewBinder: T0_2,
    val sharePlayerDelegate: Function1<Any?, Any?>,
    val adsWebViewBinder: Q0_2,
    val viewPagerAdapter: Long?,
    val videoPlayerBinder: h2_2,
    val chatSendComponentH5: G6_2,
    val externalLinkInterceptor: Z1_2
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skipping happens only when the low two bits of changed equal 0b10 and the composer is
        // skipping; then neither remembered value below is read or rebuilt.
        if ((changed and 0b0011) == 0b0010 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = x1.m_2.b(Modifier, false, Z_2.k)
            val instance = c2_2.a
            val composerImpl = composer as ComposerImpl
            composerImpl.b0(-2036003494)
            val decaySpec = M2.d_2(0)
            // With these constants, d becomes max(1e-7, 0.1) = 0.1 and e becomes max(0.0001, 1.0)
            // * -4.2 = -4.2. decaySpec is rebuilt on every run, but x7_2 receives it only when the
            // fling object is rebuilt below.
            decaySpec.d = Math.max(1e-7f, Math.abs(0.1f))
            decaySpec.e = Math.max(0.0001f, 1.0f) * -4.2f
            val decayAnimationSpec = b0.y_2(decaySpec)
            val density = composerImpl.consume(r1.i0_2.f) as N1.b_2
            composerImpl.b0(-1872611444)
            val densityChanged = composerImpl.g(density)
            var rememberedFling = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // Only the density check or an empty slot rebuilds the fling object. A different
            // coroutineScope on a later run does not rebuild it, so the stored object keeps the
            // scope it was created with.
            if (densityChanged || rememberedFling === empty) {
                val springSpec = b0.e_2.r(400.0f, null, 5)
                rememberedFling = x7_2(coroutineScope, decayAnimationSpec, springSpec, density)
                composerImpl.updateRememberedValue(rememberedFling)
            }
            val flingBehavior = rememberedFling as x7_2
            // These two r(false) calls follow the b0 calls at the decay setup and the density
            // check; keep the counts matched when adding or removing steps.
            composerImpl.r(false)
            composerImpl.r(false)
            composerImpl.b0(1286688325)
            // Uses or rather than ||, so every check runs even after an earlier one returns true.
            // coroutineScope is not among the checked values.
            val invalid = composerImpl.i(getOrCreateMediaPlayerFragment) or
                composerImpl.i(playerControlsFactory) or
                composerImpl.g(mediaPlayerViewBinder) or
                composerImpl.g(sharePlayerDelegate) or
                composerImpl.g(adsWebViewBinder) or
                composerImpl.g(viewPagerAdapter) or
                composerImpl.i(videoPlayerBinder) or
                composerImpl.g(chatSendComponentH5) or
                composerImpl.g(externalLinkInterceptor)
            var rememberedContent = composerImpl.rememberedValue()
            if (invalid || rememberedContent === empty) {
                rememberedContent = B2_2(
                    getOrCreateMediaPlayerFragment,
                    playerControlsFactory,
                    mediaPlayerViewBinder,
                    sharePlayerDelegate,
                    adsWebViewBinder,
                    viewPagerAdapter,
                    videoPlayerBinder,
                    chatSendComponentH5,
                    externalLinkInterceptor,
                    0
                )
                composerImpl.updateRememberedValue(rememberedContent)
            }
            val pageContent = rememberedContent as Function1<Any?, Any?>
            composerImpl.r(false)
            K7.r_2.l(
                modifier,
                coroutineScope,
                null,
                false,
                null,
                null,
                flingBehavior,
                false,
                pageContent,
                composerImpl,
                0,
                188
            )
        }
    }
}
