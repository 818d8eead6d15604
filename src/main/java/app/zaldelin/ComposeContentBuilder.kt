/*
 * Supplies the composables for a ZaldeLinActivity. Screen only delegates to ActivityScreen.
 * Content reads the activity's view model state on each recomposition, shows a centered progress
 * indicator while loading, and passes any loaded domain data to the activity's renderContent.
 */
package app.zaldelin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.common.ActivityScreen
import app.zaldelin.viewmodel.ZaldeLinViewModel
import app.pridetix.ZaldeLinUiState
import app.theme.LoaderColor
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity

class ComposeContentBuilder(
    private val activity: ZaldeLinActivity
) {

    @Composable
    fun Screen() {
        ActivityScreen(activity)
    }

    @Composable
    fun Content() {

        // This throws ClassCastException if the domain object isn't a ZaldeLinViewModel.
        val viewModel = activity.zaldeLinDomainObj.value as ZaldeLinViewModel

        // The indicator is drawn alongside, not in place of, the content below, so data that is
        // already present still renders during loading.
        if ((viewModel.uiState.value as ZaldeLinUiState).isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = LoaderColor
                )
            }
        }

        // uiState is read again rather than reused; when data is null, only the loader, if any,
        // appears.
        val data = (viewModel.uiState.value as ZaldeLinUiState).data

        data?.let { domain ->
            activity.renderContent(domain)
        }
    }


}
