package app.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.health.support.CommonUtils

/**
 * The button that loginScreen imports under this name: CommonUtils.actionButton, a full-width button
 * with its icon before its text, in the given container, text and border colours.
 */
@Composable
fun actionButton(
    text: String,
    @DrawableRes icon: Int,
    containerColor: Color,
    textColor: Color,
    borderColor: Color,
    onClick: () -> Unit,
) = CommonUtils.actionButton(
    text, icon, containerColor.value.toLong(), textColor.value.toLong(), borderColor.value.toLong(), onClick,
    currentComposer, 0, 0,
)
