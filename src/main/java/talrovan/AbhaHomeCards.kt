package talrovan

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.cysalix.eka.R

/** One option of the ABHA page: its icon, title and sub-header, and whether it is busy or enabled. */
data class ABHAOptionModel(
    val id: Int,
    val title: String,
    val subHeader: String,
    val icon: Int,
    val inProgress: Boolean,
    val enabled: Boolean
)

/** A network result that carries its data: loading, success with the data, or an error message. */
sealed class NetworkStateWithData {
    object Loading : NetworkStateWithData()
    data class Success(val data: Any?) : NetworkStateWithData()
    data class Error(val message: String?) : NetworkStateWithData()
}

/** Shows an ABHA option with a message; OK closes it. */
class ABHAHealthIDDetailsDialog(val message: String, val option: ABHAOptionModel) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setIcon(option.icon)
            .setTitle(option.title)
            .setMessage(option.subHeader + "\n\n" + message)
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
}

/** Grey placeholders shown while the ABHA cards load. */
@Composable
fun AbhaCardsShimmer() {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        repeat(2) { Box(Modifier.weight(1f).height(120.dp).background(Color.LightGray)) }
    }
}

@Composable
private fun OptionCard(icon: Int, title: String, body: String?, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(16.dp, 8.dp).clickable(onClick = onClick)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(icon), null, Modifier.size(32.dp), tint = Color.Unspecified)
            Column(Modifier.padding(start = 12.dp)) {
                Text(title)
                body?.let { Text(it) }
            }
        }
    }
}

/** The card that asks for the ABHA authentication token. */
@Composable
fun GetTokenCard(onClick: () -> Unit) = OptionCard(
    R.drawable.ic_abha_jwt_token, stringResource(R.string.get_abha_authentication_token),
    stringResource(R.string.abha_token_desc), onClick
)

/** The card that adds the ABHA card to a wallet by scanning and sharing. */
@Composable
fun AddWalletCard(onClick: () -> Unit) =
    OptionCard(R.drawable.ic_wallet, stringResource(R.string.add_to_wallet), null, onClick)

/** The ABHA stories: start reading the first one, or continue reading. */
@Composable
fun AbhaStoriesScreen(onContinueReading: () -> Unit, onStartReading: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = { onStartReading(0) }) { Text(stringResource(R.string.start)) }
        TextButton(onClick = onContinueReading) { Text(stringResource(R.string.read_more)) }
    }
}

/** The token card once the ABHA address is loaded. */
@Composable
fun GetAbhaToken() = OptionCard(R.drawable.ic_abha_jwt_token, stringResource(R.string.abha_card_ready), null) {}

/** The token card when the ABHA address could not be loaded. */
@Composable
fun FetchTokenError() = OptionCard(R.drawable.ic_abha_jwt_token, stringResource(R.string.something_went_wrong), null) {}

/** The token card while the ABHA address loads. */
@Composable
fun FetchToken() {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(Modifier.size(24.dp))
        Text(stringResource(R.string.loading), Modifier.padding(start = 12.dp))
    }
}
