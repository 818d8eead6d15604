/*
 * Routes a string into ProfileViewModel according to type. Type 0 fetches that user, types 1 to 3
 * set the last name, email or date state, and any other type sets the relation state.
 */
package login.ui

import app.account.ProfileViewModel

/**
 * Simple callback for ViewModel operations
 */
internal class ViewModelCallback(
    private val viewModel: ProfileViewModel,
    private val type: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (type) {
            0 -> viewModel.fetchUser(value)
            1 -> viewModel.lastNameState.value = value
            2 -> viewModel.emailState.value = value
            3 -> {
                // Expects at least eight characters of day, month and year digits and reorders
                // them as year-month-day with dashes. Shorter input throws
                // StringIndexOutOfBoundsException.
                val day = value.substring(0, 2)
                val month = value.substring(2, 4)
                val year = value.substring(4, 8)
                val formatted = "$year-$month-$day"
                viewModel.dateState.value = formatted
            }
            else -> viewModel.relationState.value = value
        }
    }
}
