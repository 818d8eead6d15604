package app.profile.deletion

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import app.home.actioncard.UserType
import app.ui.location.ClaimSuccessBottomSheetState

internal class ClaimDataStateHandler(private val activity: ClaimDataActivity, private val closeSheet: Function0<Unit>, private val openSheet: Function1<@Composable () -> Unit, Unit>, private val navController: NavController) : Function2<ClaimSuccessBottomSheetState, UserType, Unit> {
  /**
   * Both arguments and the captured sheet callbacks and navController are ignored. Every call only
   * reloads the claim data.
   */
  override fun invoke(uiState: ClaimSuccessBottomSheetState, userType: UserType) {
    activity.claimViewModel.getClaimData()
  }
}
