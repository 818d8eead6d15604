/*
 * Shows a modal alert dialog with corners rounded by 16 percent, where the confirm and dismiss
 * buttons both get the dismiss callback. The confirm button also gets the card model and the
 * current context, and the title and text come from fixed composables.
 */
package app.home

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.obvolio.HomeViewModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel

@Composable
fun showCarouselCardDialog(
    onDismiss: () -> Unit, homeViewModel: HomeViewModel,
    model: CarouselDynamicModel.DynamicCardModel?
) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { CarouselCardConfirmButton(onDismiss, model, context) },
        dismissButton = { CarouselCardDismissButton(onDismiss) },
        title = { CarouselCardDialogTitle() },
        text = { CarouselCardDialogText() },
        shape = RoundedCornerShape(16)
    )
}
