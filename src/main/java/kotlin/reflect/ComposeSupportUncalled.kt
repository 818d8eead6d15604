// Parts that R8 merged into ComposeSupport and that nothing in the app calls, moved here unchanged; out of the build (README).
package kotlin.reflect

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.theme.ColorPalette
import typography.AppTypography as TextStyles
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.ui.semantics.Role
import app.radio.model.RadioModel

class ComposeSupportUncalled {

    companion object {

        @Composable
        @JvmStatic
        fun TabsRow(
            tabs: List<Any?>,
            onTabBarVisibilityChanged: () -> Unit
        ) {
            Scaffold(
                topBar = { TabsTopBar(onTabBarVisibilityChanged) }
            ) { padding ->
                TabsContent(tabs, padding)
            }
        }

        @Composable
        @JvmStatic
        fun ClickListRow(
            modifier: Modifier = Modifier,
            options: List<RadioModel>,
            selectedItem: ((RadioModel) -> Unit)?
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            // Seeded once from the first option with isSelected. It is not keyed on options, so
            // later changes to options or to their flags do not reset it. Rows match it with ==.
            var selectedOption by remember {
                mutableStateOf(options.firstOrNull { it.isSelected })
            }
            Column(
                modifier = modifier.selectableGroup(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                options.forEach { item ->
                    val isSelected = item == selectedOption
                    val borderColor by animateColorAsState(
                        targetValue = if (isSelected) ColorPalette.selectedBorder else ColorPalette.outline,
                        animationSpec = tween(durationMillis = 300),
                        label = ""
                    )
                    // item.enabled only affects the radio's colors. The row's selectable has no
                    // enabled flag, so clicking an item that is not enabled still selects it and
                    // calls selectedItem.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(ColorPalette.surfaceContainer)
                            .border(
                                width = 1.dp,
                                color = borderColor,
                                shape = RoundedCornerShape(16.dp)
                            )
                            .selectable(
                                selected = isSelected,
                                interactionSource = interactionSource,
                                indication = null,
                                role = Role.RadioButton,
                                onClick = {
                                    selectedOption = item
                                    selectedItem?.invoke(item)
                                }
                            )
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onClick is null, so the whole row takes the click and the radio only
                        // shows state.
                        RadioButton(
                            selected = isSelected,
                            onClick = null,
                            enabled = item.enabled,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = ColorPalette.radio,
                                unselectedColor = ColorPalette.radio,
                                disabledColor = ColorPalette.radioDisabled
                            )
                        )
                        Text(
                            text = item.tag ?: "",
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .weight(1f),
                            color = if (isSelected) ColorPalette.primary else ColorPalette.textSecondary,
                            style = TextStyles.option
                        )
                        val imageUrl = item.imageUrl
                        if (imageUrl != null) {
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = "",
                                modifier = Modifier.size(100.dp, 80.dp)
                            )
                        }
                    }
                }
            }
        }

    }
}
