package app.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp

/** The home sheets' filled button with its label; a caller may give its own fill, border and label colours. */
@Composable
fun ActionButton(
    modifier: Modifier, text: String, onClick: () -> Unit,
    backgroundColor: Color = Color.Unspecified, borderColor: Color = Color.Unspecified, textColor: Color = Color.Unspecified
) {
    Button(
        onClick = onClick, modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor),
        border = if (borderColor.isSpecified) BorderStroke(1.dp, borderColor) else null
    ) { Text(text) }
}
