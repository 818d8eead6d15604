/*
 * Picks one composable for each lazy-list row based on the constructor's kind. It casts
 * items[index] to the type that kind expects and passes onItemClick along. Because kind is the
 * same for every index, items should hold only that type. Any kind other than 0 to 3 falls through
 * to the file card.
 */
package app.cart.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bpm.premium.FeatureCtaAction
import app.bpm.premium.PremiumFeatureHeader
import app.banner.BannerModel2
import app.home.BannerCards
import app.util.AppUtils
import app.vitals.LanguageChipModel
import app.sdk.UiHelpers
import com.cysalix.bpm.model.PremiumSection
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FileItem
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto

/**
 * Renders one lazy-list row; [kind] selects the item type and the composable that shows it.
 */
class LazyItemRenderer(
    private val kind: Int,
    private val onItemClick: (Any?) -> Unit,
    private val items: List<Any?>
) {
    /**
     * index must be within items, and the element at that index must match the current kind, or
     * the cast fails.
     */
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val item = items[index] as SmartPackageVendorsDto.Data.SmartPackageItem
                // The vendor item itself is packed with onItemClick into ItemIdClickAction, and
                // the vendor row gets that as its click handler.
                SmartPackageVendorsUi.VendorItemRow(item, ItemIdClickAction(onItemClick, item))
            }
            1 -> {
                val feature = items[index] as PremiumSection.Feature
                // This call gets a fixed 140 by 56 dp modifier, a FeatureCtaAction built from
                // feature and onItemClick as onClick, and the feature header as content.
                androidx.work.M_2.b(modifier = Modifier.width(140.dp).height(56.dp),
                    onClick = FeatureCtaAction(feature, onItemClick),
                    content = {
                        PremiumFeatureHeader(feature)
                    })
            }
            2 -> {
                val settingsItem = items[index] as LanguageChipModel
                // This lambda passes the card's argument straight to onItemClick.
                UiHelpers.SettingsCard(settingsItem, { onItemClick(it) })
            }
            3 -> {
                val banner = items[index] as BannerModel2
                BannerCards.BannerCard(banner = banner, onClick = onItemClick)
            }
            else -> {
                // This is the default branch, so kind 4, 7 or -1 all expect a FileItem here.
                val fileItem = items[index] as FileItem
                AppUtils.FileCard(fileItem, onItemClick)
            }
        }
    }
}
