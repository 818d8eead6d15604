/*
 * A value holder that pairs an image reference with text and compares by content.
 */
package app.streaks

class IntroModel(@JvmField val img: String, @JvmField val text: String) {

    /**
     * Two instances are equal when both img and text match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntroModel) return false
        if (img != other.img) return false
        if (text != other.text) return false
        return true
    }

    /**
     * Mixes the same two fields that equals checks, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = img.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "IntroModel(img=$img, text=$text)"
    }
}
