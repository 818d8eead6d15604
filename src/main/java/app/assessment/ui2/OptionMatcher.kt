package app.assessment.ui2

import com.cysalix.eka.engagement.assessment.model.response.Option

/**
 * Compares an option's id with the id of the suggestion at [index]; every [id] does the same.
 */
class OptionMatcher(owner: SearchAssessmentFragment, index: Int, id: Int) : (Any?) -> Any {
    val owner = owner
    val index = index
    val id = id
    /**
     * An argument that is not an Option throws ClassCastException. index must be valid in
     * suggestions or the lookup throws.
     */
    override fun invoke(option: Any?): Any {
        option as Option
        return when (id) {
            0 -> option.id == owner.suggestions[index].id
            else -> option.id == owner.suggestions[index].id
        }
    }
}
