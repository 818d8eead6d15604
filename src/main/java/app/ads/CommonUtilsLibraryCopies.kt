// Helpers that R8 outlined into CommonUtils, moved here unchanged: nothing in the tree calls them, and the types
// they build (query, label, filter-rule, path and log classes) are in no file. Like the library copies, this file stays
// out of the build (README, "Parts out of the build").
package app.ads

import app.filter.UriFilterHelper
import filters.FilterResult
import filters.FilterSpec
import matching.FilterEngine
import diagnostics.InfoLog
import filters.FilterRule
import labels.Label
import matching.MatchState
import paths.PathRegistry
import query.QueryBuilder

class CommonUtilsLibraryCopies {

    @JvmStatic
    fun parseAndGet(part1: String): QueryBuilder {
        return QueryBuilder(part1).build()
    }

    @JvmStatic
    fun createPair(part1: String, part2: String): Label {
        Label(part1)
        return Label(part2)
    }

    @JvmStatic
    fun createTriple(first: String, second: String, third: String): Label {
        Label(first)
        Label(second)
        return Label(third)
    }

    @JvmStatic
    fun listOf1(element1: FilterRule): UriFilterHelper {
        val list = UriFilterHelper(12)
        list.addItem(element1)
        return list
    }

    @JvmStatic
    fun listOf2(element1: FilterRule, element2: FilterRule): UriFilterHelper {
        val list = UriFilterHelper(12)
        list.addItem(element1)
        list.addItem(element2)
        return list
    }

    @JvmStatic
    fun createHolder(identifier: PathRegistry, key: String): MatchState {
        identifier.register(key)
        return MatchState()
    }

    @JvmStatic
    fun logInfo(part1: String, part2: String, tag: String) {
        InfoLog.info(tag, "$part1$part2")
    }

    // Moved later from CommonUtils, unchanged: a Wire-style structure reader that only the out-of-build message
    // parsers (app/dispatch2/MessageParsers.kt) use.
    @JvmStatic
    fun wrapWith(key: UriFilterHelper, value: FilterEngine): FilterResult {
        return value.evaluate(FilterSpec(key))
    }
}
