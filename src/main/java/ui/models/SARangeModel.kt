/*
 * Holds a text label, a color code defaulting to 1 and a selected flag.
 */
package ui.models

data class SARangeModel constructor(val text: String, val colorCode: Int = 1,
                         var selected: Boolean = false)
