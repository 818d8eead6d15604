/*
 * Turns lists of models into rows of a lazy list through extension functions on LazyListScope:
 * option groups, story progress bars, banners, image thumbnails, portrait image cards and price
 * cards. Every function emits one lazy item per list element with items or itemsIndexed, and an
 * empty list adds no items. State is passed in as MutableState or PagerState and read while the
 * items compose, so a change to it recomposes the affected rows. Clicks never change state here;
 * each is handed to a caller lambda or to a helper action.
 */
package app.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.work.M_2
import app.assessment2.AssessmentViewModel
import app.banner.BannerContent
import com.cysalix.eka.R
import app.theme.ColorPalette
import app.typography.TextStyles
import app.ui.components.ImageThumbnail
import app.ui.components.OptionGroup
import app.ui.components.StoryProgressBar
import app.ui.image.CardImageLoader
import app.ui.pager.PagerState
import app.ui.widget.SetIndexAndLaunchAction
import app.ui.widget.PortraitImageCardClick
import app.ui.widget.PortraitImageContent
import app.ui.widget.PriceCardClickAction
import app.ui.widget.PriceCardContent
import kotlinx.coroutines.CoroutineScope
import com.cysalix.eka.engagement.assessment.ui.model.StoryModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Banner
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.BannerModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitImageModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPriceModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ImageItem

/**
 * Each inner list of groups becomes one OptionGroup, and all groups show the same
 * selectedItems.value. onSelect and activeItem are passed unchanged to GroupOptions, which handles
 * picking options inside a group.
 */
fun <T> LazyListScope.groupItems(
    groups: List<List<T>>,
    selectedItems: MutableState<List<T>>,
    onSelect: (T) -> Unit,
    activeItem: MutableState<T?>,
) {
    // Reading selectedItems.value inside the item content means a new selection recomposes every
    // group row.
    items(groups) { group ->
        OptionGroup(
            selectedItems.value,
            label = CartComposables.groupLabel,
            title = "",
        ) {
            GroupOptions(group, onSelect, activeItem)
        }
    }
}

/**
 * Bars are emitted for stories, but their width comes from allStories. With 4 stories each bar
 * gets 1 / 4.5 ≈ 0.22 of the parent width, so all four fill about 89% and leave space for gaps.
 */
fun LazyListScope.storyProgressItems(
    stories: List<StoryModel>,
    currentIndex: MutableState<Int>,
    viewModel: AssessmentViewModel,
    allStories: List<StoryModel>,
) {
    // Only the index matters; the story itself is ignored.
    itemsIndexed(stories) { index, _ ->
        StoryProgressBar(
            Modifier.fillParentMaxWidth(1 / (allStories.size + 0.5f)),
            // The current story follows the live progress; earlier ones are full, later ones empty
            when {
                // With currentIndex 2, bars 0 and 1 are full, bar 2 shows viewModel.progressValue,
                // and bar 3 and later are empty.
                index == currentIndex.value -> viewModel.progressValue.value
                index < currentIndex.value -> 1.0f
                else -> 0.0f
            },
        )
    }
}

/**
 * The width rule checks bannerModel.items.size, not banners.size, so the two lists are expected to
 * match.
 */
fun LazyListScope.bannerItems(
    banners: List<Banner>,
    bannerModel: BannerModel,
    modifier: Modifier,
    onBannerClick: (Banner) -> Unit,
) {
    items(banners) { banner ->
        // A single banner takes almost the full width, otherwise the next one peeks in
        val widthFraction = if (bannerModel.items.size == 1) 0.98f else 0.9f
        // The click lambda captures this row's banner, so onBannerClick gets the banner that was
        // tapped.
        M_2.b(
            modifier.padding(4.dp).fillParentMaxWidth(widthFraction),
            { onBannerClick(banner) },
        ) {
            BannerContent(banner, modifier)
        }
    }
}

/**
 * The highlighted thumbnail follows pagerState.currentPage, not selectedIndex. A tap passes the
 * index, scope and both states to SetIndexAndLaunchAction.
 */
fun LazyListScope.imageThumbnailItems(
    images: List<ImageItem>,
    selectedIndex: MutableState<Int>,
    pagerState: PagerState,
    scope: CoroutineScope,
) {
    itemsIndexed(images) { index, item ->
        ImageThumbnail(
            imageUrl = item.url,
            isSelected = index == pagerState.currentPage,
            onClick = { SetIndexAndLaunchAction(index, scope, selectedIndex, pagerState) },
        )
    }
}

/**
 * source is passed with every click so the callback can tell where the card was tapped.
 */
fun LazyListScope.portraitImageCardItems(
    cards: List<CarouselPortraitImageModel.PortraitImageCardModel>,
    onCardClick: (CarouselPortraitImageModel.PortraitImageCardModel, String) -> Unit,
    source: String,
    imageLoader: CardImageLoader,
) {
    items(cards) { model ->
        M_2.b(onClick = { PortraitImageCardClick(model, onCardClick, source) }) {
            PortraitImageContent(model, imageLoader)
        }
    }
}

/**
 * When a card has a reason, an 80dp strip sits behind it. The card is pushed down 32dp, so only
 * the top of the strip shows above it. Strip and card use the same width rule: 1.0 of the parent
 * for a single item in priceModel.items, otherwise 0.9.
 */
fun LazyListScope.priceCardItems(
    cards: List<CarouselPriceModel.PriceCardModel>,
    priceModel: CarouselPriceModel,
    onCardClick: (CarouselPriceModel.PriceCardModel, String) -> Unit,
    source: String,
) {
    items(cards) { model ->
        Box {
            // Optional reason strip shown behind the top of the card
            if (!model.reason.isNullOrEmpty()) {
                // Box draws later children on top, so the card drawn after this strip covers its
                // lower part.
                Box(
                    Modifier
                        .fillParentMaxWidth(if (priceModel.items.size == 1) 1.0f else 0.9f)
                        .height(80.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(ColorPalette.reasonBackground)
                ) {
                    Row(
                        Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(painterResource(R.drawable.ic_persuation), "")
                        Spacer(Modifier.width(4.dp))
                        Text(
                            model.reason,
                            color = ColorPalette.reasonText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyles.reasonLabel,
                        )
                    }
                }
            }
            // The top padding uses the same reason check as the strip, so a card without a reason
            // has no empty gap above it.
            M_2.b(
                Modifier
                    .padding(top = if (!model.reason.isNullOrEmpty()) 32.dp else 0.dp)
                    .fillParentMaxWidth(if (priceModel.items.size == 1) 1.0f else 0.9f),
                { PriceCardClickAction(onCardClick, model, source) },
            ) {
                // PriceCardContent also gets onCardClick and source, so parts inside the card can
                // report their own clicks.
                PriceCardContent(onCardClick, model, source)
            }
        }
    }
}
