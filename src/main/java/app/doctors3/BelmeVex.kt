/*
 * Holds the data for one card: a name, picture, intro text, meta rows, the primary and whole-card
 * call-to-action targets, extra actions and two footers. Every field is nullable except type.
 */
package app.doctors3

/**
 * Every field has a default, so BelmeVex() builds an empty card whose type is DOCTORS_CARD.
 */
data class BelmeVex(
    val name: String? = null,
    val profilePic: String? = null,
    val oid: String? = null,
    val intro: String? = null,
    val meta: List<Meta>? = null,
    val primaryCta: PrimaryCta? = null,
    val cardCta: CardCta? = null,
    val moreActions: List<MoreAction>? = null,
    val actionFooter: Any? = null,
    val infoFooter: InfoFooter? = null,
    val type: CardItemType = CardItemType.DOCTORS_CARD
) {
    /**
     * Replaces the generated toString so that the two call-to-action fields print as primaryCTA
     * and cardCTA. The generated equals, hashCode and copy are unchanged.
     */
    override fun toString(): String =
        "BelmeVex(name=$name, profilePic=$profilePic, oid=$oid, intro=$intro, meta=$meta" +
            ", primaryCTA=$primaryCta, cardCTA=$cardCta, moreActions=$moreActions, actionFooter=$actionFooter" +
            ", infoFooter=$infoFooter, type=$type)"
}
