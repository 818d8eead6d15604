/*
 * Builds a cold flow that emits Loading, fetches one page through the repository's data source on
 * the IO dispatcher, maps it, then emits one final Success or Error state.
 */
package valtenix

import app.ui5.ZaldeLinRepository
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.request.ZaldeLinRequest
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.ZaldeLinPageMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ui.state.ViewState

fun zaldeLinPageFlow(
    repository: ZaldeLinRepository,
    pageId: String,
    request: ZaldeLinRequest
): Flow<ViewState<ZaldeLinPagesState>> = flow {
    emit(ViewState.Loading())
    val state: ViewState<ZaldeLinPagesState> = try {
        // Only the fetch moves to IO; mapping and both emits stay on the collector's context, as
        // flow requires.
        val response = withContext(Dispatchers.IO) {
            repository.dataSource
                .fetchZaldeLinPage(pageId, request)
        }
        if (response != null) {
            ViewState.Success(
                ZaldeLinPageMapper.map(response)
            )
        } else {
            ViewState.Error(message = "Something went wrong!")
        }
    } catch (e: Exception) {
        // A null localizedMessage falls back to the same fixed text used for a null response.
        ViewState.Error(message = e.localizedMessage ?: "Something went wrong!")
    }
    emit(state)
}
