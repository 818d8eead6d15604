package claimlist

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.account.ClaimViewModel
import app.account.ProfileViewModel
import app.home.actioncard.UserType
import app.res.strings.UserSession
import app.ui.location.ClaimSuccessBottomSheetState
import app.ui.location.StateProfiles
import com.cysalix.eka.user.model.UserData

/**
 * Whom the claimed records go to: the account's profiles as the app keeps them (the screen's
 * ProfileViewModel loads them), the signed-in user's as SELF and each other one as FAMILY. A row's
 * click hands the profile's name and oid on; the claims' loading state and error show above the rows.
 */
@Composable
fun UserList(viewModel: ClaimViewModel, onUserClick: (ClaimSuccessBottomSheetState, UserType) -> Unit) {
    val state = viewModel.claimState.value
    val user = UserSession.getCurrentUser()
    val profileState by ViewModelProvider(LocalContext.current as ComponentActivity)[ProfileViewModel::class.java].profileState.collectAsState()
    val profiles = (profileState as? StateProfiles)?.profiles?.filterIsInstance<UserData>() ?: listOfNotNull(user)
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        if (state.isLoading) CircularProgressIndicator()
        state.error?.let { Text(it) }
        profiles.forEach { profile ->
            val self = profile.oid == user?.oid
            val name = profile.fln ?: profile.fn
            ListItem(headlineContent = { Text(name ?: if (self) "Myself" else "A family member") },
                modifier = Modifier.clickable { onUserClick(ClaimSuccessBottomSheetState(name, profile.oid), if (self) UserType.SELF else UserType.FAMILY) })
        }
    }
}
