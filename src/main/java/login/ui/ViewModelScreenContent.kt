/*
 * Picks one profile section by number: 0 shows the name fields, 1 the gender selector, and any
 * other value the empty state section.
 */
package login.ui

import androidx.compose.runtime.Composable
import app.account.ProfileViewModel
import app.health.support.EmptyStateSection
import app.health.support.GenderSelector
import app.health.support.NameFields

@Composable
fun ViewModelScreenContent(variant: Int, viewModel: ProfileViewModel) {
    when (variant) {
        0 -> NameFields(viewModel)
        1 -> GenderSelector(viewModel)
        else -> EmptyStateSection(viewModel)
    }
}
