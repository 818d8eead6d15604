package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Light grey fill of input fields, a little darker than the screen background. */
val LightGrey = Color(0xFFE5E7EB)
