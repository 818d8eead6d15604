package app.assessment.ui2

import com.cysalix.eka.engagement.assessment.model.response.Option

// Tells whether an option has the same id as the candidate at optionIndex
class OptionMatchPredicate(private val owner: AutoSuggestMultiFragment, private val optionIndex: Int, private val action: Int) : (Option) -> Boolean {
    /**
     * Both action values compare the same way. The candidate at optionIndex must be an Option, or
     * the cast throws.
     */
    override fun invoke(option: Option): Boolean {
        return when (action) {
            0 -> option.id == (owner.candidates[optionIndex] as Option).id
            else -> option.id == (owner.candidates[optionIndex] as Option).id
        }
    }
}
