package greeting

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.typography.TextStyles
import com.cysalix.eka.R

/** The text about the service under the cart's "about" title, then its four points. */
@Composable
fun UserGreetingSection(modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(stringResource(R.string.hxng_about_body), style = TextStyles.body14)
        listOf(R.string.hxng_about_1, R.string.hxng_about_2, R.string.hxng_about_3, R.string.hxng_about_4)
            .forEach { Text("• " + stringResource(it), style = TextStyles.body14) }
    }
}
