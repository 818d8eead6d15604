package app.chat.patients

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources10.DrawableResources
import app.resources10.StringResources
import app.theme.ColorPalette
import app.typography.TextStyles

// ChatComposables' contents: Java can't call Modifier.size, material3's Text and Icon, whose names the Kotlin
// compiler mangles for their Dp and Color parameters.

// Back arrow at size 20, tinted in mode 5 (SrcIn).
@Composable
fun ChatBackArrow() {
    Image(painterResource(DrawableResources.ic_back_arrow_dark), null, Modifier.size(20.dp),
        colorFilter = ColorFilter.tint(ColorPalette.primaryText, BlendMode.SrcIn))
}

@Composable
fun ChatNewChatTitle() {
    Text(stringResource(StringResources.start_new_chat), color = ColorPalette.titleText, style = TextStyles.label14)
}

@Composable
fun ChatSendIcon() {
    Image(painterResource(DrawableResources.ic_bot_send), null, Modifier.size(40.dp))
}

@Composable
fun ChatChevronIcon() {
    Icon(painterResource(DrawableResources.ic_chevron_right_regular), null, Modifier.size(16.dp))
}
