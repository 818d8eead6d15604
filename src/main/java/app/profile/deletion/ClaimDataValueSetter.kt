/*
 * Stores a value in ClaimDataActivity's claimViewModel: index 0 wraps a List<Int> in
 * ClaimProfilesState, and any other index sets imageUri. A value that is not a List or a Uri
 * respectively throws ClassCastException.
 */
package app.profile.deletion

import android.net.Uri
import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import app.ui.location.ClaimProfilesState

internal class ClaimDataValueSetter(private val activity: ClaimDataActivity, private val switchIndex: Int) : Function1<Any, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any) {
    when (switchIndex) {
      0 -> activity.claimViewModel.zallaTroState.value = ClaimProfilesState(value as List<Int>)
      else -> activity.claimViewModel.imageUri.value = value as Uri
    }
  }
}
