/*
 * Draws one of several small Compose pieces, picked by the id fixed at construction, all tied to
 * the single MutableState<Any?> given in. The stored value's type must match the branch. Ids 0, 4
 * and 8 read a String, 5 reads a Pair, and 1, 2, 3, 6 and 7 read a Boolean. Each read is an
 * unchecked cast, so a value of the wrong type fails with a ClassCastException during composition.
 * Ids 0 and 7, 9 and the else branch also write the state from click handlers, so the next
 * recomposition shows the change wherever the same holder is read.
 */
package app.cart.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cognito.serializers.PackageScreenKt
import app.home.ButtonComposables
import app.theme.ColorPalette
import app.typography.TextStyles
import app.ui.compose.UiHelpers
import app.ui.compose.UiHelpersKt
import app.ui6.CardStyles
import app.ui7.ComposeUtils
import com.cysalix.eka.R

// Composable content blocks that share one state holder; id selects the block.
class StateObserver2(private val id: Int, private val mutableState: MutableState<Any?>) : Function2<Composer, Int, Unit> {
    /**
     * The changed flags are never consulted, so the selected branch is emitted in full on every
     * call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when(id){
           0 -> {
               // isBlank treats whitespace-only text as empty, so both "" and "   " hide the clear
               // button, while "a" shows it.
               if(!(mutableState.value as String).isBlank())
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(ColorPalette.clearButtonBackground)
                        .size(20.dp)
                        .clickable {
                            // Setting the text to "" also makes the isBlank check above true, so
                            // the button removes itself on the next recomposition.
                            mutableState.value = ""
                        }
                ) {
                    // The 8dp glyph sits centred inside the 20dp circular hit area.
                    Icon(painterResource(R.drawable.ic_close), "", modifier = Modifier.size(8.dp).align(Alignment.Center))
                }
            }
            1 -> {
                // Show warning if limit reached
                if (mutableState.value as Boolean) {
                    Text(
                        text = "Max char limit reached.",
                        color = ColorPalette.limitWarning,
                        style = TextStyles.warningLabel
                    )
                }
            }
            2 -> {
                // Ids 2 and 3 draw the same thing: a check icon at the standard chip icon size,
                // shown only while their Boolean is true.
                if (mutableState.value as Boolean) {
                    Icon(
                        PackageScreenKt.selectedIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(FilterChipDefaults.IconSize),
                    )
                }
            }
            3 -> {
                if (mutableState.value as Boolean) {
                    Icon(
                        PackageScreenKt.selectedIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(FilterChipDefaults.IconSize),
                    )
                }
            }
            4 -> {
                Icon(
                    ComposeUtils.searchIcon(),
                    contentDescription = if ((mutableState.value as String).isNotEmpty()) "Clear" else "Search",
                    tint = ColorPalette.searchContent
                )
            }
            5 -> {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Both counters key their animation on the whole Pair, so a change to either
                // element cross-fades both texts. For example, going from (1, "a") to (2, "a")
                // also fades the second text.
                AnimatedContent(
                    targetState = mutableState.value as Pair<*, *>,
                    modifier = Modifier.size(24.dp),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "animated_counter"
                ) { counter ->
                    Text(text = counter.first.toString())
                }
                Spacer(modifier = Modifier.width(8.dp))
                // weight(1f) gives this text all the row width left after the fixed 24dp box, the
                // spacers and the trailing label and icon.
                AnimatedContent(
                    targetState = mutableState.value as Pair<*, *>,
                    modifier = Modifier.weight(1f),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "animated_counter"
                ) { counter ->
                    Text(text = counter.second.toString())
                }
                // The label and cart icon are fixed and do not depend on the state.
                MaterialText("Buy Vela Pass", color = ColorPalette.primaryContent, style = TextStyles.passLabel)
                Spacer(modifier = Modifier.width(2.dp))
                MaterialIcon(
                    painterResource(R.drawable.icon_cart), "", Modifier.size(12.dp),
                    tint = ColorPalette.trailingIconTint
                )
            }
        }
            6 -> {
            Icon(
                imageVector = when (mutableState.value as Boolean) {
                    true -> UiHelpers.visibleIcon()
                    false -> UiHelpersKt.hiddenIcon()
                },
                tint = ColorPalette.primaryContent,
                contentDescription = ""
            )
        }
            7 -> {
            IconButton(
                onClick = { mutableState.value = !(mutableState.value as Boolean) },
                modifier = Modifier.padding(8.dp).size(24.dp)
            )
            {
                Icon(
                    imageVector = when (mutableState.value as Boolean) {
                        true -> UiHelpers.visibleIcon()
                        false -> UiHelpersKt.hiddenIcon()
                    },
                    tint = ColorPalette.primaryContent,
                    contentDescription = ""
                )
            }
        }
            8 -> {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Search your",
                    color = ColorPalette.searchContent,
                    style = TextStyles.searchLabel
                )

                Spacer(modifier = Modifier.width(4.dp))

                // Each new hint String cross-fades in after the fixed "Search your" prefix, taking
                // the width left before the trailing icon.
                AnimatedContent(
                    targetState = mutableState.value as String,
                    modifier = Modifier.weight(1f),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = ""
                ) { hint ->
                    Text(text = hint)
                }

                Icon(
                    imageVector = PackageScreenKt.searchBarIcon(),
                    tint = ColorPalette.searchIconTint,
                    contentDescription = ""
                )
            }
        }
            9 -> {
            // This branch and the else branch only ever write false. They differ only in the
            // button content composable they pass.
            TextButton(onClick = { mutableState.value = false }, content = CardStyles.buttonContent)
        }
            else -> {
            // Every id outside 0 to 9, negatives included, lands here.
            TextButton(onClick = { mutableState.value = false }, content = ButtonComposables.buttonContent)
        }
        }
    }
}
