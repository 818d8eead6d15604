/*
 * Carries the content and display flags of one home-screen card and gives it value semantics.
 * equals, hashCode and toString each cover all twenty constructor fields plus three body
 * properties. The body properties isNew, hasAnimated and vitalsCardData get the fixed values
 * false, false and null in every instance, so they take part in comparisons without ever telling
 * two cards apart. headingIcon and video default to null when a caller leaves them out.
 */
package app.vitals

import com.cysalix.eka.base.model.CTA

class HomeCardModel(
    val id: String,
    val outline: String?,
    val title: String?,
    val subHeader: String?,
    val body: String?,
    val footnote: String?,
    val headingIcon: String? = null,
    val icon: String?,
    val banner: String?,
    val cta: CTA?,
    val topics: List<*>?,
    val isStaticCard: Boolean,
    val dynamicCardType: String,
    val isPrimaryCard: Boolean,
    val layout: String?,
    val isConsultationCard: Boolean,
    val video: String? = null,
    val priority: Long?,
    val uat: Long?,
    val type: String?
) {
    /**
     * Declared in the body rather than the constructor, so no caller can set it; isNew is nullable
     * but starts as false.
     */
    val isNew: Boolean? = false
    val hasAnimated: Boolean = false
    val vitalsCardData: VitalsCardData? = null
    /**
     * Checks identity first, then compares fields one by one and returns false at the first
     * difference. The order follows declaration, except that hasAnimated comes after isPrimaryCard
     * and isNew comes after isConsultationCard.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {

            return true

        }

        if (other !is HomeCardModel) {

            return false

        }

        if (this.id != other.id) {

            return false

        }

        if (this.outline != other.outline) {

            return false

        }

        if (this.title != other.title) {

            return false

        }

        if (this.subHeader != other.subHeader) {

            return false

        }

        if (this.body != other.body) {

            return false

        }

        if (this.footnote != other.footnote) {

            return false

        }

        if (this.headingIcon != other.headingIcon) {

            return false

        }

        if (this.icon != other.icon) {

            return false

        }

        if (this.banner != other.banner) {

            return false

        }

        // cta and topics use their own equals; for a list this compares the elements in order.
        if (this.cta != other.cta) {

            return false

        }

        if (this.topics != other.topics) {

            return false

        }

        if (this.isStaticCard != other.isStaticCard) {

            return false

        }

        if (this.dynamicCardType != other.dynamicCardType) {

            return false

        }

        if (this.isPrimaryCard != other.isPrimaryCard) {

            return false

        }

        if (this.hasAnimated != other.hasAnimated) {

            return false

        }

        if (this.layout != other.layout) {

            return false

        }

        if (this.isConsultationCard != other.isConsultationCard) {

            return false

        }

        if (this.isNew != other.isNew) {

            return false

        }

        if (this.video != other.video) {

            return false

        }

        // priority and uat are boxed Long values, so != compares the values, and a null equals
        // only another null.
        if (this.priority != other.priority) {

            return false

        }

        if (this.uat != other.uat) {

            return false

        }

        if (this.type != other.type) {

            return false

        }

        return if (this.vitalsCardData != other.vitalsCardData) {

            false

        } else {

            true

        }

    }

    override fun hashCode(): Int {
        // Folds each field into a running total as total*31 plus the field's hash, in the same
        // order equals uses, with 0 for nulls. For example, id "a" and a null outline give 97*31 =
        // 3007 before title is mixed in.
        val i = this.id.hashCode()
        val result = i * 31 + (if (this.outline != null) this.outline.hashCode() else 0)
        val result2 = result * 31 + (if (this.title != null) this.title.hashCode() else 0)
        val result3 = result2 * 31 + (if (this.subHeader != null) this.subHeader.hashCode() else 0)
        val result4 = result3 * 31 + (if (this.body != null) this.body.hashCode() else 0)
        val result5 = result4 * 31 + (if (this.footnote != null) this.footnote.hashCode() else 0)
        val result6 = result5 * 31 + (if (this.headingIcon != null) this.headingIcon.hashCode() else 0)
        val result7 = result6 * 31 + (if (this.icon != null) this.icon.hashCode() else 0)
        val result8 = result7 * 31 + (if (this.banner != null) this.banner.hashCode() else 0)
        val result9 = result8 * 31 + (if (this.cta != null) this.cta.hashCode() else 0)
        val result10 = result9 * 31 + (if (this.topics != null) this.topics.hashCode() else 0)
        // A Boolean adds 1231 for true and 1237 for false.
        val result11 = result10 * 31 + this.isStaticCard.hashCode()
        val result12 = result11 * 31 + this.dynamicCardType.hashCode()
        val result13 = result12 * 31 + this.isPrimaryCard.hashCode()
        val result14 = result13 * 31 + this.hasAnimated.hashCode()
        val result15 = result14 * 31 + (if (this.layout != null) this.layout.hashCode() else 0)
        val result16 = result15 * 31 + this.isConsultationCard.hashCode()
        // isNew is checked for null because its declared type allows null, though it starts as
        // false.
        val result17 = result16 * 31 + (if (this.isNew == null) 0 else this.isNew.hashCode())
        val result18 = result17 * 31 + (if (this.video != null) this.video.hashCode() else 0)
        val result19 = result18 * 31 + (if (this.priority != null) this.priority.hashCode() else 0)
        val result20 = result19 * 31 + (if (this.uat != null) this.uat.hashCode() else 0)
        val result21 = result20 * 31 + (if (this.type != null) this.type.hashCode() else 0)
        return result21 * 31 + (if (this.vitalsCardData != null) this.vitalsCardData.hashCode() else 0)
    }

    override fun toString(): String {
        // Prints all twenty-three properties in the same order as equals, with isNew shown under
        // the label new.
        return "HomeCardModel(id=" + this.id + ", outline=" + this.outline + ", title=" + this.title + ", subHeader=" + this.subHeader + ", body=" + this.body + ", footnote=" + this.footnote + ", headingIcon=" + this.headingIcon + ", icon=" + this.icon + ", banner=" + this.banner + ", cta=" + this.cta + ", topics=" + this.topics + ", isStaticCard=" + this.isStaticCard + ", dynamicCardType=" + this.dynamicCardType + ", isPrimaryCard=" + this.isPrimaryCard + ", hasAnimated=" + this.hasAnimated + ", layout=" + this.layout + ", isConsultationCard=" + this.isConsultationCard + ", new=" + this.isNew + ", video=" + this.video + ", priority=" + this.priority + ", uat=" + this.uat + ", type=" + this.type + ", vitalsCardData=" + this.vitalsCardData + ')'
    }
}
