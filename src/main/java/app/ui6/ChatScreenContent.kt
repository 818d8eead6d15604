/*
 * Renders one of two headers, chosen by caseId, from two untyped state holders whose value types
 * depend on the case. Case 0 expects user data and a pass view state and shows a pass header card.
 * Any other case expects a messages state and an optional title string and shows the chat top bar.
 */
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.health.support.ChatNavComposables
import app.passcard.EkaScreens
import app.res.strings.CallbackAdapter
import app.resources10.StringResources
import chat.session.SessionMessagesState
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import com.cysalix.eka.user.model.UserData

@Composable
fun ChatScreenContent(onDismiss: () -> Unit, firstState: MutableState<*>, secondState: MutableState<*>, caseId: Int) {
    if (caseId == 0) {
        Column {
            val userData = firstState.value as UserData?
            val activeState = secondState.value as ActiveObvoLioViewState
            EkaScreens.PassHeaderCard(activeState, userData, true, onDismiss)
        }
    } else {
        val hasMessages = !(firstState.value as SessionMessagesState).messages.isEmpty()
        // A null or empty title, such as "", falls back to the localized new-chat string.
        val value = secondState.value as String?
        val title: String = if (value != null && value.length != 0) value
            else stringResource(StringResources.new_chat)
        // Keyed on onDismiss, so the same adapter survives recomposition and is rebuilt only when
        // a different callback is passed in.
        val dismissCallback = remember(onDismiss) { CallbackAdapter(6, onDismiss) }
        ChatNavComposables.ChatTopBar(hasMessages, false, title, "ParrotLet 1.0", dismissCallback)
    }
}
