/*
 * Listens to a Firebase Realtime Database path and turns each snapshot into a full batch of
 * PersonalisedNotification objects for the scheduler. onDataChange walks two levels of children
 * and parses each leaf into a NotificationSchedule. It then copies that schedule's content, CTA
 * parameters, timing and tracking fields into the app's own model, turning second-based times into
 * milliseconds. The finished list is passed in one call to scheduleNotifications on a background
 * coroutine. onCancelled only logs the database error when logging is enabled.
 */
package app.notification.sync

import android.util.Log
import app.personalisation.Interval
import app.personalisation.PersonalisedNotification
import app.personalisation.PersonalisedSchedule
import app.personalisation.Track
import app.util2.JsonUtils
import logging.LogConfig as BuildFlags
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.notification.NotificationSchedule
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import notificationcontent.NotificationActions
import notificationcontent.NotificationContent
import notifications.PatientNotifications
import notifications.scheduleNotifications
import kotlinx.coroutines.launch

class NotificationSyncer(val variant: Int) : ValueEventListener {

    // Reads every notification schedule below each child node and hands them all to one scheduling job.
    override fun onDataChange(snapshot: DataSnapshot) {
        // The whole snapshot is collected before anything is scheduled, so each change produces
        // one batch; an empty snapshot still launches scheduling with an empty list.
        val list = ArrayList<PersonalisedNotification>()
        for (entry in snapshot.children) {
            // The outer child's key becomes the oid of every notification built from its children;
            // a null key becomes an empty string.
            val baseKey = entry.key
            for (innerEntry in entry.children) {
                // The result is nullable, and a null parse is still added to the list, with an
                // empty messageId, endDate 0, no intervals and CTAs with empty params.
                val notificationSchedule: NotificationSchedule? = JsonUtils.fromJson(
                    innerEntry.value,
                    NotificationSchedule::class.java
                )
                // Param values are turned into strings with toString so the CTA gets a
                // String-to-String map; a missing main CTA leaves this map empty.
                val mainParams = mutableMapOf<String, String>()
                val mainSource = notificationSchedule?.payload?.ctas?.main?.params
                mainSource?.forEach { (key, value) ->
                    mainParams.put(key, value.toString())
                }
                // Same copy as for main, for the primary CTA's params.
                val primaryParams = mutableMapOf<String, String>()
                val primarySource = notificationSchedule?.payload?.ctas?.pri?.params
                primarySource?.forEach { (key, value) ->
                    primaryParams.put(key, value.toString())
                }
                // Same copy again, for the secondary CTA's params.
                val secondaryParams = mutableMapOf<String, String>()
                val secondarySource = notificationSchedule?.payload?.ctas?.sec?.params
                secondarySource?.forEach { (key, value) ->
                    secondaryParams.put(key, value.toString())
                }
                val tag = PatientNotifications.TAG
                // The end time and each interval's at value are multiplied by 1000 to go from
                // seconds to milliseconds, so 1000 becomes 1000000, and a missing value stays 0.
                list.add(
                    PersonalisedNotification(
                        oid = baseKey ?: "",
                        messageId = notificationSchedule?.msg_id ?: "",
                        service = notificationSchedule?.service,
                        notificationPayload = NotificationContent(
                            title = notificationSchedule?.payload?.t,
                            body = notificationSchedule?.payload?.b,
                            sound = notificationSchedule?.payload?.sound,
                            img = notificationSchedule?.payload?.img,
                            notificationActions = NotificationActions(
                                main = CTA(params = mainParams, pageId = notificationSchedule?.payload?.ctas?.main?.pid),
                                primary = CTA(params = primaryParams, pageId = notificationSchedule?.payload?.ctas?.pri?.pid),
                                sec = CTA(params = secondaryParams, pageId = notificationSchedule?.payload?.ctas?.sec?.pid),
                            ),
                            sticky = notificationSchedule?.payload?.sticky,
                            stickyExp = notificationSchedule?.payload?.sticky_exp
                        ),
                        schedule = PersonalisedSchedule(
                            endDate = (notificationSchedule?.schedule?.ed ?: 0L) * 1000,
                            interval = notificationSchedule?.schedule?.intervals?.map { interval ->
                                Interval(
                                    nid = interval.nid,
                                    at = (interval.at ?: 0L) * 1000,
                                    interval = interval.i,
                                    repeat = interval.r,
                                    ig = interval.ig,
                                )
                            } ?: listOf()
                        ),
                        track = Track(
                            utmCampaign = notificationSchedule?.track?.utm_campaign,
                            utmSource = notificationSchedule?.track?.utm_source,
                            utmMedium = notificationSchedule?.track?.utm_medium
                        )
                    )
                )
            }
        }
        // A new scope is made for each data change, so this callback returns at once and the
        // scheduling runs on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch { scheduleNotifications(list) }
    }

    /**
     * Runs when the database listen fails or is refused; nothing is scheduled or cleared here.
     */
    override fun onCancelled(error: DatabaseError) {
        val message = "FbDatabaseManager: ${error.message}"
        // The error is written to the log only when logging is switched on, so otherwise the
        // failure passes silently.
        if (BuildFlags.loggingEnabled) {
            Log.e("TAG", message ?: "Something went wrong!")
        }
    }

}
