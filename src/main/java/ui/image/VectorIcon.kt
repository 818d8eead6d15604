/*
 * Holds one resource id as a ProfileUi; equal ids give equal icons.
 */
package ui.image

import androidx.util.logging.ProfileUi

data class VectorIcon(val resId: Int) : ProfileUi()
