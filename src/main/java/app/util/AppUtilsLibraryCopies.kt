// Library internals that R8 merged into AppUtils's companion, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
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

/**
 * Abstract FileLocator whose only concrete member, find(), keeps the entries of getPaths() that
 * exist and can be read. The companion holds stateless helpers and one cache, closeIcon, which
 * roundedCloseIcon() fills.
 */
abstract class AppUtilsLibraryCopies : FileLocator {

    companion object {

        /**
         * Clamps number into min..max, where a null bound means no limit on that side. With both
         * bounds set and max < min it throws. For example, (5, 1, 3) gives 3, (5, null, 3) gives
         * 3, (0, 1, null) gives 1 and (7, null, null) gives 7.
         */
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
            // When readBodyBytes yields null, nothing is written and EmptyBody is returned.
            // Otherwise the bytes go to output, and CachedBody keeps them alongside content so the
            // caller can store it in place of the original body, as encodeRequest does.
            val bytes = CommonUtils.readBodyBytes(content) ?: return EmptyBody.INSTANCE
            output.writeBytes(bytes, 0, bytes.size)
            return CachedBody(content, bytes)
        }

        @JvmStatic
        fun getOrientationSize(state: LazyLayoutState): Float {
            // Takes the x component of dragOffset for a horizontal layout and y otherwise;
            // isScrollingForward reads only its sign.
            val rs = if (state.layoutInfo().orientation == Orientation.Horizontal) Offsets.getX(state.dragOffset()) else Offsets.getY(state.dragOffset())
            return rs
        }

        // Writes the request line and headers, and the body when includeBody is set
        @JvmStatic
        suspend fun encodeRequest(request: RequestData, includeBody: Boolean): Any {
            // Writes into one PacketBuilder in this order: request line, Host, optional
            // Content-Length, the remaining headers, the blank line, then possibly the body. Each
            // return builds the buffer as it stands at that point.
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
            // The target is the formatted path, then the query, then an optional #fragment. A '/'
            // is put in front when the target does not start with one, so with method GET a target
            // formatted as "a?x=1" writes "GET /a?x=1\r\n".
            IoWrites.writeText(output, requestLine.append(if (!encodedTarget.startsWith("/")) "/" + encodedTarget else encodedTarget).append("\r\n").toString())
            IoWrites.writeText(output, "Host: " + url.host + "\r\n")
            val headers = request.headers
            val lengthHeader = headers.get("Content-Length") as String?
            val contentLength: Long = lengthHeader?.toLongOrNull() ?: request.body.contentLength() ?: 0L
            // Content-Length comes from the header when it parses as a Long, else from the body's
            // contentLength(), else 0. It is written only when above 0, so a header of "0" writes
            // no Content-Length line.
            if (contentLength > 0L) {
                IoWrites.writeText(output, "Content-Length: $contentLength\r\n")
            }
            // Host and Content-Length were already written above, so they are skipped here. Each
            // other header writes one line with its values joined by ';', e.g. key Accept with [a,
            // b] gives "Accept: a;b\r\n".
            val skippedHeaders = setOf("Host", "Content-Length")
            val remaining = headers.values.entries.filter { !skippedHeaders.contains(it.key) }
            for (entry in remaining) {
                val key = entry.key
                IoWrites.writeText(output, entry.value.joinToString(";", "$key: ", "\r\n"))
            }
            // Appends the CRLF that ends the header block; with includeBody false the packet stops
            // here.
            output.append(0, 2, "\r\n")
            if (!includeBody) {
                return output.buffer.build()
            }
            val body = request.body
            // ByteArrayBody bytes are written directly. WriterBody and ChannelBody are read
            // through writeBody, and request.body is replaced by the CachedBody it returns. Any
            // other body type is left out of the packet.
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
        fun SQLiteConnection.execSQL(sql: String) {
            // Prepares sql, steps it once and closes the statement through use, even when step
            // throws; rows it would return are not read.
            prepare(sql).use { statement ->
                statement.step()
            }
        }

        @JvmStatic
        fun roundedCloseIcon(): ImageVector {
            // Later calls return the same cached ImageVector. The first call records the path on a
            // 24 by 24 viewport, fills it solid black and stores the result in closeIcon.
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
            // addPath attaches every node recorded on path, with the black fill, before build()
            // produces the vector.
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            closeIcon = icon
            return icon
        }

        @JvmStatic
        fun getOffsetSelection(layout: TextLayoutResult, offset: Int): TextDirection {
            // Empty text always takes the paragraph direction. Otherwise the bidi run direction at
            // offset is used when the character before or after offset lies on the same line. An
            // offset with no same-line neighbour falls back to the paragraph direction.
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
            // Feeds all of input to the hash, then returns digest(). hashWith gets a new
            // HashFunction from hashSupplier on each call, so no state carries between inputs.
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
        fun isScrollingForward(state: LazyLayoutState): Boolean {
            val reverse = state.layoutInfo().reverseLayout
            val delta = getOrientationSize(state)
            // Forward means a positive drag offset with reverseLayout, or a zero or negative one
            // without it. For example, offset 3f with reverse false gives false, while -2f or 0f
            // with reverse false gives true.
            return delta > 0.0f && reverse || !(getOrientationSize(state) > 0.0f) && !reverse
        }

        @JvmStatic
        fun isUnitUnspecified(value: Long): Boolean {
            // True when bits 32 to 39 of value are all zero; every other bit is ignored.
            return (value and 0xff00000000L) == 0L
        }

        @JvmStatic
        fun measureView(view: View, width: Int, height: Int, widthMode: Int, heightMode: Int) {
            // Logs the view's previous measured size, measures, then logs the new size. A GONE
            // view is measured as 0 by 0 whatever width and height say, while the modes are still
            // passed through.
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
            // Int.MIN_VALUE is View.MeasureSpec.AT_MOST, so width and height act as upper bounds
            // on both sides.
            measureView(view, width, height, Int.MIN_VALUE, Int.MIN_VALUE)
        }

        @JvmStatic
        fun parseHostAddress(host: String): Host {
            // IPv4 is tried first, then the IPv6 parse below. If both fail, the text is checked as
            // a host name. The result is an IpHost or a NameHost, or an IllegalArgumentException
            // is thrown.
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
                            // When the parts around "::" do not already hold 8 groups, zeros fill
                            // the gap between head and tail. For example, head ["1"] and tail
                            // ["2"] get 6 zeros, or 5 when the last tail group contains '.'.
                            // Exactly 8 groups together with "::" is rejected.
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
                    // At least 7 groups are needed, and the first six must pass isHexGroup. Seven
                    // groups are accepted only as the prefix 0:0:0:0:0:ffff followed by an IPv4
                    // group; eight need two more hex groups.
                    if (groups == null || groups.size < 7) return@parse null
                    for (i in 0 until 6) {
                        if (!CommonUtils.isHexGroup(groups[i])) return@parse null
                    }
                    if (groups.size == 7) {
                        val prefix = groups.subList(0, 6).map { it.toUShort(16) }
                        if (prefix == listOf<UShort>(0u, 0u, 0u, 0u, 0u, 0xFFFFu)) {
                            val ipv4 = CommonUtils.parseIpv4(groups[6])
                            if (ipv4 != null) {
                                // Builds the 16-byte IPv4-mapped form: bytes 10 and 11 are 0xff
                                // and the four IPv4 bytes fill 12 to 15. This form is created
                                // without a zone.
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
                        // Eight hex groups, each parsed base 16, become the address together with
                        // the zone, if any.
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
                // Each piece must be 1 to 63 characters long, start with a letter or digit, and
                // continue with letters, digits or '-'. isLetterOrDigit accepts any Unicode letter
                // or digit, not only ASCII.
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
            // After one skipped byte and a length, each entry takes 18 bytes: two 8-byte longs and
            // 2 skipped bytes. So count = length / 18; for example, length 40 gives 2 entries with
            // 4 bytes left over.
            data.skipBytes(1)
            val length = data.readLength()
            val end = data.position.toLong() + length
            val count = length / 18
            var pairCounts = LongArray(count)
            var pairValues = LongArray(count)
            for (i in 0 until count) {
                val pair = data.readLong()
                // A first long of -1 ends the table early and trims both arrays to the entries
                // read so far, so -1 at entry 1 leaves one entry.
                if (pair == -1L) {
                    pairCounts = pairCounts.copyOf(i)
                    pairValues = pairValues.copyOf(i)
                    break
                }
                pairCounts[i] = pair
                pairValues[i] = data.readLong()
                data.skipBytes(2)
            }
            // Skips whatever the entries did not consume, so the read ends exactly length bytes
            // after the length field, including leftovers from the division or an early stop.
            data.skipBytes((end - data.position).toInt())
            return SeekPoints(2, pairCounts, pairValues)
        }

        @JvmStatic
        fun logException(msg: String, e: Throwable) {
            // Writes msg and a fixed line to System.err. printStackTrace() also writes to
            // System.err, so all three appear together there.
            val out = System.err
            out.println(msg)
            out.println("Reported exception:")
            e.printStackTrace()
        }

        @JvmStatic
        fun IntInterval.reverseProgression(): Progression {
            // Swaps first and last and negates step, so (1, 7, step 2) becomes (7, 1, step -2).
            return Progression(this.last, this.first, -this.step)
        }

        @JvmStatic
        fun stepProgression(step: Int, range: IntInterval): Progression {
            // Only a positive step is accepted. It takes the sign of range.step while the bounds
            // stay range.first and range.last, so step 3 over (10, 1, -1) gives (10, 1, -3).
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val signedStep = if (range.step <= 0) -step else step
            return Progression(range.first, range.last, signedStep)
        }

        @JvmStatic
        fun writeInt32(value: Int, buffer: ByteSink) {
            // Writes value big-endian, high byte first, each byte truncated by toByte():
            // 0x01020304 gives 01 02 03 04.
            buffer.writeByte(value.ushr(24).toByte())
            buffer.writeByte(value.ushr(16).toByte())
            buffer.writeByte(value.ushr(8).toByte())
            buffer.writeByte(value.toByte())
        }

        @JvmStatic
        fun rangeUntil(from: Int, to: Int): IntInterval {
            // to - 1 would overflow at Int.MIN_VALUE, so that case returns EMPTY; otherwise
            // rangeUntil(0, 3) is 0..2 with step 1.
            if (to <= Int.MIN_VALUE) {
                return IntInterval.EMPTY
            }
            return IntInterval(from, to - 1, 1)
        }

        @JvmStatic
        fun packFloatPair(a: Float, b: Float): Long {
            // The raw bits of a go in the high 32 bits and those of b in the low 32. Masking b
            // stops its sign from spreading over a: -0.0f has bits 0x80000000, which toLong()
            // would sign-extend without the mask.
            val v1 = java.lang.Float.floatToRawIntBits(a).toLong()
            return java.lang.Float.floatToRawIntBits(b).toLong() and 0xffffffffL or (v1 shl 32)
        }

        @JvmStatic
        fun parseNode(value: Any?): Node {
            // Parses with EmptyNode.EMPTY as the starting priority.
            return parseNodeWithPriority(value, EmptyNode.EMPTY)
        }

        @JvmStatic
        fun parseNodeWithPriority(value: Any?, priority: Node): Node {
            // A map's .priority and .value are read before any type check, so a map holding .value
            // 5 and .priority 1 becomes a LongNode of 5 whose priority comes from parsePriority.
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
                // Scalars become leaf nodes carrying the current priority. Int is widened to
                // LongNode, while other types such as Float fall through to the DatabaseException
                // below.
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
                    // A map holding an empty-string key becomes one DeferredValueNode rather than
                    // a set of children.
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
                    // List entries are keyed by their index as text, so ["a", null, "b"] gives
                    // children "0" and "2"; the null at index 1 parses as empty and is dropped.
                    for (i in list.indices) {
                        val key = "" + i
                        val child = parseNodeWithPriority(list[i], EmptyNode.EMPTY)
                        if (!child.isEmpty()) {
                            children[ChildKey.fromString(key)] = child
                        }
                    }
                }
                // If every child was empty or skipped, the result is EMPTY, and any priority read
                // above is discarded.
                if (children.isEmpty()) {
                    return EmptyNode.EMPTY
                }
                // Children are ordered by NAME_ONLY_COMPARATOR. Fewer than 25 use ArraySortedMap;
                // 25 or more go to the other sorted map built from the same keys.
                val comparator = ChildrenNode.NAME_ONLY_COMPARATOR
                // Small child sets use the array-backed map
                val sortedChildren = if (children.size < 25) ArraySortedMap.buildFrom(ArrayList(children.keys), children, comparator)
                else com.google.firebase.messaging.o_2.O(ArrayList(children.keys), children, comparator)
                return ChildrenNode(sortedChildren, nodePriority)
            } catch (e: ClassCastException) {
                // A ClassCastException at any depth of the recursion reaches the caller as
                // DatabaseException, since each level wraps its own.
                throw DatabaseException("Failed to parse node", e)
            }
        }

        @JvmStatic
        fun maxFloat(v: Float, minimum: Float): Float {
            // Works like coerceAtLeast: (2f, 5f) gives 5f. A NaN v fails the < test and is
            // returned as NaN.
            return if (v < minimum) minimum else v
        }

        @JvmStatic
        fun maxLong(v: Long, minimum: Long): Long {
            return if (v < minimum) minimum else v
        }

        @JvmStatic
        fun minFloat(v: Float, maximum: Float): Float {
            // Works like coerceAtMost: (9f, 5f) gives 5f, and a NaN v is returned unchanged.
            return if (v > maximum) maximum else v
        }

        @JvmStatic
        fun minLong(v: Long, maximum: Long): Long {
            return if (v > maximum) maximum else v
        }

        @JvmStatic
        fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
            // An inverted range throws. A NaN value compares false both ways and is returned as
            // is; (7.5, 0.0, 5.0) gives 5.0.
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            return if (value > maximumValue) maximumValue else value
        }

        @JvmStatic
        fun coerceInInt(i: Int, minimumValue: Int, maximumValue: Int): Int {
            // For example, (-3, 0, 10) gives 0 and (12, 0, 10) gives 10. When minimum equals
            // maximum, that value is always returned.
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
            // An interval object that is also a FloatInterval goes to coerceInRange, and the
            // result is turned back into a Long. All others throw when empty, or clamp to
            // first..last.
            if ((range as Any) is FloatInterval) {
                return ((t as Comparable<*>).coerceInRange(range as Any as FloatInterval) as Number).toLong()
            }
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            return if (t < range.first) range.first else if (t > range.last) range.last else t
        }

        // Cached "Rounded.Close" vector, built on first use
        @JvmField
        var closeIcon: ImageVector? = null

        @JvmStatic
        fun Comparable<*>.coerceInRange(range: FloatInterval): Comparable<*> {
            if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            var result: Comparable<*> = this
            val start = range.start
            // A bound replaces the value only when the value is strictly past it, tested as <= one
            // way but not the other. A value equal to a bound is kept, so the original object
            // comes back.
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
        fun RequestData.wrap(): RequestWrapper {
            return RequestWrapper(this, false)
        }
    }

    /**
     * Paths are checked in getPaths() order. A SecurityException from exists() or canRead() skips
     * that path, so the list holds only existing readable files and may be empty.
     */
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
