/*
 * Loads sessions on the IO dispatcher and adds them to the view model. It fetches every session of
 * the current user when sessionId is null or empty, and only the given session otherwise. Without
 * QueryHandler.handler no request is made, and error or other results leave the view model
 * unchanged.
 */
package app.ui.search

import app.chat.ErrorResponse
import app.chat.SuccessResult
import app.res.strings.UserSession
import chat2.QueryHandler
import com.zalnerix.conversation.data.local.db.entities.MessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionFetchCoroutine(
    private val sessionId: String?,
    private val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = if (sessionId.isNullOrEmpty()) {
            val user = UserSession.getCurrentUser()
            // With no current user, the request still goes out, using an empty uid.
            val uid = if (user != null) user.oid else ""
            val handler = QueryHandler.handler
            if (handler != null) {
                // The fetch runs on the IO dispatcher, and invoke resumes on its original context
                // once it returns.
                withContext(Dispatchers.IO) { handler.fetchSessionsFor(uid) }
            } else {
                null
            }
        } else {
            val handler = QueryHandler.handler
            if (handler != null) {
                withContext(Dispatchers.IO) { handler.fetchSession(sessionId) }
            } else {
                null
            }
        }
        when (response) {
            is ErrorResponse -> {
            }
            is SuccessResult -> {
                // Success data is read as a list of message entities; null data adds nothing.
                val sessions = response.data as List<MessageEntity>?
                if (sessions != null) {
                    viewModel.addSessions(sessions)
                }
            }
            else -> {
            }
        }
    }
}
