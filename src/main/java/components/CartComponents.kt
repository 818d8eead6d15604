/*
 * Cart screen pieces drawn from the cart response: an optional coloured marquee band, the invoice
 * laid out as sections of rows, and a sheet that describes a package option. Model text from the
 * response goes through ZaldeLinText, and plain strings go through Text. Missing data is skipped
 * piece by piece instead of being drawn empty.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.packageoptions.PackageOption
import app.typography.TextStyles
import app.ui.compose.ZaldeLinText
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import theme.AppColors

/** The cart's band of text on the colour its style names (light blue when none or unreadable); nothing without one. */
@Composable
fun renderMarquee(marquee: CartDto.Data.Cart.Marquee?) {
    if (marquee == null) return
    // Android's parseColor reads the colour string. A null colour uses "#D2DEFF", and a string it
    // cannot parse throws IllegalArgumentException, which is caught here to use the same light
    // blue.
    val color = try { Color(android.graphics.Color.parseColor(marquee.style.color ?: "#D2DEFF")) } catch (e: Exception) { Color(0xFFD2DEFF) }
    ZaldeLinText(Modifier.fillMaxWidth().background(color).padding(horizontal = 16.dp, vertical = 4.dp), marquee.textModel)
}

/** The bill: each section's rows (title and sub-title left, value right), a line between sections. */
@Composable
fun CartInvoiceContainer(modifier: Modifier, invoice: CartDto.Data.Cart.Invoice?) {
    Column(modifier.background(AppColors.cardBackground).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Sections are a list of row lists. A divider goes before every section except the first,
        // so n sections get n-1 dividers. A null invoice or section list leaves an empty card.
        invoice?.sections?.forEachIndexed { index, rows ->
            if (index > 0) HorizontalDivider(color = AppColors.borderLight)
            rows.forEach { row ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                    // The left column takes all the remaining width, which keeps the value at the
                    // right edge. The title and sub-title each appear only when non-null.
                    Column(Modifier.weight(1f)) {
                        row.title?.let { ZaldeLinText(data = it) }
                        row.subTitle?.let { ZaldeLinText(data = it) }
                    }
                    row.value?.let { ZaldeLinText(data = it) }
                }
            }
        }
    }
}

/** A package's name and what it holds, and a button that closes the sheet. */
@Composable
fun PackageOptionsSheet(option: PackageOption?, onClose: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(option?.title ?: "", style = TextStyles.label14Bold)
        // Each detail shows its text, then an optional sub-text, then each item with a bullet in
        // front. A null option shows an empty title and only the Close button.
        option?.details?.forEach { detail ->
            Text(detail.text ?: "", style = TextStyles.label14Bold)
            detail.subText?.let { Text(it, style = TextStyles.body14) }
            detail.items?.forEach { Text("• $it", style = TextStyles.body14) }
        }
        TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text("Close") }
    }
}
