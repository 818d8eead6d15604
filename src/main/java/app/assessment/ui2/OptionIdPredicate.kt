/*
 * Predicate that returns true when a given Option has the same id as the stored option, for use in
 * collection searches and filters.
 */
package app.assessment.ui2

import com.cysalix.eka.engagement.assessment.model.response.Option

class OptionIdPredicate(val option: Option, val mode: Int) : (Option) -> Boolean {
    // Every mode matches on the option id.
    override fun invoke(it: Option): Boolean {
        return when (mode) {
            0 -> it.id == option.id
            1 -> it.id == option.id
            else -> it.id == option.id
        }
    }
}
