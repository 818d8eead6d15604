/*
 * Shows notification records as rows in a RecyclerView, diffing list updates by id and by equals.
 * onCreateViewHolder inflates one binding per row, and onBindViewHolder passes each item to
 * bindTo, which fills in the text, relative time, icon and read styling. Each bind step sits in
 * its own try block, and an exception returns early, so the later steps (the click listener last)
 * are skipped for that row. A tap logs an analytics event, navigates to the item's page with its
 * params, then marks it read in the database on the IO dispatcher.
 */
package com.cysalix.eka.notification

import analytics.OrbiManager
import android.graphics.Color
import android.net.Uri
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cysalix.eka.OrbiApp
import databinding.NotificationListItemBinding
import com.cysalix.eka.notifications.db.db.NotificationDatabase
import com.cysalix.eka.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class NotificationListAdapter :
    ListAdapter<NotificationData, NotificationListAdapter.NotificationListVH>(
        NotificationDiffCallBack()
    ) {

    class NotificationDiffCallBack : DiffUtil.ItemCallback<NotificationData>() {
        override fun areItemsTheSame(
            oldItem: NotificationData,
            newItem: NotificationData
        ): Boolean {
            // Rows match by id alone, so a record whose other fields change is updated in place
            // rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NotificationData,
            newItem: NotificationData
        ): Boolean {
            // Uses equals, so any difference it reports makes DiffUtil rebind that row.
            return oldItem == newItem
        }
    }

    class NotificationListVH(private val notificationListItemBinding: NotificationListItemBinding) :
        RecyclerView.ViewHolder(notificationListItemBinding.root) {

        fun bindTo(notificationData: NotificationData) {
            with(notificationListItemBinding) {
                try {
                    // A non-empty title wins. A null or empty title falls back to msg, e.g. title
                    // "" and msg "Sync done" shows "Sync done".
                    txtMsg.text =
                        if (notificationData.title.isNullOrEmpty())
                            notificationData.msg
                        else
                            notificationData.title

                    // An empty time label is shown when formatting fails
                    txtTime.text = try {
                        // Minute granularity against the current time, e.g. a timestamp 90 seconds
                        // old reads "1 minute ago".
                        DateUtils.getRelativeTimeSpanString(
                            notificationData.timestamp,
                            Calendar.getInstance().timeInMillis,
                            DateUtils.MINUTE_IN_MILLIS
                        ).toString()
                    } catch (e: Exception) {
                        ""
                    }
                } catch (e: Exception) {
                    // Returning here skips the image, the read state and the click listener for
                    // this row.
                    return
                }
                val isNotifImageEmpty = try {
                    notificationData.img.isNullOrEmpty()
                } catch (e: Exception) {
                    return
                }
                try {
                    if (!isNotifImageEmpty) {
                        val app = OrbiApp.getInstance()
                        // Loading with the application instance ties the request to the
                        // application lifecycle rather than to an activity.
                        Glide
                            .with(app)
                            .load(Uri.parse(notificationData.img))
                            .into(imgNotifType)
                    } else {
                        // Clearing first cancels any pending Glide load on this recycled view, so
                        // a finishing load cannot overwrite the local icon.
                        Glide.with(OrbiApp.getInstance()).clear(imgNotifType)
                        imgNotifType.setImageResource(getNotificationImage(notificationData.pageId))
                    }
                } catch (e: Exception) {
                    return
                }

                val isRead = try {
                    notificationData.isRead
                } catch (e: Exception) {
                    return
                }
                try {
                    if (isRead) {
                        // Each branch sets both the background and the marker, so a recycled row
                        // never keeps the other state. INVISIBLE keeps the marker's space, so the
                        // layout does not shift.
                        unreadMark.visibility = View.INVISIBLE
                        itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    } else {
                        itemView.setBackgroundColor(Color.parseColor("#F3F1FF"))
                        unreadMark.visibility = View.VISIBLE
                    }
                    // The listener captures this item's data and replaces any listener set by an
                    // earlier bind.
                    itemView.setOnClickListener {
                        handleClick(notificationData, it)
                    }

                } catch (e: Exception) {
                }
            }
        }

        companion object {
            fun handleClick(data: NotificationData, view: View) {
                // Logs the event, then navigates, then marks the item read. An exception in the
                // first two steps means the read mark is never launched.
                OrbiManager
                    .trackOrbiEvent(OrbiApp.getInstance(), "tray_notification_click", JSONObject().apply {
                        put("type", data.msg)
                        put("pid", data.pageId)
                    })
                OrbiNavigator
                    .navigateTo(
                        OrbiApp.getInstance(),
                        data.pageId,
                        if (data.params.isNullOrEmpty()) JSONObject() else JSONObject(data.params)
                    )

                val id = data.id
                // GlobalScope is not tied to the view, so the write continues after the row or
                // screen goes away.
                GlobalScope.launch(Dispatchers.IO) {
                    NotificationDatabase
                        .getInstance(OrbiApp.getInstance())
                        .markAsRead(
                            id,
                            System.currentTimeMillis()
                        )
                }
            }
        }

        private fun getNotificationImage(pageId: String): Int {
            // Maps a page id to a local icon. Unknown ids get the default icon, and
            // downloaded_cowin_cert and transfer_benef share one drawable.
            return when (pageId) {
                "gmail_sync" -> {
                    R.drawable.ic_gmail_sync_notification
                }

                "tab_3" -> {
                    R.drawable.ic_medical_record_notification
                }

                "bpm" -> {
                    R.drawable.ic_bpm_notification
                }

                "vitals_trend" -> {
                    R.drawable.ic_bpm_trend_notification
                }
                "health_id" -> {
                    R.drawable.ic_abha_notification
                }
                "self_assessment" -> {
                    R.drawable.ic_sa_notification
                }
                "downloaded_cowin_cert" -> {
                    R.drawable.ic_cowin_notification
                }
                "transfer_benef" -> {
                    R.drawable.ic_cowin_notification
                }
                else -> R.drawable.ic_notification_default
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationListVH {
        // Passing the parent with attach false gives the row its layout params while leaving the
        // attaching to RecyclerView.
        return NotificationListVH(
            NotificationListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NotificationListVH, position: Int) {
        // getItem reads the adapter's current list, so the position always indexes the latest list
        // DiffUtil applied.
        val notificationItem = getItem(position)
        holder.bindTo(notificationItem)
    }
}
