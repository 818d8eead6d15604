/*
 * Gives a shown bottom sheet dialog its fully expanded opening state and provides the Compose body
 * of a location permission prompt. applyBottomSheetStyle finds the sheet view inside the dialog,
 * so it only has an effect once that view exists. The composable keeps no state and only routes
 * its three buttons to the caller's callbacks.
 */
package app.abha.ui2

import android.content.DialogInterface
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens a shown bottom sheet dialog fully expanded. */
fun DialogInterface.applyBottomSheetStyle() {
    // Returns with no change when the dialog is not a BottomSheetDialog or when the
    // design_bottom_sheet view is not found.
    val sheet = (this as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
    // STATE_EXPANDED opens the sheet at full height instead of stopping at its collapsed peek
    // height.
    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
}

/** The location permission prompt: approve asks for the permissions, dismiss settles without asking, cancel closes. */
@Composable
fun LocationPermissionSheetContent(onApproveClick: () -> Unit, onDismissClick: () -> Unit, onCancel: () -> Unit) {
    // The column has 16dp padding, with 12dp between the text and the button row.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Camera and location access is needed to scan the code.")
        // The buttons run Cancel, Not now, Allow, 8dp apart. Allow is the only filled button.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onCancel) { Text("Cancel") }
            TextButton(onClick = onDismissClick) { Text("Not now") }
            Button(onClick = onApproveClick) { Text("Allow") }
        }
    }
}
