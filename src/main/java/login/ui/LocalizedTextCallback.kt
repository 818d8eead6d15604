/*
 * Callback that turns the selected gender text into a code with getGenderCode and stores it in the
 * view model's genderState.
 */
package login.ui

import android.content.Context
import app.account.ProfileViewModel
import app.health.support.getGenderCode

class LocalizedTextCallback(private val variant: Int, private val viewModel: ProfileViewModel, private val context: Context): (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.genderState.value = getGenderCode(context, it)
    }
}
