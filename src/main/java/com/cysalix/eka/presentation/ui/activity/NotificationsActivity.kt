/*
 * Shows the stored notifications in Compose. onCreate starts NotificationsLoadJob in the view
 * model's scope before setting content, and renderContent redraws from the view model's
 * notifications flow. The flow's value picks the view: NotificationsData gives the list,
 * ChatStatusOnline.INSTANCE gives the empty message, and any other value gives the spinner. The
 * top-bar buttons use NotificationsActionHandler kinds 0 and 1, and each row hands its
 * notification to ActionDispatcher (kind 3).
 */
package com.cysalix.eka.presentation.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import app.eka.bot.NotificationsActionHandler
import app.messaging.ChatStatusOnline
import app.messaging.NotificationsData
import app.obvolio.NotificationViewModel
import app.obvolio.NotificationsLoadJob
import app.profile.deletion.ActionDispatcher
import app.profile.deletion.BaseComponentActivity
import com.cysalix.eka.R
import com.cysalix.eka.notification.NotificationData
import kotlinx.coroutines.launch

/**
 * The notification tray (BaseComponentActivity kind 1): the stored notifications, newest first.
 * Back closes it, settings opens the settings page, and a tap on a notification opens its page
 * and marks it read (ActionDispatcher case 3, which then reloads the list).
 */
class NotificationsActivity : BaseComponentActivity(1) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created lazily. The first .value, read in onCreate, builds or fetches the
     * NotificationViewModel from this activity's store, so the instance outlives a rotation and
     * serves the composables as well.
     */
    val viewModel = ViewModelLazy(
        NotificationViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val notificationViewModel = viewModel.value
        // The load is tied to the view model, not the activity: only clearing the view model
        // cancels it. Each onCreate, including one after a rotation, launches another load.
        notificationViewModel.viewModelScope.launch { NotificationsLoadJob(notificationViewModel).run() }
        setContent { NotificationsScreen() }
    }

    @Composable
    fun NotificationsScreen() {
        Scaffold(topBar = {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = NotificationsActionHandler(this@NotificationsActivity, 0)) {
                    Text(stringResource(R.string.back))
                }
                Text(
                    text = stringResource(R.string.notifications),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium
                )
                TextButton(onClick = NotificationsActionHandler(this@NotificationsActivity, 1)) {
                    Text(stringResource(R.string.settings))
                }
            }
        }) { padding ->
            renderContent(padding)
        }
    }

    /**
     * A spinner until the first load ends, then the list, or a message when the store is empty.
     */
    @Composable
    fun renderContent(padding: PaddingValues) {
        // No initial value is passed, so this relies on a StateFlow, whose current value draws the
        // first frame. Each new value recomposes this composable.
        val state by viewModel.value.notifications.collectAsState()
        // Binding current lets the is-check smart-cast, so current.notifications can be read.
        when (val current = state) {
            is NotificationsData -> LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                items(current.notifications) { notification ->
                    NotificationItem(notification)
                    // Every item is followed by a divider, the last one included.
                    HorizontalDivider()
                }
            }
            ChatStatusOnline.INSTANCE -> Column(modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp)) {
                Text(stringResource(R.string.no_notification), fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.no_notification_msg))
            }
            else -> Column(
                modifier = Modifier.fillMaxSize().padding(padding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(modifier = Modifier.padding(24.dp))
            }
        }
    }

    /**
     * One notification; an unread one has a bold title.
     */
    @Composable
    fun NotificationItem(notification: NotificationData) {
        // clickable precedes padding, so the whole padded row is the tap target.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = ActionDispatcher(3, notification, this))
                .padding(16.dp)
        ) {
            // A missing title or message shows as empty text.
            Text(
                text = notification.title ?: "",
                fontWeight = if (notification.isRead) FontWeight.Normal else FontWeight.Bold
            )
            Text(text = notification.msg ?: "", style = MaterialTheme.typography.bodyMedium)
        }
    }
}
