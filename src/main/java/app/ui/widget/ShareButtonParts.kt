package app.ui.widget

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources7.DrawableIds
import app.resources7.ResourceIds
import app.typography.TextStyles

// The share button's two contents, for ShareButtonContent: Java can't call material3's Text and Icon, whose names the
// Kotlin compiler mangles for their Color parameters.

@Composable
fun ShareNowText() {
    Text(stringResource(ResourceIds.share_now), style = TextStyles.body14)
}

@Composable
fun ShareBrandIcon() {
    Icon(painterResource(DrawableIds.ic_share_brand_color), contentDescription = "")
}
