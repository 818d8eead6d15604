package theme

import androidx.compose.ui.graphics.Color

/** The self-assessment screen's colours, from the app's palette (AppColors). */
val PageBackground = Color(0xFFF3F4F6)

/** The status bar while a page is busy. */
val DimmedBackground = Color(0xFF6B7280)

val ProgressColor = Color(0xFF4F46E5)

val ProgressTrackColor = Color(0xFFE5E7EB)
