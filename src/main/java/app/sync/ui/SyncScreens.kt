/*
 * Defines composable content lambdas for the sync screens and stores them as top-level values, so
 * they can be passed as slot arguments. The two full-screen bodies take the scaffold's padding
 * values, scroll vertically and stack a logo, a heading, media and a description, centred
 * horizontally. The install screen drives a four-page image pager and its indicator from one
 * remembered pager state. The permission screen plays a looping Lottie animation loaded from a raw
 * resource.
 */
package app.sync.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R
import app.components.HeadingText
import app.components.PagerIndicator
import app.ui.screens.ScreenContent
import theme.AppColors
import app.theme.AppTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * Passes the scaffold's inner padding unchanged to ScreenContent.
 */
val scaffoldContent: @Composable (PaddingValues) -> Unit = {
    ScreenContent(it)
}

/**
 * The RowScope receiver means this lambda can only be used where a slot supplies a RowScope.
 */
val skipButtonContent: @Composable RowScope.() -> Unit = {
    Text(
            text = stringResource(R.string.skip),
            modifier =
                    Modifier.padding(
                        horizontal = 18.dp,
                        vertical = 16.dp
                    ),
            color = AppColors.skipText,
            style = AppTypography.skipLabel
    )
}

/**
 * The 10 dp padding around the 60 dp icon makes the coloured background box 80 dp square.
 */
val googleFitLogoContent: @Composable ColumnScope.() -> Unit = {
    Box(Modifier.background(AppColors.logoBackground)) {
        Image(
                painter = painterResource(R.drawable.ic_google_fit_logo),
                contentDescription = "",
                modifier = Modifier.padding(10.dp).size(60.dp)
        )
    }
}

/**
 * One remembered pager state is shared by the pager and the indicator, so a swipe updates both.
 * verticalScroll comes before padding, so the scaffold padding scrolls with the content.
 */
@OptIn(ExperimentalPagerApi::class)
val installHealthConnectContent: @Composable (PaddingValues) -> Unit = {
    val pagerState = rememberPagerState()
    Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState(), enabled = true).padding(it),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
                painter = painterResource(R.drawable.ic_health_connect_logo),
                contentDescription = "",
                modifier = Modifier.size(80.dp)
        )
        HeadingText(
                text = stringResource(R.string.install_health_connect_to_sync),
                textAlign = TextAlign.Center
        )
        // The list order sets the page order, and the pager reads images[page] for pages 0 to 3.
        val images = listOf(
                R.drawable.health_connect_info_1,
                R.drawable.health_connect_info_2,
                R.drawable.health_connect_info_3,
                R.drawable.health_connect_info_4
        )
        // The count is fixed at 4 instead of images.size. If drawables are added or removed
        // without changing it, pages are either hidden or the content lambda indexes past the end
        // of the list.
        HorizontalPager(
                count = 4,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
                state = pagerState,
                content = pagerImageContent(images)
        )
        // currentPage changes when the pager settles on a page, which recomposes the indicator.
        // Its count has to match the pager's.
        PagerIndicator(count = 4, selectedIndex = pagerState.currentPage)
        Text(
                text = stringResource(R.string.health_connect_install_desc),
                modifier = Modifier.padding(16.dp),
                color = AppColors.descriptionText,
                textAlign = TextAlign.Center,
                style = AppTypography.body
        )
    }
}

/**
 * The icon and the label sit in a nested Row 4 dp apart, inside the RowScope that the caller
 * provides.
 */
val syncNowButtonContent: @Composable RowScope.() -> Unit = {
    Row {
        Image(
                painter = painterResource(R.drawable.ic_sync),
                contentDescription = ""
        )
        Spacer(Modifier.width(4.dp))
        Text(
                text = stringResource(R.string.sync_now),
                color = AppColors.buttonText,
                style = AppTypography.buttonLabel
        )
    }
}

val turnOffSyncingContent: @Composable ColumnScope.() -> Unit = {
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
                text = stringResource(R.string.turn_off_syncing),
                color = AppColors.rowLabelText,
                style = AppTypography.rowLabel
        )
        // The weighted spacer takes all the remaining width, which pushes the arrow to the row's
        // right end however long the label is.
        Spacer(Modifier.weight(1f))
        Image(
                painter = painterResource(R.drawable.ic_right_arrow_24dp_secondary_color),
                contentDescription = "",
                colorFilter = ColorFilter.tint(AppColors.arrowTint)
        )
    }
}

/**
 * composition is null until the raw resource has been parsed, and recomposition picks up the
 * loaded value.
 */
val healthConnectPermissionContent: @Composable (PaddingValues) -> Unit = {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.health_connect_permission))
    Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState(), enabled = true).padding(it),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
                painter = painterResource(R.drawable.ic_health_connect_logo),
                contentDescription = "",
                modifier = Modifier.size(80.dp)
        )
        HeadingText(
                text = stringResource(R.string.sync_health_data),
                textAlign = TextAlign.Center
        )
        // The fixed 312 dp height matches the pager images, so the layout keeps its size while the
        // composition loads.
        Box(Modifier.fillMaxWidth().height(312.dp).padding(24.dp)) {
            // Loops the animation indefinitely at reduced speed.
            LottieAnimation(
                    composition,
                    Modifier.align(Alignment.Center),
                    speed = 0.75f,
                    iterations = Int.MAX_VALUE
            )
        }
        Text(
                text = stringResource(R.string.gfit_permission_desc),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.descriptionText,
                textAlign = TextAlign.Center,
                style = AppTypography.body
        )
    }
}
