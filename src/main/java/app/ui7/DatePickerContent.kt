/*
 * Draws a Material 3 DatePicker for the DatePickerState held in style, with kind choosing between
 * two color schemes each time it is composed. PickerPalette is only an import alias of
 * ColorPalette, so both branches read colors from the same theme object. The caller owns style, so
 * the selected date stays in that state object across recompositions of this content.
 */
package app.ui7

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette as PickerPalette
import app.theme.ColorPalette

/**
 * The opt-in is needed because DatePicker and DatePickerState are experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerContent(
    private val style: DatePickerState,
    private val kind: Int,
) {
    /**
     * scope is not read, so the picker is emitted into whatever layout is composing this call.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // kind chooses the palette. 0 keeps the library defaults except for selected year, selected
        // day and today, which use clrAccent. Any other value takes every color from
        // PickerPalette.
        when (kind) {
            // Selected year and selected day text is fixed to white here and does not follow the
            // palette, so clrAccent is the only themed color behind it.
            0 -> {
                DatePicker(
                    state = style,
                    colors = DatePickerDefaults.colors(
                        selectedYearContentColor = Color.White,
                        selectedYearContainerColor = ColorPalette.clrAccent,
                        selectedDayContentColor = Color.White,
                        selectedDayContainerColor = ColorPalette.clrAccent,
                        todayContentColor = ColorPalette.clrAccent,
                        todayDateBorderColor = ColorPalette.clrAccent,
                    ),
                )
            }

            else -> {
                // All 24 colors are passed by position, so any change to the library's parameter
                // order would shift them without a compile error. dayBg is the first argument and
                // becomes the container color, and divider is the last argument and becomes the
                // divider color.
                DatePicker(
                    state = style,
                    // Colors are passed in the parameter order of DatePickerDefaults.colors.
                    colors = DatePickerDefaults.colors(
                        PickerPalette.dayBg,
                        PickerPalette.content,
                        PickerPalette.content,
                        PickerPalette.content,
                        PickerPalette.content,
                        PickerPalette.content,
                        PickerPalette.yearContent,
                        PickerPalette.disabled,
                        PickerPalette.accent,
                        PickerPalette.onAccent,
                        PickerPalette.onAccent,
                        PickerPalette.accent,
                        PickerPalette.disabled,
                        PickerPalette.content,
                        PickerPalette.disabled,
                        PickerPalette.onAccent,
                        PickerPalette.onAccent,
                        PickerPalette.accent,
                        PickerPalette.disabled,
                        PickerPalette.accent,
                        PickerPalette.accent,
                        PickerPalette.onAccent,
                        PickerPalette.accent,
                        PickerPalette.divider,
                    ),
                )
            }
        }
    }
}
