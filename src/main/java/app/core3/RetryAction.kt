/*
 * Acts as a single function object with three behaviours selected by index: 0 retries a document
 * read, 1 retries a query, and 2 toggles a week in a schedule picker. The private constructor's
 * eight slots are reused with different types in each mode, and invoke casts them back. Each
 * secondary constructor's argument order must therefore match the casts in its branch. Both retry
 * modes hand the repository level + 1, one above the level they were created with.
 */
package app.core3

import android.content.Context
import app.assessment2.ScheduleViewModel
import app.firestore.FirestoreRepository
import com.cysalix.eka.engagement.assessment.model.WeekDetail

class RetryAction private constructor(
    private val index: Int,
    private val level: Int,
    private val docFactory: Any,
    private val holder: Any,
    private val callback: Any,
    private val reference: Any,
    private val action: Any,
    private val scope: Any
) : () -> Unit {

    /**
     * Slot layout for index 0: docFactory is the repository, holder is the context, and callback
     * is the service. action holds onSuccess and scope holds onFailure.
     */
    constructor(
        level: Int,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit,
        service: ServiceHolder,
        context: Context,
        reference: com.google.firebase.firestore.DocumentReference,
        repository: FirestoreRepository
    ) : this(0, level, repository, context, service, reference, onSuccess, onFailure)

    /**
     * Slot layout for index 1: action holds onFailure and scope holds onSuccess, which is the
     * reverse of index 0. The query goes in reference.
     */
    constructor(
        level: Int,
        onSuccess: (Any?) -> Unit,
        onFailure: (Exception) -> Unit,
        service: ServiceHolder,
        context: Context,
        query: com.google.firebase.firestore.Query,
        repository: FirestoreRepository
    ) : this(1, level, repository, context, service, query, onFailure, onSuccess)

    /**
     * Slot layout for index 2: level is the position and callback is the key week. action holds
     * isSelected and scope holds displayStr.
     */
    constructor(
        reminderViewModel: ScheduleViewModel,
        weekData: MutableList<WeekDetail>,
        position: Int,
        key: WeekDetail,
        weekMap: List<WeekDetail>,
        isSelected: androidx.compose.runtime.MutableState<Boolean>,
        displayStr: androidx.compose.runtime.MutableState<StringBuilder>
    ) : this(2, position, reminderViewModel, weekData, key, weekMap, isSelected, displayStr)

    override fun invoke() {
        when (index) {
            0 -> {
                (docFactory as FirestoreRepository).retry(
                    holder as Context,
                    callback as ServiceHolder,
                    reference as com.google.firebase.firestore.DocumentReference,
                    action as () -> Unit,
                    scope as (Exception) -> Unit,
                    level + 1
                )
            }
            1 -> {

                (docFactory as FirestoreRepository).retryQuery(
                    holder as Context,
                    callback as ServiceHolder,
                    reference as com.google.firebase.firestore.Query,
                    scope as (Any?) -> Unit,
                    action as (Exception) -> Unit,
                    level + 1
                )
            }

            else -> {
                // Toggles the week's selection and rebuilds the text of selected weeks
                (docFactory as ScheduleViewModel).apply {
                    // While the view model is loading, a tap changes nothing.
                    if (!isLoading()) {
                        val isSelected = action as androidx.compose.runtime.MutableState<Boolean>
                        val weekData = holder as MutableList<WeekDetail>
                        val weekMap = reference as List<WeekDetail>
                        val displayStr = scope as androidx.compose.runtime.MutableState<StringBuilder>

                        // The flipped value is written to three places: the Compose state, a copy
                        // at position in weekData, and the key object itself.
                        isSelected.value = !isSelected.value
                        // Replacing the element with a copy gives observers of weekData a new
                        // object. position must be a valid index of weekData.
                        weekData[level] = weekData[level].copy(isSelected = isSelected.value)
                        (callback as WeekDetail).isSelected = isSelected.value

                        // The text is rebuilt from scratch each time, so deselected weeks drop
                        // out.
                        displayStr.value.clear()

                        // The flags are read from weekMap, so the toggle shows only if the key is
                        // an element of weekMap. Each selected week adds its text plus ", ". For
                        // example, selecting "Week 1" and "Week 3" gives "Week 1, Week 3, ".
                        for ((i, week) in weekMap.withIndex()) {
                            if (weekMap[i].isSelected) displayStr.value.append("${week.text}, ")
                        }
                    }
                }
            }
        }
    }


}
