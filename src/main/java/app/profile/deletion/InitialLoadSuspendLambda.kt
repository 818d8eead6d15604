/*
 * A suspend block shaped like a LaunchedEffect body that ignores its scope and expands the
 * scaffold's bottom sheet, suspending until the expand animation ends.
 */
package app.profile.deletion

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class InitialLoadSuspendLambda(
    val viewModel: BottomSheetScaffoldState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.bottomSheetState.expand()
    }
}
