package app.notification.sync

import android.content.Context
import android.util.Log
import app.personalisation.Interval2
import app.personalisation.PersonalisedNotification
import app.personalisation.PersonalisedSchedule
import app.personalisation.Track2
import app.records.local.RecordRepository
import app.util2.JsonUtils
import buildinfo.BuildFlags
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.notification.NotificationSchedule
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import eka.care.records.data.db.RecordsDatabase
import notificationcontent.NotificationActions
import notificationcontent.NotificationContent
import notifications.PatientNotifications
import notifications.ScheduleNotificationsJob
import recordfiles.RecordFileStore
import kotlinx.coroutines.launch

class NotificationSyncer(val variant: Int) : ValueEventListener {

    // Reads every notification schedule below each child node and hands them all to one scheduling job.
    override fun onDataChange(snapshot: DataSnapshot) {
        // All schedules from every child are gathered first so that a single job schedules the
        // whole set.
        val list = ArrayList<PersonalisedNotification>()
        for (entry in snapshot.children) {
            val baseKey = entry.key
            for (innerEntry in entry.children) {
                val notificationSchedule: NotificationSchedule? = JsonUtils.fromJson(
                    innerEntry.value,
                    NotificationSchedule::class.java
                ) as NotificationSchedule?
                val params = mutableMapOf<String, String>()
                val pr = notificationSchedule?.payload?.ctas?.main?.params
                // CTA params are flattened to strings with toString. A missing CTA still yields a
                // CTA with an empty map and a null pid.
                pr?.forEach { (key, value) ->
                    params.put(key, value.toString())
                }
                val params1 = mutableMapOf<String, String>()
                val pr1 = notificationSchedule?.payload?.ctas?.pri?.params
                pr1?.forEach { (key, value) ->
                    params1.put(key, value.toString())
                }
                val params2 = mutableMapOf<String, String>()
                val pr2 = notificationSchedule?.payload?.ctas?.sec?.params
                pr2?.forEach { (key, value) ->
                    params2.put(key, value.toString())
                }
                val tag = PatientNotifications.TAG
                list.add(
                    PersonalisedNotification(
                        base_key = baseKey ?: "",
                        msg_id = notificationSchedule?.msg_id ?: "",
                        service = notificationSchedule?.service,
                        payload = NotificationContent(
                            title = notificationSchedule?.payload?.t,
                            body = notificationSchedule?.payload?.b,
                            sound = notificationSchedule?.payload?.sound,
                            img = notificationSchedule?.payload?.img,
                            notificationActions = NotificationActions(
                                main = CTA(params = params, pid = notificationSchedule?.payload?.ctas?.main?.pid),
                                primary = CTA(params = params1, pid = notificationSchedule?.payload?.ctas?.pri?.pid),
                                sec = CTA(params = params2, pid = notificationSchedule?.payload?.ctas?.sec?.pid),
                            ),
                            sticky = notificationSchedule?.payload?.sticky,
                            stickyExp = notificationSchedule?.payload?.sticky_exp
                        ),
                        schedule = PersonalisedSchedule(
                            endDate = (notificationSchedule?.schedule?.ed ?: 0L) * 1000,
                            intervals = notificationSchedule?.schedule?.intervals?.map { interval ->
                                Interval2(
                                    nid = interval.nid,
                                    time = (interval.at ?: 0L) * 1000,
                                    interval = interval.i,
                                    repeat = interval.r,
                                    group = interval.ig,
                                )
                            } ?: listOf()
                        ),
                        track = Track2(
                            utm_campaign = notificationSchedule?.track?.utm_campaign,
                            utm_source = notificationSchedule?.track?.utm_source,
                            utm_medium = notificationSchedule?.track?.utm_medium
                        )
                    )
                )
            }
        }
        // The job runs on the io dispatcher, so this method returns before any notification is
        // scheduled.
        CoroutineScope(Dispatchers.IO).launch(
            block = ScheduleNotificationsJob(list, null)
        )
    }

    override fun onCancelled(error: DatabaseError) {
        val message = "FbDatabaseManager: ${error.message}"
        // Errors are logged only when build logging is enabled.
        if (BuildFlags.loggingEnabled) {
            Log.e("TAG", message ?: "Something went wrong!")
        }
    }

    fun getRecordRepository(context: Context): RecordRepository {
        RecordRepository.instance?.let { return it }
        // The check is repeated under the lock so that a caller that waited does not build a
        // second repository.
        synchronized(this) {
            var repository = RecordRepository.instance
            if (repository == null) {
                repository = RecordRepository()
                repository.database = RecordsDatabase.Companion.getInstance(context)
                repository.fileStore = RecordFileStore(context)
                // The database and file store are set before the repository is published to
                // instance.
                RecordRepository.instance = repository
            }
            return repository
        }
    }

}
