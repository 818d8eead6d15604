/*
 * Builds a cold flow that emits a loading state and fetches the home data on the IO dispatcher.
 * The fetch is called with the id, type, source and token given at construction, and the flow then
 * emits either a success state with a HomeDomain or an error state.
 */
package app.coroutine2

import app.holder.TaggedHolder
import app.listeners.ProxyHandler
import domain.HomeDomain
import fetch.fetchHomeSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState

class HomeFetchFlow(private val repository: ProxyHandler,private val id: String,private  val type:String, private val source: String,private  val token: String) {
    operator fun invoke(): Flow<Any> = flow {
        try {
            emit(LoadingState<Any>())

            // A target that is not a TaggedHolder throws here, and the catch below turns that into
            // an ErrorState.
            val response = withContext(Dispatchers.IO) { (repository.target as TaggedHolder).fetchHomeSuspend(id, type, source, token) }

            // A response that reports failure becomes an error state, using its own message when
            // one is present.
            if (response != null && !response.success) {
                emit(ErrorState<Any>(message = response.message ?: "Something went wrong!"))
            } else if (response != null) {
                if (response.success) {
                    // The hash comes from data.track, so it is null when either data or track is
                    // null.
                    val result = HomeDomain(success = response.success, data = response.data, hash = response.data?.track?.hash)
                    emit(SuccessState(result))
                } else {
                    val result = HomeDomain(success = response.success, message = response.message)
                    emit(SuccessState(result))
                }
            } else {
                emit(ErrorState<Any>(message = "Something went wrong!"))
            }

        } catch (e: Exception) {
            emit(ErrorState<Any>(message = e.localizedMessage ?: "Something went wrong!"))
        }
    }
}
