package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The shapes that the screens name: rbDialog, the rounded corners of dialogs and their dots. */
object Dimens {
    val rbDialog = RoundedCornerShape(16.dp)
}
