package app.profile.deletion

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import app.home.actioncard.UiStateHolder
import app.home.actioncard.UserType
import app.ui.location.ClaimSuccessBottomSheetState

internal class ClaimDataStateHandler(private val activity: ClaimDataActivity, private val closeSheet: Function0<Unit>, private val openSheet: Function1<@Composable () -> Unit, Unit>, private val navController: NavController) : Function2<ClaimSuccessBottomSheetState, UserType, Unit> {
  /** The picked profile's sheet opens: its claims and the action to take on them for it. */
  override fun invoke(uiState: ClaimSuccessBottomSheetState, userType: UserType) {
    openSheet { activity.RenderScreen(UiStateHolder(uiState), navController, closeSheet, openSheet) }
  }
}
