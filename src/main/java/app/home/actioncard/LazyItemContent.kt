/*
 * Lazy list item content chosen by kind. Kinds 0, 1 and 2 all draw the same image placeholder, and
 * any other kind draws a loading skeleton. The companion's four prebuilt instances cover those
 * kinds. The item scope and the incoming int are not used.
 */
package app.home.actioncard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.common.AppUtils
import app.health.support.HealthComposables

class LazyItemContent(
    val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    operator override fun invoke(
        lazyItemScope: LazyItemScope, composer: Composer, i: Int
    ) {
        when (kind) {
            0, 1, 2 -> AppUtils.ImagePlaceholder(composer, 0)
            else -> HealthComposables.LoadingSkeleton(composer, 0)
        }
    }

    companion object {
        @JvmField
        val placeholderItem = LazyItemContent(0)

        @JvmField
        val secondPlaceholderItem = LazyItemContent(1)

        @JvmField
        val thirdPlaceholderItem = LazyItemContent(2)

        @JvmField
        val loadingSkeletonItem = LazyItemContent(3)
    }
}
