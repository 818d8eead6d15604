package app.chat2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

public class ChatListLoader(
    private val paginator: LazyListState,
    private val onEmpty: () -> Unit,
    private val listState: State<List<*>?>,
    private val isLoading: State<Boolean>,
    private val searchQuery: MutableState<String?>,
) {
    /**
     * A non-empty list scrolls to its last item. An empty list does nothing while loading. An
     * empty, idle list calls onEmpty only when there is no search query.
     */
    public suspend operator fun invoke() {
        // Check if list is not empty
        if (listState.value != null && !listState.value.isNullOrEmpty()) {
            // For example, 5 items give an index of 4.
            val lastIndex = listState.value?.size!! - 1

            // Scroll to the last item of the list
            paginator.scrollToItem(lastIndex, 0)
        } else {
            // Check if the list is empty and loading is not started
            if (listState.value.isNullOrEmpty() && !isLoading.value) {
                val currentSearchQuery = searchQuery.value
                if (currentSearchQuery.isNullOrEmpty()) {
                    // Call onEmpty() when both searchQuery and chatList are empty
                    onEmpty()
                }
            }
        }
    }
}
