/*
 * Raises counter by one every 100 ms until it reaches coinCount, and does nothing if it is already
 * there.
 */
package app.home.actioncard

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun CoinCounterAnimation(coinCount: Int, counter: MutableIntState) {
    while (counter.intValue < coinCount) {
        delay(100)
        counter.intValue = counter.intValue + 1
    }
}
