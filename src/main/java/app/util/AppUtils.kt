package app.util

import android.content.Context
import android.content.res.Configuration
import android.database.SQLException
import android.view.View
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import analytics.EventLogger
import animation.AnimateAsState
import animation.Converters
import animation.Easings
import androidx.compose.animation.core.TweenSpec
import bytes.ByteArrayBody
import carecontext.CareContextClick
import carecontext.CareContextContent
import carecontext.CareContextUpdater
import carecontext.ComposableUpdater
import abha.journey.ItemClickAction
import careviews.CardContent
import careviews.LeaderboardUpdater
import carousel.AutoScrollEffect
import carousel.CarouselUpdater
import coinrows.CoinRowUpdater
import com.cysalix.eka.R.drawable as CoinDrawables
import app.res.strings.UserSession
import collections.ArraySortedMap
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.TabDetails
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FileItem
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FilesModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ListModel
import common.CommonHelpers
import app.ads.CommonUtils
import composeui.Alignments
import composeui.ComposedModifiers
import androidx.compose.ui.Modifier
import composeui.ModifierRoot
import content.Body
import content.ChannelBody
import content.EmptyBody
import content.WriterBody
import debug.LayoutLog
import eka.care.uhi.data.remote.model.response.CareContext
import eka.care.uhi.data.remote.model.response.Items
import encoding.PathFormatter
import encoding.QueryFormatter
import errors.DatabaseException
import extractor.SeekPoints
import filecards.FileCardUpdater
import filecards.FileClick
import filelists.FilesListUpdater
import filerows.FilesRowContent
import geometry.Offsets
import androidx.compose.foundation.gestures.Orientation
import gradient.Gradients
import graphics.Color
import graphics.GraphicsDefaults
import graphics.SolidColor
import groups.GroupOutlines
import hash.HashFunction
import image.ImageResources
import app.links.IoWrites
import app.links.PacketBuilder
import itemviews.ItemContent
import itemviews.ToggleAction
import keys.ValueKey
import lambda.ComposableLambdas
import layout.Arrangements
import layout.BoxMeasure
import layout.Columns
import layout.Rows
import layout.Spacers
import lazy.LazyLayoutState
import lazylists.LazyLists
import leaderboard.ExpandEffect
import leaderboard.HeaderUpdater
import leaderboard.IndicatorContent
import leaderboard.LeaderboardContent
import leaderboard.LeaderboardSingletons
import leaderboard.LongPressHandler
import leaderboard.StepsComparator
import leaderboard.TabSelectHandler
import leaderboard.TopBarContent
import com.cysalix.eka.R.drawable as LeaderboardDrawables
import com.cysalix.eka.R.string as LeaderboardStrings
import androidx.compose.material3.CardColors
import material.Cards
import material.LongPressElement
import material.Scaffolds
import material.Surfaces
import material.Texts
import material2.LegacyTexts
import measure.ContentScales
import media.ParsableBytes
import model.LeaderboardEntry
import modifiers.DragInteractions
import modifiers.ModifierExtensions
import modifiers.PagerStates
import modifiers.PullRefreshStates
import net.Host
import net.IpAddress
import net.IpHost
import net.Ipv6Address
import net.NameHost
import node.NodeSetters
import nodes.BooleanNode
import nodes.ChildKey
import nodes.ChildrenNode
import nodes.DeferredValueNode
import nodes.DoubleNode
import nodes.EmptyNode
import nodes.LongNode
import nodes.Node
import nodes.StringNode
import org.json.JSONObject
import outline.Outlines
import app.ui.pager.PagerState
import pagers.Pagers
import priority.PriorityUtil
import pullrefresh.PullRefreshIndicators
import ranges.FloatInterval
import ranges.IntInterval
import ranges.LongInterval
import ranges.Progression
import remoteimage.RemoteImages
import request.CachedBody
import request.RequestData
import request.RequestWrapper
import res.Borders
import res.Painters
import restartviews.ItemUpdater
import restartviews.PageContent
import androidx.compose.runtime.Applier
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import runtime.CompositionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import runtime.PathBuilder
import runtime.RuntimeSentinel
import scopes.ScopeFactory
import shapes.RoundedShapes
import shared.ComposeOutlines
import sqlite.SQLiteConnection
import startup.StartOutlines
import state.LeaderBoardUiState
import storage.FileLocator
import streams.ByteSink
import tabpages.TabPageContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDirection
import theme.AppColors
import typography.AppTypography
import app.ui.widget.ListSheetContent
import app.ui.widget.ListSheetUpdater
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import app.state2.LeaderboardViewModel
import borders.BorderModifiers
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

abstract class AppUtils : FileLocator {

    companion object {

        @JvmField
        var config: UtilConfig? = null

        @JvmField
        var initialized: Boolean = false

        // Cached "Rounded.Close" vector, built on first use
        @JvmField
        var closeIcon: ImageVector? = null

        @JvmStatic
        fun Comparable<*>.coerceInRange(range: FloatInterval): Comparable<*> {
            if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            var result: Comparable<*> = this
            val start = range.start
            if (FloatInterval.lessThanOrEquals(result, start) && !FloatInterval.lessThanOrEquals(start, result)) {
                result = start
            } else {
                val end = range.endInclusive
                if (FloatInterval.lessThanOrEquals(end, result) && !FloatInterval.lessThanOrEquals(result, end)) {
                    result = end
                }
            }
            return result
        }

        @JvmStatic
        fun coerceInBoxed(number: Int, min: Int?, max: Int?): Int {
            if (min != null && max != null) {
                if (max < min) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
                if (number < min) return min
                if (number > max) return max
            } else {
                if (min != null && number < min) return min
                if (max != null && number > max) return max
            }
            return number
        }

        // Reads the body bytes into the packet and returns a body that can be sent again
        @JvmStatic
        suspend fun writeBody(content: Body, output: PacketBuilder): Body {
            val bytes = CommonUtils.readBodyBytes(content) ?: return EmptyBody.INSTANCE
            output.writeBytes(bytes, 0, bytes.size)
            return CachedBody(content, bytes)
        }

        @JvmStatic
        fun getOrientationSize(state: LazyLayoutState): Float {
            val rs = if (state.layoutInfo().orientation == Orientation.Horizontal) Offsets.getX(state.dragOffset()) else Offsets.getY(state.dragOffset())
            return rs
        }

        // Writes the request line and headers, and the body when includeBody is set
        @JvmStatic
        suspend fun encodeRequest(request: RequestData, includeBody: Boolean): Any {
            val output = PacketBuilder()
            val requestLine = StringBuilder().append(request.method).append(' ')
            val target = StringBuilder()
            val url = request.url
            val path = url.path
            target.append(PathFormatter.format(path.segments, path.trailingSlash))
            val query = url.query
            target.append(QueryFormatter.format(query.parameters.entries(), query.trailingQuery))
            val fragment = url.fragment
            if (fragment != null) {
                target.append('#')
                target.append(fragment.value)
            }
            val encodedTarget = target.toString()
            IoWrites.writeText(output, requestLine.append(if (!encodedTarget.startsWith("/")) "/" + encodedTarget else encodedTarget).append("\r\n").toString())
            IoWrites.writeText(output, "Host: " + url.host + "\r\n")
            val headers = request.headers
            val lengthHeader = headers.get("Content-Length") as String?
            val contentLength: Long = lengthHeader?.toLongOrNull() ?: request.body.contentLength() ?: 0L
            if (contentLength > 0L) {
                IoWrites.writeText(output, "Content-Length: $contentLength\r\n")
            }
            val skippedHeaders = setOf("Host", "Content-Length")
            val remaining = headers.values.entries.filter { !skippedHeaders.contains(it.key) }
            for (entry in remaining) {
                val key = entry.key
                IoWrites.writeText(output, entry.value.joinToString(";", "$key: ", "\r\n"))
            }
            output.append(0, 2, "\r\n")
            if (!includeBody) {
                return output.buffer.build()
            }
            val body = request.body
            if (body is ByteArrayBody) {
                IoWrites.writeBytes(output, body.bytes)
                return output.buffer.build()
            }
            if (body !is WriterBody && body !is ChannelBody) {
                return output.buffer.build()
            }
            val cachedBody = writeBody(body, output)
            request.body = cachedBody
            return output.buffer.build()
        }

        @JvmStatic
        fun isSameInt(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun SQLiteConnection.execSQL(sql: String) {
            prepare(sql).use { statement ->
                statement.step()
            }
        }

        @JvmStatic
        fun roundedCloseIcon(): ImageVector {
            val cached = closeIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Rounded.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(Color.BLACK)
            val path = PathBuilder(2)
            path.moveTo(18.3f, 5.71f)
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.lineTo(12.0f, 10.59f)
            path.lineTo(7.11f, 5.7f)
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.lineTo(10.59f, 12.0f)
            path.lineTo(5.7f, 16.89f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.lineTo(12.0f, 13.41f)
            path.lineToRelative(4.89f, 4.89f)
            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.lineTo(13.41f, 12.0f)
            path.lineToRelative(4.89f, -4.89f)
            path.curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            closeIcon = icon
            return icon
        }

        @JvmStatic
        fun packDouble(v: Double): Long = packUnit(4294967296L, v.toFloat())

        @JvmStatic
        fun packInt(v: Int): Long = packUnit(4294967296L, v.toFloat())

        @JvmStatic
        fun getOffsetSelection(layout: TextLayoutResult, offset: Int): TextDirection {
            if (layout.layoutInput.text.length != 0) {
                val line = layout.getLineForOffset(offset)
                if (offset != 0 && line == layout.getLineForOffset(offset - 1) || offset != layout.layoutInput.text.text.length && line == layout.getLineForOffset(offset + 1)) {
                    return layout.getBidiRunDirection(offset)
                }
            }
            return layout.getParagraphDirection(offset)
        }

        @JvmStatic
        fun HashFunction.hashBytes(input: ByteArray): ByteArray {
            update(0, input.size, input)
            return digest()
        }

        @JvmStatic
        fun ByteArray.hashWith(hashSupplier: () -> HashFunction): ByteArray {
            return hashSupplier().hashBytes(this)
        }

        @JvmStatic
        fun RequestData.setHeader(name: String?, value: String) {
            headers.putValue(value, name)
        }

        @JvmStatic
        fun RequestData.wrap(): RequestWrapper {
            return RequestWrapper(this, false)
        }

        @JvmStatic
        fun isScrollingForward(state: LazyLayoutState): Boolean {
            val reverse = state.layoutInfo().reverseLayout
            val delta = getOrientationSize(state)
            return delta > 0.0f && reverse || !(getOrientationSize(state) > 0.0f) && !reverse
        }

        @JvmStatic
        fun isUnitUnspecified(value: Long): Boolean {
            return (value and 0xff00000000L) == 0L
        }

        @JvmStatic
        fun measureView(view: View, width: Int, height: Int, widthMode: Int, heightMode: Int) {
            LayoutLog.logSize("\tdesired (w,h)", view.measuredWidth, view.measuredHeight)
            var measuredWidth = width
            var measuredHeight = height
            if (view.visibility == View.GONE) {
                measuredWidth = 0
                measuredHeight = 0
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, widthMode), View.MeasureSpec.makeMeasureSpec(measuredHeight, heightMode))
            LayoutLog.logSize("\tactual (w,h)", view.measuredWidth, view.measuredHeight)
        }

        @JvmStatic
        fun measureViewAtMost(view: View, width: Int, height: Int) {
            measureView(view, width, height, Int.MIN_VALUE, Int.MIN_VALUE)
        }

        @JvmStatic
        fun packUnit(type: Long, value: Float): Long {
            return type or (value.toBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun parseHostAddress(host: String): Host {
            var address: IpAddress? = CommonUtils.parseIpv4(host)
            if (address == null) {
                address = run parse@{
                    val zoneParts = host.split(*charArrayOf())
                    if (zoneParts.size > 2) return@parse null
                    if (zoneParts.size == 2) {
                        val zoneId = zoneParts[1]
                        if (zoneId.length <= 0 || zoneId.contains('%')) return@parse null
                    }
                    val zone = if (zoneParts.size == 2) zoneParts[1] else null
                    val halves = zoneParts[0].split("::")
                    val groups: List<String>? = if (halves.size <= 2) {
                        if (halves.size == 1) {
                            halves[0].split(":")
                        } else {
                            val head: List<String> = if (halves[0] == "") emptyList() else halves[0].split(*charArrayOf())
                            val tail: List<String> = if (halves[1] == "") emptyList() else halves[1].split(*charArrayOf())
                            if (tail.size + head.size != 8) {
                                val last = tail.lastOrNull()
                                // An embedded IPv4 part takes the place of two groups
                                val missing = (if (last != null && last.contains('.')) 7 else 8) - head.size - tail.size
                                buildList {
                                    addAll(head)
                                    for (i in 0 until missing) {
                                        add("0")
                                    }
                                    addAll(tail)
                                }
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                    if (groups == null || groups.size < 7) return@parse null
                    for (i in 0 until 6) {
                        if (!CommonUtils.isHexGroup(groups[i])) return@parse null
                    }
                    if (groups.size == 7) {
                        val prefix = groups.subList(0, 6).map { it.toUShort(16) }
                        if (prefix == listOf<UShort>(0u, 0u, 0u, 0u, 0u, 0xFFFFu)) {
                            val ipv4 = CommonUtils.parseIpv4(groups[6])
                            if (ipv4 != null) {
                                val bytes = ByteArray(16)
                                bytes[10] = -1
                                bytes[11] = -1
                                val ipv4Bytes = ipv4.bytes
                                bytes[12] = ipv4Bytes[0]
                                bytes[13] = ipv4Bytes[1]
                                bytes[14] = ipv4Bytes[2]
                                bytes[15] = ipv4Bytes[3]
                                return@parse Ipv6Address(bytes, null)
                            }
                        }
                    } else if (groups.size == 8 && CommonUtils.isHexGroup(groups[6]) && CommonUtils.isHexGroup(groups[7])) {
                        val values = groups.map { it.toUShort(16) }
                        return@parse Ipv6Address(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], zone)
                    }
                    null
                }
            }
            val result: Host
            if (address != null) {
                result = IpHost(address)
            } else {
                val labels = host.split(*charArrayOf())
                val valid = labels.all { label ->
                    val length = label.length
                    1 <= length && length < 64 && label[0].isLetterOrDigit() && label.drop(1).all { it.isLetterOrDigit() || it == '-' }
                }
                if (!valid) {
                    throw IllegalArgumentException("$host is not a valid inet host")
                }
                result = NameHost(host)
            }
            return result
        }

        @JvmStatic
        fun readLongPairs(data: ParsableBytes): SeekPoints {
            data.skipBytes(1)
            val length = data.readLength()
            val end = data.position.toLong() + length
            val count = length / 18
            var pairCounts = LongArray(count)
            var pairValues = LongArray(count)
            for (i in 0 until count) {
                val pair = data.readLong()
                if (pair == -1L) {
                    pairCounts = pairCounts.copyOf(i)
                    pairValues = pairValues.copyOf(i)
                    break
                }
                pairCounts[i] = pair
                pairValues[i] = data.readLong()
                data.skipBytes(2)
            }
            data.skipBytes((end - data.position).toInt())
            return SeekPoints(2, pairCounts, pairValues)
        }

        @JvmStatic
        fun logError(msg: String) {
            System.err.println("" + msg)
        }

        @JvmStatic
        fun ConversationItem(data: Items, onClick: (Items) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-837122035)
            val root = ModifierRoot.INSTANCE
            val itemModifier = androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.e(root, 1.0f))
            val white = Color.WHITE
            val clickableModifier = androidx.compose.foundation.a_2.g(androidx.compose.foundation.a_2.b(itemModifier, white, GraphicsDefaults.RECTANGLE), false, null, ItemClickAction(onClick, data, 0), 7)
            val colors: CardColors = Cards.cardColors(white, composerImpl, 6)
            Cards.clickableCard(ItemClickAction(onClick, data, 1), clickableModifier, false, null, colors, null, null, null,
                ComposableLambdas.rememberLambda(-1916592126, composerImpl, ItemContent(17, data, onClick)), composerImpl, 100663296, 236)
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.g(root, 8f))
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ItemUpdater(data, onClick, changed, 12)
            }
        }

        @JvmStatic
        fun logException(msg: String, e: Throwable) {
            val out = System.err
            out.println(msg)
            out.println("Reported exception:")
            e.printStackTrace()
        }

        @JvmStatic
        fun StatusPanel(modifier: Modifier?, autoScrollDelay: Long, pagerState: PagerState?, pageCount: Int, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1281130857)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 0xe) == 0) {
                currentModifier = modifier
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            val stateDefault = defaults and 4
            var currentState: PagerState?
            if (stateDefault != 0) {
                dirty = dirty or 0x180
                currentState = pagerState
            } else if ((changed and 0x380) == 0) {
                currentState = pagerState
                dirty = dirty or if (composerImpl.changed(pagerState)) 256 else 128
            } else {
                currentState = pagerState
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (composerImpl.changedInt(pageCount)) 2048 else 1024
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(content)) 16384 else 8192
            }
            var delay = autoScrollDelay
            if ((0xb68b and dirty) == 9346 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val root = ModifierRoot.INSTANCE
                if (modifierDefault != 0) {
                    currentModifier = root
                }
                delay = if ((defaults and 2) != 0) 5000L else delay
                val empty = ComposerConstants.EMPTY
                if (stateDefault != 0) {
                    composerImpl.startReplaceableGroup(-1896967731)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = PagerState(0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    currentState = remembered as PagerState
                    composerImpl.end(false)
                }
                val state = currentState!!
                val isDragged = DragInteractions.collectIsDraggedAsState(state.scrollPosition.interactionSource, composerImpl)
                val currentPage: Int = state.currentPage()
                composerImpl.startReplaceableGroup(-1896959686)
                val stateChanged = dirty and 0x380
                val invalid = (if (stateChanged == 256) 1 else 0) or (if ((dirty and 0x1c00) == 2048) 1 else 0)
                var rememberedEffect = composerImpl.rememberedValue()
                if (invalid != 0 || rememberedEffect === empty) {
                    rememberedEffect = AutoScrollEffect(state, pageCount, null)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                @Suppress("UNCHECKED_CAST")
                val effect = rememberedEffect as Function2<Any?, Any?, Any?>
                composerImpl.end(false)
                ComposeRuntime.launchedEffect(composerImpl, effect, currentPage)
                val boxModifier = androidx.compose.foundation.layout.d_2.e(currentModifier!!, 1.0f)
                val boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.TOP_START, false)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentLocalMap()
                val boxMaterialized = ComposedModifiers.materialize(composerImpl, boxModifier)
                val constructor = NodeSetters.CONSTRUCTOR
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                ComposeRuntime.set(composerImpl, setMeasurePolicy, boxPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                ComposeRuntime.set(composerImpl, setLocals, boxLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    Outlines.setCompositeKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                ComposeRuntime.set(composerImpl, setModifier, boxMaterialized)
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composerImpl, 48)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocalMap()
                val columnMaterialized = ComposedModifiers.materialize(composerImpl, root)
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.set(composerImpl, setMeasurePolicy, columnPolicy)
                ComposeRuntime.set(composerImpl, setLocals, columnLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    Outlines.setCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                }
                ComposeRuntime.set(composerImpl, setModifier, columnMaterialized)
                Pagers.horizontalPager(pageCount, null, state, false, 0.0f, null, null, null, null, false,
                    ComposableLambdas.rememberLambda(-345839528, composerImpl, PageContent(content, 1)), composerImpl, dirty shr 9 and 0xe or stateChanged, 6, 1018)
                val spacing = 8f
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.g(root, spacing))
                Surfaces.surface(androidx.compose.foundation.layout.a_2.p(root, 0.0f, 0.0f, 0.0f, spacing, 7), RoundedShapes.CIRCLE, Color.withAlpha(Color.BLACK, 0.2f),
                    0L, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(1412995310, composerImpl, IndicatorContent(pageCount, state, isDragged)), composerImpl, 12583302, 120)
                composerImpl.end(true)
                composerImpl.end(true)
                currentState = state
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = CarouselUpdater(currentModifier, delay, currentState, pageCount, content, changed, defaults)
            }
        }

        @JvmStatic
        fun IntInterval.reverseProgression(): Progression {
            return Progression(this.last, this.first, -this.step)
        }

        @JvmStatic
        fun CareContextButton(context: CareContext, onClick: (CareContext) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-200680376)
            val fullWidth = androidx.compose.foundation.layout.d_2.e(ModifierRoot.INSTANCE, 1.0f)
            val bottomPadding = 1f
            val borderWidth = bottomPadding
            val padded = androidx.compose.foundation.layout.a_2.p(fullWidth, 0.0f, 16f, 0.0f, bottomPadding, 5)
            val white = Color.WHITE
            Cards.card(androidx.compose.foundation.a_2.b(padded, white, RoundedShapes.rounded(20f)), null, Cards.cardColors(white, composerImpl, 6), null,
                Borders.stroke(AppColors.cardBorder, borderWidth), ComposableLambdas.rememberLambda(-1085456746, composerImpl, CareContextContent(0, onClick, context)), composerImpl, 196608, 10)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = CareContextUpdater(context, onClick, changed, 1)
            }
        }

        @JvmStatic
        fun stepProgression(step: Int, range: IntInterval): Progression {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val signedStep = if (range.step <= 0) -step else step
            return Progression(range.first, range.last, signedStep)
        }

        @JvmStatic
        fun CareContextChip(context: CareContext, onClick: (CareContext) -> Unit, label: String?, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1449434125)
            val fullWidth = androidx.compose.foundation.layout.d_2.e(ModifierRoot.INSTANCE, 1.0f)
            val spacing = 16f
            Cards.card(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.p(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13),
                AppColors.accent, RoundedShapes.rounded(spacing)), RoundedShapes.rounded(spacing), Cards.cardColors(Color.WHITE, composerImpl, 6), null, Borders.stroke(AppColors.cardBorder, 1f),
                ComposableLambdas.rememberLambda(-1612241691, composerImpl, CardContent(context, label, onClick, 21)), composerImpl, 196608, 8)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableUpdater(changed, 0, context, onClick, label)
            }
        }

        @JvmStatic
        fun throwSqlError(error: Int, message: String?) {
            val sb = StringBuilder()
            sb.append("Error code: $error")
            if (message != null) {
                sb.append(", message: $message")
            }
            throw SQLException(sb.toString())
        }

        @JvmStatic
        fun CareContextCard(context: CareContext, onClick: (CareContext) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1136626371)
            val fullWidth = androidx.compose.foundation.layout.d_2.e(ModifierRoot.INSTANCE, 1.0f)
            val spacing = 16f
            val padded = androidx.compose.foundation.layout.a_2.p(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
            val white = Color.WHITE
            val background = androidx.compose.foundation.a_2.b(padded, white, RoundedShapes.rounded(spacing))
            val shape = RoundedShapes.rounded(spacing)
            val colors = Cards.cardColors(white, composerImpl, 6)
            val border = Borders.stroke(AppColors.cardBorder, 1f)
            Cards.clickableCard(CareContextClick(0, onClick, context), background, false, shape, colors, null, border, null,
                ComposableLambdas.rememberLambda(-1980750424, composerImpl, CareContextContent(1, onClick, context)), composerImpl, 100663296, 164)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = CareContextUpdater(context, onClick, changed, 2)
            }
        }

        @JvmStatic
        fun writeInt32(value: Int, buffer: ByteSink) {
            buffer.writeByte(value.ushr(24).toByte())
            buffer.writeByte(value.ushr(16).toByte())
            buffer.writeByte(value.ushr(8).toByte())
            buffer.writeByte(value.toByte())
        }

        @JvmStatic
        fun CareContextDropdown(context: CareContext, onClick: (CareContext) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            var remembered = StartOutlines.startAndRemember(composerImpl, 2003680361, -1210775860)
            val empty = ComposerConstants.EMPTY
            if (remembered === empty) {
                remembered = ComposeRuntime.mutableStateOf(false, RuntimeSentinel.STRUCTURAL_POLICY)
                composerImpl.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val expanded = remembered as MutableState<Boolean>
            composerImpl.end(false)
            val fullWidth = androidx.compose.foundation.layout.d_2.e(ModifierRoot.INSTANCE, 1.0f)
            val spacing = 16f
            val padded = androidx.compose.foundation.layout.a_2.p(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
            val white = Color.WHITE
            val background = androidx.compose.foundation.a_2.b(padded, white, RoundedShapes.rounded(spacing))
            composerImpl.startReplaceableGroup(-1210766634)
            var rememberedToggle = composerImpl.rememberedValue()
            if (rememberedToggle === empty) {
                rememberedToggle = ToggleAction(19, expanded)
                composerImpl.updateRememberedValue(rememberedToggle)
            }
            @Suppress("UNCHECKED_CAST")
            val toggle = rememberedToggle as () -> Unit
            composerImpl.end(false)
            Cards.card(androidx.compose.foundation.a_2.g(background, false, null, toggle, 7), RoundedShapes.rounded(spacing), Cards.cardColors(white, composerImpl, 6), null,
                Borders.stroke(AppColors.cardBorder, 1f), ComposableLambdas.rememberLambda(-1049779877, composerImpl, CardContent(context, expanded, onClick, 22)), composerImpl, 196608,
                8)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = CareContextUpdater(context, onClick, changed, 0)
            }
        }

        @JvmStatic
        fun rangeUntil(from: Int, to: Int): IntInterval {
            if (to <= Int.MIN_VALUE) {
                return IntInterval.EMPTY
            }
            return IntInterval(from, to - 1, 1)
        }

        @JvmStatic
        fun packFloatPair(a: Float, b: Float): Long {
            val v1 = java.lang.Float.floatToRawIntBits(a).toLong()
            return java.lang.Float.floatToRawIntBits(b).toLong() and 0xffffffffL or (v1 shl 32)
        }

        @JvmStatic
        fun EarnTypeRow(changed: Int, composer: Composer, modifier: Modifier, text: String) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-598228239)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changed(text)) 32 else 16
            }
            if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val rowHeight = 40f
                val rowModifier = androidx.compose.foundation.layout.d_2.g(modifier, rowHeight)
                val startArrangement = Arrangements.START
                val rowPolicy = Rows.rowMeasurePolicy(startArrangement, Alignments.TOP, composerImpl, 0)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocalMap()
                val rowMaterialized = ComposedModifiers.materialize(composerImpl, rowModifier)
                val constructor = NodeSetters.CONSTRUCTOR
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                ComposeRuntime.set(composerImpl, setMeasurePolicy, rowPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                ComposeRuntime.set(composerImpl, setLocals, rowLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    Outlines.setCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                ComposeRuntime.set(composerImpl, setModifier, rowMaterialized)
                ImageResources.image(Painters.painterResource(CoinDrawables.earn_type_left, composerImpl, 0), "", null, null, null, 0.0f, null, composerImpl, 56, 124)
                val root = ModifierRoot.INSTANCE
                val badgeModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.y(androidx.compose.foundation.layout.d_2.g(root,
                    rowHeight), null, 3), AppColors.highlight, GraphicsDefaults.RECTANGLE)
                val topStart = Alignments.TOP_START
                val badgePolicy = BoxMeasure.rememberBoxMeasurePolicy(topStart, false)
                val badgeHash = composerImpl.compoundKeyHash
                val badgeLocals = composerImpl.currentLocalMap()
                val badgeMaterialized = ComposedModifiers.materialize(composerImpl, badgeModifier)
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.set(composerImpl, setMeasurePolicy, badgePolicy)
                ComposeRuntime.set(composerImpl, setLocals, badgeLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != badgeHash) {
                    Outlines.setCompositeKeyHash(badgeHash, composerImpl, badgeHash, setKeyHash)
                }
                ComposeRuntime.set(composerImpl, setModifier, badgeMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val innerSize = androidx.compose.foundation.layout.d_2.y(androidx.compose.foundation.layout.d_2.g(root, 24f), null,
                    3)
                val center = Alignments.CENTER
                val innerModifier = boxScope.a(innerSize, center)
                val innerPolicy = BoxMeasure.rememberBoxMeasurePolicy(topStart, false)
                val innerHash = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentLocalMap()
                val innerMaterialized = ComposedModifiers.materialize(composerImpl, innerModifier)
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.set(composerImpl, setMeasurePolicy, innerPolicy)
                ComposeRuntime.set(composerImpl, setLocals, innerLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                    Outlines.setCompositeKeyHash(innerHash, composerImpl, innerHash, setKeyHash)
                }
                ComposeRuntime.set(composerImpl, setModifier, innerMaterialized)
                val backgroundModifier = boxScope.b()
                ImageResources.image(Painters.painterResource(CoinDrawables.coins_earn_type_bg, composerImpl, 0), "", backgroundModifier, null, ContentScales.FILL_BOUNDS, 0.0f, null, composerImpl, 24632, 104)
                val labelRowModifier = boxScope.a(androidx.compose.foundation.layout.d_2.y(root, null, 3), center)
                val labelRowPolicy = Rows.rowMeasurePolicy(startArrangement, Alignments.CENTER_VERTICALLY, composerImpl, 48)
                val labelRowHash = composerImpl.compoundKeyHash
                val labelRowLocals = composerImpl.currentLocalMap()
                val labelRowMaterialized = ComposedModifiers.materialize(composerImpl, labelRowModifier)
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.set(composerImpl, setMeasurePolicy, labelRowPolicy)
                ComposeRuntime.set(composerImpl, setLocals, labelRowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != labelRowHash) {
                    Outlines.setCompositeKeyHash(labelRowHash, composerImpl, labelRowHash, setKeyHash)
                }
                ComposeRuntime.set(composerImpl, setModifier, labelRowMaterialized)
                val labelStyle = AppTypography.labelBold
                Texts.text(text, null, AppColors.coinText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl,
                    dirty shr 3 and 0xe, 0, 65530)
                ComposeOutlines.endGroups(composerImpl, true, true, true)
                ImageResources.image(Painters.painterResource(CoinDrawables.earn_type_right, composerImpl, 0), "", null, null, null, 0.0f, null, composerImpl, 56, 124)
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = CoinRowUpdater(modifier, text, changed, 1)
            }
        }

        @JvmStatic
        fun FileCard(item: FileItem, onTap: (FileItem) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(541410216)
            val root = ModifierRoot.INSTANCE
            val clipped = ModifierExtensions.clip(root, RoundedShapes.rounded(16f))
            val cardBackground = AppColors.surfaceMuted
            val rectangle = GraphicsDefaults.RECTANGLE
            val cardModifier = androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.a_2.g(androidx.compose.foundation.a_2.b(clipped,
                cardBackground, rectangle), false, null, FileClick(11, item, onTap), 7), 160f, 90f)
            val topStart = Alignments.TOP_START
            val cardPolicy = BoxMeasure.rememberBoxMeasurePolicy(topStart, false)
            val cardHash = composerImpl.compoundKeyHash
            val cardLocals = composerImpl.currentLocalMap()
            val cardMaterialized = ComposedModifiers.materialize(composerImpl, cardModifier)
            val constructor = NodeSetters.CONSTRUCTOR
            val hasApplier = composerImpl.applier is Applier
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            ComposeRuntime.set(composerImpl, setMeasurePolicy, cardPolicy)
            val setLocals = NodeSetters.SET_LOCALS
            ComposeRuntime.set(composerImpl, setLocals, cardLocals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composerImpl.inserting || composerImpl.rememberedValue() != cardHash) {
                Outlines.setCompositeKeyHash(cardHash, composerImpl, cardHash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            ComposeRuntime.set(composerImpl, setModifier, cardMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            RemoteImages.asyncImage(item.url, "", null, null, null, null, ContentScales.FILL_BOUNDS, 0.5f, null, 0, composerImpl, 14155824, 828)
            val centered = boxScope.a(root, Alignments.CENTER)
            val labelPadding = 8f
            val labelModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(ModifierExtensions.clip(centered, RoundedShapes.rounded(labelPadding)),
                AppColors.overlay, rectangle), labelPadding, 4f)
            val labelPolicy = BoxMeasure.rememberBoxMeasurePolicy(topStart, false)
            val labelHash = composerImpl.compoundKeyHash
            val labelLocals = composerImpl.currentLocalMap()
            val labelMaterialized = ComposedModifiers.materialize(composerImpl, labelModifier)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, labelPolicy)
            ComposeRuntime.set(composerImpl, setLocals, labelLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != labelHash) {
                Outlines.setCompositeKeyHash(labelHash, composerImpl, labelHash, setKeyHash)
            }
            ComposeRuntime.set(composerImpl, setModifier, labelMaterialized)
            val title = item.cta?.title ?: ""
            val captionStyle = AppTypography.caption
            val textColor = AppColors.overlayText
            LegacyTexts.text(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0, 65530)
            val scope = GroupOutlines.endAndRestart(composerImpl, true, true)
            if (scope != null) {
                scope.block = FileCardUpdater(item, onTap, changed, 12)
            }
        }

        @JvmStatic
        fun FilesList(modifier: Modifier?, data: FilesModel, onTap: (FileItem) -> Unit, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2051348831)
            val listModifier: Modifier? = if ((defaults and 1) != 0) {
                ModifierRoot.INSTANCE
            } else {
                modifier
            }
            LazyLists.lazyRow(listModifier, null, null, false, Arrangements.spacedBy(8f), null, null, false, FilesRowContent(11, onTap, data), composerImpl, changed and 0xe or 0x6000,
                238)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = FilesListUpdater(listModifier, data, onTap, changed, defaults, 16)
            }
        }

        @JvmStatic
        fun LeaderboardHeader(viewModel: LeaderboardViewModel, steps: Long?, name: String?, oid: String?, onLongPress: () -> Unit, totalSteps: Long?, isLeader: Boolean,
            avatar: String, userKey: String?, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            var remembered = StartOutlines.startAndRemember(composerImpl, -615019441, 1195973515)
            val empty = ComposerConstants.EMPTY
            if (remembered === empty) {
                remembered = ComposeRuntime.mutableStateOf(false, RuntimeSentinel.STRUCTURAL_POLICY)
                composerImpl.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val expanded = remembered as MutableState<Boolean>
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(1195976087)
            val invalid = ((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(steps) || (changed and 0x30) == 32
            var rememberedEffect = composerImpl.rememberedValue()
            if (invalid || rememberedEffect === empty) {
                rememberedEffect = ExpandEffect(steps, expanded, null)
                composerImpl.updateRememberedValue(rememberedEffect)
            }
            @Suppress("UNCHECKED_CAST")
            val effect = rememberedEffect as Function2<Any?, Any?, Any?>
            composerImpl.end(false)
            ComposeRuntime.launchedEffect(composerImpl, effect, Unit)
            val gradientStops = arrayOf(
                Pair(0.0f, Color(AppColors.highlight)),
                Pair(10000.0f, Color(AppColors.gradientEnd))
            )
            val gradient = Gradients.horizontalGradient(gradientStops)
            var screenWidthDp = (composerImpl.consume(LocalConfiguration) as Configuration).screenWidthDp
            val currentSteps = steps ?: 0L
            val maxSteps = totalSteps ?: 0L
            screenWidthDp -= 212
            // The bar grows with the share of steps once expanded; 74 is its collapsed width
            val barWidth = if (expanded.value) (currentSteps.toFloat() / maxSteps * screenWidthDp + 74).toInt() else 74
            val easing = Easings.LINEAR
            val tween = TweenSpec(500, 100, easing)
            val animatedWidth = AnimateAsState.animateValue(barWidth, Converters.INT, tween, null, "", null, composerImpl, 24576, 8)
            val root = ModifierRoot.INSTANCE
            val sidePadding = 16f
            val padded = androidx.compose.foundation.layout.a_2.p(root, 0.0f, 20f, sidePadding, 0.0f, 9)
            val cornerRadius = 38f
            val clipped = ModifierExtensions.clip(padded, RoundedShapes.corners(0.0f, cornerRadius, cornerRadius, 0.0f, 9))
            val rowHeight = 60f
            val barModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.g(clipped, rowHeight), gradient, null, 6)
            val longPressHandler = LongPressHandler(viewModel, name, oid, userKey, onLongPress)
            val pressModifier = ComposedModifiers.composed(barModifier, LongPressElement(true, null, null, null, null, null, longPressHandler))
            val spaceBetween = Arrangements.SPACE_BETWEEN
            val centerVertically = Alignments.CENTER_VERTICALLY
            val barPolicy = Rows.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54)
            val barHash = composerImpl.compoundKeyHash
            val barLocals = composerImpl.currentLocalMap()
            val barMaterialized = ComposedModifiers.materialize(composerImpl, pressModifier)
            val constructor = NodeSetters.CONSTRUCTOR
            val hasApplier = composerImpl.applier is Applier
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            ComposeRuntime.set(composerImpl, setMeasurePolicy, barPolicy)
            val setLocals = NodeSetters.SET_LOCALS
            ComposeRuntime.set(composerImpl, setLocals, barLocals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composerImpl.inserting || composerImpl.rememberedValue() != barHash) {
                Outlines.setCompositeKeyHash(barHash, composerImpl, barHash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            ComposeRuntime.set(composerImpl, setModifier, barMaterialized)
            val profileModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(root,
                122f), rowHeight), sidePadding, 0.0f, 0.0f, 0.0f, 14)
            val profilePolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 54)
            val profileHash = composerImpl.compoundKeyHash
            val profileLocals = composerImpl.currentLocalMap()
            val profileMaterialized = ComposedModifiers.materialize(composerImpl, profileModifier)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, profilePolicy)
            ComposeRuntime.set(composerImpl, setLocals, profileLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != profileHash) {
                Outlines.setCompositeKeyHash(profileHash, composerImpl, profileHash, setKeyHash)
            }
            ComposeRuntime.set(composerImpl, setModifier, profileMaterialized)
            val avatarPolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.TOP_END, false)
            val avatarHash = composerImpl.compoundKeyHash
            val avatarLocals = composerImpl.currentLocalMap()
            val avatarMaterialized = ComposedModifiers.materialize(composerImpl, root)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, avatarPolicy)
            ComposeRuntime.set(composerImpl, setLocals, avatarLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != avatarHash) {
                Outlines.setCompositeKeyHash(avatarHash, composerImpl, avatarHash, setKeyHash)
            }
            ComposeRuntime.set(composerImpl, setModifier, avatarMaterialized)
            RemoteImages.asyncImage(avatar, "",
                androidx.compose.foundation.layout.d_2.q(ModifierExtensions.clip(BorderModifiers.border(androidx.compose.foundation.layout.a_2.n(root,
                    8f, 0.0f, 2), 1f, AppColors.surfaceMuted, RoundedShapes.percent(50)), RoundedShapes.CIRCLE), 32f), null, null, null, ContentScales.CROP, 0.0f, null, 0, composerImpl,
                changed shr 21 and 0xe or 0x180030, 952)
            composerImpl.startReplaceableGroup(-1050717822)
            if (isLeader) {
                ImageResources.image(Painters.painterResource(LeaderboardDrawables.ic_crown, composerImpl, 0), null, androidx.compose.foundation.layout.d_2.q(root, sidePadding), null,
                    null, 0.0f, null, composerImpl, 440, 120)
            }
            composerImpl.end(false)
            composerImpl.end(true)
            val namePolicy = Columns.columnMeasurePolicy(spaceBetween, Alignments.START, composerImpl, 54)
            val nameHash = composerImpl.compoundKeyHash
            val nameLocals = composerImpl.currentLocalMap()
            val nameMaterialized = ComposedModifiers.materialize(composerImpl, root)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, namePolicy)
            ComposeRuntime.set(composerImpl, setLocals, nameLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != nameHash) {
                Outlines.setCompositeKeyHash(nameHash, composerImpl, nameHash, setKeyHash)
            }
            ComposeRuntime.set(composerImpl, setModifier, nameMaterialized)
            Texts.text(ImageResources.formattedString(LeaderboardStrings.name_leaderboard, arrayOf<Any>(name.toString()), composerImpl), null, AppColors.nameText, 0L, null, null,
                null, 0L, null, null, 0L, 2, false, 1, 0, null, AppTypography.titleMedium, composerImpl, 0, 3120, 55290)
            composerImpl.startReplaceableGroup(-1050693516)
            val user = UserSession.currentUser()
            // Marks the row of the signed-in user
            if (user?.oid == oid) {
                val badgeModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(ModifierExtensions.clip(root,
                    RoundedShapes.rounded(2f)), 26f), 12f), AppColors.youBadge, GraphicsDefaults.RECTANGLE)
                val badgePolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.CENTER, false)
                val badgeHash = composerImpl.compoundKeyHash
                val badgeLocals = composerImpl.currentLocalMap()
                val badgeMaterialized = ComposedModifiers.materialize(composerImpl, badgeModifier)
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.set(composerImpl, setMeasurePolicy, badgePolicy)
                ComposeRuntime.set(composerImpl, setLocals, badgeLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != badgeHash) {
                    Outlines.setCompositeKeyHash(badgeHash, composerImpl, badgeHash, setKeyHash)
                }
                ComposeRuntime.set(composerImpl, setModifier, badgeMaterialized)
                val youLabel = ImageResources.string(composerImpl, LeaderboardStrings.you)
                val youStyle = AppTypography.tiny
                Texts.text(youLabel, null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, youStyle, composerImpl, 0, 0,
                    65530)
                composerImpl.end(true)
            }
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(true)
            val stepsModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(root,
                (animatedWidth.value as Number).toInt().toFloat()), rowHeight), 0.0f, 0.0f, sidePadding, 0.0f, 11)
            val end = Alignments.END
            val stepsPolicy = Columns.columnMeasurePolicy(spaceBetween, end, composerImpl, 54)
            val stepsHash = composerImpl.compoundKeyHash
            val stepsLocals = composerImpl.currentLocalMap()
            val stepsMaterialized = ComposedModifiers.materialize(composerImpl, stepsModifier)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, stepsPolicy)
            ComposeRuntime.set(composerImpl, setLocals, stepsLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != stepsHash) {
                Outlines.setCompositeKeyHash(stepsHash, composerImpl, stepsHash, setKeyHash)
            }
            ComposeRuntime.set(composerImpl, setModifier, stepsMaterialized)
            val countPolicy = Columns.columnMeasurePolicy(spaceBetween, end, composerImpl, 54)
            val countHash = composerImpl.compoundKeyHash
            val countLocals = composerImpl.currentLocalMap()
            val countMaterialized = ComposedModifiers.materialize(composerImpl, root)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, countPolicy)
            ComposeRuntime.set(composerImpl, setLocals, countLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != countHash) {
                Outlines.setCompositeKeyHash(countHash, composerImpl, countHash, setKeyHash)
            }
            ComposeRuntime.set(composerImpl, setModifier, countMaterialized)
            val stepsText = steps.toString()
            val stepsStyle = AppTypography.stepsCount
            val accent = AppColors.accent
            Texts.text(stepsText, androidx.compose.foundation.layout.d_2.g(root, 24f), accent, 0L, null, null, null, 0L, null, null, 0L, 1,
                false, 0, 0, null, stepsStyle, composerImpl, 48, 48, 63480)
            Texts.text("Steps", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.stepsLabel, composerImpl, 6, 0,
                65530)
            composerImpl.end(true)
            composerImpl.end(true)
            composerImpl.end(true)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = HeaderUpdater(viewModel, steps, name, oid, onLongPress, totalSteps, isLeader, avatar, userKey, changed)
            }
        }

        @JvmStatic
        fun parseNode(value: Any?): Node {
            return parseNodeWithPriority(value, EmptyNode.EMPTY)
        }

        @JvmStatic
        fun parseNodeWithPriority(value: Any?, priority: Node): Node {
            var data = value
            var nodePriority = priority
            try {
                if (data is Map<*, *>) {
                    if (data.containsKey(".priority")) {
                        nodePriority = PriorityUtil.parsePriority(null, data[".priority"])
                    }
                    if (data.containsKey(".value")) {
                        data = data[".value"]
                    }
                }
                if (data == null) {
                    return EmptyNode.EMPTY
                }
                if (data is String) {
                    return StringNode(data, nodePriority)
                }
                if (data is Long) {
                    return LongNode(data, nodePriority)
                }
                if (data is Int) {
                    return LongNode(data.toLong(), nodePriority)
                }
                if (data is Double) {
                    return DoubleNode(data, nodePriority)
                }
                if (data is Boolean) {
                    return BooleanNode(data, nodePriority)
                }
                if (data !is Map<*, *> && data !is List<*>) {
                    throw DatabaseException("Failed to parse node with class " + data.javaClass.toString())
                }
                val children: HashMap<ChildKey, Node>
                if (data is Map<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    val map = data as Map<Any?, Any?>
                    if (map.containsKey("")) {
                        return DeferredValueNode(map, nodePriority)
                    }
                    children = HashMap(map.size)
                    @Suppress("UNCHECKED_CAST")
                    for (key in map.keys as Set<String>) {
                        if (!key.startsWith(".")) {
                            val child = parseNodeWithPriority(map[key], EmptyNode.EMPTY)
                            if (!child.isEmpty()) {
                                children[ChildKey.fromString(key)] = child
                            }
                        }
                    }
                } else {
                    val list = data as List<*>
                    children = HashMap(list.size)
                    for (i in list.indices) {
                        val key = "" + i
                        val child = parseNodeWithPriority(list[i], EmptyNode.EMPTY)
                        if (!child.isEmpty()) {
                            children[ChildKey.fromString(key)] = child
                        }
                    }
                }
                if (children.isEmpty()) {
                    return EmptyNode.EMPTY
                }
                val comparator = ChildrenNode.NAME_ONLY_COMPARATOR
                // Small child sets use the array-backed map
                val sortedChildren = if (children.size < 25) ArraySortedMap.buildFrom(ArrayList(children.keys), children, comparator)
                else com.google.firebase.messaging.o_2.O(ArrayList(children.keys), children, comparator)
                return ChildrenNode(sortedChildren, nodePriority)
            } catch (e: ClassCastException) {
                throw DatabaseException("Failed to parse node", e)
            }
        }

        @JvmStatic
        fun ListSheet(modifier: Modifier, data: ListModel, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1144337612)
            androidx.work.M_2.b(modifier, null, false, 0.0f, null, Borders.stroke(GraphicsDefaults.color(4293190138L), 1f), 0L,
                ComposableLambdas.rememberLambda(853530948, composerImpl, ListSheetContent(data, 1)), composerImpl, changed and 0xe or 0xc30000, 94)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ListSheetUpdater(modifier, data, changed, 1)
            }
        }

        @JvmStatic
        fun WeeklyLeaderboard(viewModel: LeaderboardViewModel, leaderBoardUiState: LeaderBoardUiState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(387129417)
            val dateFormat: DateFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
            val timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            val weekStart: Calendar = Calendar.getInstance(timeZone)
            weekStart.firstDayOfWeek = Calendar.MONDAY
            weekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            val startDate: Date = weekStart.time
            val weekEnd: Calendar = Calendar.getInstance(timeZone)
            weekEnd.firstDayOfWeek = Calendar.MONDAY
            weekEnd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            val endDate: Date = weekEnd.time
            val start = dateFormat.format(startDate)
            val end = dateFormat.format(endDate)
            var leaderSteps: Long? = null
            val result = leaderBoardUiState.result
            val entries = result?.data?.getEntries()
            val sortedEntries = entries?.sortedWith(StepsComparator())
            if (sortedEntries != null) {
                val leader: LeaderboardEntry? = sortedEntries[0]
                if (leader != null) {
                    leaderSteps = leader.getSteps()
                }
            }
            val topBar = ComposableLambdas.rememberLambda(1612527629, composerImpl, TopBarContent(0, onAction))
            val bottomBar = LeaderboardSingletons.BOTTOM_BAR
            val content = ComposableLambdas.rememberLambda(-1411386600, composerImpl, LeaderboardContent(start, end, leaderBoardUiState, sortedEntries, onAction, viewModel, leaderSteps, 0))
            Scaffolds.scaffold(null, topBar, bottomBar, null, null, 0, 0L, 0L, null, content, composerImpl, 805306800, 505)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = LeaderboardUpdater(changed, 5, viewModel, leaderBoardUiState, onAction)
            }
        }

        @JvmStatic
        fun TabsScreen(details: TabDetails, onTap: ((Any?) -> Unit)?, onRefresh: () -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(172998325)
            val context = composerImpl.consume(LocalContext) as Context
            val tabNames = ArrayList<String?>()
            for (tab in details.details.tabs) {
                tabNames.add(tab.name)
            }
            val selectedIndex = details.details.tabs.indexOfFirst { it.selected == true }
            composerImpl.startReplaceableGroup(1965690779)
            var remembered = composerImpl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (remembered === empty) {
                remembered = ComposeRuntime.mutableIntStateOf(selectedIndex)
                composerImpl.updateRememberedValue(remembered)
            }
            val selectedTab = remembered as MutableIntState
            composerImpl.end(false)
            val pagerState = PagerStates.rememberPagerState(selectedIndex, composerImpl, 0)
            val rememberedScope = composerImpl.rememberedValue()
            val coroutineScope = ((if (rememberedScope === empty) ScopeFactory.create(ComposeRuntime.compositionContext(composerImpl), composerImpl) else rememberedScope) as CompositionScope).coroutineScope
            val event = JSONObject()
            event.put("type", "tab_index")
            event.put("index", selectedIndex)
            EventLogger.logEvent(context, "zaldelin_page_event", event)
            onTap?.invoke(details.details.tabs[selectedTab.getIntValue()].pageCtas)
            val refreshState = PullRefreshStates.rememberPullRefreshState(false, onRefresh, composerImpl, changed shr 3 and 0x70 or 6)
            val root = ModifierRoot.INSTANCE
            val refreshModifier = ModifierExtensions.pullRefresh(root, refreshState)
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            val columnPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composerImpl, 48)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentLocalMap()
            val columnMaterialized = ComposedModifiers.materialize(composerImpl, refreshModifier)
            val constructor = NodeSetters.CONSTRUCTOR
            val hasApplier = composerImpl.applier is Applier
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            ComposeRuntime.set(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocals = NodeSetters.SET_LOCALS
            ComposeRuntime.set(composerImpl, setLocals, columnLocals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                Outlines.setCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            ComposeRuntime.set(composerImpl, setModifier, columnMaterialized)
            CommonHelpers.tabRow(selectedIndex, pagerState, tabNames, coroutineScope, TabSelectHandler(onTap, details, selectedTab, tabNames, context), composerImpl, 4608, 0)
            val boxPolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.TOP_START, false)
            val boxHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentLocalMap()
            val boxMaterialized = ComposedModifiers.materialize(composerImpl, root)
            if (!hasApplier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeRuntime.set(composerImpl, setMeasurePolicy, boxPolicy)
            ComposeRuntime.set(composerImpl, setLocals, boxLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                Outlines.setCompositeKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
            }
            ComposeRuntime.set(composerImpl, setModifier, boxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            Pagers.horizontalPager(tabNames.size, null, pagerState, false, 0.0f, null, null, null, null, false,
                ComposableLambdas.rememberLambda(44652214, composerImpl, TabPageContent(details, 5)), composerImpl, 805306368, 6, 506)
            PullRefreshIndicators.indicator(false, refreshState, boxScope.a(root, Alignments.TOP_CENTER), 0L, AppColors.refreshIndicator, true, composerImpl, 196678, 8)
            val scope = GroupOutlines.endAndRestart(composerImpl, true, true)
            if (scope != null) {
                scope.block = ComposableUpdater(changed, 23, details, onTap, onRefresh)
            }
        }

        @JvmStatic
        fun UseTypeRow(changed: Int, composer: Composer, modifier: Modifier, text: String) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1544534658)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changed(text)) 32 else 16
            }
            if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val rowHeight = 40f
                val rowModifier = androidx.compose.foundation.layout.d_2.g(modifier, rowHeight)
                val startArrangement = Arrangements.START
                val rowPolicy = Rows.rowMeasurePolicy(startArrangement, Alignments.TOP, composerImpl, 0)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocalMap()
                val rowMaterialized = ComposedModifiers.materialize(composerImpl, rowModifier)
                val constructor = NodeSetters.CONSTRUCTOR
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                ComposeRuntime.set(composerImpl, setMeasurePolicy, rowPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                ComposeRuntime.set(composerImpl, setLocals, rowLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    Outlines.setCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                ComposeRuntime.set(composerImpl, setModifier, rowMaterialized)
                ImageResources.image(Painters.painterResource(CoinDrawables.use_type_left, composerImpl, 0), "", null, null, null, 0.0f, null, composerImpl, 56, 124)
                val root = ModifierRoot.INSTANCE
                val badgeModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.y(androidx.compose.foundation.layout.d_2.g(root,
                    rowHeight), null, 3), AppColors.highlight, GraphicsDefaults.RECTANGLE)
                val topStart = Alignments.TOP_START
                val badgePolicy = BoxMeasure.rememberBoxMeasurePolicy(topStart, false)
                val badgeHash = composerImpl.compoundKeyHash
                val badgeLocals = composerImpl.currentLocalMap()
                val badgeMaterialized = ComposedModifiers.materialize(composerImpl, badgeModifier)
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.set(composerImpl, setMeasurePolicy, badgePolicy)
                ComposeRuntime.set(composerImpl, setLocals, badgeLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != badgeHash) {
                    Outlines.setCompositeKeyHash(badgeHash, composerImpl, badgeHash, setKeyHash)
                }
                ComposeRuntime.set(composerImpl, setModifier, badgeMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val innerSize = androidx.compose.foundation.layout.d_2.y(androidx.compose.foundation.layout.d_2.g(root, 24f), null,
                    3)
                val center = Alignments.CENTER
                val innerModifier = boxScope.a(innerSize, center)
                val innerPolicy = BoxMeasure.rememberBoxMeasurePolicy(topStart, false)
                val innerHash = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentLocalMap()
                val innerMaterialized = ComposedModifiers.materialize(composerImpl, innerModifier)
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.set(composerImpl, setMeasurePolicy, innerPolicy)
                ComposeRuntime.set(composerImpl, setLocals, innerLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                    Outlines.setCompositeKeyHash(innerHash, composerImpl, innerHash, setKeyHash)
                }
                ComposeRuntime.set(composerImpl, setModifier, innerMaterialized)
                val backgroundModifier = boxScope.b()
                ImageResources.image(Painters.painterResource(CoinDrawables.coins_use_type_bg, composerImpl, 0), "", backgroundModifier, null, ContentScales.FILL_BOUNDS, 0.0f, null, composerImpl, 24632, 104)
                val labelRowModifier = boxScope.a(androidx.compose.foundation.layout.d_2.y(root, null, 3), center)
                val labelRowPolicy = Rows.rowMeasurePolicy(startArrangement, Alignments.CENTER_VERTICALLY, composerImpl, 48)
                val labelRowHash = composerImpl.compoundKeyHash
                val labelRowLocals = composerImpl.currentLocalMap()
                val labelRowMaterialized = ComposedModifiers.materialize(composerImpl, labelRowModifier)
                if (!hasApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeRuntime.set(composerImpl, setMeasurePolicy, labelRowPolicy)
                ComposeRuntime.set(composerImpl, setLocals, labelRowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != labelRowHash) {
                    Outlines.setCompositeKeyHash(labelRowHash, composerImpl, labelRowHash, setKeyHash)
                }
                ComposeRuntime.set(composerImpl, setModifier, labelRowMaterialized)
                val labelStyle = AppTypography.labelBold
                Texts.text(text, null, AppColors.coinText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl,
                    dirty shr 3 and 0xe, 0, 65530)
                ComposeOutlines.endGroups(composerImpl, true, true, true)
                ImageResources.image(Painters.painterResource(CoinDrawables.burn_type_right, composerImpl, 0), "", null, null, null, 0.0f, null, composerImpl, 56, 124)
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = CoinRowUpdater(modifier, text, changed, 0)
            }
        }

        @JvmStatic
        fun maxFloat(v: Float, minimum: Float): Float {
            return if (v < minimum) minimum else v
        }

        @JvmStatic
        fun maxLong(v: Long, minimum: Long): Long {
            return if (v < minimum) minimum else v
        }

        @JvmStatic
        fun minFloat(v: Float, maximum: Float): Float {
            return if (v > maximum) maximum else v
        }

        @JvmStatic
        fun minLong(v: Long, maximum: Long): Long {
            return if (v > maximum) maximum else v
        }

        @JvmStatic
        fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            return if (value > maximumValue) maximumValue else value
        }

        @JvmStatic
        fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            return if (value > maximumValue) maximumValue else value
        }

        @JvmStatic
        fun coerceInInt(i: Int, minimumValue: Int, maximumValue: Int): Int {
            if (maximumValue < minimumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (i < minimumValue) return minimumValue
            return if (i > maximumValue) maximumValue else i
        }

        @JvmStatic
        fun coerceInLong(i: Long, minimumValue: Long, maximumValue: Long): Long {
            if (maximumValue < minimumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (i < minimumValue) return minimumValue
            return if (i > maximumValue) maximumValue else i
        }

        @JvmStatic
        fun coerceInLongRange(t: Long, range: LongInterval): Long {
            if ((range as Any) is FloatInterval) {
                return ((t as Comparable<*>).coerceInRange(range as Any as FloatInterval) as Number).toLong()
            }
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            return if (t < range.first) range.first else if (t > range.last) range.last else t
        }
    }

    override fun find(): ArrayList<File> {
        val results = ArrayList<File>()
        for (path in getPaths()) {
            val entry = File(path)
            try {
                if (entry.exists() && entry.canRead()) {
                    results.add(entry)
                }
            } catch (ignored: SecurityException) {
            }
        }
        return results
    }

    abstract fun hasValue(key: ValueKey): Boolean

    abstract fun readValue(key: ValueKey): Any?

    abstract fun getPaths(): Array<String>

    abstract fun setProto(value: com.google.protobuf.t_2)

    abstract fun setDoubleValue(value: Double)

    abstract fun clearValue()

    abstract fun setLongValue(value: Long)

    abstract fun setStringValue(value: String?)
}
