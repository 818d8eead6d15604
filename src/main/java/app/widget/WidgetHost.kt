package app.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.draledor.ObvoLioViewModelFactoryState
import app.draledor.SaveJsonCoroutine
import app.health.HealthSection
import app.theme.ColorPalette
import com.cysalix.eka.base.model.CTA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The care-pass strip under a section's result: the section's entry of the "care_pass_strip_data"
 * config (null draws nothing). A tap hands onClick the CTA of the pass page ("eka_pass", with the
 * section's source), then logs "Plus Pass Sell Strip" with that source.
 */
@Composable
fun WidgetHost(sa: String?, section: HealthSection, viewModel: ObvoLioViewModelFactoryState, onClick: (CTA) -> Unit) {
    if (sa == null) return
    Text(
        text = sa,
        color = ColorPalette.textPrimary,
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.surface)
            .clickable {
                onClick(CTA(pageId = "eka_pass", params = mapOf("source" to section.source)))
                val put = JSONObject().put("source", section.source)
                viewModel.viewModelScope.launch(
                    block = SaveJsonCoroutine(viewModel, "Plus Pass Sell Strip", put, null) as suspend CoroutineScope.() -> Unit
                )
            }
            .padding(16.dp)
    )
}
