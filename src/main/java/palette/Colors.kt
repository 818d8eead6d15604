package palette

import androidx.compose.ui.graphics.Color

/**
 * The colours the sync screens draw with, as packed Color values (Long), the form their callers
 * hand on.
 */
object Colors {
    val cardBackground = Color(0xFFFFFFFF).value.toLong()
    val textPrimary = Color(0xFF1F2937).value.toLong()
    val iconSecondary = Color(0xFF6B7280).value.toLong()
    val listBackground = Color(0xFFF3F4F6).value.toLong()
    val accent = Color(0xFF4F46E5).value.toLong()
    val buttonText = Color(0xFFFFFFFF).value.toLong()
    val packageBackground = Color(0xFFEEF2FF).value.toLong()
    val bookButtonText = Color(0xFF4F46E5).value.toLong()
    val loginText = Color(0xFF4F46E5).value.toLong()
    val actionCardBackground = Color(0xFFE0E7FF).value.toLong()
    val greetingText = Color(0xFF1F2937).value.toLong()
    val subtitleText = Color(0xFF6B7280).value.toLong()
}
