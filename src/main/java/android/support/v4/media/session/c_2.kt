package android.support.v4.media.session

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysalix.eka.R

/**
 * The app's delete-confirmation dialog, which R8 merged into this class as `d`: a title, a message,
 * a confirm button and a cancel button, each with its own callback.
 */
object c_2 {
    @Composable
    fun d(onDismissRequest: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit, title: String, message: String) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.delete)) } },
            dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) } }
        )
    }
}
