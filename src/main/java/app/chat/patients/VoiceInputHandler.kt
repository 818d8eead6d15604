/*
 * Handles a submitted string. A non-empty one becomes a user-role MessageEntity, numbered after
 * the last message of the current session. It is sent through a MessageLoadCoroutine on the view
 * model's scope, with the current user's oid, a stored hash and the session id as request
 * parameters. An empty string goes to sendMessage with a prompt instead. Session id and message
 * list are read from view model state at call time.
 */
package app.chat.patients

import androidx.lifecycle.viewModelScope
import app.chat.model.MessageType
import app.network.NetworkConfiguration
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import app.ui.search.ChatViewModel
import app.ui.search.MessageLoadCoroutine
import com.zalnerix.conversation.data.local.db.entities.MessageEntity
import com.zalnerix.conversation.data.local.db.entities.models.MessageRole
import java.util.Calendar
import java.util.TimeZone

class VoiceInputHandler(private val viewModel: ChatViewModel) : (Any?) -> Unit{
    override fun invoke(input: Any?) {
        // input must be a non-null String. Any other value makes this cast throw before any state
        // changes.
        input as String
        if (input.isNotEmpty()) {
            // All three ids are the current user's oid, or empty when no user is signed in.
            val ptOid = UserSession.getCurrentUser()?.oid ?: ""
            val ownerId = UserSession.getCurrentUser()?.oid ?: ""
            val chatUserHash = UserSession.getCurrentUser()?.oid ?: ""
            // The key is chat_user_hash_ followed by the oid, and the result is passed along as
            // the user_hash parameter.
            val userHash =
                SecurePreferences.getInstance(UserSession.mContext).getValue("", "chat_user_hash_$chatUserHash").toString()
            viewModel._isLoadingState.value = false
            val sessionMessagesState = viewModel.sessionsState
            // Ids continue from the last message, so a last msgId of 7 gives 8, and an empty list
            // gives 0.
            val nextMsgId = if (sessionMessagesState.value.messages.isEmpty()) 0 else sessionMessagesState.value.messages.last().message.msgId + 1
                val entity = MessageEntity(
                    msgId = nextMsgId,
                    sessionID = viewModel.sessionIdState.value,
                    senderID = ptOid,
                    role = MessageRole.USER,
                    message = ArrayList(),
                    ui_message = input,
                    timestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis,
                    messageType = MessageType.TEXT.stringValue,
                    senderName = ownerId
                )
                // Launching in viewModelScope ties the request to the view model's lifetime.
                MessageLoadCoroutine(
                    recentMessage = entity,
                    configuration = NetworkConfiguration(
                        headers = HashMap(),
                        params = hashMapOf(
                            Pair("d_oid", ""), Pair("user_hash", userHash), Pair("pt_oid", ptOid),
                            Pair("use_patient_data", "true"),
                            Pair("session_id", viewModel.sessionIdState.value)
                        )
                    ),
                    viewModel
                ).launch(
                    viewModel.viewModelScope
                )

        } else {
            // Empty input produces no request, only this prompt.
            viewModel.sendMessage(message = "Please enter a query.")
        }
    }

}
