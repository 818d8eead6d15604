package app.ui.graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A top-to-bottom gradient through these colours. */
fun List<Color>.toBrush(): Brush = Brush.verticalGradient(this)
