package claimlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.ClaimViewModel
import app.home.actioncard.UserType
import app.res.strings.UserSession
import app.ui.location.ClaimSuccessBottomSheetState

/**
 * Whom the claimed records go to: the signed-in user or a family member. A row's click hands the
 * choice on; the claims' loading state and error show above the rows.
 */
@Composable
fun UserList(viewModel: ClaimViewModel, onUserClick: (ClaimSuccessBottomSheetState, UserType) -> Unit) {
    val state = viewModel.claimState.value
    val user = UserSession.getCurrentUser()
    val name = user?.fln ?: user?.fn
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        if (state.isLoading) CircularProgressIndicator()
        state.error?.let { Text(it) }
        ListItem(headlineContent = { Text(name ?: "Myself") },
            modifier = Modifier.clickable { onUserClick(ClaimSuccessBottomSheetState(name, user?.oid), UserType.SELF) })
        ListItem(headlineContent = { Text("A family member") },
            modifier = Modifier.clickable { onUserClick(ClaimSuccessBottomSheetState(null, null), UserType.FAMILY) })
    }
}
