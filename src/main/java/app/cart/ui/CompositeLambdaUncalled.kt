// Parts that R8 merged into CompositeLambda and that nothing in the app calls, moved here unchanged; out of the
// build (README). Kinds 0 (the count-change slide, with its constructor), 1 (scheduled notifications query), 3 and 4:
// no constructor call in the tree builds them.
package app.cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import choice.ChoiceQuestion
import notification.NotificationContent
import notification.ScheduledNotification
import notification.UtmParams
import app.db.query.NotificationDao2
import question.MultiOptionQuestion
import question.SingleOptionQuestion

/**
 * Holds one captured value and an int, and [type] picks what invoke computes from them. Type 0
 * gives a slide transition for a count change, and type 1 gives the scheduled notifications with
 * status [index]. Type 3 checks whether an id matches option [index] of a single-option question,
 * and any other type, 2 included, does the same for a multi-option question. [captured] must be
 * the type that the chosen branch casts it to.
 */
class CompositeLambdaUncalled(
    val captured: Any,
    val index: Int,
    val type: Int
) {
    /**
     * Picks the slide transition for a count change; [index] is the new count.
     */
    constructor(
        index: Int,
        oldCount: MutableState<Int>
    ) : this(oldCount, index, 0)

    /**
     * [p1] is ignored by type 0. It is the open SQLiteConnection for type 1 and the id to compare
     * for the other types.
     */
    fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val oldCount = captured as State<Int>
                val previous = oldCount.value
                // Example: old count 2 and new count 3 give the first pair, whose second lambda
                // negates the height. Old 3 and new 3 or lower give the other pair, which negates
                // it in the first lambda instead; equal counts take this second branch.
                return if (index > previous) {
                    a0.s_2(
                        animation.B_2.j(1, { height: Int -> height }),
                        animation.B_2.k({ height: Int -> -height })
                    )
                } else {
                    a0.s_2(
                        animation.B_2.j(1, { height: Int -> -height }),
                        animation.B_2.k({ height: Int -> height })
                    )
                }
            }

            1 -> {
                // The status is widened to a long and bound to the query's single placeholder.
                val status = index.toLong()
                val connection = p1 as SQLiteConnection
                val dao = captured as NotificationDao2

                val sql = "SELECT * FROM scheduled_notification WHERE status = ?"
                // The statement is closed in the finally block, so it is released on return and on
                // any thrown error.
                val st = connection.prepare(sql)
                try {
                    st.bindLong(1, status)
                    // Column indexes are looked up once by name before stepping, so a missing
                    // column throws before any row is read.
                    val idxKey = getColumnIndexOrThrow(st, "key")
                    val idxNid = getColumnIndexOrThrow(st, "nid")
                    val idxSchedule = getColumnIndexOrThrow(st, "schedule")
                    val idxOid = getColumnIndexOrThrow(st, "oid")
                    val idxId = getColumnIndexOrThrow(st, "message_id")
                    val idxService = getColumnIndexOrThrow(st, "service")
                    val idxScheduledAt = getColumnIndexOrThrow(st, "scheduled_at")
                    val idxEndDate = getColumnIndexOrThrow(st, "end_date")
                    val idxStatus = getColumnIndexOrThrow(st, "status")

                    val idxTitle = getColumnIndexOrThrow(st, "title")
                    val idxBody = getColumnIndexOrThrow(st, "body")
                    val idxSound = getColumnIndexOrThrow(st, "sound")
                    val idxImage = getColumnIndexOrThrow(st, "image")
                    val idxActions = getColumnIndexOrThrow(st, "actions")
                    val idxSticky = getColumnIndexOrThrow(st, "sticky")
                    val idxStickyExp = getColumnIndexOrThrow(st, "stickyExp")

                    val idxTS = getColumnIndexOrThrow(st, "utm_source")
                    val idxTC = getColumnIndexOrThrow(st, "utm_campaign")
                    val idxTM = getColumnIndexOrThrow(st, "utm_medium")

                    val out = ArrayList<ScheduledNotification>()
                    // step moves to the next row and returns false after the last one, so an empty
                    // result gives an empty list.
                    while (st.step()) {
                        val key = if (st.isNull(idxKey)) null else st.getText(idxKey)
                        val nid = st.getLong(idxNid).toInt()
                        val schedule = st.getLong(idxSchedule).toInt()
                        val oid = if (st.isNull(idxOid)) null else st.getText(idxOid)
                        val sid = if (st.isNull(idxId)) null else st.getText(idxId)
                        val service = if (st.isNull(idxService)) null else st.getText(idxService)
                        val scheduledAt = st.getLong(idxScheduledAt)
                        val endDate = st.getLong(idxEndDate)
                        val statusVal = st.getLong(idxStatus).toInt()

                        // Content is built only when at least one of its seven columns is
                        // non-null. A row with all seven null gets null content.
                        val hasContent = !(st.isNull(idxTitle) && st.isNull(idxBody) &&
                                st.isNull(idxSound) && st.isNull(idxImage) &&
                                st.isNull(idxActions) && st.isNull(idxSticky) &&
                                st.isNull(idxStickyExp))

                        val content: NotificationContent? = if (!hasContent) null else {
                            val title = if (st.isNull(idxTitle)) null else st.getText(idxTitle)
                            val body = if (st.isNull(idxBody)) null else st.getText(idxBody)
                            val sound = if (st.isNull(idxSound)) null else st.getText(idxSound)
                            val image = if (st.isNull(idxImage)) null else st.getText(idxImage)
                            val jsonStr = if (st.isNull(idxActions)) null else st.getText(idxActions)
                            // The actions text goes through the DAO's converter, and it must be
                            // non-null whenever any other content column is set.
                            val actions = dao.actionConverter.toActions(jsonStr!!)
                            // sticky is stored as an integer: any non-zero value reads as true, 0
                            // as false and NULL as null.
                            val sticky = if (st.isNull(idxSticky)) null else st.getLong(idxSticky).toInt() != 0
                            val stickyExp = if (st.isNull(idxStickyExp)) null else st.getLong(idxStickyExp).toInt()
                            NotificationContent(
                                title,
                                body,
                                sound,
                                image,
                                actions,
                                sticky,
                                stickyExp
                            )
                        }

                        // The same rule holds for tracking: it is null only when all three utm
                        // columns are null. One set column yields UtmParams with the other two
                        // null.
                        val hasUtm = !(st.isNull(idxTS) && st.isNull(idxTC) && st.isNull(idxTM))
                        val tracking: UtmParams? = if (!hasUtm) null else run {
                            val utm_source = if (st.isNull(idxTS)) null else st.getText(idxTS)
                            val utm_campaign = if (st.isNull(idxTC)) null else st.getText(idxTC)
                            val utm_medium = if (st.isNull(idxTM)) null else st.getText(idxTM)
                            UtmParams(
                                utm_source,
                                utm_campaign,
                                utm_medium
                            )
                        }

                        // Arguments follow the model's constructor order, not the column order, so
                        // content and tracking come before scheduledAt and endDate.
                        out.add(
                            ScheduledNotification(
                                key,
                                nid,
                                schedule,
                                oid,
                                sid,
                                service,
                                content,
                                tracking,
                                scheduledAt,
                                endDate,
                                statusVal
                            )
                        )
                    }
                    return out
                } finally {
                    st.close()
                }
            }

            3 -> {
                val id = p1 as String
                val question = captured as SingleOptionQuestion
                // Compares [p1] with the id of the option at [index]. An index outside the options
                // list throws IndexOutOfBoundsException.
                return id == question.options[index].id
            }
            else -> {
                val id = p1 as String
                val question = captured as MultiOptionQuestion
                return id == question.options[index].id
            }
        }
    }
}
