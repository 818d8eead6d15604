/*
 * Renders one carousel item, picked by index from items. The constructor used fixes the card kind.
 * The full-width-image constructor sets variant 0, which wraps the card in CardClickListener and
 * DelayedNavigation and passes them to M_2.b. The portrait-media constructor sets variant 1, which
 * picks a MultiSelectFragment renderer from the card's media type. Both variants receive the same
 * onClick and sourceId, so taps on either card kind reach the same handler.
 */
package app.ui.widget

import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.tracking.TrackEvent
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselFullWidthImageModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import text.StringUtils
import java.util.Locale

class CarouselCardContentLambda private constructor(
    val variant: Int,
    val items: List<Any?>,
    val onClick: Function2<CTA, TrackEvent, Unit>,
    val sourceId: String?
) : Lambda<Unit>(4), Function4<a_2, Int, Composer, Int, Unit> {

    constructor(
        items: List<CarouselFullWidthImageModel.FullWidthImageCardModel>,
        onClick: Function2<CTA, TrackEvent, Unit>,
        sourceId: String?
    ) : this(0, items, onClick, sourceId)

    /**
     * This constructor takes sourceId before onClick, unlike the other one. Both parameter lists
     * start with a List whose type argument is erased on the JVM, so with the same order the two
     * constructors would share one signature.
     */
    constructor(
        items: List<CarouselPortraitMediaModel.PortraitMediaCardModel>,
        sourceId: String?,
        onClick: Function2<CTA, TrackEvent, Unit>
    ) : this(1, items, onClick, sourceId)

    override fun invoke(itemScope: a_2, index: Int, composer: Composer, changedFlags: Int) {
        val composerImpl = composer as ComposerImpl
        var changedFlags = changedFlags
        // Bits 6 and 48 are filled only when the caller left them clear. Bits 6 take 4 or 2 from
        // the g check on itemScope, and bits 48 take 32 or 16 from the e check on index.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or if (composerImpl.g(itemScope)) 4 else 2
        }
        if ((changedFlags and 48) == 0) {
            changedFlags = changedFlags or if (composerImpl.e(index)) 32 else 16
        }
        // 147 is 128+16+2+1. A result of 146 needs bit 1 clear and bits 2, 16 and 128 set. Only in
        // that case, and only if F() also holds, is the body skipped in favour of U().
        if ((changedFlags and 147) == 146 && composerImpl.F()) {
            composerImpl.U()
        } else {
            when (this.variant) {
                0 -> {
                    // items is held as List<Any?>, so this cast holds only because variant 0 is
                    // set solely by the full-width-image constructor.
                    val card = this.items[index] as CarouselFullWidthImageModel.FullWidthImageCardModel
                    composerImpl.a0(75087598)
                    androidx.work.M_2.b(
                        a_2.e(itemScope, Modifier),
                        CardClickListener(card, this.onClick, this.sourceId),
                        false,
                        0f,
                        null,
                        null,
                        0L,
                        ComposableLambdas.composableLambda(1127988927, composerImpl, DelayedNavigation(card)),
                        composerImpl,
                        12582912,
                        124
                    )
                    composerImpl.r(false)
                }
                else -> {
                    val card = this.items[index] as CarouselPortraitMediaModel.PortraitMediaCardModel
                    composerImpl.a0(-887491360)
                    // Locale.ROOT keeps lowercasing independent of the device language. Under a
                    // Turkish locale, for example, "GIF" would lowercase with a dotless i and miss
                    // the "gif" branch. A null media leaves mediaType null.
                    val mediaType = card.media?.let { StringUtils.normalize(it).lowercase(Locale.ROOT) }
                    // The media type picks the renderer; unknown or missing types render nothing
                    when (mediaType) {
                        "lottie", "json" -> {
                            composerImpl.a0(-887006490)
                            MultiSelectFragment.renderMediaImage(card, this.sourceId, this.onClick, composerImpl, 8)
                            composerImpl.r(false)
                        }
                        "gif" -> {
                            composerImpl.a0(-887399415)
                            MultiSelectFragment.renderPortraitMediaImage(card, this.sourceId, this.onClick, composerImpl, 8)
                            composerImpl.r(false)
                        }
                        "jpg", "png", "jepg", "jpeg" -> {
                            composerImpl.a0(-887263449)
                            MultiSelectFragment.renderPlaceholderMedia(card, this.sourceId, this.onClick, composerImpl, 8)
                            composerImpl.r(false)
                        }
                        "mp4" -> {
                            composerImpl.a0(-887140441)
                            MultiSelectFragment.renderVideoMedia(card, this.sourceId, this.onClick, composerImpl, 8)
                            composerImpl.r(false)
                        }
                        else -> {
                            // The empty branch still opens and closes its own keyed group, so
                            // every path pairs one a0 with one r(false).
                            composerImpl.a0(-886898424)
                            composerImpl.r(false)
                        }
                    }
                    composerImpl.r(false)
                }
            }
        }
    }
}
