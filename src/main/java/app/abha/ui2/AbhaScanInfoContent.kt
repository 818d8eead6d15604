package app.abha.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.abha.callbacks.ContentLambda

/** The content of [AbhaScanInfoBottomSheet]: ContentLambda's kind 6, which reads the sheet's scanInfoType. */
@Composable
fun AbhaScanInfoContent(sheet: AbhaScanInfoBottomSheet) {
    ContentLambda(sheet, 6).invoke(currentComposer, 0)
}
