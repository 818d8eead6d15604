package app.sync.ui

import D0.C8
import D0.J3_2
import androidx.compose.runtime.State as b1_2
import F0.c1_2
import F0.p0_2
import Y0.Q_2
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import booking.BookingState
import app.ui.pager.u_2
import cards.PrimaryCard
import cards.SecondaryCard
import com.quarilin.admobs.component.EkaNativeAd
import com.quarilin.admobs.component.EkaNativeAdSmall
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.response.Specialities
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.StatusItem
import com.cysalix.eka.engagement.hxng.presntation.ui.model.PackageModel
import com.cysalix.eka.presentation.ui.activity.NotificationsActivity
import com.cysalix.eka.user.model.response.ActionCard
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import eka.care.uhi.domain.model.AbhaJourneyCardsDomain
import eka.care.uhi.domain.model.HipDataModel
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity
import eka.care.uhi.presentation.ui.state.AbhaJourneyInfoUiState
import feed.FeedItems
import h0.a0_2
import h0.q0_2
import h0.v0_2
import h0.w_2
import h0.x0
import h0.x_2
import h0.y0
import h0.y_2
import header.HeaderViewModel
import headeractions.HeaderCallback
import info.InfoItem
import listing.ListingItem
import nativeads.NativeAdViewFactory
import notifications.NotificationsContent
import o1.W_2
import org.json.JSONObject
import palette.Colors
import pitch.PitchSheetState
import pitch.PrimaryAction
import pitch.SecondaryAction
import records.RecordItem
import records.SyncBanner
import records.SyncStatus
import sections.SectionState
import smallads.SmallAdViewFactory
import app.typography.TextStyles
import v0.C2_2
import v0.w2_2
import z1.O_2

/** Composable lambda bodies for several screens; [kind] selects which one runs. */
class ComposeScreenLambda(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 13 draws a full-width row with the hospital icon, a weighted column of name and
     * address, and a tinted arrow. captured must be a HipDataModel.
     */
    private fun hipCard(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as y_2
        val composer = second as F0.o_2
        val changed = (third as Number).toInt()
        // Within the 0x51 mask, 16 is bit 0x10 alone, so this path needs 0x10 set and 0x01 and
        // 0x40 clear. For example, changed 17 or 80 always draws.
        if ((changed and 0x51) == 16 && (composer as F0.s_2).F()) {
            (composer as F0.s_2).U()
        } else {
            val modifier = R0.o_2.b
            val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            val background = Colors.cardBackground
            val padding = 16f
            val cardModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.b(fullWidth, background, o0.g_2.c(padding)), padding
            )
            val centerVertically = R0.b_2.n
            val rowPolicy: x0 = v0_2.b(h0.o_2.a, centerVertically, composer, 48)
            val impl = composer as F0.s_2
            val rowHash = impl.P
            val rowLocals: p0_2 = impl.n()
            val rowModifier = R0.a_2.d(composer, cardModifier)
            val factory = q1.j_2.b
            // impl.a is tested once and the result is reused for the nested column. When it is not
            // an F0.f_2, each node calls F0.e_2.O() and then throws NullPointerException.
            val hasApplier = impl.a is F0.f_2
            if (!hasApplier) {
                F0.e_2.O()
                throw NullPointerException()
            }
            // Every impl.e0() in this function is matched by exactly one later impl.r(true). The
            // column's comes after the address text and the row's comes after the arrow. Adding a
            // child node means keeping that count and nesting equal.
            impl.e0()
            if (impl.O) {
                impl.m(factory)
            } else {
                impl.n0()
            }
            val setPolicy = q1.j_2.g
            F0.e_2.c0(composer, setPolicy, rowPolicy)
            val setLocals = q1.j_2.f
            F0.e_2.c0(composer, setLocals, rowLocals)
            val setKeyHash = q1.j_2.j
            // rowHash is read from impl.P before the node starts. Qf.o_2.y therefore runs when
            // impl.O is set or when impl.P() now differs from that earlier value.
            if (impl.O || impl.P() != rowHash) {
                Qf.o_2.y(rowHash, impl, rowHash, setKeyHash)
            }
            val setModifier = q1.j_2.d
            F0.e_2.c0(composer, setModifier, rowModifier)
            i1.c_2.i(
                f6.f_2.B(abha.Drawables.ic_previous_hospitals, composer, 0), "",
                androidx.compose.foundation.layout.d_2.q(modifier, 40f), null, null, 0.0f, null, composer, 440, 120
            )
            // The weight is the constant 1.0, so this check passes. A weight of zero or below
            // would throw IllegalArgumentException with the "invalid weight" message.
            if (!(1.0f > 0.0)) {
                val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val textModifier = androidx.compose.foundation.layout.a_2.n(
                LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true), 8f, 0.0f, 2
            )
            val columnPolicy: x_2 = w_2.a(h0.o_2.c, R0.b_2.p, composer, 0)
            val columnHash = impl.P
            val columnLocals: p0_2 = impl.n()
            val columnModifier = R0.a_2.d(composer, textModifier)
            if (!hasApplier) {
                F0.e_2.O()
                throw NullPointerException()
            }
            impl.e0()
            if (impl.O) {
                impl.m(factory)
            } else {
                impl.n0()
            }
            F0.e_2.c0(composer, setPolicy, columnPolicy)
            F0.e_2.c0(composer, setLocals, columnLocals)
            if (impl.O || impl.P() != columnHash) {
                Qf.o_2.y(columnHash, impl, columnHash, setKeyHash)
            }
            F0.e_2.c0(composer, setModifier, columnModifier)
            val hip = captured as HipDataModel
            val hipName = hip.hipName
            // A missing hospital name shows as empty text instead of failing.
            val name = hipName ?: ""
            val nameStyle: O_2 = TextStyles.hipName
            C8.b(
                name, null, Colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                nameStyle, composer, 0, 0, 65530
            )
            h0.f_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 4f))
            // A null or empty address shows "India" instead.
            val address = hip.address
            C8.b(
                if (address != null && address.length != 0) address else "India", null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.address, composer, 0, 0, 65534
            )
            // This r(true) pairs with the column's e0(), so the arrow below lands in the row, not
            // the column.
            impl.r(true)
            val arrow = f6.f_2.B(abha.Drawables.ic_right_arrow_24dp_secondary_color, composer, 0)
            val tint = Colors.iconSecondary
            // PorterDuffColorFilter is used below API 29, and Y0.o_2.a.a is used on 29 and up.
            // Both paths receive the same tint and mode 5.
            i1.c_2.i(
                arrow, "", null, null, null, 0.0f,
                Y0.n_2(
                    tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) Y0.o_2.a.a(tint, 5)
                    else PorterDuffColorFilter(Q_2.K(tint), Q_2.N(5))
                ),
                composer, 56, 60
            )
            // The second r(true), paired with the row's e0().
            impl.r(true)
        }
        return Unit
    }

    /**
     * Kind 18: captured must be a SecondaryCard. It is drawn with the lazy item modifier taken
     * from scope.
     */
    private fun secondaryCardItem(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as androidx.compose.foundation.lazy.a_2
        val composer = second as F0.o_2
        val changed = (third as Number).toInt()
        // When the bits of changed under 0xe are all zero, 4 or 2 is added depending on
        // impl.g(scope), so the test below sees a filled-in value. For example, changed 16 with g
        // false gives dirty 18, which matches the 0x5b test. With g true it gives 20, and 20 and
        // 0x5b is 16, so the body draws.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as F0.s_2).g(scope)) 4 else 2)
        } else {
            changed
        }
        // 18 is 0x10 plus 0x02. This early return needs bits 0x10 and 0x02 set and bits 0x01, 0x08
        // and 0x40 clear, and impl.F() must also return true.
        if ((dirty and 0x5b) == 18 && (composer as F0.s_2).F()) {
            (composer as F0.s_2).U()
        } else {
            val itemModifier = androidx.compose.foundation.lazy.a_2.c(scope)
            (captured as SecondaryCard).Content(64, 0, composer, itemModifier)
        }
        return Unit
    }

    /**
     * Kind 19: captured must be a List, which is handed to FeedItems with rows spaced 8 apart.
     */
    private fun feedList(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as q0_2
        val composer = second as F0.o_2
        val changed = (third as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as F0.s_2).g(scope)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x5b) == 18 && (composer as F0.s_2).F()) {
            (composer as F0.s_2).U()
        } else {
            K7.r_2.k(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, scope),
                    Colors.listBackground, Q_2.a
                ),
                null, null, false, h0.o_2.h(8f), null, null, false, FeedItems(captured as List<*>, 4),
                composer, 24576, 238
            )
        }
        return Unit
    }

    /**
     * Kind 20: first is a page index into captured, which must be an ArrayList.
     */
    private fun imagePage(first: Any?, second: Any?, third: Any?): Any? {
        val index = (first as Number).toInt()
        val composer = second as F0.o_2
        val changed = (third as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) {
            // Here the bit is chosen by impl.e(index) instead of by a scope.
            changed or (if ((composer as F0.s_2).e(index)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x5b) == 18 && (composer as F0.s_2).F()) {
            (composer as F0.s_2).U()
        } else {
            val localContext: c1_2 = LocalContext
            val impl = composer as F0.s_2
            val context = impl.l(localContext) as Context
            val builder = X7.h_2(context)
            // index must be below captured's size, or the ArrayList throws
            // IndexOutOfBoundsException. The element is passed into the builder uncast.
            builder.c = (captured as ArrayList<*>)[index]
            val request = builder.a()
            val crop: W_2 = o1.k_2.a
            val fullWidth = androidx.compose.foundation.layout.d_2.e(R0.o_2.b, 1.0f)
            val centerHorizontally = R0.b_2.q
            N7.r_2.a(
                request, null, fullWidth.k(HorizontalAlignElement(centerHorizontally)), null, null, null, crop,
                0.0f, null, 0, impl, 1572920, 952
            )
        }
        return Unit
    }

    /**
     * Kind 22: third is never read, so there is no early return and the indicator is drawn on
     * every call. captured must be a u_2.
     */
    private fun pagerIndicator(first: Any?, second: Any?, third: Any?): Any? {
        val tabPositions = first as List<*>
        val composer = second as F0.o_2
        val defaults = w2_2.a
        val modifier = R0.o_2.b
        val offsetMode = ca.p_2.f
        val pagerState = captured as u_2
        defaults.b(
            androidx.compose.ui.layout.a_2.b(modifier, ca.w_2(tabPositions, offsetMode, pagerState)), 2f,
            Colors.accent, composer, 432, 0
        )
        return Unit
    }

    /**
     * Kind 23: renders one InfoRow from a JSONObject held in captured.
     */
    private fun infoItem(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as androidx.compose.foundation.lazy.a_2
        val composer = second as F0.o_2
        val changed = (third as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as F0.s_2).F()) {
            (composer as F0.s_2).U()
        } else {
            var icon = ""
            // A null JSONObject leaves title, subtitle and icon all empty. On a non-null object,
            // org.json's optString returns an empty string for an absent key, so no field is null.
            val json = captured as JSONObject?
            val title = json?.optString("t") ?: ""
            val subtitle = json?.optString("s") ?: ""
            if (json != null) {
                val iconValue = json.optString("ic")
                if (iconValue != null) {
                    icon = iconValue
                }
            }
            InfoItem.InfoRow(title, subtitle, icon, composer, 0)
        }
        return Unit
    }

    /**
     * Kind 24: third is ignored, so the 24-sized icon is drawn on every call. captured must be a
     * StatusItem.
     */
    private fun statusIcon(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as a0.p_2
        val composer = second as F0.o_2
        val iconModifier = androidx.compose.foundation.layout.d_2.q(R0.o_2.b, 24f)
        N7.r_2.a(
            (captured as StatusItem).icon, "", iconModifier, null, null, null, null, 0.0f, null, 0, composer,
            432, 1016
        )
        return Unit
    }

    /**
     * Each kind casts captured to a different type, so captured must match the kind it was built
     * with. A mismatch throws ClassCastException when the body runs. Kinds 13, 18 to 20 and 22 to
     * 24 hand off to the private functions above. Any kind not listed, including a negative one,
     * reaches the last branch.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val modifier = R0.o_2.b
        val unit = Unit
        val value = captured
        return when (kind) {
            0 -> {
                val scope = first as y_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                // Skip when nothing changed since the last composition.
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                val rowModifierBase = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 16f
                )
                val rowPolicy: x0 = v0_2.b(h0.o_2.a, R0.b_2.m, composer, 0)
                val impl = composer as F0.s_2
                val rowHash = impl.P
                val rowLocals: p0_2 = impl.n()
                val rowModifier = R0.a_2.d(composer, rowModifierBase)
                val factory = q1.j_2.b
                if (impl.a !is F0.f_2) {
                    F0.e_2.O()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.n0()
                }
                F0.e_2.c0(composer, q1.j_2.g, rowPolicy)
                F0.e_2.c0(composer, q1.j_2.f, rowLocals)
                val setKeyHash = q1.j_2.j
                if (impl.O || impl.P() != rowHash) {
                    Qf.o_2.y(rowHash, impl, rowHash, setKeyHash)
                }
                F0.e_2.c0(composer, q1.j_2.d, rowModifier)
                C8.b(
                    (value as ListingItem).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TextStyles.title, composer, 0, 0, 65534
                )
                // The weight is the constant 1.0, so this passes. Zero or a negative weight would
                // throw IllegalArgumentException.
                if (!(1.0f > 0.0)) {
                    val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero").toString()
                    throw IllegalArgumentException(message)
                }
                val weight = Dt.g_2.t(1.0f, Float.MAX_VALUE)
                h0.f_2.b(composer, LayoutWeightElement(weight, true))
                val arrow = f6.f_2.B(health.Drawables.ic_right_arrow_24dp_secondary_color, composer, 0)
                val tint = Colors.accent
                val filter: ColorFilter
                // The PorterDuffColorFilter branch covers devices below API 29. Both branches
                // build the filter from the same accent tint and mode 5.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = Y0.o_2.a.a(tint, 5)
                } else {
                    val argb = Q_2.K(tint)
                    val mode: PorterDuff.Mode = Q_2.N(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                i1.c_2.i(arrow, "", null, null, null, 0.0f, Y0.n_2(tint, 5, filter), composer, 56, 60)
                // Pairs with the row's e0() above.
                impl.r(true)
                unit
            }
            1 -> {
                val scope = first as y_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                val rowModifierBase = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 16f
                )
                val centerVertically = R0.b_2.n
                val rowPolicy: x0 = v0_2.b(h0.o_2.a, centerVertically, composer, 48)
                val impl = composer as F0.s_2
                val rowHash = impl.P
                val rowLocals: p0_2 = impl.n()
                val rowModifier = R0.a_2.d(composer, rowModifierBase)
                val factory = q1.j_2.b
                val hasApplier = impl.a is F0.f_2
                if (!hasApplier) {
                    F0.e_2.O()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.n0()
                }
                val setPolicy = q1.j_2.g
                F0.e_2.c0(composer, setPolicy, rowPolicy)
                val setLocals = q1.j_2.f
                F0.e_2.c0(composer, setLocals, rowLocals)
                val setKeyHash = q1.j_2.j
                if (impl.O || impl.P() != rowHash) {
                    Qf.o_2.y(rowHash, impl, rowHash, setKeyHash)
                }
                val setModifier = q1.j_2.d
                F0.e_2.c0(composer, setModifier, rowModifier)
                // captured must be a RecordItem. Its image is drawn at 64 before the weighted text
                // column.
                val record = value as RecordItem
                N7.r_2.a(
                    record.image, "", androidx.compose.foundation.layout.d_2.q(modifier, 64f), null, null, null,
                    null, 0.0f, null, 0, composer, 432, 1016
                )
                val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                if (!(1.0f > 0.0)) {
                    val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero").toString()
                    throw IllegalArgumentException(message)
                }
                val weight = Dt.g_2.t(1.0f, Float.MAX_VALUE)
                val textModifier = androidx.compose.foundation.layout.a_2.p(
                    fullWidth.k(LayoutWeightElement(weight, true)), 14f, 0.0f, 0.0f, 0.0f, 14
                )
                val columnPolicy: x_2 = w_2.a(h0.o_2.e, R0.b_2.p, composer, 6)
                val columnHash = impl.P
                val columnLocals: p0_2 = impl.n()
                val columnModifier = R0.a_2.d(composer, textModifier)
                if (!hasApplier) {
                    F0.e_2.O()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.n0()
                }
                F0.e_2.c0(composer, setPolicy, columnPolicy)
                F0.e_2.c0(composer, setLocals, columnLocals)
                if (impl.O || impl.P() != columnHash) {
                    Qf.o_2.y(columnHash, impl, columnHash, setKeyHash)
                }
                F0.e_2.c0(composer, setModifier, columnModifier)
                // A null title shows as empty text.
                val title = record.title
                C2_2.b(
                    title ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TextStyles.cardTitle, composer, 0, 0, 65534
                )
                h0.f_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 4f))
                // Each handled status opens its own a0 key and closes it with r(false) before the
                // column's r(true). Any other status throws, so a new SyncStatus value needs its
                // own branch here.
                when (record.status) {
                    SyncStatus.SYNCED -> {
                        impl.a0(1271782038)
                        I.p_2.k(composer, 0)
                        impl.r(false)
                    }
                    SyncStatus.SYNCING -> {
                        impl.a0(1271784151)
                        I.p_2.m(composer, 0)
                        impl.r(false)
                    }
                    SyncStatus.ERROR_SYNC -> {
                        impl.a0(1271786393)
                        I.p_2.e(composer, 0)
                        impl.r(false)
                    }
                    else -> throw ds.s_2.f(1271779746, impl, false)
                }
                // Pairs with the column's e0(). The arrow below is added to the row.
                impl.r(true)
                i1.c_2.i(
                    f6.f_2.B(health.Drawables.ic_right_arrow_24dp_tertiary, composer, 0), "", null, null, null,
                    0.0f, null, composer, 56, 124
                )
                // Pairs with the row's e0().
                impl.r(true)
                unit
            }
            2 -> {
                val scope = first as y0
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                // A missing CTA or CTA title falls back to the health.Strings.sync resource.
                val cta: CTA? = (value as SyncBanner).cta
                val title: String? = cta?.title
                val impl = composer as F0.s_2
                // This a0/r(false) pair wraps only the fallback lookup, not the text call.
                impl.a0(-1126022015)
                val label = title ?: i1.c_2.K(impl, health.Strings.sync)
                impl.r(false)
                val buttonStyle: O_2 = TextStyles.button
                C2_2.b(
                    label, null, Colors.buttonText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    buttonStyle, impl, 0, 0, 65530
                )
                unit
            }
            3 -> {
                // third is not read, so this body never returns early.
                val scope = first as a0.p_2
                val composer = second as F0.o_2
                val items = (value as PackageModel).items
                // A null items list emits nothing, not even the padded column.
                if (items != null) {
                    val padding = 16f
                    val listModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            M6.b_2.S(androidx.compose.foundation.layout.a_2.l(modifier, padding), o0.g_2.c(8f)),
                            Colors.packageBackground, Q_2.a
                        ),
                        padding
                    )
                    val columnPolicy: x_2 = w_2.a(h0.o_2.h(12f), R0.b_2.p, composer, 6)
                    val impl = composer as F0.s_2
                    val columnHash = impl.P
                    val columnLocals: p0_2 = impl.n()
                    val columnModifier = R0.a_2.d(composer, listModifier)
                    val factory = q1.j_2.b
                    if (impl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    impl.e0()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.n0()
                    }
                    F0.e_2.c0(composer, q1.j_2.g, columnPolicy)
                    F0.e_2.c0(composer, q1.j_2.f, columnLocals)
                    val setKeyHash = q1.j_2.j
                    if (impl.O || impl.P() != columnHash) {
                        Qf.o_2.y(columnHash, impl, columnHash, setKeyHash)
                    }
                    F0.e_2.c0(composer, q1.j_2.d, columnModifier)
                    // The loop has its own a0/r(false) pair, closed before the column's r(true).
                    // An empty list still emits the empty column.
                    impl.a0(1770304834)
                    for (item in items) {
                        G6.h_2.l(item, composer, 0)
                    }
                    impl.r(false)
                    impl.r(true)
                }
                unit
            }
            4 -> {
                val scope = first as q0_2
                val composer = second as F0.o_2
                // changed is reassigned so the filled-in scope bits reach both the test and the
                // flags below.
                var changed = (third as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as F0.s_2).g(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                // Passes the scope bits under 0xe plus 0x40. For example, changed 4 gives flags
                // 0x44, which is 68.
                val flags = 0x40 or (changed and 0xe)
                (value as BpmResultActivity).resultContent(scope, composer, flags)
                unit
            }
            5 -> {
                val scope = first as androidx.compose.foundation.lazy.a_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                val adHeight = androidx.compose.foundation.layout.d_2.k(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0f, 300f
                )
                val padding = 16f
                val adModifier = androidx.compose.foundation.layout.a_2.n(adHeight, padding, 0.0f, 2)
                // captured must be a non-null EkaNativeAdSmall. Unlike kind 14, a null value
                // throws NullPointerException at this cast.
                val small = value as EkaNativeAdSmall
                androidx.compose.ui.viewinterop.a_2.a(SmallAdViewFactory(small, 3), adModifier, null, composer, 48, 4)
                // A gap of the same 16 used for the ad's padding follows each ad.
                h0.f_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, padding))
                unit
            }
            6 -> {
                val scope = first as q0_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as F0.s_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                // captured must be a NotificationsActivity. It is handed, together with scope, to
                // the NotificationsContent block under key -1651494288.
                val activity = value as NotificationsActivity
                ed.v0_2.n(
                    null, null, 0L, 0L, null, 0.0f,
                    N0.b_2.c(-1651494288, composer, NotificationsContent(9, activity, scope)),
                    composer, 1572864, 63
                )
                unit
            }
            7 -> {
                val scope = first as y0
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                // Each branch opens with its own a0 key and ends with r(false). Only the
                // logged-out branch emits a row, and its e0() pairs with the r(true) just before
                // that branch's r(false).
                if ((value as BookingState).isLoggedIn) {
                    val impl = composer as F0.s_2
                    impl.a0(-346206681)
                    C8.b(
                        "Book Appointment", null, Colors.bookButtonText, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, impl, 6, 0, 131066
                    )
                    impl.r(false)
                } else {
                    val impl = composer as F0.s_2
                    impl.a0(-346021921)
                    val centerVertically = R0.b_2.n
                    val rowPolicy: x0 = v0_2.b(h0.o_2.e, centerVertically, impl, 54)
                    val rowHash = impl.P
                    val rowLocals: p0_2 = impl.n()
                    val rowModifier = R0.a_2.d(impl, modifier)
                    val factory = q1.j_2.b
                    // When impl.a is not an F0.f_2, the row is never started and
                    // NullPointerException is thrown.
                    if (impl.a !is F0.f_2) {
                        F0.e_2.O()
                        throw NullPointerException()
                    }
                    impl.e0()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.n0()
                    }
                    F0.e_2.c0(impl, q1.j_2.g, rowPolicy)
                    F0.e_2.c0(impl, q1.j_2.f, rowLocals)
                    val setKeyHash = q1.j_2.j
                    if (impl.O || impl.P() != rowHash) {
                        Qf.o_2.y(rowHash, impl, rowHash, setKeyHash)
                    }
                    F0.e_2.c0(impl, q1.j_2.d, rowModifier)
                    val loginColor = Colors.loginText
                    C8.b(
                        "Login with ABHA", null, loginColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, impl, 6, 0, 131066
                    )
                    // An 8 gap separates the login text from the 16-sized arrow. Both use the same
                    // login color.
                    h0.f_2.b(impl, androidx.compose.foundation.layout.d_2.u(modifier, 8f))
                    J3_2.b(
                        K7.r_2.E(), "Arrow", androidx.compose.foundation.layout.d_2.q(modifier, 16f), loginColor,
                        impl, 432, 0
                    )
                    impl.r(true)
                    impl.r(false)
                }
                unit
            }
            8 -> {
                val scope = first as androidx.compose.foundation.lazy.a_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                l6.y_2.j(value as SectionState, composer, 8)
                unit
            }
            9 -> {
                val scope = first as y_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as F0.s_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                // Two sibling nodes follow: a box holding the image, closed by the first r(true),
                // then a row with the heading and icon, closed by the last r(true).
                val weighted = y_2.c(scope, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 1.0f)
                val background = Colors.actionCardBackground
                val corner = 16f
                val boxModifierBase = androidx.compose.foundation.a_2.b(
                    weighted, background, o0.g_2.e(corner, corner, 0.0f, 0.0f, 12)
                )
                val boxPolicy: o1.O_2 = h0.t_2.e(R0.b_2.d, false)
                val impl = composer as F0.s_2
                val boxHash = impl.P
                val boxLocals: p0_2 = impl.n()
                val boxModifier = R0.a_2.d(composer, boxModifierBase)
                val factory = q1.j_2.b
                // Tested once and reused for the row below.
                val hasApplier = impl.a is F0.f_2
                if (!hasApplier) {
                    F0.e_2.O()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.n0()
                }
                val setPolicy = q1.j_2.g
                F0.e_2.c0(composer, setPolicy, boxPolicy)
                val setLocals = q1.j_2.f
                F0.e_2.c0(composer, setLocals, boxLocals)
                val setKeyHash = q1.j_2.j
                if (impl.O || impl.P() != boxHash) {
                    Qf.o_2.y(boxHash, impl, boxHash, setKeyHash)
                }
                val setModifier = q1.j_2.d
                F0.e_2.c0(composer, setModifier, boxModifier)
                val imageModifier = androidx.compose.foundation.layout.b_2.a.b()
                // card may be null. The image then gets a null source and the heading falls back
                // to empty text.
                val card = value as ActionCard?
                N7.r_2.a(
                    card?.img, "", imageModifier, null, null, null, o1.k_2.a, 0.0f, null, 0,
                    composer, 1572912, 952
                )
                impl.r(true)
                val rowModifierBase = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.a_2.l(modifier, corner), 72f
                )
                val centerVertically = R0.b_2.m
                val rowPolicy: x0 = v0_2.b(h0.o_2.a, centerVertically, composer, 48)
                val rowHash = impl.P
                val rowLocals: p0_2 = impl.n()
                val rowModifier = R0.a_2.d(composer, rowModifierBase)
                if (!hasApplier) {
                    F0.e_2.O()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.n0()
                }
                F0.e_2.c0(composer, setPolicy, rowPolicy)
                F0.e_2.c0(composer, setLocals, rowLocals)
                if (impl.O || impl.P() != rowHash) {
                    Qf.o_2.y(rowHash, impl, rowHash, setKeyHash)
                }
                F0.e_2.c0(composer, setModifier, rowModifier)
                val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                if (!(1.0f > 0.0)) {
                    val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero").toString()
                    throw IllegalArgumentException(message)
                }
                val weight = Dt.g_2.t(1.0f, Float.MAX_VALUE)
                // The heading carries the weight, so the 24-sized icon after the 8 gap keeps its
                // size.
                val headingModifier = fullWidth.k(LayoutWeightElement(weight, true))
                val heading = card?.heading ?: ""
                val headingStyle: O_2 = TextStyles.heading
                C8.b(
                    heading, headingModifier, Colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, headingStyle, composer, 0, 0, 65528
                )
                h0.f_2.b(composer, androidx.compose.foundation.layout.d_2.u(modifier, 8f))
                val iconModifier = androidx.compose.foundation.layout.d_2.q(modifier, 24f)
                i1.c_2.i(
                    f6.f_2.B(2131232192, composer, 0), "", iconModifier, null, null, 0.0f, null, composer, 440, 120
                )
                impl.r(true)
                unit
            }
            10 -> {
                val scope = first as y_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                val activity = value as AbhaJourneyPitchActivity
                // pitchViewModel() is called twice. Its sheetState value must be a
                // PitchSheetState, or the cast throws.
                activity.sheetContent(
                    activity.pitchViewModel(), activity.pitchViewModel().sheetState.value as PitchSheetState,
                    PrimaryAction(activity, 0), SecondaryAction(activity, 0), composer, 32776
                )
                unit
            }
            11 -> {
                val scope = first as a0.p_2
                val composer = second as F0.o_2
                // third is not read, so this column is emitted on every call.
                val columnModifierBase = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13
                )
                val columnPolicy: x_2 = w_2.a(h0.o_2.c, R0.b_2.p, composer, 0)
                val impl = composer as F0.s_2
                val columnHash = impl.P
                val columnLocals: p0_2 = impl.n()
                val columnModifier = R0.a_2.d(composer, columnModifierBase)
                val factory = q1.j_2.b
                if (impl.a !is F0.f_2) {
                    F0.e_2.O()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.n0()
                }
                F0.e_2.c0(composer, q1.j_2.g, columnPolicy)
                F0.e_2.c0(composer, q1.j_2.f, columnLocals)
                val setKeyHash = q1.j_2.j
                if (impl.O || impl.P() != columnHash) {
                    Qf.o_2.y(columnHash, impl, columnHash, setKeyHash)
                }
                F0.e_2.c0(composer, q1.j_2.d, columnModifier)
                val greetingRes = abha.Strings.hi_user
                // captured must be a b1_2 whose value is an AbhaJourneyInfoUiState.
                val profileInfoResp: ProfileInfoResp? =
                    ((value as b1_2).value as AbhaJourneyInfoUiState).profileInfoResp
                // A null profile or a null name leaves name empty, and that empty string is still
                // passed to the greeting.
                var name = ""
                if (profileInfoResp != null) {
                    val fullName = profileInfoResp.name
                    if (fullName != null) {
                        name = fullName
                    }
                }
                val space = ' '
                // Greet with the first name only.
                if (fr.l.J0(name, space, 0, false, 6) != -1) {
                    // The cut ends at the same index the check above compared with -1, and the
                    // text before it is kept.
                    name = name.substring(0, fr.l.J0(name, space, 0, false, 6))
                }
                // name is the only format argument for abha.Strings.hi_user.
                val greeting = i1.c_2.J(greetingRes, arrayOf<Any>(name), composer)
                val centerHorizontally = R0.b_2.q
                val element = HorizontalAlignElement(centerHorizontally)
                val greetingStyle: O_2 = TextStyles.title
                C8.b(
                    greeting, element, Colors.greetingText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, greetingStyle, composer, 0, 0, 65528
                )
                val subtitle = i1.c_2.K(composer, abha.Strings.abha_card_ready)
                val subtitleStyle: O_2 = TextStyles.subtitle
                C8.b(
                    subtitle,
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                        .k(HorizontalAlignElement(centerHorizontally)),
                    Colors.subtitleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65528
                )
                // Pairs with the column's e0(). Both texts sit inside the column.
                impl.r(true)
                unit
            }
            12 -> {
                val scope = first as y_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                val rowModifierBase = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.y(modifier, null, 3), 16f
                )
                val centerVertically = R0.b_2.n
                val rowPolicy: x0 = v0_2.b(h0.o_2.a, centerVertically, composer, 48)
                val impl = composer as F0.s_2
                val rowHash = impl.P
                val rowLocals: p0_2 = impl.n()
                val rowModifier = R0.a_2.d(composer, rowModifierBase)
                val factory = q1.j_2.b
                if (impl.a !is F0.f_2) {
                    F0.e_2.O()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.n0()
                }
                F0.e_2.c0(composer, q1.j_2.g, rowPolicy)
                F0.e_2.c0(composer, q1.j_2.f, rowLocals)
                val setKeyHash = q1.j_2.j
                if (impl.O || impl.P() != rowHash) {
                    Qf.o_2.y(rowHash, impl, rowHash, setKeyHash)
                }
                F0.e_2.c0(composer, q1.j_2.d, rowModifier)
                // captured must be an AbhaJourneyCardsDomain. Its heading image is drawn at 40
                // before the title.
                val domain = value as AbhaJourneyCardsDomain
                N7.r_2.a(
                    domain.headingImage, "", androidx.compose.foundation.layout.d_2.q(modifier, 40f), null, null,
                    null, null, 0.0f, null, 0, composer, 432, 1016
                )
                val bannerTitle = domain.bannerTitle
                // A null banner title shows as empty text.
                val title = bannerTitle ?: ""
                val titleStyle: O_2 = TextStyles.bannerTitle
                C2_2.b(
                    title, androidx.compose.foundation.layout.a_2.p(modifier, 8f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532
                )
                // Pairs with the row's e0().
                impl.r(true)
                unit
            }
            13 -> hipCard(first, second, third)
            14 -> {
                val scope = first as androidx.compose.foundation.lazy.a_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                // A null ad draws nothing for this item, with no gap and no placeholder.
                val ad = value as EkaNativeAd?
                if (ad != null) {
                    val adModifier = androidx.compose.foundation.layout.d_2.k(modifier, 0f, 200f)
                    // The ad view's bounds come from d_2.k with 0 and 200 applied to the base
                    // modifier.
                    androidx.compose.ui.viewinterop.a_2.a(NativeAdViewFactory(ad, 2), adModifier, null, composer, 48, 4)
                }
                unit
            }
            15 -> {
                val scope = first as a0_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                val items = (value as Specialities).items
                // A null items list draws nothing. Otherwise one M6.b_2.i entry is drawn per item,
                // in list order.
                if (items != null) {
                    for (item in items) {
                        M6.b_2.i(
                            androidx.compose.foundation.layout.a_2.p(R0.o_2.b, 0.0f, 8f, 0.0f, 0.0f, 13), null,
                            0L, 0L, item, null, null, 0L, null, composer, 6, 494
                        )
                    }
                }
                unit
            }
            16 -> {
                val scope = first as androidx.compose.foundation.lazy.a_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                // The same HeaderViewModel is passed both directly and inside the HeaderCallback.
                val headerViewModel = value as HeaderViewModel
                M6.f_2.j(headerViewModel, HeaderCallback(headerViewModel, 1), composer, 8)
                unit
            }
            17 -> {
                val scope = first as androidx.compose.foundation.lazy.a_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as F0.s_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                // captured must be a PrimaryCard. It is drawn with the lazy item modifier taken
                // from scope.
                val itemModifier = androidx.compose.foundation.lazy.a_2.c(scope)
                (value as PrimaryCard).Content(64, 0, composer, itemModifier)
                unit
            }
            18 -> secondaryCardItem(first, second, third)
            19 -> feedList(first, second, third)
            20 -> imagePage(first, second, third)
            21 -> {
                val scope = first as androidx.compose.foundation.lazy.a_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                // captured must be an Function1.
                ed.v0_2.r(value as Function1<Any?, Any?>, composer, 0)
                unit
            }
            22 -> pagerIndicator(first, second, third)
            23 -> infoItem(first, second, third)
            24 -> statusIcon(first, second, third)
            else -> {
                val scope = first as y_2
                val composer = second as F0.o_2
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as F0.s_2
                    if (impl.F()) {
                        impl.U()
                        return unit
                    }
                }
                // Only reads the sheet state; nothing is drawn.
                val sheetState = (value as y9.m_2).e.value as p9.a_2
                unit
            }
        }
    }
}
