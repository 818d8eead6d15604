package app.profile.deletion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.AppUtils
import com.cysalix.eka.R
import com.cysalix.eka.user.ui.activity.CoinsAnimationActivity
import org.json.JSONObject

/**
 * The coins screen of CoinsAnimationActivity. With coinsAnimationScreen "intro" it introduces the
 * coins and its button goes on to them; otherwise it shows the coins just earned over a dimmed
 * screen, and its button closes with RESULT_OK.
 */
@Composable
fun CoinsAnimationContent(params: JSONObject) {
    val activity = LocalContext.current as CoinsAnimationActivity
    val intro = params.optString("coinsAnimationScreen") == "intro"
    LaunchedEffect(intro) { AppUtils.trackEvent(activity, if (intro) "coins_intro" else "coins_earning", null) }
    Surface(Modifier.fillMaxSize(), color = if (intro) Color.White else Color.Black.copy(alpha = 0.5f)) {
        Column(Modifier.padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(stringResource(if (intro) R.string.rewarding_eka_coins else R.string.coins_earned),
                color = if (intro) Color.Black else Color.White)
            Button(onClick = CoinsClickAction(activity, if (intro) 0 else 1)) {
                Text(stringResource(if (intro) R.string.proceed else R.string.close))
            }
        }
    }
}
