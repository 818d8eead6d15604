/*
 * Shows a full-screen searching animation while it gets the device location. The animation is
 * centered on a vertical gradient. Once per entry into composition, it calls fetchLocation and
 * passes each location reported back to onLocationFetched.
 */
package app.home.actioncard

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.location.LocationServices
import com.cysalix.eka.R

@Composable
fun NearbyHospitalsSearch(onLocationFetched: (Location) -> Unit) {
    val context = LocalContext.current
    val gradientBackground = listOf(Color(0xFF685DD8), Color(0xFF181442))
    // The client is remembered, so recompositions reuse one provider client instead of building a
    // new one each time.
    val client = remember { LocationServices.getFusedLocationProviderClient(context) }
    // This nullable location state starts at null and is handed to fetchLocation; this composable
    // never reads it itself.
    val refreshKey = remember { mutableStateOf<Location?>(null) }
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.searching_hospitals))
    // Keyed on Unit, the effect starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        fetchLocation(context, client, refreshKey) { loc ->
            onLocationFetched(loc)
        }
    }
    Box(
        modifier = Modifier.fillMaxSize().background(Brush.Companion.verticalGradient(gradientBackground)),
        contentAlignment = Alignment.Companion.Center
    ) { LottieAnimation(composition = composition, modifier = Modifier.Companion.size(320.dp).fillMaxWidth().align(Alignment.Companion.Center)) }
}
