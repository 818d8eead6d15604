package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Light grey fill of input fields, a little darker than the screen background. */
val LightGrey = Color(0xFFE5E7EB)

/** The login hub's palette: dark navy text, a light grey border and white buttons. */
val Navy_900 = Color(0xFF101828)
val Gray_300 = Color(0xFFD0D5DD)
val White = Color(0xFFFFFFFF)
