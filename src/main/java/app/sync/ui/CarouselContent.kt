/*
 * Builds per-page content lambdas that pagers and animated content call with a page or target
 * index. Each factory captures a list, and the returned lambda indexes it directly, so the
 * caller's page count must not exceed the list size or the lookup throws. Image pages load
 * drawable resource ids. Chip content draws a label with an overlay stacked on top of it. Nudge
 * pages load any model asynchronously.
 */
package app.sync.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.components.chipOverlay
import theme.AppColors
import app.theme.AppTypography
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import o1.k_2

/**
 * Each page draws the drawable resource id at its index, at a fixed height of 312 dp.
 */
@OptIn(ExperimentalPagerApi::class)
fun pagerImageContent(images: List<Int>): @Composable PagerScope.(page: Int) -> Unit = { index ->
    Image(
            painter = painterResource(images[index]),
            contentDescription = "",
            modifier = Modifier.height(312.dp),
    )
}

/**
 * The label is looked up by the target index that the animated content passes in.
 */
fun chipContent(labels: List<String>): @Composable AnimatedContentScope.(targetIndex: Int) -> Unit = { index ->
    Box(
            Modifier
                    .background(AppColors.chipBackground, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(
                text = labels[index],
                color = AppColors.chipText,
                style = AppTypography.chipLabel,
        )
        // matchParentSize sizes the overlay to the chip only after the text has set the Box's
        // size, and because it is drawn last it covers the whole label.
        Box(Modifier.matchParentSize().chipOverlay())
    }
}

/**
 * With three images, lastIndex is 2, so page 0 gets start 0 and end 4 dp, page 1 gets 4 dp on both
 * sides, and page 2 gets start 4 and end 0 dp. The description numbers the images from 1.
 */
@OptIn(ExperimentalPagerApi::class)
fun certificateNudgeContent(images: List<Any>): @Composable PagerScope.(page: Int) -> Unit = { index ->
    val imageResource = images[index]
    val description = "Cowin certificate Nudge Image ${index + 1}"
    val lastIndex = images.size - 1

    // No outer spacing on the first and last images.
    val modifier =
            Modifier.fillMaxWidth().padding(
                    start = if (index == 0) 0.dp else 4.dp,
                    end = if (index == lastIndex) 0.dp else 4.dp,
            )
    AsyncImage(
            model = imageResource,
            contentDescription = description,
            modifier = modifier,
            contentScale = k_2.d
    )
}
