package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.obvolio.HomeViewModel
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi
import com.google.android.gms.ads.nativead.NativeAd

/** The home feed's vitals item: heading, subheading and the latest reading. */
@Composable
fun VitalsSection(modifier: Modifier, vitalsSectionData: VitalsSectionData) {
    val reading = vitalsSectionData.data?.latestReading
    Column(modifier.padding(16.dp)) {
        vitalsSectionData.heading?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        vitalsSectionData.subHeading?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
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

/** The personalised recommendations of the home feed, one title each. */
@Composable
fun Widgets(recommendationsCard: List<ExploreEkaEntityUi>, homeViewModel: HomeViewModel, hash: String?) {
    Column(Modifier.padding(16.dp)) {
        recommendationsCard.forEach { Text(it.title.orEmpty(), Modifier.padding(vertical = 4.dp)) }
    }
}
