/*
 * Lists the home view model's recommendations, each as a title and a checkbox showing isFav,
 * followed by a Done button. A checkbox change runs a ComposeCaseLambda built from the entity, the
 * context, the home view model and the profile oid. That lambda gets the entity id and the new
 * checked value.
 */
package sheets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.ProfileViewModel
import com.cysalix.eka.R
import app.obvolio.HomeViewModel
import ui.location.ComposeCaseLambda

/**
 * The launchpad's favourites sheet: each recommendation with a box that adds it to or removes it from
 * the profile's favourites (ComposeCaseLambda kind 5), then a button that closes the sheet.
 */
@Composable
fun FavSectionSheet(onDismiss: () -> Any, viewModel: HomeViewModel, favoritesViewModel: ProfileViewModel) {
    val context = LocalContext.current
    // The list redraws whenever the recommendations flow emits. Since the box shows entity.isFav
    // rather than the tap, it changes only once an entity with a new isFav arrives.
    val recommendations by viewModel.recommendations.collectAsState()
    LazyColumn(Modifier.fillMaxWidth()) {
        items(recommendations) { entity ->
            Row(Modifier.fillMaxWidth().padding(16.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // A missing title shows as blank text; weight 1f gives the title the room the
                // checkbox leaves.
                Text(entity.title ?: "", Modifier.weight(1f))
                // An entity without an id ignores the tap, because the lambda is called with the
                // id.
                Checkbox(checked = entity.isFav, onCheckedChange = { checked ->
                    entity.id?.let { ComposeCaseLambda(entity, context, viewModel, favoritesViewModel.oid, 5)(it, checked) }
                })
            }
        }
        item { TextButton(onClick = { onDismiss() }, modifier = Modifier.padding(16.dp)) { Text(stringResource(R.string.done)) } }
    }
}
