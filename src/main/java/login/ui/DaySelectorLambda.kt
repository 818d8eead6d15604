/*
 * A single function object serves two unrelated jobs, selected by the private kind field that its
 * constructors set. Kind 0 handles a login result: it picks the user id, fetches that user through
 * ProfileViewModel, and passes the id on. Kind 1 acts on a LazyListScope and adds one item per
 * day, each drawn by DateItemLambda with the selection state and the click callback.
 */
package login.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.account.ProfileViewModel
import app.ui.widget.DateItemLambda
import app.ui.widget.ItemContentTypeLambda

/**
 * Both kinds reuse the same fields: data is the oid or the day list, and owner is the view model
 * or the selected-day state.
 */
internal class DaySelectorLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val data: Any?,
    private val owner: Any?,
    private val callback: Function1<*, Unit>,
) : Function1<Any?, Unit> {

    constructor(
        useLoginValue: Boolean,
        oid: String,
        userViewModel: ProfileViewModel,
        onLoginSuccess: (String) -> Unit
    ) : this(0, useLoginValue, oid, userViewModel, onLoginSuccess)

    constructor(
        days: List<*>,
        flag: Boolean,
        onDayClick: Function1<*, Unit>,
        selectedDay: MutableState<*>
    ) : this(1, flag, days, selectedDay, onDayClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val loginValue = p0 as String?
                // Falls back to the oid unless a non-empty value may be used
                val resolvedOid = if (flag && !loginValue.isNullOrEmpty()) {
                    loginValue
                } else {
                    data as String
                }
                (owner as ProfileViewModel).fetchUser(resolvedOid)
                (callback as (String) -> Unit)(resolvedOid)
            }

            else -> {
                val scope = p0 as LazyListScope
                val days = data as List<*>
                // Keys are null, so items are identified by position. The content type and the
                // item body both read the same days list.
                scope.items(
                    days.size,
                    null,
                    ItemContentTypeLambda(days, 27),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        DateItemLambda(days, flag, callback, owner as MutableState<*>)
                    )
                )
            }
        }
    }
}
