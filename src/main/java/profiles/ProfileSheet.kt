/*
 * Lists the account's profiles from the view model. On entering composition, the sheet asks the
 * view model to load user details once. It then redraws each time profileState emits. Only a
 * StateProfiles state yields rows, and only from its UserData entries. Any other state shows just
 * the two buttons.
 */
package profiles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.ProfileViewModel
import app.ui.location.StateProfiles
import com.cysalix.eka.R
import com.cysalix.eka.user.model.UserData

/**
 * The launchpad's profile sheet: the account's profiles (a tap hands the profile's oid on), a button
 * that adds a profile and one that closes the sheet.
 */
@Composable
fun ProfileSheet(viewModel: ProfileViewModel, onDismiss: () -> Any, onAddProfile: () -> Any, onSelect: (Any?) -> Any) {
    // Keyed on Unit, so the load runs once each time the sheet enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadUserDetails(false) }
    val state by viewModel.profileState.collectAsState()
    val profiles = (state as? StateProfiles)?.profiles?.filterIsInstance<UserData>().orEmpty()
    LazyColumn(Modifier.fillMaxWidth()) {
        // A row's label is the first and last names joined by a space. When both are missing or
        // blank, it shows the mobile number, or empty text if that is null too.
        items(profiles) { profile ->
            Text(listOfNotNull(profile.fn, profile.ln).joinToString(" ").ifBlank { profile.mobile.orEmpty() },
                Modifier.fillMaxWidth().clickable { onSelect(profile.oid) }.padding(16.dp))
        }
        // The buttons are items after the rows, so they scroll with a long list instead of staying
        // pinned.
        item { TextButton(onClick = { onAddProfile() }) { Text(stringResource(R.string.add_profile)) } }
        item { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.close)) } }
    }
}
