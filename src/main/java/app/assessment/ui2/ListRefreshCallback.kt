/*
 * Every index runs the same steps: the value is cast to a non-null List, owner.submitResponses()
 * is called, and Unit is returned. A null or non-list value throws before submitResponses runs.
 */
package app.assessment.ui2

internal class ListRefreshCallback(private val owner: SaFormFragment, private val index: Int) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (index) {
            0 -> {
                arg as List<*>
                owner.submitResponses()
                return Unit
            }
            1 -> {
                arg as List<*>
                owner.submitResponses()
                return Unit
            }
            2 -> {
                arg as List<*>
                owner.submitResponses()
                return Unit
            }
            else -> {
                arg as List<*>
                owner.submitResponses()
                return Unit
            }
        }
    }
}
