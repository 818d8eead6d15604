// Parts that R8 merged into DispatchLambda and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 5, 0, 1, 2, 4, 9, 15, 6, 16, 17, 10, 7, 8, 11, 14, else: no constructor call in the tree builds them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.gartelin

import adapters.InsertAdapter
import android.app.Activity
import android.content.Context
import androidx.media3.ui.PlayerView
import app.assessment.ui2.MultiQuestionFragment
import app.assessment.ui2.MultiSelectFragment
import app.assessment.ui2.MultiSelectFragment2
import app.assessment.ui2.QuestionFragment3
import app.assessment.ui2.SAQuestionFragment
import banners.BannerRow
import blocks.ContentBlock
import app.ui.search.ChatViewModel
import chatlist.ChatListSingletons
import com.zalnerix.chat.presentation.activities.BrimeVioActivity
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.cysalix.eka.device.data.remote.dto.request.HealthData
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.request.ZaldeLinRequest
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FileItem
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FilesModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import dao.RecordDaoImpl
import records.store.RecordDeleteAdapter
import eka.care.records.client.model.DocumentTypeCount
import eka.care.records.client.model.RecordModel
import entities.RecordEntity
import entities.RecordKey
import events.LocationSelected
import files.DirectListItemFactory
import functions.BiCallback
import functions.ValueCallback
import handlers.BindAction
import handlers.OptionItems
import handlers.TitleItem
import health.roundToNextMinuteEpochSeconds
import insights.DeepThoughtViewModel
import keys.KeySelector
import layout.DefaultRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import app.obvolio.ui.ItemContent
import app.obvolio.ui.ListIndexLookup
import app.doctors3.LatLong
import app.doctors3.SearchLocation
import lookup.KeyedLookup
import chat.session.SessionMessagesState
import nav.ArgType
import nav.ArgumentBuilder
import nav.Controller
import nav.GraphBuilder
import nav.NamedArgument
import navhost.addScreen
import places.LocationSearchViewModel
import player.VideoPlayer
import app.healthconnect.notify.ProviderDataType
import app.healthconnect.notify.ProviderMetricType
import query.BoundQuery
import app.radio.model.RadioModel
import screens.ChatScreenContent
import sqlite.SqlDatabase
import state.ComposeStateHolder
import androidx.compose.runtime.MutableState
import statements.StatementUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DispatchLambdaUncalled(
    val branch: Int,
    val captured: Any?,
    val extra: Any?,
) : ValueCallback {

    /**
     * Stores the callback as the captured value, so branches that cast captured to ValueCallback
     * work the same for both constructors.
     */
    constructor(branch: Int, callback: ValueCallback, extra: Any?) : this(branch, callback as Any, extra)

    /**
     * The branch picks how p1, captured and extra are cast and used. Branches 14 and 15 return a
     * value and all the others return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val x = p1
        val a = captured
        val c = extra
        return when (branch) {
            5 -> {
                val p = a as QuestionFragment3; val q = c as MutableState<Any?>
                q.value = x as String
                // The search URL is only built from three characters on. For example, with url
                // "u", details query "q" and text "abc", search gets "u?q=abc". With "ab" the text
                // is only stored.
                if ((q.value as String).length >= 3) StringBuilder().append(p.question.url).append('?').append(p.question.details?.get("query")).append('=').append(q.value as String).toString().let {
                    p.listener?.search(
                        it
                    )
                }
                // Two-character text neither searches nor clears the dialog; only an empty field
                // resets dialogState.
                if ((q.value as String).isEmpty()) p.viewModel.dialogState.value = null
                Unit
            }
            0 -> {
                val x = p1 as RecordModel; val p = a as ValueCallback; val q = c as ValueCallback
                // Smart records go to the captured callback and all other records go to extra, so
                // exactly one of the two is called for each record.
                if (x.isSmart) p.invoke(x) else q.invoke(x)
                Unit
            }
            1 -> {
                val data = p1 as List<*>; val p = a as MultiQuestionFragment; val q = c as MutableState<Any?>
                val x = p.selected
                // The selection is rebuilt from scratch on each change, so a radio model that is
                // no longer selected drops out.
                x.clear()
                x.addAll((data as List<RadioModel>).filter { it.selected })
                // Next is enabled only while at least one model is selected. Unticking the last
                // one turns it off again.
                q.value = x.isNotEmpty()
                p.listener?.setNextEnabled(q.value as Boolean)
                Unit
            }
            2 -> {
                val sc = x as LazyListScope
                val options = a as List<*>; val p = c as SAQuestionFragment
                // Adds a single list item that renders all the options through OptionItems. It
                // does not add one item per option.
                sc.item(content = composableLambdaInstance(-920807702, true, OptionItems(options, p, false, 23)) as @Composable LazyItemScope.() -> Unit)
                Unit
            }
            4 -> {
                val p = a as MultiSelectFragment; val q = c as MutableState<Any?>
                q.value = x as String
                if ((q.value as String).length >= 3) StringBuilder().append(p.question.url).append('?').append(p.question.details?.get("query")).append('=').append(q.value as String).toString().let {
                    p.listener?.search(
                        it
                    )
                }
                if ((q.value as String).isEmpty()) p.viewModel.dialogState.value = null
                Unit
            }
            9 -> {
                val d = x as GraphBuilder; val p = a as BrimeVioActivity; val q = c as Controller
                // Registers two destinations on the graph. The plain session route and the main
                // route both render ChatScreenContent, with kinds 0 and 1.
                d.addScreen("session_screen", content = composableLambdaInstance(1014453252, true, ChatScreenContent(p, q, 0)))
                val stringType = ArgType.stringType
                // Each of the four string arguments has a default, so the main route can be opened
                // with any of its query parameters left out.
                val s = listOf(
                    NamedArgument("sessionId", ArgumentBuilder().builder.apply { type = stringType; defaultValue = ""; hasDefault = true }.build()),
                    NamedArgument("patient", ArgumentBuilder().builder.apply { type = stringType; defaultValue = ""; hasDefault = true }.build()),
                    NamedArgument("visitId", ArgumentBuilder().builder.apply { type = stringType; defaultValue = ""; hasDefault = true }.build()),
                    NamedArgument("chatContext", ArgumentBuilder().builder.apply { type = stringType; defaultValue = ""; hasDefault = true }.build())
                )
                d.addScreen("main_screen?sessionId={sessionId}&patient={patient}&visitId={visitId}&chatContext={chatContext}", arguments = s, content = composableLambdaInstance(1465688251, true, ChatScreenContent(p, q, 1)))
                Unit
            }
            15 -> {
                val ss = x as SqlDatabase
                val j = a as String

                val it = (c as BoundQuery).binder
                // The prepared statement is closed in finally, even when binding, reading a column
                // or stepping throws.
                val e = ss.prepare(j)
                try {
                    (it as BindAction).invoke(e)
                    // documentType must be present or the lookup throws. count may be missing: a
                    // -1 index, like an SQL NULL, gives a null count.
                    val aI = StatementUtil.getColumnIndexOrThrow(e, "documentType")
                    val tI = StatementUtil.getColumnIndex(e, "count")
                    val list = java.util.ArrayList<DocumentTypeCount>()
                    while (e.step()) {
                        val dT = if (aI == -1 || e.isNull(aI)) null else e.getText(aI)
                        // The count is read as a Long and narrowed to Int. A query with no rows
                        // returns an empty list.
                        val ct = if (tI == -1 || e.isNull(tI)) null else e.getLong(tI).toInt()
                        list.add(DocumentTypeCount(dT, ct))
                    }
                    list
                } finally { e.close() }
            }
            6 -> {
                val sc = x as LazyListScope
                val h = a as Map<*, *>
                val dp = c as Context
                // Adds one banner row that gets the map and context from the captured values along
                // with two fixed image addresses.
                sc.item(content = composableLambdaInstance(609730790, true, BannerRow(
                    DefaultRowScope,
                    "https://cdn.healthapp.example/synapse/2f8a74ae-e51a-41d9-aac9-cb822b5e3957.png",
                    "https://cdn.healthapp.example/synapse/92417909-e17b-4a60-a249-1448c6245b93.png",
                    h,
                    dp
                )) as @Composable LazyItemScope.() -> Unit)
                Unit
            }
            16 -> {
                val qy = x as SqlDatabase
                ((a as RecordDaoImpl).deleteAdapter as RecordDeleteAdapter).handle(qy, c as RecordKey)
                Unit
            }
            17 -> {
                val timestamp = x as Long; val p = a as DeepThoughtViewModel
                // The timestamp is written as a bare number in a JSON body. For example, 42
                // becomes {"start_epoch": 42}, and it is sent along with the captured string.
                p.fetch(c as String, ZaldeLinRequest("{\"start_epoch\": $timestamp}"))
                Unit
            }
            10 -> {
                val sc = x as LazyListScope
                val msg = a as ComposeStateHolder; val e = c as ChatViewModel
                val d = (msg.value as SessionMessagesState).messages
                val p = KeyedLookup(16, KeySelector(2), d)
                // The KeyedLookup is used as the key function for the message items, so items are
                // matched by key rather than by position when messages change. The footer is added
                // after the items.
                sc.items(d.size, p as ((Int) -> Any)?, ListIndexLookup(d, 20) as (Int) -> Any?, composableLambdaInstance(-1091073711, true, ItemContent(d, e, msg, 6)) as @Composable LazyItemScope.(Int) -> Unit)
                sc.item(content = ChatListSingletons.footer as @Composable LazyItemScope.() -> Unit)
                Unit
            }
            7 -> {
                val selected = x as Long?
                val onDateSelected = a as ValueCallback
                // A null selection, for example a dismissed picker, calls nothing. Otherwise the
                // millis are formatted with the pattern passed as extra in the default locale.
                if (selected != null) {
                    val formatted = SimpleDateFormat(c as String, Locale.getDefault()).format(Date(selected))
                    onDateSelected.invoke(formatted)
                }
                Unit
            }
            8 -> {
                val sc = x as LazyListScope
                val content = c as BiCallback
                val title = a as String?
                if (!title.isNullOrEmpty()) {
                    // The title item is skipped for a null or empty title, so the content block
                    // can be the first item.
                    sc.item(content = composableLambdaInstance(-1107315349, true, TitleItem(title, 8)) as @Composable LazyItemScope.() -> Unit)
                }
                sc.item(content = composableLambdaInstance(2045104336, true, ContentBlock(content, 1)) as @Composable LazyItemScope.() -> Unit)
                Unit
            }
            11 -> {
                val sc = x as LazyListScope
                val d = c as FilesModel; val onClick = a as ValueCallback
                val items: List<FileItem> = d.items
                // File items are given no key function, so they are matched by position.
                sc.items(items.size, null, ListIndexLookup(items, 25) as (Int) -> Any?, composableLambdaInstance(-632812321, true, DirectListItemFactory(4, onClick, items)) as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            14 -> {
                val db = x as SqlDatabase
                ((a as RecordDaoImpl).insertAdapter as InsertAdapter).insertAndReturnId(db, c as RecordEntity)
            }
            else -> {
                val response = x as FetchPlaceResponse
                val owner = c as LocationSearchViewModel
                val latLng = response.place.latLng
                // When the fetched place has no coordinates, no event is posted at all.
                if (latLng != null) {
                    // Coordinates are attached to the selected location;
                    // with no selected location, null is posted.
                    val location = a as SearchLocation?
                    val coordinates = if (location != null) LatLong(latLng.latitude, latLng.longitude) else null
                    // Rebuild the selected location with the coordinates of the fetched place
                    val updated = if (location != null) SearchLocation(location.locationId, location.primaryText, location.secondaryText, coordinates, location.fullText) else null
                    owner.events.post(LocationSelected(updated))
                }
                Unit
            }
        }
    }
}
