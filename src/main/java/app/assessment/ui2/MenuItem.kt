/*
 * Holds one menu entry: its media source type, optional image and name.
 */
package app.assessment.ui2

import android.graphics.drawable.Drawable

data class MenuItem(
    val type: MediaSource,
    val img: Drawable?,
    val name: String
)
