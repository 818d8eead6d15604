/*
 * Draws the footer of an action card in a full-width column. It shows a divider first. Only when
 * the card has a nudge title does it add an optional progress bar and a nudge row. A fixed gap and
 * a primary button row always follow. The button's look and click behaviour depend on whether the
 * card's CTA action is "disabled". Taps reach the caller only through onClick, and the composable
 * keeps no remembered state of its own.
 */
package app.home.actioncard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.response.ActionCard
import com.cysalix.eka.R
import app.theme.ColorPalette
import app.typography.TextStyles
import app.health.support.ComposeUtils2
import androidx.compose.runtime.currentComposer
import ui.image.VectorIcon as DrawableIcon
import app.ui.widgets.CardProgressBar

@Composable
fun ActionCardContent(
    actionCard: ActionCard?,
    maxProgress: Int?,
    progress: Int,
    onClick: (CTA?) -> Unit
) {

    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = ColorPalette.divider)
        if (actionCard?.nudge?.title != null) {
            if (actionCard?.progressBar == true) {
                // The bar shows progress as a fraction of maxProgress, so progress 3 with
                // maxProgress 4 gives 0.75. A null maxProgress hides the bar even when progressBar
                // is true.
                maxProgress?.let { CardProgressBar(progress.toFloat() / it) }
            }

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically){
                Row {
                    Icon(painterResource(R.drawable.info_yellow), "info",
                        modifier = Modifier.size(16.dp),
                        tint = ColorPalette.infoTint)
                    Spacer(Modifier.width(4.dp))
                    // The null check above lets nudge.title be used here without a safe call.
                    Text(actionCard.nudge.title, color = ColorPalette.nudgeText, style = TextStyles.label14Bold)
                }

                // The outlined chip appears only when the nudge CTA has a title, and tapping it
                // calls onClick with null rather than with the nudge CTA.
                if(actionCard.nudge.cta?.title!=null)
                    Column(modifier = Modifier
                        .clickable { onClick(null) }
                        .height(22.dp)
                        .border(1.dp, ColorPalette.nudgeAction, RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp),
                        verticalArrangement = Arrangement.Center){
                        Text(actionCard.nudge.cta.title?:"", color = ColorPalette.nudgeAction, style = TextStyles.micro10Bold)
                    }
            }

        }

        // This gap and the button row below are drawn whether or not a nudge is shown.
        Spacer(Modifier.height(12.dp))

        Row (modifier = Modifier.fillMaxWidth().background(ColorPalette.actionBackground).padding(start = 16.dp, end = 16.dp, bottom = 16.dp)){
            // A "disabled" action gets a button drawn in ColorPalette.disabledAction with white
            // and the ic_briefase drawable. It also gets a no-op click lambda and false where the
            // other branch passes true, so taps never reach onClick.
            if(actionCard?.cta?.action=="disabled"){

                // ComposeUtils2.primaryButton: 0x460 keeps the trailing icon, shape and appearance defaults.
                ComposeUtils2.primaryButton(Modifier.fillMaxWidth(), actionCard.cta?.title?:"", {}, false,
                    DrawableIcon(R.drawable.ic_briefase), null, null, ColorPalette.disabledAction.value.toLong(),
                    ColorPalette.disabledAction.value.toLong(), Color.White.value.toLong(), null, currentComposer, 0, 0, 0x460
                )
            }else{
                // Every other action gets an enabled button that forwards the card's CTA, which
                // may be null; this includes a null card, whose title falls back to "". This call
                // passes null and 0L for the icon and colour arguments.
                ComposeUtils2.primaryButton(Modifier.fillMaxWidth(), actionCard?.cta?.title?:"", { onClick.invoke(actionCard?.cta) }, true,
                    null, null, null, 0L, 0L, 0L, null, currentComposer, 0, 0, 0x7f0
                )
            }
        }


    }
}
