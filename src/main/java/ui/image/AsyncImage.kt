/*
 * A ProfileUi subclass holding one image URL that prints as AsyncImage(url=...).
 */
package ui.image

import androidx.util.logging.ProfileUi

data class AsyncImage(val url: String) : ProfileUi() {
    override fun toString(): String {
        return "AsyncImage(url=$url)"
    }
}
