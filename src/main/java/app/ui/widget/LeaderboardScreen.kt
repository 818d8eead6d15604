/*
 * Lists the members held in the view model's board state under a header that has a Back button,
 * and ranks each member by its position in that list. Each row compares the member's oid with the
 * signed-in user's oid from UserSession to decide whether to draw it in bold. Reading board.value
 * during composition means that a new list in that state recomposes the screen. Back only runs
 * callbacks.
 */
package app.ui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.res.strings.UserSession
import app.state2.LeaderboardViewModel
import coil.compose.AsyncImage

/**
 * The steps leaderboard: a back button that runs callbacks, then one row a member (rank, photo,
 * name, steps), the signed-in user's row in bold.
 */
@Composable
fun LeaderboardScreen(
    callbacks: () -> Unit,
    viewModel: LeaderboardViewModel,
) {
    // Read once per composition; it is null when no user is signed in, and then no row matches.
    val ownOid = UserSession.getCurrentUser()?.oid
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = callbacks) { Text("Back") }
            Text(text = "Steps leaderboard", style = MaterialTheme.typography.titleLarge)
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The rank is the list index plus one, so rows keep the order the view model supplies
            // and nothing here sorts them; index 0 shows rank 1.
            itemsIndexed(viewModel.board.value) { index, member ->
                val own = member.oid != null && member.oid == ownOid
                // own is false whenever the member's oid is null, so a null oid never matches a
                // user whose own oid is also null.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = "${index + 1}", modifier = Modifier.padding(end = 12.dp))
                    AsyncImage(
                        model = member.pic,
                        contentDescription = member.name,
                        modifier = Modifier.size(40.dp).clip(CircleShape),
                    )
                    // weight(1f) takes the remaining width and pushes the step count to the row's
                    // right edge; a null name renders blank.
                    Text(
                        text = member.name ?: "",
                        modifier = Modifier.weight(1f).padding(start = 12.dp),
                        fontWeight = if (own) FontWeight.Bold else FontWeight.Normal,
                    )
                    // A null step value renders as "0 steps".
                    Text(
                        text = "${member.value ?: 0} steps",
                        fontWeight = if (own) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
    }
}
