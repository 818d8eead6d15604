package app.home

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.draledor.ObvoLioViewModel
import app.state.ActionCardState
import app.state.SuccessState
import android.app.Activity
import com.cysalix.eka.OrbiApp
import org.json.JSONObject
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FeatureCardItem
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import com.cysalix.eka.ui.state.ActionCardModel
import app.obvolio.HomeViewModel
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi
import com.google.android.gms.ads.nativead.NativeAd

/** The home feed's vitals item: heading, subheading, the streak and the latest reading. */
@Composable
fun VitalsSection(modifier: Modifier, vitalsSectionData: VitalsSectionData) {
    val reading = vitalsSectionData.data?.latestReading
    Column(modifier.padding(16.dp)) {
        vitalsSectionData.heading?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        vitalsSectionData.subHeading?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        vitalsSectionData.data?.streaksMeta?.display?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
        if (reading?.value != null) {
            Text("${reading.value} ${reading.unit.orEmpty()}", style = MaterialTheme.typography.headlineSmall)
            reading.stateDisplay?.let { Text(it) }
        }
    }
}

/** The ad slot at the top of the home feed: the loaded native ad's headline, nothing while none is loaded. */
@Composable
fun TopAdBanner(modifier: Modifier, topAdNative: NativeAd?) {
    topAdNative?.headline?.let { Text(it, modifier.padding(16.dp)) }
}

/** The personalised recommendations of the home feed, one title each; a card opens its page. */
@Composable
fun Widgets(recommendationsCard: List<ExploreEkaEntityUi>, homeViewModel: HomeViewModel, hash: String?) {
    val context = LocalContext.current
    Column(Modifier.padding(16.dp)) {
        recommendationsCard.forEach { card ->
            Text(card.title.orEmpty(), Modifier.clickable(enabled = card.pageId != null) {
                ExploreHomeScreens.openExploreEkaPage(context, card.pageId!!, JSONObject(card.params.orEmpty()))
            }.padding(vertical = 4.dp))
        }
    }
}

/** A document on the home screen that the user asked to delete, by its hash. */
data class HomeDocument(val docHash: String)

/**
 * The top of the home feed: the pass, the action cards, the feature cards and the uploaded
 * documents (each can be deleted: the one selected while showDialog asks for confirmation), and
 * the favourites' edit entry.
 */
@Composable
fun TopBar(
    modifier: Modifier,
    padding: Dp,
    featureCards: List<FeatureCardItem>,
    homeViewModel: HomeViewModel,
    obvoLioViewModel: ObvoLioViewModel,
    context: Context,
    onFavEditClick: () -> Unit,
    onSingleCardClick: () -> Unit,
    onActionCardClick: () -> Unit,
    insuranceState: Any?,
    passState: ActiveObvoLioViewState,
    selectedDocHash: String?,
    onDeleteRequested: (HomeDocument) -> Unit,
    actionCardState: ActionCardState,
    documentIdToDelete: String?,
    showDialog: Boolean,
) {
    val documents by homeViewModel.sheetDocumentsState.collectAsState()
    Column(modifier.padding(padding)) {
        if (passState.passType.isNotEmpty()) Text(passState.passType, style = MaterialTheme.typography.titleMedium)
        (actionCardState as? SuccessState)?.results?.filterIsInstance<ActionCardModel>()?.forEach { card ->
            // One action card opens by itself; several open the action cards' sheet.
            Column(Modifier.clickable { if ((actionCardState as SuccessState).results.size == 1) onSingleCardClick() else onActionCardClick() }.padding(vertical = 4.dp)) {
                Text(card.title.orEmpty(), style = MaterialTheme.typography.titleSmall)
                card.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
        featureCards.forEach { card ->
            // A feature card opens the page of its CTA.
            Text(card.text.orEmpty(), Modifier.clickable(enabled = card.cta?.pageId != null) {
                OrbiApp.instance.navigateTo(context as Activity, card.cta!!.pageId!!, JSONObject(card.cta.params.orEmpty()))
            }.padding(vertical = 4.dp))
        }
        documents.forEach { document ->
            Row {
                Text(document, Modifier.weight(1f))
                if (showDialog && (documentIdToDelete ?: selectedDocHash) == document) {
                    TextButton(onClick = { homeViewModel.removeFile(document) }) { Text("Confirm delete") }
                } else {
                    TextButton(onClick = { onDeleteRequested(HomeDocument(document)) }) { Text("Delete") }
                }
            }
        }
        TextButton(onClick = onFavEditClick) { Text("Edit Favourites") }
    }
}
