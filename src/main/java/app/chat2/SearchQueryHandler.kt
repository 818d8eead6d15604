package app.chat2

import com.cysalix.eka.user.model.UserData
import kotlinx.coroutines.CoroutineScope
import runtime.StateCell
import app.res.strings.UserSession
import app.ui.search.ChatViewModel

public fun SearchQueryHandler(
    viewModel: ChatViewModel,
    searchState: StateCell<String?>,
): suspend CoroutineScope.() -> Unit {
    // The block reads searchState when it runs, not when it is created, so it sees the latest
    // query.
    val handler: suspend CoroutineScope.() -> Unit = {
        val value = searchState.value
        if (value != null && value.length != 0) {
            val query = searchState.value as String
            // Search on behalf of the signed-in user, or with an empty id when nobody is signed in
            val data: UserData? = UserSession.getCurrentUser()
            val userId = if (data != null) data.oid else ""
            viewModel.search(query, userId)
        } else {
            // Fetch default sessions if the query is empty
            viewModel.refreshSessions()
        }
    }

    return handler
}
