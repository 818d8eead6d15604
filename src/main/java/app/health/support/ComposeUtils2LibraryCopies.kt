// Library internals that R8 merged into ComposeUtils2's companion, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.health.support

import D0.b5_2
import D0.k6_2
import D0.w0
import androidx.compose.runtime.MutableState
import F0.i0_2
import androidx.compose.runtime.ComposerImpl
import G6.z_2
import K4.C_2
import K4.G_2
import K4.J_2
import M6.p_2
import Tq.A_2
import Tq.F_2
import Tq.M_2
import Tq.c0_2
import Tq.e0_2
import Tq.f0_2
import Tq.w_2
import Y0.E
import android.util.Log
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import com.cysalix.eka.R
import b0.E0_2
import dq.W_2
import h0.t_2
import shared.y_2
import v0.S1_2
import v0.T1_2
import v0.b0_2
import v0.v_2
import zp.B_2
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect

/**
 * Holds only a companion object and declares no fields, so callers reach every helper below as
 * ComposeUtils2LibraryCopies.name(...) and never need an instance.
 */
class ComposeUtils2LibraryCopies {

    /**
     * The companion declares no properties, so nothing is kept between calls here. State lives in
     * the arguments, in the Composer's slot table, or in the objects these functions reach.
     */
    companion object {

        /**
         * Returns null when the header map c is null or Cache-Control carries no-cache or
         * no-store; otherwise returns a filled entry. Both expiry times are epoch milliseconds
         * counted from the local clock. In the Expires case only the server's Expires-minus-Date
         * span is used, so a skewed server clock does not move the result.
         */
        fun parseCacheEntry(response: y8.i_2): y8.b_2? {
            // now is read once, so softExpire and finalExpire share one base.
            val now = System.currentTimeMillis()
            val headers = response.c ?: return null
            // A missing or unparseable Date gives 0. That value also disables the Expires branch
            // further down, because that branch needs serverDate > 0.
            val serverDate = headers["Date"]?.let { parseHttpDate(it) } ?: 0L
            val cacheControl = headers["Cache-Control"]
            var hasCacheControl = false
            var mustRevalidate = false
            var maxAge = 0L
            var staleWhileRevalidate = 0L
            if (cacheControl != null) {
                // Directives are split on commas and compared case-sensitively after trimming.
                // "Max-Age=60" or "max-age = 60" is therefore not recognised and leaves maxAge at
                // 0.
                for (directive in cacheControl.split(",")) {
                    val token = directive.trim()
                    // no-cache or no-store anywhere in the list makes the method return null at
                    // once, even when a max-age directive came earlier.
                    if (token == "no-cache" || token == "no-store") {
                        return null
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            // 8 is the length of "max-age=", so "max-age=60" yields 60 seconds. A
                            // later max-age directive overwrites an earlier one.
                            maxAge = token.substring(8).toLong()
                        } catch (e: Exception) {
                            // a malformed value leaves the previous one in place
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // 23 is the length of "stale-while-revalidate=". The value is in
                            // seconds, like max-age.
                            staleWhileRevalidate = token.substring(23).toLong()
                        } catch (e: Exception) {
                            // a malformed value leaves the previous one in place
                        }
                    } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                        // Either directive removes the stale window below, so finalExpire equals
                        // softExpire.
                        mustRevalidate = true
                    }
                }
                // This flag is set for any Cache-Control header, even one with no recognised
                // directive. In that case maxAge stays 0 and the header still takes precedence
                // over Expires, so softExpire ends up equal to now.
                hasCacheControl = true
            }
            // Expires and Last-Modified, like Date, become 0 when missing or when parseHttpDate
            // cannot read them.
            val expires = headers["Expires"]?.let { parseHttpDate(it) } ?: 0L
            val lastModified = headers["Last-Modified"]?.let { parseHttpDate(it) } ?: 0L
            // etag stays null when the response has no ETag header.
            val etag = headers["ETag"]
            val softExpire: Long
            val finalExpire: Long
            // Durations are seconds, multiplied by 1000 for milliseconds. Example: at now = 1 000
            // 000 with "max-age=60, stale-while-revalidate=30", softExpire = 1 060 000 and
            // finalExpire = 1 090 000. Adding must-revalidate makes both 1 060 000.
            if (hasCacheControl) {
                softExpire = now + maxAge * 1000L
                finalExpire = if (mustRevalidate) softExpire else staleWhileRevalidate * 1000L + softExpire
            } else if (serverDate > 0L && expires >= serverDate) {
                softExpire = now + (expires - serverDate)
                finalExpire = softExpire
            } else {
                // Both expiry fields are 0 when there is neither a Cache-Control header nor a
                // usable Date/Expires pair. lastModified and etag are still recorded below.
                softExpire = 0L
                finalExpire = 0L
            }
            // softExpire is stored in f and finalExpire in e. The parsed Date goes into c and
            // Last-Modified into d, so a reader of the entry must keep that pairing.
            val entry = y8.b_2()
            entry.a = response.b
            entry.b = etag
            entry.f = softExpire
            entry.e = finalExpire
            entry.c = serverDate
            entry.d = lastModified
            // The header map is stored by reference, not copied, so later changes to response.c's
            // map also show through the entry.
            entry.g = headers
            entry.h = response.d
            return entry
        }

        /**
         * For each group formed around the head of the queue, every member that fails the Fq.p_2.k
         * test against the chosen member is emitted first, and the chosen member follows. Members
         * that pass the test are not appended by that pass.
         */
        fun <H : Any> sortByTopology(table: Collection<H>, descriptorByHandle: (H) -> dq.b_2): Collection<H> {
            // Empty and single-element inputs come back as the same collection object, not a copy.
            if (table.size <= 1) return table
            // The LinkedList copy keeps table itself untouched by whatever the grouping call does
            // to the queue.
            val queue = LinkedList(table)
            val result = cr.g_2<H>()

            // Nothing in this method removes entries from queue. The loop therefore ends only if
            // the Fq.p_2.g call below takes entries out of it; otherwise queue.first() would keep
            // returning the same handle.
            while (queue.isNotEmpty()) {
                val nextHandle = queue.first()
                // Each pass starts a fresh conflictedHandles. It is handed to Fq.p_2.g wrapped in
                // A6.d_2 with 13, so it may already hold entries when the size check below reads
                // it.
                val conflictedHandles = cr.g_2<H>()
                val overridableGroup = Fq.p_2.g(nextHandle, queue, descriptorByHandle, A6.d_2(conflictedHandles, 13))

                // A group of one with no conflicts needs no ranking and is appended as it stands.
                if (overridableGroup.size == 1 && conflictedHandles.isEmpty()) {
                    result.add(overridableGroup.single())
                    continue
                }

                // Fq.p_2.s picks one member of the group. Any member whose descriptor fails
                // Fq.p_2.k against the picked descriptor is added to conflictedHandles, on top of
                // what is already there.
                val mostSpecific = Fq.p_2.s(overridableGroup, descriptorByHandle)
                val mostSpecificDescriptor = descriptorByHandle(mostSpecific)
                for (handle in overridableGroup) {
                    if (!Fq.p_2.k(mostSpecificDescriptor, descriptorByHandle(handle))) {
                        conflictedHandles.add(handle)
                    }
                }

                // Conflicts are emitted before mostSpecific. Example: in group {A, B, C} with B
                // picked, A failing and C passing, this pass appends A, then B. C is not appended
                // by this pass.
                if (conflictedHandles.isNotEmpty()) {
                    result.addAll(conflictedHandles)
                }
                result.add(mostSpecific)
            }
            return result
        }

        fun toTypeProjection(type: w_2): F_2 = F_2(type)

        /**
         * Returns the charset parameter of Content-Type. It falls back to "utf-8" when headers is
         * null, when the header is missing, or when no parameter matches. Example: "text/html;
         * charset=ISO-8859-1" splits into "text/html" and " charset=ISO-8859-1"; index 0, the
         * media type, is skipped, and the trimmed pair yields "ISO-8859-1".
         */
        fun parseCharset(headers: Map<String, String>?): String {
            if (headers == null) return "utf-8"
            // The lookup uses the map's own get, so a plain hash map only finds the exact key
            // "Content-Type". A lower-case "content-type" entry would give "utf-8".
            val contentType = headers["Content-Type"]
            if (contentType != null) {
                val params = contentType.split(";")
                for (i in 1 until params.size) {
                    // trailing empty parts are dropped, as String.split does
                    val pair = params[i].trim().split("=").dropLastWhile { it.isEmpty() }
                    // Only an exact, case-sensitive "charset" with a single "=" matches.
                    // "charset=" leaves one part and "charset=a=b" gives three, so both are
                    // skipped and the search moves on. Quotes around a value are returned as part
                    // of it.
                    if (pair.size == 2 && pair[0] == "charset") {
                        return pair[1]
                    }
                }
            }
            return "utf-8"
        }

        /**
         * Returns epoch milliseconds, or 0 when the text does not fit the pattern. The cache
         * parser above treats that 0 as "absent".
         */
        fun parseHttpDate(dateStr: String): Long =
            try {
                // A new SimpleDateFormat is built on each call, because that class holds mutable
                // parse state; no instance is shared between threads. Locale.US keeps English day
                // and month names whatever the device locale is.
                val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                // GMT is the formatter's base zone. The zone text matched by zzz decides the
                // offset of the parsed instant.
                format.timeZone = TimeZone.getTimeZone("GMT")
                format.parse(dateStr).time
            } catch (e: ParseException) {
                // The literal inputs "0" and "-1" go to y8.y_2.d. Any other unreadable text is
                // logged at error level under the tag "Volley", together with the exception. Both
                // paths return 0.
                if ("0" != dateStr && "-1" != dateStr) {
                    Log.e("Volley", y8.y_2.a("Unable to parse dateStr: %s, falling back to 0", dateStr), e)
                } else {
                    y8.y_2.d("Unable to parse dateStr: %s, falling back to 0", dateStr)
                }
                0L
            }

        fun isSpecialBuiltinOverride(callableMemberDescriptor: dq.d_2): Boolean {
            // A name outside mq.g_2.d rules the descriptor out before any other test, including
            // the recursive one.
            if (!mq.g_2.d.contains(callableMemberDescriptor.name)) {
                return false
            }
            // Both conditions must hold to answer true here. A descriptor found in mq.g_2.c but
            // with a non-empty C() falls through to the tests below.
            if (mq.g_2.c.contains(Jq.e_2.c(callableMemberDescriptor)) && callableMemberDescriptor.C().isEmpty()) {
                return true
            }
            // Without aq.h_2.z the method stops here and never looks at j().
            if (!aq.h_2.z(callableMemberDescriptor)) {
                return false
            }
            // Recursion stops when j() is empty, since any on an empty list is false, or when the
            // name test fails further down the chain. The first element that passes makes the
            // whole answer true.
            return callableMemberDescriptor.j().any { isSpecialBuiltinOverride(it) }
        }

        fun destinationHierarchy(destination: C_2): er.j_2 = er.l.d0(destination, K4.b_2.m)

        /**
         * A null from source.d(k7.l.e) falls back to y_2.l_3. A non-null value of another type
         * fails the cast with ClassCastException.
         */
        fun resolveConfig(source: t7.a_2): y_2 = (source.d(k7.l.e) as y_2?) ?: y_2.l_3

        /**
         * Prefers the first upper bound whose classifier is a dq.f_2 of a kind other than
         * INTERFACE or ANNOTATION_CLASS. Bounds whose classifier is not a dq.f_2 are passed over.
         * With bounds [an interface, a class] the class is returned; with only interfaces, the
         * first bound is.
         */
        fun representativeUpperBound(typeParameter: W_2): w_2 {
            val bound = typeParameter.upperBounds.firstOrNull {
                val descriptor = it.h0().i() as? dq.f_2
                descriptor != null && descriptor.c() != dq.g_2.INTERFACE && descriptor.c() != dq.g_2.ANNOTATION_CLASS
            }
            // first() throws NoSuchElementException when upperBounds is empty.
            return bound ?: typeParameter.upperBounds.first()
        }

        /**
         * Returns null when the context has no element under the key H7.h_2.e. The cast throws if
         * an element of another type sits under that key.
         */
        fun findContextValue(context: CoroutineContext): H7.g_2? = (context.get(H7.h_2.e) as H7.h_2?)?.d

        /**
         * True when some upper bound contains the parameter's own constructor, k().h0(), somewhere
         * inside it. When constructor is given, that bound's outermost constructor must also equal
         * it. A null constructor drops that second test. visited is passed on only to decide which
         * arguments containsTypeConstructor skips.
         */
        fun upperBoundDependsOn(typeParameter: W_2, constructor: M_2?, visited: Set<*>?): Boolean =
            typeParameter.upperBounds.any { bound ->
                containsTypeConstructor(bound, typeParameter.k().h0(), visited) && (constructor == null || bound.h0() == constructor)
            }

        /**
         * Bit 2 of defaults replaces constructor with null, and visited is always null. So
         * defaults = 2 behaves as upperBoundDependsOn(p, null, null) whatever constructor holds,
         * while defaults = 0 keeps constructor.
         */
        fun upperBoundDependsOnWithDefaults(typeParameter: W_2, constructor: M_2?, defaults: Int): Boolean =
            upperBoundDependsOn(typeParameter, if ((defaults and 2) != 0) null else constructor, null)

        fun isSameType(first: w_2, second: w_2): Boolean = Uq.d_2.a.b(first, second)

        fun makeNullable(type: w_2): e0_2 = c0_2.h(type, true)

        /**
         * When both annotation sets are empty, the same type instance comes back. Otherwise n0()
         * is rebuilt through B0, with attributes built by Tq.c_2.q from Y() and newAnnotations, so
         * even an equal non-empty set yields a new object.
         */
        fun replaceAnnotations(type: w_2, newAnnotations: eq.h_2): w_2 {
            if (type.annotations.isEmpty() && newAnnotations.isEmpty()) {
                return type
            }
            return type.n0().B0(Tq.c_2.q(type.Y(), newAnnotations))
        }

        /**
         * Rebuilds each simple type so that its arguments are F_2 values made from the
         * constructor's own parameters. A type is rebuilt only when its constructor has parameters
         * and i() is non-null; otherwise it is kept unchanged. The result is passed to Tq.c_2.g
         * together with the unwrapped original.
         */
        fun replaceArgumentsWithStarProjections(type: w_2): e0_2 {
            val unwrapped = type.n0()
            val result: e0_2
            // A Tq.r_2 is handled as two separate types, e and f. Each is rebuilt on its own, and
            // the pair is joined again by Tq.e_2.j.
            if (unwrapped is Tq.r_2) {
                var lowerBound = unwrapped.e
                if (lowerBound.h0().parameters.isNotEmpty() && lowerBound.h0().i() != null) {
                    lowerBound = Tq.c_2.p(lowerBound, lowerBound.h0().parameters.map { F_2(it) }, null, 2)
                }
                var upperBound = unwrapped.f
                if (upperBound.h0().parameters.isNotEmpty() && upperBound.h0().i() != null) {
                    upperBound = Tq.c_2.p(upperBound, upperBound.h0().parameters.map { F_2(it) }, null, 2)
                }
                result = Tq.e_2.j(lowerBound, upperBound)
            } else {
                if (unwrapped !is A_2) {
                    throw Aa.V_2(26, '\u0000')
                }
                result = if (unwrapped.h0().parameters.isNotEmpty() && unwrapped.h0().i() != null) {
                    Tq.c_2.p(unwrapped, unwrapped.h0().parameters.map { F_2(it) }, null, 2)
                } else {
                    unwrapped
                }
            }
            return Tq.c_2.g(result, unwrapped)
        }

        /**
         * An explicit x1.b_2 stored under x1.r_2.g wins, with its a and b passed straight through.
         * Failing that, a node carrying x1.r_2.f gets a single row or a single column, sized by
         * its children that carry x1.r_2.B.
         */
        fun setCollectionInfo(info: v2.j_2, node: x1.o_2) {
            val collectionInfo = android.support.v4.media.session.c_2.t(node.i(), x1.r_2.g) as x1.b_2?
            if (collectionInfo != null) {
                // Returning here keeps the child scan below from overriding explicit info.
                info.k(vt.h_2.a(collectionInfo.a, collectionInfo.b, 0))
                return
            }
            val items = ArrayList<x1.o_2>()
            // Without x1.r_2.f, items stays empty and info is left untouched.
            if (android.support.v4.media.session.c_2.t(node.i(), x1.r_2.f) != null) {
                val children = x1.o_2.h(node, true, 4)
                for (i in 0 until children.size) {
                    val child = children[i]
                    if (child.i().d.containsKey(x1.r_2.B)) {
                        items.add(child)
                    }
                }
            }
            // Example: three marked children laid out horizontally give a(1, 3, 0); laid out
            // vertically they give a(3, 1, 0). A single child counts as horizontal, giving a(1, 1,
            // 0).
            if (items.isNotEmpty()) {
                val horizontal = isLaidOutHorizontally(items)
                info.k(vt.h_2.a(if (horizontal) 1 else items.size, if (horizontal) items.size else 1, 0))
            }
        }

        /**
         * The node's index is the number of marked siblings whose c.t() is smaller than its own.
         * That index becomes the row for a vertical layout or the column for a horizontal one, and
         * the other coordinate is 0.
         */
        fun setCollectionItemInfo(info: v2.j_2, node: x1.o_2) {
            // ds.s_2.D receives the node's x1.r_2.h value. Its result is not used, and the steps
            // below run regardless.
            ds.s_2.D(android.support.v4.media.session.c_2.t(node.i(), x1.r_2.h))
            // A node without a parent gets no item info.
            val parent = node.j() ?: return
            if (android.support.v4.media.session.c_2.t(parent.i(), x1.r_2.f) != null) {
                val collectionInfo = android.support.v4.media.session.c_2.t(parent.i(), x1.r_2.g) as x1.b_2?
                if (collectionInfo != null && (collectionInfo.a < 0 || collectionInfo.b < 0)) {
                    return
                }
                // Only a node carrying x1.r_2.B counts as an item; any other node gets nothing.
                if (!node.i().d.containsKey(x1.r_2.B)) {
                    return
                }
                val items = ArrayList<x1.o_2>()
                val siblings = x1.o_2.h(parent, true, 4)
                var index = 0
                for (i in 0 until siblings.size) {
                    val sibling = siblings[i]
                    if (sibling.i().d.containsKey(x1.r_2.B)) {
                        items.add(sibling)
                        // Example: marked siblings with c.t() of 5, 2 and 9, with the node at 9,
                        // give index 2. Siblings with an equal c.t() are not counted, so tied
                        // nodes share an index.
                        if (sibling.c.t() < node.c.t()) {
                            index++
                        }
                    }
                }
                if (items.isNotEmpty()) {
                    val horizontal = isLaidOutHorizontally(items)
                    val rowIndex = if (horizontal) 0 else index
                    val columnIndex = if (horizontal) index else 0
                    // A missing x1.r_2.B value counts as false. Each item spans exactly one row
                    // and one column.
                    val selected = node.i().d.get(x1.r_2.B)
                    info.l(v2.i_2.a((selected ?: false) as Boolean, rowIndex, 1, columnIndex, 1))
                }
            }
        }

        /**
         * defaults has one bit per parameter in declaration order: 1 onDismissRequest, 2
         * confirmButton, 4 modifier, 8 dismissButton, 0x10 title, 0x20 text, 0x40 shape, 0x80
         * backgroundColor, 0x100 contentColor, 0x200 properties. dirty merges the caller's changed
         * state with this composer's own comparisons.
         */
        fun alertDialog(
            onDismissRequest: () -> Unit,
            confirmButton: ((Composer, Int) -> Unit)?,
            modifier: Modifier?,
            dismissButton: ((Composer, Int) -> Unit)?,
            title: ((Composer, Int) -> Unit)?,
            text: ((Composer, Int) -> Unit)?,
            shape: Shape?,
            backgroundColor: Long,
            contentColor: Long,
            properties: R1.r_2?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // The colours are vars because their defaults are resolved further down and the
            // resolved values are also handed to the restart lambda.
            var backgroundColorValue = backgroundColor
            var contentColorValue = contentColor
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-606536823)
            // Each parameter owns a three-bit slot above bit 0: onDismissRequest 0xe,
            // confirmButton 0x70, modifier 0x380, and so on. In each slot the code writes 4
            // (shifted) when this composer sees a change, 2 when it sees none, and 6 when the
            // parameter was defaulted. A slot the caller already filled in changed is kept as
            // given.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changedInstance(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(confirmButton)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            val dismissDefault = defaults and 8
            if (dismissDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(dismissButton)) 2048 else 1024)
            }
            val titleDefault = defaults and 0x10
            if (titleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(title)) 16384 else 8192)
            }
            val textDefault = defaults and 0x20
            var textValue = text
            if (textDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(text)) 131072 else 65536)
            }
            var shapeValue = shape
            // shape, backgroundColor and contentColor never get the defaulted value 6, because
            // their defaults are read from composition locals. They are marked unchanged instead,
            // and their slot is cleared once the default is applied.
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.changed(shape)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.changed(backgroundColor)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && composerImpl.changed(contentColor)) 67108864 else 33554432)
            }
            val propertiesDefault = defaults and 0x200
            if (propertiesDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(properties)) 536870912 else 268435456)
            }
            val modifierValue: Modifier?
            val dismissValue: ((Composer, Int) -> Unit)?
            val titleValue: ((Composer, Int) -> Unit)?
            val propertiesValue: R1.r_2?
            if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                modifierValue = modifier
                dismissValue = dismissButton
                titleValue = title
                propertiesValue = properties
            } else {
                composerImpl.startDefaults()
                // Bit 1 of changed, with defaults still valid, means the defaults group can be
                // skipped. The caller's values are kept, and the slots of locally defaulted
                // parameters are cleared just as in the resolving branch.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                    modifierValue = modifier
                    dismissValue = dismissButton
                    titleValue = title
                    propertiesValue = properties
                } else {
                    // backgroundColorValue must be resolved before contentColorValue, because the
                    // content default is computed from the resolved background through b0_2.b.
                    modifierValue = if (modifierDefault != 0) Modifier else modifier
                    dismissValue = if (dismissDefault != 0) null else dismissButton
                    titleValue = if (titleDefault != 0) null else title
                    if (textDefault != 0) {
                        textValue = null
                    }
                    if ((defaults and 0x40) != 0) {
                        shapeValue = (composerImpl.consume(T1_2.a) as S1_2).b
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        backgroundColorValue = (composerImpl.consume(b0_2.a) as v0.Z_2).e()
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        contentColorValue = b0_2.b(backgroundColorValue, composerImpl)
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                    propertiesValue = if (propertiesDefault != 0) R1.r_2() else properties
                }
                composerImpl.endDefaults()
                // dismissValue and confirmButton are captured by D0.d_2 with 10 under key
                // -1849673151. The layout therefore receives one buttons composable in place of
                // two parameters.
                val buttons = N0.b_2.b(-1849673151, composerImpl, D0.d_2(dismissValue, confirmButton, 10))
                // This repacks dirty for alertDialogLayout, which has no confirmButton or
                // dismissButton slot and takes buttons at 0x70. onDismissRequest and modifier keep
                // their slots, and buttons gets 0x30. Everything from title onward moves down one
                // slot: title's 0xe000 becomes 0x1c00, and properties' 0x70000000 becomes
                // 0xe000000.
                val shifted = dirty shr 3
                alertDialogLayout(onDismissRequest, buttons, modifierValue, titleValue, textValue, shapeValue, backgroundColorValue,
                    contentColorValue, propertiesValue, composerImpl,
                    (dirty and 0x380) or ((dirty and 0xe) or 0x30) or (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted)
                        or (shifted and 0x380000) or (shifted and 0x1c00000) or (shifted and 0xe000000), 0)
            }
            // The lambda registered through updateScope is what Compose calls to recompose this
            // scope. It carries the original changed and defaults, so defaulted parameters are
            // resolved again on that run.
            composerImpl.endRestartGroup()?.updateScope(v0.u_2(onDismissRequest, confirmButton, modifierValue, dismissValue, titleValue, textValue, shapeValue,
                backgroundColorValue, contentColorValue, propertiesValue, changed, defaults))
        }

        /**
         * Bit 2 of defaults selects RectangleShape, and bit 4 sets clip to elevation > 0.
         * Float.compare places NaN above every value, so a NaN elevation counts as positive, while
         * -0f compares below 0f. With a non-positive elevation and clip false, the modifier comes
         * back unchanged. The same E.a value is passed for both colour arguments.
         */
        fun shadow(modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, defaults: Int): Modifier {
            val shapeValue = if ((defaults and 2) != 0) RectangleShape else shape
            var clipValue = clip
            if ((defaults and 4) != 0) {
                clipValue = java.lang.Float.compare(elevation, 0f) > 0
            }
            val color = E.a
            return if (java.lang.Float.compare(elevation, 0f) > 0 || clipValue) {
                modifier.k(ShadowGraphicsLayerElement(elevation, shapeValue, clipValue, color, color))
            } else {
                modifier
            }
        }

        /**
         * Slots: onDismissRequest 0xe, buttons 0x70, modifier 0x380, title 0x1c00, text 0xe000,
         * shape 0x70000, backgroundColor 0x380000, contentColor 0x1c00000, properties 0xe000000.
         * As in alertDialog, the defaults bits 0x20, 0x40 and 0x80 cover values read from
         * composition locals, so they are marked unchanged rather than defaulted.
         */
        fun alertDialogLayout(
            onDismissRequest: () -> Unit,
            buttons: ((Composer, Int) -> Unit)?,
            modifier: Modifier?,
            title: ((Composer, Int) -> Unit)?,
            text: ((Composer, Int) -> Unit)?,
            shape: Shape?,
            backgroundColor: Long,
            contentColor: Long,
            properties: R1.r_2?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var backgroundColorValue = backgroundColor
            var contentColorValue = contentColor
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1035523925)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changedInstance(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(buttons)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            val titleDefault = defaults and 8
            var titleValue = title
            if (titleDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(title)) 2048 else 1024)
            }
            val textDefault = defaults and 0x10
            if (textDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(text)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.changed(shape)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.changed(backgroundColor)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.changed(contentColor)) 8388608 else 4194304)
            }
            val propertiesDefault = defaults and 0x100
            if (propertiesDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(properties)) 67108864 else 33554432)
            }
            val shapeValue: Shape?
            val propertiesValue: R1.r_2?
            val textValue: ((Composer, Int) -> Unit)?
            if ((dirty and 0xb6db6db) == 38347922 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                shapeValue = shape
                propertiesValue = properties
                textValue = text
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    textValue = text
                    shapeValue = shape
                    propertiesValue = properties
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = Modifier
                    }
                    if (titleDefault != 0) {
                        titleValue = null
                    }
                    textValue = if (textDefault == 0) text else null
                    if ((defaults and 0x20) != 0) {
                        shapeValue = (composerImpl.consume(T1_2.a) as S1_2).b
                        dirty = dirty and 0x70000.inv()
                    } else {
                        shapeValue = shape
                    }
                    if ((defaults and 0x40) != 0) {
                        backgroundColorValue = (composerImpl.consume(b0_2.a) as v0.Z_2).e()
                        dirty = dirty and 0x380000.inv()
                    }
                    // As in alertDialog, the content colour default is derived from the already
                    // resolved background, so these two steps keep their order.
                    if ((defaults and 0x80) != 0) {
                        contentColorValue = b0_2.b(backgroundColorValue, composerImpl)
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    propertiesValue = if (propertiesDefault != 0) R1.r_2() else properties
                }
                composerImpl.endDefaults()
                // G.c_2.d receives onDismissRequest, the resolved properties, and a composable
                // under key -1787418772 that captures the rest. Its changed value keeps
                // onDismissRequest's slot, moves properties from 0xe000000 down 21 bits to 0x70,
                // and sets 0x180 for the composable's slot.
                G.c_2.d(onDismissRequest, propertiesValue,
                    N0.b_2.b(-1787418772, composerImpl, v_2(buttons, modifierValue, titleValue, textValue, shapeValue, backgroundColorValue, contentColorValue)),
                    composerImpl, ((dirty shr 21) and 0x70) or ((dirty and 0xe) or 0x180), 0)
            }
            composerImpl.endRestartGroup()?.updateScope(v0.w_2(onDismissRequest, buttons, modifierValue, titleValue, textValue, shapeValue, backgroundColorValue,
                contentColorValue, propertiesValue, changed, defaults))
        }

        /**
         * Reports, through onFound, each node below node that has a scroll action under x1.j_2.e
         * and an x1.r_2.q value whose b() is above 0, together with its depth, bounds and
         * coordinator. Nodes that are not scrollable are passed through: their children join the
         * same work list, so they add no depth. A reported node's subtree is handled by the
         * recursive call at depth + 1.
         */
        fun visitScrollableNodes(node: x1.o_2, depth: Int, onFound: i6.e_2) {
            val stack = H0.e_2(arrayOfNulls<x1.o_2>(16))
            var children = node.g(false, false, false)
            outer@ while (true) {
                // Each pass adds the current children at position f, and the inner loop takes
                // entries from f - 1. The most recently added children are therefore handled
                // first.
                stack.e(stack.f, children)
                while (stack.m()) {
                    val child = stack.o(stack.f - 1) as x1.o_2
                    val coordinator = child.c()
                    // A child whose coordinator reports f1() is dropped together with its whole
                    // subtree.
                    if (coordinator != null && coordinator.f1()) {
                        continue
                    }
                    val config = child.d
                    // A child carrying x1.r_2.n, or one carrying x1.r_2.j, is dropped with its
                    // subtree.
                    if (!config.d.containsKey(x1.r_2.n)) {
                        val properties = config.d
                        if (properties.containsKey(x1.r_2.j)) {
                            continue
                        }
                        val childCoordinator = child.c() ?: a.a_2.M("Expected semantics node to have a coordinator.")
                        val bounds = l6.y_2.W(o1.h0_2.f(childCoordinator))
                        // Only children whose bounds satisfy a < c and b < d are looked at
                        // further. A zero-width or zero-height child is dropped with its subtree.
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            val scrollAction = android.support.v4.media.session.c_2.t(config, x1.j_2.e)
                            val scrollRange = properties.get(x1.r_2.q) as x1.i_2?
                            if (scrollAction != null && scrollRange != null && (scrollRange.b.invoke() as Number).toFloat() > 0.0f) {
                                val nextDepth = depth + 1
                                onFound.invoke(w1.j_2(child, nextDepth, bounds, childCoordinator))
                                // Example: a scrollable child inside a plain container under a
                                // node at depth 0 is reported with depth 1. A scrollable node
                                // inside that one is reported with depth 2 by the recursive call.
                                visitScrollableNodes(child, nextDepth, onFound)
                                continue
                            }
                            children = child.g(false, false, false)
                            // continue@outer goes back to add this child's children to the work
                            // list and keeps draining. The function returns only once the list is
                            // empty.
                            continue@outer
                        }
                    }
                }
                return
            }
        }

        /**
         * Resolves defaults, attaches the view-model store and the graph to navController,
         * animates between back-stack entries of the "composable" navigator, then draws the
         * "dialog" navigator. rememberedValue reads slots by position, so adding, removing or
         * reordering any remember block here shifts every later slot.
         */
        fun navHost(
            navController: J_2,
            graph: K4.F_2,
            modifier: Modifier?,
            contentAlignment: Alignment?,
            enterTransition: ((Any?) -> Any?)?,
            exitTransition: ((Any?) -> Any?)?,
            popEnterTransition: ((Any?) -> Any?)?,
            popExitTransition: ((Any?) -> Any?)?,
            sizeTransform: ((Any?) -> Any?)?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1964664536)
            // Here each slot is tested against changed with two of its three bits (6, 0x30, 0x180
            // …). Written values stay 4 or 2 (shifted), and 6 for a defaulted parameter. defaults
            // bits run 1 navController, 2 graph, 4 modifier, 8 alignment, 0x10 enter, 0x20 exit,
            // 0x40 popEnter, 0x80 popExit, 0x100 sizeTransform.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(navController)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(graph)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentAlignment)) 2048 else 1024)
            }
            val enterDefault = defaults and 0x10
            var enterValue = enterTransition
            if (enterDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(enterTransition)) 16384 else 8192)
            }
            val exitDefault = defaults and 0x20
            var exitValue = exitTransition
            if (exitDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(exitTransition)) 131072 else 65536)
            }
            // The popEnter and popExit defaults copy the resolved enter and exit values. They are
            // therefore marked unchanged rather than defaulted, and their slots are cleared once
            // the copy is made.
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.changedInstance(popEnterTransition)) 1048576 else 524288)
            }
            var popExitValue = popExitTransition
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.changedInstance(popExitTransition)) 8388608 else 4194304)
            }
            val sizeDefault = defaults and 0x100
            if (sizeDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(sizeTransform)) 67108864 else 33554432)
            }
            val modifierValue: Modifier?
            val alignmentValue: Alignment?
            val popEnterValue: ((Any?) -> Any?)?
            val sizeValue: ((Any?) -> Any?)?
            if ((dirty and 0x2492493) == 38347922 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                modifierValue = modifier
                alignmentValue = contentAlignment
                popEnterValue = popEnterTransition
                sizeValue = sizeTransform
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    modifierValue = modifier
                    alignmentValue = contentAlignment
                    popEnterValue = popEnterTransition
                    sizeValue = sizeTransform
                } else {
                    modifierValue = if (modifierDefault != 0) Modifier else modifier
                    // Defaults are Modifier, TopStart, M4.u_2.g and M4.u_2.h, and no size
                    // transform. The pop defaults are copied after enterValue and exitValue are
                    // resolved, so a caller who sets only enterTransition gets the same transition
                    // for pop enter.
                    alignmentValue = if (alignmentDefault != 0) Alignment.TopStart else contentAlignment
                    if (enterDefault != 0) {
                        enterValue = M4.u_2.g
                    }
                    if (exitDefault != 0) {
                        exitValue = M4.u_2.h
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                        popEnterValue = enterValue
                    } else {
                        popEnterValue = popEnterTransition
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                        popExitValue = exitValue
                    }
                    sizeValue = if (sizeDefault != 0) null else sizeTransform
                }
                composerImpl.endDefaults()
                val lifecycleOwner = composerImpl.consume(B3.b_2.a) as androidx.lifecycle.B_2
                // A missing ViewModelStoreOwner throws IllegalStateException before navController
                // is touched.
                val viewModelStoreOwner = E3.b_2.a(composerImpl)
                    ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
                // D with the store runs before B with the graph, and both run on every composition
                // that reaches this point; neither call is remembered.
                navController.D(viewModelStoreOwner.viewModelStore)
                navController.B(graph, null)
                // Without a "composable" navigator nothing is drawn. The restart group is ended
                // here with variant 1, because the closing call at the bottom is not reached after
                // this return.
                val composeNavigator = navController.v.b("composable") as? M4.i_2
                if (composeNavigator == null) {
                    composerImpl.endRestartGroup()?.updateScope(M4.E(navController, graph, modifierValue, alignmentValue, enterValue, exitValue, popEnterValue, popExitValue,
                        sizeValue, changed, defaults, 1))
                    return
                }
                val backStack = (@Composable { (composeNavigator.b().e).collectAsState() } as (Composer, Int) -> State<Any?>)(composerImpl, 0)
                var progressSlot = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (progressSlot === empty) {
                    progressSlot = F0.e_2.R(0.0f)
                    composerImpl.updateRememberedValue(progressSlot)
                }
                val progress = progressSlot as F0.h0_2
                var predictiveBackSlot = composerImpl.rememberedValue()
                if (predictiveBackSlot === empty) {
                    // inPredictiveBack starts false. It is shared with the back handler, the
                    // transition specs and the content composable created below, and the branch
                    // further down reads it to choose between seeking and animating.
                    predictiveBackSlot = mutableStateOf(false, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(predictiveBackSlot)
                }
                val inPredictiveBack = predictiveBackSlot as MutableState<Any?>
                // Back handling is enabled only when the collected back stack holds more than one
                // entry.
                val backEnabled = (backStack.value as List<*>).size > 1
                val backHandlerChanged = composerImpl.changed(backStack) or composerImpl.changed(composeNavigator)
                var backHandlerSlot = composerImpl.rememberedValue()
                // Every remembered object below follows the same rule: it is rebuilt when any key
                // it depends on reports a change, or on first composition, when the slot still
                // holds Composer.Empty.
                if (backHandlerChanged || backHandlerSlot === empty) {
                    backHandlerSlot = M4.w_2(composeNavigator, backStack, progress, inPredictiveBack, null)
                    composerImpl.updateRememberedValue(backHandlerSlot)
                }
                i1.c_2.l(backEnabled, backHandlerSlot as M4.w_2, composerImpl, 0, 0)
                val lifecycleChanged = composerImpl.changedInstance(navController) or composerImpl.changedInstance(lifecycleOwner)
                var lifecycleSlot = composerImpl.rememberedValue()
                if (lifecycleChanged || lifecycleSlot === empty) {
                    lifecycleSlot = w0(15, navController, lifecycleOwner)
                    composerImpl.updateRememberedValue(lifecycleSlot)
                }
                F0.e_2.c(lifecycleOwner, lifecycleSlot as w0, composerImpl)
                val saveableStateHolder = a.a_2.H(composerImpl)
                val allVisibleEntries = (@Composable { navController.j.collectAsState() } as (Composer, Int) -> State<Any?>)(composerImpl, 0)
                var visibleSlot = composerImpl.rememberedValue()
                if (visibleSlot === empty) {
                    // visibleEntries is created once and wraps allVisibleEntries through b5_2 with
                    // 3. The current entry is the last element of its value.
                    visibleSlot = F0.e_2.J(b5_2(allVisibleEntries, 3))
                    composerImpl.updateRememberedValue(visibleSlot)
                }
                val visibleEntries = visibleSlot as State<Any?>
                // With no visible entries, backStackEntry is null and the transition block is not
                // composed. The replaceable group around it is still opened and closed.
                val backStackEntry = (visibleEntries.value as List<*>).lastOrNull() as K4.n_2?
                var zIndicesSlot = composerImpl.rememberedValue()
                if (zIndicesSlot === empty) {
                    // zIndices is a single LinkedHashMap kept across recompositions. It is handed
                    // by reference to the spec and cleanup objects.
                    zIndicesSlot = LinkedHashMap<Any?, Any?>()
                    composerImpl.updateRememberedValue(zIndicesSlot)
                }
                val zIndices = zIndicesSlot as Map<*, *>
                composerImpl.startReplaceableGroup(653365120)
                if (backStackEntry != null) {
                    // The enter spec is rebuilt when the navigator changes, when popEnterValue's
                    // slot reads as changed or leads to a changed() call that reports a
                    // difference, or when enter's 0xe000 slot reads 16384. The exit check that
                    // follows mirrors this with the popExit and exit slots.
                    val enterChanged = composerImpl.changed(composeNavigator) or
                        ((((dirty and 0x380000) xor 0x180000) > 1048576 && composerImpl.changed(popEnterValue)) || (dirty and 0x180000) == 1048576) or
                        ((0xe000 and dirty) == 16384)
                    var finalEnterSlot = composerImpl.rememberedValue()
                    if (enterChanged || finalEnterSlot === empty) {
                        finalEnterSlot = M4.F_2(composeNavigator, popEnterValue, enterValue, inPredictiveBack, 0)
                        composerImpl.updateRememberedValue(finalEnterSlot)
                    }
                    val finalEnter = finalEnterSlot as M4.F_2
                    val exitChanged = composerImpl.changed(composeNavigator) or
                        ((((0x1c00000 and dirty) xor 0xc00000) > 8388608 && composerImpl.changed(popExitValue)) || (dirty and 0xc00000) == 8388608) or
                        ((0x70000 and dirty) == 131072)
                    var finalExitSlot = composerImpl.rememberedValue()
                    if (exitChanged || finalExitSlot === empty) {
                        finalExitSlot = M4.F_2(composeNavigator, popExitValue, exitValue, inPredictiveBack, 1)
                        composerImpl.updateRememberedValue(finalExitSlot)
                    }
                    val finalExit = finalExitSlot as M4.F_2
                    // The size spec is rebuilt only when sizeTransform's slot reads 67108864
                    // within 0xe000000, or on first composition.
                    val sizeChanged = (0xe000000 and dirty) == 67108864
                    var finalSizeSlot = composerImpl.rememberedValue()
                    if (sizeChanged || finalSizeSlot === empty) {
                        finalSizeSlot = k6_2(2, sizeValue)
                        composerImpl.updateRememberedValue(finalSizeSlot)
                    }
                    val finalSize = finalSizeSlot as k6_2
                    val navigatorChanged = composerImpl.changed(composeNavigator)
                    var entriesDisposeSlot = composerImpl.rememberedValue()
                    if (navigatorChanged || entriesDisposeSlot === empty) {
                        entriesDisposeSlot = w0(16, visibleEntries, composeNavigator)
                        composerImpl.updateRememberedValue(entriesDisposeSlot)
                    }
                    F0.e_2.c(true, entriesDisposeSlot as w0, composerImpl)
                    var transitionStateSlot = composerImpl.rememberedValue()
                    if (transitionStateSlot === empty) {
                        // transitionState is seeded with the first non-null entry and remembered
                        // with no key. Later entries reach it through the effects below rather
                        // than by recreating it.
                        transitionStateSlot = b0.i0_2(backStackEntry)
                        composerImpl.updateRememberedValue(transitionStateSlot)
                    }
                    val transitionState = transitionStateSlot as b0.i0_2
                    val transition = E0_2.c(transitionState, "entry", composerImpl, 56)
                    // The two branches use different group keys, so neither branch reads the
                    // other's remembered slots when predictive back starts or stops.
                    if (isStateTrue(inPredictiveBack)) {
                        composerImpl.startReplaceableGroup(-1218260648)
                        val progressValue = progress.f()
                        val seekChanged = composerImpl.changed(backStack) or composerImpl.changedInstance(transitionState)
                        var seekSlot = composerImpl.rememberedValue()
                        if (seekChanged || seekSlot === empty) {
                            seekSlot = M4.y_2(transitionState, backStack, progress, null)
                            composerImpl.updateRememberedValue(seekSlot)
                        }
                        (@Composable { LaunchedEffect(progressValue, seekSlot as M4.y_2) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        composerImpl.endReplaceableGroup()
                    } else {
                        composerImpl.startReplaceableGroup(-1218005611)
                        val animateChanged = composerImpl.changedInstance(transitionState) or composerImpl.changedInstance(backStackEntry) or composerImpl.changed(transition)
                        var animateSlot = composerImpl.rememberedValue()
                        if (animateChanged || animateSlot === empty) {
                            animateSlot = M4.A_2(transitionState, backStackEntry, transition, null)
                            composerImpl.updateRememberedValue(animateSlot)
                        }
                        (@Composable { LaunchedEffect(backStackEntry, animateSlot as M4.A_2) } as (Composer, Int) -> Unit)(composerImpl, 0)
                        composerImpl.endReplaceableGroup()
                    }
                    val specChanged = composerImpl.changedInstance(zIndices) or composerImpl.changed(composeNavigator) or composerImpl.changed(finalEnter) or
                        composerImpl.changed(finalExit) or composerImpl.changed(finalSize)
                    var specSlot = composerImpl.rememberedValue()
                    if (specChanged || specSlot === empty) {
                        specSlot = M4.B_2(zIndices, composeNavigator, finalEnter, finalExit, finalSize, visibleEntries, inPredictiveBack)
                        composerImpl.updateRememberedValue(specSlot)
                    }
                    // The changed value for z_2.a moves modifier's 0x380 slot to 0x70, keeps
                    // alignment's 0x1c00, and adds the fixed bits 0x36000.
                    z_2.a(transition, modifierValue, specSlot as M4.B_2, alignmentValue, M4.u_2.i,
                        composableLambda(composerImpl, 820763100, true, M4.C_2(transitionState, backStackEntry, saveableStateHolder, inPredictiveBack, visibleEntries, 0)),
                        composerImpl, ((dirty shr 3) and 0x70) or 0x36000 or (dirty and 0x1c00), 0)
                    // The cleanup effect is keyed on both the current and target state of the
                    // transition, so it runs again when either changes.
                    val currentState = transition.a.V0()
                    val targetState = transition.d.value
                    val cleanupChanged = composerImpl.changed(transition) or composerImpl.changedInstance(navController) or composerImpl.changed(composeNavigator) or
                        composerImpl.changedInstance(zIndices)
                    var cleanupSlot = composerImpl.rememberedValue()
                    if (cleanupChanged || cleanupSlot === empty) {
                        cleanupSlot = M4.D_2(transition, navController, zIndices, visibleEntries, composeNavigator, null)
                        composerImpl.updateRememberedValue(cleanupSlot)
                    }
                    F0.e_2.h(currentState, targetState, cleanupSlot as M4.D_2, composerImpl)
                }
                composerImpl.endReplaceableGroup()
                // Without a "dialog" navigator, the restart group ends here with variant 2. This
                // happens after the replaceable group is already closed.
                val dialogNavigator = navController.v.b("dialog") as? M4.p_2
                if (dialogNavigator == null) {
                    composerImpl.endRestartGroup()?.updateScope(M4.E(navController, graph, modifierValue, alignmentValue, enterValue, exitValue, popEnterValue, popExitValue,
                        sizeValue, changed, defaults, 2))
                    return
                }
                // The dialog navigator is drawn after the transition content, within the same
                // restart group.
                Lc.b_2.e(dialogNavigator, composerImpl, 0)
            }
            // The normal path and the skip path both end here with variant 0.
            composerImpl.endRestartGroup()?.updateScope(M4.E(navController, graph, modifierValue, alignmentValue, enterValue, exitValue, popEnterValue, popExitValue,
                sizeValue, changed, defaults, 0))
        }

        /**
         * Builds a graph with G_2 from startDestination, route and typeMap, then calls builder on
         * it. The graph is remembered and passed to navHost. There are too many parameters for one
         * changed int, so sizeTransform and builder use slots 0 and 1 of changed1 and dirty1, and
         * defaults bits 0x400 and 0x800.
         */
        fun navHostWithClassRoute(
            navController: J_2,
            startDestination: Up.d_2<*>,
            modifier: Modifier?,
            contentAlignment: Alignment?,
            route: Up.d_2<*>?,
            typeMap: Map<*, *>?,
            enterTransition: ((Any?) -> Any?)?,
            exitTransition: ((Any?) -> Any?)?,
            popEnterTransition: ((Any?) -> Any?)?,
            popExitTransition: ((Any?) -> Any?)?,
            sizeTransform: ((Any?) -> Any?)?,
            builder: (G_2) -> Unit,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(750467758)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(navController)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(startDestination)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var alignmentValue = contentAlignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentAlignment)) 2048 else 1024)
            }
            val routeDefault = defaults and 0x10
            if (routeDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(route)) 16384 else 8192)
            }
            val typeMapDefault = defaults and 0x20
            if (typeMapDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(typeMap)) 131072 else 65536)
            }
            val enterDefault = defaults and 0x40
            if (enterDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(enterTransition)) 1048576 else 524288)
            }
            val exitDefault = defaults and 0x80
            if (exitDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(exitTransition)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && composerImpl.changedInstance(popEnterTransition)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if ((defaults and 0x200) == 0 && composerImpl.changedInstance(popExitTransition)) 536870912 else 268435456)
            }
            val sizeDefault = defaults and 0x400
            var dirty1 = if (sizeDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changedInstance(sizeTransform)) 4 else 2)
            } else {
                changed1
            }
            if ((defaults and 0x800) != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(builder)) 32 else 16)
            }
            val routeValue: Up.d_2<*>?
            val enterValue: ((Any?) -> Any?)?
            val popEnterValue: ((Any?) -> Any?)?
            val sizeValue: ((Any?) -> Any?)?
            val typeMapValue: Map<*, *>?
            val exitValue: ((Any?) -> Any?)?
            val popExitValue: ((Any?) -> Any?)?
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                routeValue = route
                enterValue = enterTransition
                popEnterValue = popEnterTransition
                sizeValue = sizeTransform
                typeMapValue = typeMap
                exitValue = exitTransition
                popExitValue = popExitTransition
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                    if ((defaults and 0x200) != 0) {
                        dirty = dirty and 0x8fffffff.toInt()
                    }
                    routeValue = route
                    enterValue = enterTransition
                    exitValue = exitTransition
                    popEnterValue = popEnterTransition
                    popExitValue = popExitTransition
                    sizeValue = sizeTransform
                    typeMapValue = typeMap
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = Modifier
                    }
                    if (alignmentDefault != 0) {
                        alignmentValue = Alignment.TopStart
                    }
                    routeValue = if (routeDefault != 0) null else route
                    // typeMap defaults to an empty map and route to null. enter and exit default
                    // to M4.u_2.e and M4.u_2.f.
                    typeMapValue = if (typeMapDefault != 0) emptyMap<Any?, Any?>() else typeMap
                    enterValue = if (enterDefault != 0) M4.u_2.e else enterTransition
                    exitValue = if (exitDefault != 0) M4.u_2.f else exitTransition
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xf1ffffff.toInt()
                        popEnterValue = enterValue
                    } else {
                        popEnterValue = popEnterTransition
                    }
                    if ((defaults and 0x200) != 0) {
                        dirty = dirty and 0x8fffffff.toInt()
                        popExitValue = exitValue
                    } else {
                        popExitValue = popExitTransition
                    }
                    sizeValue = if (sizeDefault != 0) null else sizeTransform
                }
                composerImpl.endDefaults()
                // The graph is rebuilt when route or startDestination compares changed, or when
                // builder's slot in dirty1 reads 32.
                val graphChanged = composerImpl.changed(routeValue) or composerImpl.changed(startDestination) or ((dirty1 and 0x70) == 32)
                var graphSlot = composerImpl.rememberedValue()
                if (graphChanged || graphSlot === Composer.Empty) {
                    val provider = navController.v
                    val graphBuilder = G_2(provider, startDestination, routeValue, typeMapValue)
                    // builder runs only when the graph is rebuilt, not on every recomposition, so
                    // any side effects in it follow that timing.
                    builder.invoke(graphBuilder)
                    graphSlot = graphBuilder.n()
                    composerImpl.updateRememberedValue(graphSlot)
                }
                val graph = graphSlot as K4.F_2
                // The shift is 6 because route and typeMap fill two slots that navHost lacks:
                // enter's 0x380000 >> 6 = 0xe000, and the same holds for exit, popEnter and
                // popExit. sizeTransform moves from dirty1's first slot, shifted left 24, into
                // 0xe000000. Graph's 0x70 slot stays 0, so navHost compares the graph itself.
                val shifted = dirty shr 6
                navHost(navController, graph, modifierValue, alignmentValue, enterValue, exitValue, popEnterValue, popExitValue, sizeValue, composerImpl,
                    (shifted and 0x1c00000)
                        or ((dirty and 0xe) or (dirty and 0x380) or (dirty and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted))
                        or ((dirty1 shl 24) and 0xe000000), 0)
            }
            composerImpl.endRestartGroup()?.updateScope(M4.v_2(navController, startDestination, modifierValue, alignmentValue, routeValue, typeMapValue, enterValue, exitValue,
                popEnterValue, popExitValue, sizeValue, builder, changed, changed1, defaults))
        }

        /**
         * Same flow as navHostWithClassRoute, with a String start and route and no typeMap.
         * builder alone sits in changed1, with defaults bit 0x400.
         */
        fun navHostWithStringRoute(
            navController: J_2,
            startDestination: String,
            modifier: Modifier?,
            contentAlignment: Alignment?,
            route: String?,
            enterTransition: ((Any?) -> Any?)?,
            exitTransition: ((Any?) -> Any?)?,
            popEnterTransition: ((Any?) -> Any?)?,
            popExitTransition: ((Any?) -> Any?)?,
            sizeTransform: ((Any?) -> Any?)?,
            builder: (G_2) -> Unit,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1840250294)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(navController)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(startDestination)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var alignmentValue = contentAlignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentAlignment)) 2048 else 1024)
            }
            val routeDefault = defaults and 0x10
            if (routeDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(route)) 16384 else 8192)
            }
            val enterDefault = defaults and 0x20
            if (enterDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(enterTransition)) 131072 else 65536)
            }
            val exitDefault = defaults and 0x40
            var exitValue = exitTransition
            if (exitDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(exitTransition)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.changedInstance(popEnterTransition)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && composerImpl.changedInstance(popExitTransition)) 67108864 else 33554432)
            }
            val sizeDefault = defaults and 0x200
            if (sizeDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(sizeTransform)) 536870912 else 268435456)
            }
            // dirty1 can be a val because no later step clears any of its bits.
            val dirty1 = if ((defaults and 0x400) != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changedInstance(builder)) 4 else 2)
            } else {
                changed1
            }
            val modifierValue: Modifier?
            val routeValue: String?
            val enterValue: ((Any?) -> Any?)?
            val popEnterValue: ((Any?) -> Any?)?
            val popExitValue: ((Any?) -> Any?)?
            val sizeValue: ((Any?) -> Any?)?
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                modifierValue = modifier
                routeValue = route
                enterValue = enterTransition
                popEnterValue = popEnterTransition
                popExitValue = popExitTransition
                sizeValue = sizeTransform
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xf1ffffff.toInt()
                    }
                    modifierValue = modifier
                    enterValue = enterTransition
                    popEnterValue = popEnterTransition
                    popExitValue = popExitTransition
                    sizeValue = sizeTransform
                    routeValue = route
                } else {
                    modifierValue = if (modifierDefault != 0) Modifier else modifier
                    if (alignmentDefault != 0) {
                        alignmentValue = Alignment.TopStart
                    }
                    routeValue = if (routeDefault != 0) null else route
                    enterValue = if (enterDefault != 0) M4.u_2.j else enterTransition
                    if (exitDefault != 0) {
                        exitValue = M4.u_2.k
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                        popEnterValue = enterValue
                    } else {
                        popEnterValue = popEnterTransition
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xf1ffffff.toInt()
                        popExitValue = exitValue
                    } else {
                        popExitValue = popExitTransition
                    }
                    sizeValue = if (sizeDefault != 0) null else sizeTransform
                }
                composerImpl.endDefaults()
                // All three graph keys are read from slots, with no extra changed() call: route is
                // 16384 in 0xe000, startDestination is 32 in 0x70, and builder is 4 in dirty1's
                // 0xe.
                val graphChanged = ((dirty and 0xe000) == 16384) or ((dirty and 0x70) == 32) or ((dirty1 and 0xe) == 4)
                var graphSlot = composerImpl.rememberedValue()
                if (graphChanged || graphSlot === Composer.Empty) {
                    val provider = navController.v
                    val graphBuilder = G_2(provider, startDestination, routeValue)
                    builder.invoke(graphBuilder)
                    graphSlot = graphBuilder.n()
                    composerImpl.updateRememberedValue(graphSlot)
                }
                val graph = graphSlot as K4.F_2
                // The shift is 3 because only route is extra: enter's 0x70000 becomes 0xe000, and
                // sizeTransform's 0x70000000 becomes 0xe000000.
                val shifted = dirty shr 3
                navHost(navController, graph, modifierValue, alignmentValue, enterValue, exitValue, popEnterValue, popExitValue, sizeValue, composerImpl,
                    (0xe000 and shifted) or ((dirty and 0xe) or (dirty and 0x380) or (dirty and 0x1c00)) or (0x70000 and shifted) or (0x380000 and shifted)
                        or (0x1c00000 and shifted) or (shifted and 0xe000000), 0)
            }
            composerImpl.endRestartGroup()?.updateScope(M4.t_2(navController, startDestination, modifierValue, alignmentValue, routeValue, enterValue, exitValue, popEnterValue,
                popExitValue, sizeValue, builder, changed, changed1, defaults))
        }

        /**
         * Returns a new x7.i_2 with exactly one y7.e_2 trait. The `is` test removes subclass
         * instances too, and filterNot builds a new collection, so shape.c is left as it was.
         */
        fun withStringTrait(shape: x7.i_2, value: String): x7.i_2 {
            val traits = shape.c.filterNot { it is y7.e_2 }.toMutableSet()
            traits.add(y7.e_2(value))
            return x7.i_2(shape.a, traits)
        }

        fun requireStringTrait(shape: x7.i_2): String {
            // The match requires the exact class, so a subclass instance, which withStringTrait
            // would remove, is not found here. A missing trait makes requireNotNull throw
            // IllegalArgumentException with this message.
            val trait = shape.c.firstOrNull { it.javaClass == y7.e_2::class.java }
            requireNotNull(trait) { "Expected to find trait " + y7.e_2::class + " in " + shape + " but was not present." }
            return (trait as y7.e_2).a
        }

        /**
         * Binds args at positions starting from 1; a null array binds nothing. Example: ["x", 5,
         * null] gives k0(1, "x"), g(2, 5L) and r(3).
         */
        fun bindArgs(statement: i5.d_2, args: Array<Any?>?) {
            if (args == null) {
                return
            }
            var index = 0
            while (index < args.size) {
                val arg = args[index]
                // Incrementing before binding gives 1-based positions, and the error message
                // reports that same position.
                index++
                when (arg) {
                    null -> statement.r(index)
                    is ByteArray -> statement.m(index, arg)
                    is Float -> statement.p(arg.toDouble(), index)
                    is Double -> statement.p(arg, index)
                    is Long -> statement.g(index, arg)
                    is Int -> statement.g(index, arg.toLong())
                    is Short -> statement.g(index, arg.toLong())
                    is Byte -> statement.g(index, arg.toLong())
                    is String -> statement.k0(index, arg)
                    is Boolean -> statement.g(index, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException("Cannot bind " + arg + " at index " + index +
                        " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String")
                }
            }
        }

        /**
         * Returns true for fewer than two items. Otherwise it builds one X0.b_2 per neighbouring
         * pair from G.c_2.n of the absolute x and y gaps between e().b() positions. It folds these
         * with X0.b_2.i and reports horizontal when the folded value's y is below its x, so a tie
         * counts as vertical.
         */
        fun isLaidOutHorizontally(items: ArrayList<x1.o_2>): Boolean {
            if (items.size < 2) {
                return true
            }
            val deltas: List<X0.b_2>
            if (items.size != 0 && items.size != 1) {
                val distances = ArrayList<X0.b_2>()
                deltas = distances
                var previous = items[0]
                val lastIndex = items.lastIndex
                var i = 0
                while (i < lastIndex) {
                    // Incrementing i first compares items[i - 1] with items[i] for i from 1 to
                    // lastIndex.
                    i++
                    val current = items[i]
                    val delta = G.c_2.n(Math.abs(Offset(previous.e().b()).x - Offset(current.e().b()).x),
                        Math.abs(Offset(previous.e().b()).y - Offset(current.e().b()).y))
                    distances.add(X0.b_2(delta))
                    previous = current
                }
            } else {
                deltas = emptyList()
            }
            val total = if (deltas.size == 1) {
                deltas.first().a
            } else {
                deltas.reduce { sum, delta -> X0.b_2(X0.b_2.i(sum.a, delta.a)) }.a
            }
            return Offset(total).y < Offset(total).x
        }

        /**
         * Returns true as soon as the type itself, or any argument reached by recursion, has the
         * constructor constructor. With a null constructor, it matches only where h0() equals
         * null.
         */
        fun containsTypeConstructor(type: w_2, constructor: M_2?, visited: Set<*>?): Boolean {
            if (type.h0() == constructor) {
                return true
            }
            val parameters = (type.h0().i() as? dq.j_2)?.l()
            for ((index, argument) in type.W().withIndex()) {
                val parameter = parameters?.getOrNull(index)
                // By precedence, the argument is skipped when its parameter is in visited (both
                // being non-null), or whenever argument.c() is true.
                if (parameter != null && visited != null && visited.contains(parameter) || argument.c()) {
                    continue
                }
                if (containsTypeConstructor(argument.b(), constructor, visited)) {
                    return true
                }
            }
            return false
        }

        /**
         * For a null typeParameter the requested kind is kept unchanged. A kind equal to the
         * parameter's own w() becomes INVARIANT.
         */
        fun createProjection(type: w_2, projectionKind: f0_2, typeParameter: W_2?): F_2 =
            F_2(type, if (typeParameter?.w() == projectionKind) f0_2.INVARIANT else projectionKind)

        /**
         * Adds, in first-seen order, every type parameter reached from type whose constructor
         * differs from root's. A parameter with root's own constructor is not added; its upper
         * bounds are walked instead. Arguments are skipped when their parameter is in visited,
         * when argument.c() is true, when their classifier is already in result, or when their
         * constructor is root's.
         */
        fun collectTypeParameters(type: w_2, root: A_2, result: LinkedHashSet<W_2>, visited: Set<*>?) {
            val classifier = type.h0().i()
            if (classifier is W_2) {
                if (type.h0() != root.h0()) {
                    result.add(classifier)
                } else {
                    for (bound in classifier.upperBounds) {
                        collectTypeParameters(bound, root, result, visited)
                    }
                }
            } else {
                val parameters = (type.h0().i() as? dq.j_2)?.l()
                var index = 0
                for (argument in type.W()) {
                    val parameter = parameters?.getOrNull(index)
                    if ((parameter == null || visited == null || !visited.contains(parameter)) && !argument.c() &&
                        !result.contains(argument.b().h0().i()) && argument.b().h0() != root.h0()
                    ) {
                        collectTypeParameters(argument.b(), root, result, visited)
                    }
                    index++
                }
            }
        }

        /**
         * Bold is bit 1 and italic is bit 2, so the results are 0, 1, 2 or 3. Bold means
         * weight.a(E1.B_2.g) >= 0, which makes E1.B_2.g itself count as bold.
         */
        fun fontSynthesisFlags(style: Int, weight: E1.B_2): Int {
            val isBold = weight.a(E1.B_2.g) >= 0
            val isItalic = E1.x_2.a(style, 1)
            return if (isItalic && isBold) {
                3
            } else if (isBold) {
                1
            } else if (isItalic) {
                2
            } else {
                0
            }
        }

        fun builtIns(type: w_2): aq.h_2 = type.h0().h()
    }
}

// Also moved here unchanged: the text segment finder of compose-ui-text (B1.e_2) that R8 merged into ComposeUtils2;
// nothing in the app extends ComposeUtils2 or steps offsets through it.
abstract class ComposeUtils2SegmentFinderCopy() : B1.e_2 {

    /**
     * Returns -1 when there is no further offset; m0 and w below rely on that value.
     */
    abstract fun nextOffset(offset: Int): Int

    abstract fun previousOffset(offset: Int): Int

    /**
     * F and G pass straight through to nextOffset and previousOffset, including a -1 result.
     */
    override fun F(offset: Int): Int = nextOffset(offset)

    override fun G(offset: Int): Int = previousOffset(offset)

    /**
     * Returns the next offset only when another offset exists after it. Example: with
     * nextOffset(3) = 7 and nextOffset(7) = -1, m0(3) is -1. With nextOffset(7) = 12, m0(3) is 7.
     */
    override fun m0(offset: Int): Int = nextOffset(offset).let { next -> if (next == -1) -1 else if (nextOffset(next) == -1) -1 else next }

    /**
     * The backward mirror of m0: previousOffset must succeed twice, otherwise the result is -1.
     */
    override fun w(offset: Int): Int = previousOffset(offset).let { previous -> if (previous == -1) -1 else if (previousOffset(previous) == -1) -1 else previous }

}
