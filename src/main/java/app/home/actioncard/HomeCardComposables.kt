/*
 * Builds coin and video visuals for home cards. The balance row keeps a remembered integer state
 * and starts CoinCounterAnimation on it once. It then reads that state back, so each increment
 * recomposes the displayed count.
 */
package app.home.actioncard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.M_2
import com.cysalix.eka.R
import app.theme.ColorPalette
import app.typography.TextStyles
import app.ui.widgets.CoinCounterText

@Composable
fun AnimatedVisibilityScope.CoinCountText(coinCount: Int) {
    // Shows coinCount as plain digits via Int.toString, with no animation.
    Text(
        coinCount.toString(),
        color = ColorPalette.coinText,
        style = TextStyles.numeric40
    )
}

@Composable
fun AnimatedVisibilityScope.CoinBalanceRow(coinCount: Int) {
    // Counts up to the balance, starting ten below it
    val counter = remember { mutableIntStateOf(coinCount - 10) }
    // Keying on Unit starts the count-up only once per entry into composition, so a later
    // coinCount change restarts neither the effect nor the remembered start value. For coinCount
    // 50 the row shows 40, then 41 up to 50, over about one second.
    LaunchedEffect(Unit) {
        CoinCounterAnimation(coinCount, counter)
    }

    Row(
        modifier = Modifier.wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(R.drawable.coin_stack),
            "",
            modifier = Modifier.size(26.dp, 16.dp)
        )

        Spacer(Modifier.width(4.dp))

        Text(
            stringResource(R.string.coin_balance),
            color = ColorPalette.coinBalance,
            style = TextStyles.body16
        )
        Spacer(Modifier.width(4.dp))
        // Reading counter.intValue here subscribes this row to each increment.
        CoinCounterText(counter.intValue, Modifier.wrapContentSize())
    }
}

@Composable
fun ColumnScope.VideoThumbnail(thumbnail: Int) {
    // The thumbnail fills the box and the play icon sits centred over it, since later children
    // draw on top.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painterResource(thumbnail),
            "",
            modifier = Modifier.matchParentSize()
        )
        Image(
            painterResource(R.drawable.ic_play),
            "",
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun LazyItemScope.HomeCardItem(value: Int) {
    M_2.d(4, value)
}
