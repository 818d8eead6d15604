/*
 * Requests the user hash through the view model's repository on the IO dispatcher. A successful,
 * non-null hash is stored under a key built from the current user's oid. The raw response, or
 * null, is then published to sessionIdState.
 */
package app.ui.search

import app.network.response.ApiSuccess
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import com.zalnerix.chat.data.remote.models.UserHashResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserHashCoroutine(
    private val userHashKey: String,
    private val userId: String,
    private val viewModel: ChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val params = HashMap<String, String>()
        val apiResponse = withContext(Dispatchers.IO) {
            repository.getUserHash(params)
        }
        if (apiResponse != null) {
            val hashResponse = apiResponse.data as UserHashResponse?
            if (hashResponse != null && apiResponse is ApiSuccess && hashResponse.userHash != null) {
                // Without a current user, nothing is stored.
                if (UserSession.getCurrentUser() != null) {
                    val userHash = hashResponse.userHash.toString()
                    val user = UserSession.getCurrentUser()
                    val oid = user?.oid.toString()
                    // The hash is written through the instance for the session context and through
                    // the static save, both under one key, for example chat_user_hash_42 for oid
                    // 42.
                    SecurePreferences.getInstance(UserSession.mContext)
                        .store(userHash, "chat_user_hash_" + oid)
                    SecurePreferences.save(userHash, "chat_user_hash_" + oid)
                }
            }
        }
        // Reached on every path, including a null or failed response.
        viewModel.sessionIdState.value = apiResponse
    }
}
