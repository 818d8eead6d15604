/*
 * Builds a cold flow that first emits a loading state. It then runs the chat request on the IO
 * dispatcher and emits a success state carrying a ChatInitDomain, or an error state.
 */
package app.coroutine2

import app.delegate.DelegatingHandler
import com.cysalix.eka.data.remote.dto.request.ChatRequest
import domain.ChatInitDomain
import fetch.fetchChatSuspend
import network.api.SessionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState

class ChatSendFlow(private val handler: DelegatingHandler, private val request: ChatRequest) {
    operator fun invoke(): Flow<Any> = flow {
        try {
            emit(LoadingState<Any>())

            // A target that is not a SessionApi throws here and ends as an ErrorState below.
            val response = withContext(Dispatchers.IO) { (handler.target as SessionApi).fetchChatSuspend(request) }

            // Only message, userMessage and sessionId are copied from the response into the domain
            // object.
            if (response != null) {
                val result = ChatInitDomain(message = response.message, userMessage = response.userMessage, sessionId = response.sessionId)
                emit(SuccessState(result))
            } else {
                // A null response carries no message, so the generic text is used.
                emit(ErrorState<Any>(message = "Something went wrong!"))
            }
        } catch (e: Exception) {
            // localizedMessage may be null, in which case the generic text is emitted instead.
            emit(ErrorState<Any>(message = e.localizedMessage ?: "Something went wrong!"))
        }
    }
}
