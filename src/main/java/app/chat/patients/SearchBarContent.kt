/*
 * Keeps one call to CommonUtils.consultationInputScreen so it can run later as a (Composer, Int)
 * -> Unit. The call carries the modifier, the enabled and recording flags, the microphone
 * callback, the view model and the text callback. The file-level Suppress silences Kotlin's
 * invisible-member and invisible-reference errors in this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.patients

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.health.support.CommonUtils
import app.ui.search.ChatViewModel

private class SearchBarContent(val modifier: Modifier, val enabled: Boolean, val isRecording: Boolean, val onMicrophoneClick: () -> Unit, val viewModel: ChatViewModel, val onClick: (String) -> Unit, val changed: Int, val default: Int): (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val token0 = modifier
        val token1 = enabled
        val token2 = isRecording
        val token3 = onMicrophoneClick
        val token4 = viewModel
        val token5 = onClick
        // The Int passed to invoke is ignored. The stored mask gets its lowest bit set, so 2
        // becomes 3, before updateChangedFlags.
        val token6 = changed or 1
        val token7 = default
        CommonUtils.consultationInputScreen(token0, token1, token2, token3, token4, token5, p1, updateChangedFlags(token6), token7)
    }
}
