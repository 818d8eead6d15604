// Parts that R8 merged into UiHelpers and that nothing in the app calls, moved here unchanged; out of the build (README)
package app.sdk

import D0.C7_2
import D0.C8
import D0.J3_2
import D0.f4_2
import D0.k1_2
import androidx.compose.runtime.State
import androidx.compose.runtime.ScopeUpdateScope
import android.graphics.Color
import androidx.compose.foundation.layout.LayoutWeightElement
import b0.F0_2
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import h0.x0
import app.assessment.ui2.B0_2
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.ArrayList
import java.util.Locale
import app.core.helpers.P0_2
import v0.C2_2
import v0.X0_2

/**
 * Passes onClick and a block built from address to androidx.work.M_2.b, or leaves that call out
 * when the flags say nothing changed and comp.F() is true. The changed argument holds three-bit
 * slots: bits 1–3 for address and bits 4–6 for onClick. When a slot is zero, comp is asked (g for
 * address, i for onClick) and the slot gets 4 or 2, and 32 or 16. Example: with changed 0, g false
 * and i false, dirty is 2 or 16 = 18.
 */
fun AddressCard(address: Address, onClick: Function0<Any?>, composer: F0.o_2, changed: Int) {
    val comp = composer as F0.s_2
    comp.c0(84185654)
    var dirty = if ((changed and 0xe) == 0) {
        (if (comp.g(address)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.i(onClick)) 32 else 16)
    }
    // Mask 0x5b keeps bits 0, 1, 3, 4 and 6. The result is 18 only when bit 0 is clear and each
    // slot holds its low value (2 and 16) without its high bit (8 and 64). Example: 18 and 0x5b is
    // 18, so comp.F() is consulted, while 4 or 16 = 20 masks to 16 and always takes the else
    // branch.
    if ((dirty and 0x5b) == 18 && comp.F()) {
        comp.U()
    } else {
        // (dirty and 0x70) passes on onClick's slot at the same bit position, because onClick is
        // the second argument here too; 0xc00000 adds bits 22 and 23 to the flags given to the
        // callee.
        androidx.work.M_2.b(null, onClick, false, 0.0f, null, null, 0L,
            N0.b_2.c(-1938676666, comp, Eh.c_2(address, 8)), comp, (dirty and 0x70) or 0xc00000, 125)
    }
    // Runs after both branches. The stored object is built from the caller's original changed
    // value, not from dirty.
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        scope.d = Bg.v_2(address, onClick, changed, 8)
    }
}

/**
 * Draws iconRes at 20f, aligned by R0.b_2.h, inside a 40f box that gets o0.g_2.a(50) and the fill
 * sk.a_2.G0. The box and the icon are emitted only when the flag test below fails.
 */
fun CircleIcon(iconRes: Int, composer: F0.o_2, changed: Int) {
    val comp = composer as F0.s_2
    comp.c0(815583582)
    val dirty = if ((changed and 0xe) == 0) {
        (if (comp.e(iconRes)) 4 else 2) or changed
    } else {
        changed
    }
    // Mask 0xb keeps bits 0, 1 and 3. The value 2 means iconRes's slot holds its low value with
    // bits 0 and 3 clear, as when changed is 0 and comp.e(iconRes) is false; only then is comp.F()
    // asked.
    if ((dirty and 0xb) == 2 && comp.F()) {
        comp.U()
    } else {
        val modifier = R0.o_2.b
        val boxModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.a_2.b(M6.b_2.S(modifier,
            o0.g_2.a(50)), sk.a_2.G0, Y0.Q_2.a), 40f)
        val boxPolicy = h0.t_2.e(R0.b_2.d, false)
        val boxKey = comp.P
        val boxLocals = comp.n()
        val boxMaterialized = R0.a_2.d(comp, boxModifier)
        val constructor = q1.j_2.b
        // Each comp.e0() in this file is preceded by this check. When comp.a is not an F0.f_2,
        // F0.e_2.O() runs and a NullPointerException is thrown before any node is started.
        if (comp.a !is F0.f_2) {
            F0.e_2.O()
            throw NullPointerException()
        }
        comp.e0()
        // comp.O chooses between comp.m(constructor) and comp.n0(). On either path the four q1.j_2
        // setters below follow in the same order: policy, locals, key and then modifier.
        if (comp.O) {
            comp.m(constructor)
        } else {
            comp.n0()
        }
        F0.e_2.c0(comp, q1.j_2.g, boxPolicy)
        F0.e_2.c0(comp, q1.j_2.f, boxLocals)
        val setCompositeKey = q1.j_2.j
        // The composite-key setter runs only when comp.O is true or comp.P() differs from the key
        // read into boxKey before the node began. The other three setters run every time.
        if (comp.O || comp.P() != boxKey) {
            Qf.o_2.y(boxKey, comp, boxKey, setCompositeKey)
        }
        F0.e_2.c0(comp, q1.j_2.d, boxMaterialized)
        val iconModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.b_2.a.a(modifier,
            R0.b_2.h), 20f)
        val tint = sk.a_2.y0
        // dirty and 0xe passes iconRes's own slot bits to f6.f_2.B, so the resource lookup gets
        // the same change information as this function received.
        X0_2.a(f6.f_2.B(iconRes, comp, dirty and 0xe), "", iconModifier, tint, comp, 56, 0)
        // Pairs with the comp.e0() above. The icon call must stay between the two, or the icon is
        // no longer inside the box.
        comp.r(true)
    }
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        scope.d = Gi.b_2(iconRes, changed)
    }
}

/**
 * Keeps one dismiss object across calls through comp.P and comp.k0. It passes that object,
 * R1.r_2(false, 3) and a block built from all four arguments to Dialog. No flag test can leave out
 * the Dialog call.
 */
fun ContentDialog(viewModel: Vk.j_2, firstIndex: Int, secondIndex: Int, onDismiss: Function0<Any?>, composer: F0.o_2, changed: Int) {
    val comp = composer as F0.s_2
    comp.c0(-1566604111)
    comp.a0(1906181036)
    // onDismiss's slot is bits 10–12. Example: slot 0 gives 0 xor 0xc00 = 3072 > 2048, so
    // comp.g(onDismiss) decides. Slot 0x800 gives 1024 on the first test but matches the second,
    // so invalid is true. Slots 0x400 and 0xc00 fail both tests, so invalid is false.
    val invalid = ((changed and 0x1c00) xor 0xc00) > 2048 && comp.g(onDismiss) || (changed and 0xc00) == 2048
    var dismissAction = comp.P()
    // A new object from Bg.c_2(28, onDismiss) is stored when invalid is true or comp.P() returns
    // the F0.n_2.a sentinel. Otherwise the earlier object is reused, even if onDismiss is a
    // different instance but the flags mark it unchanged.
    if (invalid || dismissAction === F0.n_2.a) {
        dismissAction = Bg.c_2(28, onDismiss)
        comp.k0(dismissAction)
    }
    val onDismissRequest = dismissAction as Function0<Any?>
    // Matches comp.a0(1906181036). The comp.P/comp.k0 lookup must stay between the two calls.
    comp.r(false)
    Dialog(onDismissRequest, R1.r_2(false, 3),
        N0.b_2.c(-1403548152, comp, Pk.j_2(viewModel, firstIndex, secondIndex, onDismiss, 1)), comp, 432, 0)
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        scope.d = Gi.f_2(viewModel, firstIndex, secondIndex, onDismiss, changed)
    }
}

/**
 * Lays out a column (4f padding, 12f spacing, centred by R0.b_2.q) holding the weekday name over a
 * 40f box with the day number. There is no flag test, so both nodes are emitted on every call.
 */
fun DayOfWeekLabel(date: LocalDate, composer: F0.o_2, changed: Int) {
    val comp = composer as F0.s_2
    comp.c0(1063106600)
    val modifier = R0.o_2.b
    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 4f)
    val centerHorizontally = R0.b_2.q
    val columnPolicy = h0.w_2.a(h0.o_2.h(12f), centerHorizontally, comp, 54)
    val columnKey = comp.P
    val columnLocals = comp.n()
    val columnMaterialized = R0.a_2.d(comp, columnModifier)
    val constructor = q1.j_2.b
    val validApplier = comp.a is F0.f_2
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    val setMeasurePolicy = q1.j_2.g
    F0.e_2.c0(comp, setMeasurePolicy, columnPolicy)
    val setLocals = q1.j_2.f
    F0.e_2.c0(comp, setLocals, columnLocals)
    val setCompositeKey = q1.j_2.j
    if (comp.O || comp.P() != columnKey) {
        Qf.o_2.y(columnKey, comp, columnKey, setCompositeKey)
    }
    val setModifier = q1.j_2.d
    F0.e_2.c0(comp, setModifier, columnMaterialized)
    // Reads Locale.getDefault() on every call. Example: a Monday in an English locale gives "Mon".
    val displayName = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    val labelStyle = vk.b_2.i
    val textColor = sk.a_2.q0
    C8.b(displayName, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, comp, 0, 0, 65530)
    val boxModifier = androidx.compose.foundation.a_2.b(M6.b_2.S(androidx.compose.foundation.layout.d_2.q(modifier, 40f),
        o0.g_2.a), Y0.w_2.h, Y0.Q_2.a)
    val boxPolicy = h0.t_2.e(R0.b_2.d, false)
    val boxKey = comp.P
    val boxLocals = comp.n()
    val boxMaterialized = R0.a_2.d(comp, boxModifier)
    // validApplier was computed once for the column and is reused here; comp.a is not read again
    // for the box.
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    F0.e_2.c0(comp, setMeasurePolicy, boxPolicy)
    F0.e_2.c0(comp, setLocals, boxLocals)
    if (comp.O || comp.P() != boxKey) {
        Qf.o_2.y(boxKey, comp, boxKey, setCompositeKey)
    }
    F0.e_2.c0(comp, setModifier, boxMaterialized)
    val dayModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, R0.b_2.h)
    // "%02d" pads to two digits: day 5 shows "05" and day 17 shows "17". String.format without a
    // locale formats with the default format locale.
    C8.b(String.format("%02d", date.dayOfMonth), dayModifier, textColor, 0L,
        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, vk.b_2.g, comp, 0, 0, 65528)
    // Unlike CircleIcon, this function has no comp.r(true) after either node. The scope comes from
    // K2.e_2.c(comp, true, true) instead of comp.v().
    val scope: ScopeUpdateScope? = K2.e_2.c(comp, true, true)
    if (scope != null) {
        scope.d = B0_2(date, changed, 4)
    }
}

/**
 * Like DayOfWeekLabel, but adds a click target on the column and switches weights and colours on
 * the selection flag. The label reads "Today" for the current date.
 */
fun DayCell(date: LocalDate, isSelected: Boolean, onDayClick: Function1<Any?, Any?>, composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(-715321720)
    // Bit 2 of defaults means isSelected was not supplied. selected is then false whatever value
    // arrived in isSelected.
    val selected = if ((defaults and 2) != 0) false else isSelected
    val modifier = R0.o_2.b
    // onDayClick and date are captured by ij.l(13, …) on the column's modifier, so the label and
    // the number box sit under one clickable modifier.
    val columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.g(M6.b_2.S(modifier,
        o0.g_2.a(10)), false, null, ij.l(13, onDayClick, date), 7), 4f)
    val centerHorizontally = R0.b_2.q
    val columnPolicy = h0.w_2.a(h0.o_2.h(12f), centerHorizontally, comp, 54)
    val columnKey = comp.P
    val columnLocals = comp.n()
    val columnMaterialized = R0.a_2.d(comp, columnModifier)
    val constructor = q1.j_2.b
    val validApplier = comp.a is F0.f_2
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    val setMeasurePolicy = q1.j_2.g
    F0.e_2.c0(comp, setMeasurePolicy, columnPolicy)
    val setLocals = q1.j_2.f
    F0.e_2.c0(comp, setLocals, columnLocals)
    val setCompositeKey = q1.j_2.j
    if (comp.O || comp.P() != columnKey) {
        Qf.o_2.y(columnKey, comp, columnKey, setCompositeKey)
    }
    val setModifier = q1.j_2.d
    F0.e_2.c0(comp, setModifier, columnMaterialized)
    // LocalDate.now() uses the system clock and default time zone and is checked on each call. A
    // cell that is not called again after midnight keeps its old label.
    val label = if (date == LocalDate.now()) "Today" else date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())!!
    val labelStyle = vk.b_2.i
    // selected chooses weight l_3 instead of i, and label colour t0 instead of i1. It also sets
    // the box fill (t0 or Y0.w_2.h) and the number colour (b1 or i1) below.
    val fontWeight = if (selected) E1.B_2.l_3 else E1.B_2.i
    C8.b(label, null, if (selected) sk.a_2.t0 else sk.a_2.i1, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        labelStyle, comp, 0, 0, 65498)
    val boxModifier = androidx.compose.foundation.a_2.b(M6.b_2.S(androidx.compose.foundation.layout.d_2.q(modifier, 40f),
        o0.g_2.a), if (selected) sk.a_2.t0 else Y0.w_2.h, Y0.Q_2.a)
    val boxPolicy = h0.t_2.e(R0.b_2.d, false)
    val boxKey = comp.P
    val boxLocals = comp.n()
    val boxMaterialized = R0.a_2.d(comp, boxModifier)
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    F0.e_2.c0(comp, setMeasurePolicy, boxPolicy)
    F0.e_2.c0(comp, setLocals, boxLocals)
    if (comp.O || comp.P() != boxKey) {
        Qf.o_2.y(boxKey, comp, boxKey, setCompositeKey)
    }
    F0.e_2.c0(comp, setModifier, boxMaterialized)
    val dayModifier = androidx.compose.foundation.layout.b_2.a.a(modifier, R0.b_2.h)
    val dayText = String.format("%02d", date.dayOfMonth)
    val dayStyle = vk.b_2.g
    C8.b(dayText, dayModifier, if (selected) sk.a_2.b1 else sk.a_2.i1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        dayStyle, comp, 0, 0, 65528)
    val scope: ScopeUpdateScope? = K2.e_2.c(comp, true, true)
    if (scope != null) {
        // selected is stored here after the default was applied, alongside the original defaults
        // bits.
        scope.d = Un.Z_2(date, selected, onDayClick, changed, defaults, 2)
    }
}

/**
 * Shows days in the list from K7.r_2.l, with a list state shared by that list and the object
 * handed to F0.e_2.g. It keeps a coroutine value and a date state between calls.
 */
fun DaySelectorRow(modifier: R0.r_2?, date: LocalDate, days: List<*>, isSelected: Boolean, onDayClick: Function1<Any?, Any?>,
    composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(1002815836)
    // Bit 1 of defaults swaps modifier for R0.o_2.b, and bit 8 forces selected to false.
    val rowModifier = if ((defaults and 1) != 0) R0.o_2.b else modifier
    val selected = if ((defaults and 8) != 0) false else isSelected
    val rememberedScope = comp.P()
    val empty = F0.n_2.a
    // Only when comp.P() returns the F0.n_2.a sentinel is a new value made with ds.s_2.g. Either
    // way, the result is cast to F0.z_2 and its field d becomes coroutineScope.
    val coroutineScope = ((if (rememberedScope === empty) ds.s_2.g(F0.e_2.E(comp), comp) else rememberedScope) as F0.z_2).d
    val listState = i0.y_2.a(0, 0, 3, comp)
    comp.a0(1557818405)
    var remembered = comp.P()
    // date is read only on this branch. Once a state object is stored, later date arguments do not
    // change selectedDate here.
    if (remembered === empty) {
        remembered = F0.e_2.T(date, F0.Y_2.i)
        comp.k0(remembered)
    }
    val selectedDate = remembered as F0.d0_2
    comp.r(false)
    // More than 7 days gives h0.o_2.h(10f); 7 or fewer use h0.o_2.f. Example: a 7-day week uses f
    // and an 8-item list uses the 10f spacing.
    val arrangement = if (days.size > 7) h0.o_2.h(10f) else h0.o_2.f
    K7.r_2.l(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(rowModifier, 1.0f), 0.0f, 16f,
        1), listState, null, false, arrangement, null, null, false, Rk.i_2(days, selected, onDayClick, selectedDate), comp, 0, 236)
    // The object passed to F0.e_2.g holds coroutineScope, the same listState given to the list,
    // and days. Unit is passed as the last argument.
    F0.e_2.g(comp, app.ui.widget.U_2(coroutineScope, listState, days, null), Unit)
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        scope.d = Gi.e_2(rowModifier, date, days, selected, onDayClick, changed, defaults)
    }
}

/**
 * changed comes first in this signature. The slot tested for onClose is still bits 7–9. Builds a
 * full-width column holding a row (b1 background) with the weighted list and a close icon, and
 * below it a full-width line of height 1f from f4_2.f in W0.
 */
fun LanguageSelectionBar(changed: Int, composer: F0.o_2, onClose: Function0<Any?>, onSelectionChanged: Function1<Any?, Any?>, languageList: List<*>) {
    val comp = composer as F0.s_2
    comp.c0(1101988172)
    val modifier = R0.o_2.b
    val columnModifier = androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f))
    val columnPolicy = h0.w_2.a(h0.o_2.c, R0.b_2.p, comp, 0)
    val columnKey = comp.P
    val columnLocals = comp.n()
    val columnMaterialized = R0.a_2.d(comp, columnModifier)
    val constructor = q1.j_2.b
    val validApplier = comp.a is F0.f_2
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    val setMeasurePolicy = q1.j_2.g
    F0.e_2.c0(comp, setMeasurePolicy, columnPolicy)
    val setLocals = q1.j_2.f
    F0.e_2.c0(comp, setLocals, columnLocals)
    val setCompositeKey = q1.j_2.j
    if (comp.O || comp.P() != columnKey) {
        Qf.o_2.y(columnKey, comp, columnKey, setCompositeKey)
    }
    val setModifier = q1.j_2.d
    F0.e_2.c0(comp, setModifier, columnMaterialized)
    val rowModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.e(modifier,
        1.0f)), sk.a_2.b1, Y0.Q_2.a)
    val centerVertically = R0.b_2.n
    val rowPolicy: x0 = h0.v0_2.b(h0.o_2.a, centerVertically, comp, 48)
    val rowKey = comp.P
    val rowLocals = comp.n()
    val rowMaterialized = R0.a_2.d(comp, rowModifier)
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    F0.e_2.c0(comp, setMeasurePolicy, rowPolicy)
    F0.e_2.c0(comp, setLocals, rowLocals)
    if (comp.O || comp.P() != rowKey) {
        Qf.o_2.y(rowKey, comp, rowKey, setCompositeKey)
    }
    F0.e_2.c0(comp, setModifier, rowMaterialized)
    // The constant 1.0f passes this test. A weight of zero or less would throw
    // IllegalArgumentException with a message from ds.s_2.n, "invalid weight ", the weight, and ";
    // must be greater than zero".
    if (!(1.0f > 0.0)) {
        val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero")
        throw IllegalArgumentException(message.toString())
    }
    // LayoutWeightElement with fill true lets the list take the row width left over by the close
    // icon. onSelectionChanged and languageList reach the items only through Ng.l(1, …).
    K7.r_2.l(LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true), null, null, false, h0.o_2.h(8f), centerVertically,
        null, true, Ng.l(1, onSelectionChanged, languageList), comp, 12804096, 78)
    val closeModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16f, 0.0f, 2)
    comp.a0(1425400106)
    // Example for slot bits 7–9: slot 0 gives 0 xor 0x180 = 384 > 256, so comp.g(onClose) decides.
    // Slot 0x100 gives 128 on the first test but equals 256 on the second, so invalid is true.
    // Slots 0x80 and 0x180 give false.
    val invalid = ((changed and 0x380) xor 0x180) > 256 && comp.g(onClose) || (changed and 0x180) == 256
    var closeAction = comp.P()
    if (invalid || closeAction === F0.n_2.a) {
        closeAction = Un.w_2(4, onClose)
        comp.k0(closeAction)
    }
    val onCloseClick = closeAction as Function0<Any?>
    comp.r(false)
    val iconModifier = androidx.compose.foundation.a_2.g(closeModifier, false, null, onCloseClick, 7)
    // The content description "Close" and tint n1 are fixed. The click comes from onCloseClick on
    // iconModifier, not from the icon call.
    J3_2.a(f6.f_2.B(xk.d_2.ic_close, comp, 0), "Close", iconModifier, sk.a_2.n1, comp, 56, 0)
    // This comp.r(true) follows the row's children and the one below follows the column's. f4_2.f
    // must stay between them so the line sits in the column under the row.
    comp.r(true)
    f4_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 1f), 0.0f,
        sk.a_2.W0, comp, 6, 2)
    comp.r(true)
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        scope.d = Qj.a_2(languageList, onSelectionChanged, onClose, changed)
    }
}

/**
 * Has no flag test, so C7_2.a is called on every call with the card modifier, a 12f shape and
 * colours chosen by model.c.
 */
fun OptionCard(model: jh.f_2, onClick: Function1<Any?, Any?>?, composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(213214854)
    // Bit 2 of defaults replaces onClick with Rk.B_2(8). When that bit is clear, the caller's
    // value, null included, goes into Bg.o_2.
    val clickHandler = if ((defaults and 2) != 0) Rk.B_2(8) else onClick
    val cardModifier = androidx.compose.foundation.layout.a_2.n(R0.o_2.b, 0.0f, 8f, 1)
    val shape = o0.g_2.c(12f)
    val checked = model.c
    // model.c true gives container z1 and t0 for f6.e_2.c(…, 1f). False gives l1 and I1.
    C7_2.a(cardModifier, shape, if (checked) sk.a_2.z1 else sk.a_2.l1, 0L, 0.0f, 0.0f, f6.e_2.c(if (checked) sk.a_2.t0 else sk.a_2.I1, 1f),
        N0.b_2.c(-1243588661, comp, Bg.o_2(20, model, clickHandler)), comp, 12582918, 56)
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        scope.d = Fi.m0_2(model, clickHandler, changed, defaults, 8)
    }
}

/**
 * Keeps a remembered list of selected options and emits one row per option, each with a checkbox,
 * title and optional image. The selection handler in each row gets that list's state.
 */
fun MultiSelectOptions(modifier: R0.r_2?, options: List<*>, onSelectionChange: Function1<Any?, Any?>, composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(1487351267)
    val baseModifier = R0.o_2.b
    val listModifier = if ((defaults and 1) != 0) baseModifier else modifier
    comp.a0(-390595629)
    var remembered = comp.P()
    val empty = F0.n_2.a
    // Seeded once with the options whose e is true, in list order. Later calls with other options
    // or e values do not reseed while the stored state is returned.
    if (remembered === empty) {
        val preselected = ArrayList<Any?>()
        for (option in options) {
            if ((option as fk.a_2).e) {
                preselected.add(option)
            }
        }
        remembered = F0.e_2.T(preselected, F0.Y_2.i)
        comp.k0(remembered)
    }
    val selectedState: State = remembered as F0.d0_2
    // One interaction source is made or reused here and shared by every row in the loop.
    val rememberedSource = P0_2.f(-390592833, comp, false)
    val interactionSource = (if (rememberedSource === empty) android.support.v4.media.session.a_2.e(comp) else rememberedSource) as g0.n_2
    comp.r(false)
    val columnModifier = We.m_2.L(listModifier)
    val columnPolicy = h0.w_2.a(h0.o_2.h(12f), R0.b_2.p, comp, 6)
    val columnKey = comp.P
    val columnLocals = comp.n()
    val columnMaterialized = R0.a_2.d(comp, columnModifier)
    val constructor = q1.j_2.b
    val validApplier = comp.a is F0.f_2
    if (!validApplier) {
        F0.e_2.O()
        throw NullPointerException()
    }
    comp.e0()
    if (comp.O) {
        comp.m(constructor)
    } else {
        comp.n0()
    }
    F0.e_2.c0(comp, q1.j_2.g, columnPolicy)
    F0.e_2.c0(comp, q1.j_2.f, columnLocals)
    val setCompositeKey = q1.j_2.j
    if (comp.O || comp.P() != columnKey) {
        Qf.o_2.y(columnKey, comp, columnKey, setCompositeKey)
    }
    F0.e_2.c0(comp, q1.j_2.d, columnMaterialized)
    comp.a0(647292796)
    for (item in options) {
        val option = item as fk.a_2
        // Matching is by field a, taking the first entry in the stored list. Example: an entry
        // with the same a but e false makes selectedOption non-null and isSelected true. checked
        // stays false, and the border and title use Y0_3 and h1.
        val selectedOption = (selectedState.value as List<*>).firstOrNull { (it as fk.a_2).a == option.a } as fk.a_2?
        val animationSpec: F0_2 = b0.e_2.s(300, 0, null, 6)
        // The target colour (X0 or Y0_3) and b0.e_2.s(300, 0, null, 6) go to animation.O_2.a. The
        // state's value, cast to Y0.w_2, supplies field a as the 1f border colour with 16f
        // corners.
        val borderColor: State = animation.O_2.a(if (selectedOption != null && selectedOption.e) sk.a_2.X0 else sk.a_2.Y0_3,
            animationSpec, "", comp, 432, 8)
        val fullWidth = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
        val cornerSize = 16f
        val borderedModifier = ed.v0_2.x(androidx.compose.foundation.a_2.b(M6.b_2.S(fullWidth, o0.g_2.c(cornerSize)), sk.a_2.J0, Y0.Q_2.a),
            1f, (borderColor.value as Y0.w_2).a, o0.g_2.c(cornerSize))
        val isSelected = (selectedState.value as List<*>).firstOrNull { (it as fk.a_2).a == option.a } != null
        // The row's modifier gets isSelected, the shared interactionSource, true, x1.h_2(1) and a
        // handler built from selectedOption, option, onSelectionChange and selectedState. The
        // handler therefore sees the same state list this loop reads.
        val rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.selection.b_2.d(borderedModifier,
            isSelected, interactionSource, null, true, x1.h_2(1), Eh.l(selectedOption, option, onSelectionChange, selectedState, 14)), cornerSize)
        val centerVertically = R0.b_2.n
        val rowPolicy: x0 = h0.v0_2.b(h0.o_2.a, centerVertically, comp, 48)
        val rowKey = comp.P
        val rowLocals = comp.n()
        val rowMaterialized = R0.a_2.d(comp, rowModifier)
        val rowConstructor = q1.j_2.b
        if (!validApplier) {
            F0.e_2.O()
            throw NullPointerException()
        }
        comp.e0()
        if (comp.O) {
            comp.m(rowConstructor)
        } else {
            comp.n0()
        }
        F0.e_2.c0(comp, q1.j_2.g, rowPolicy)
        F0.e_2.c0(comp, q1.j_2.f, rowLocals)
        val setRowCompositeKey = q1.j_2.j
        if (comp.O || comp.P() != rowKey) {
            Qf.o_2.y(rowKey, comp, rowKey, setRowCompositeKey)
        }
        F0.e_2.c0(comp, q1.j_2.d, rowMaterialized)
        val checked = selectedOption != null && selectedOption.e
        // enabled comes only from option.f and does not depend on whether the option is selected.
        val enabled = option.f
        val checkColor = sk.a_2.q1
        k1_2.a(checked, null, null, enabled, f4_2.J(checkColor, checkColor, sk.a_2.p1, comp, 52), null, comp, 48, 36)
        val paddedModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, cornerSize, 0.0f, 2)
        // Same weight test as in LanguageSelectionBar. 1.0f passes, and the title takes the width
        // left after the checkbox and image.
        if (!(1.0f > 0.0)) {
            val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        val textModifier = paddedModifier.k(LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true))
        var title = option.b
        // A null title is shown as an empty string instead of failing.
        if (title == null) {
            title = ""
        }
        C2_2.b(title, textModifier, if (selectedOption != null && selectedOption.e) sk.a_2.t0 else sk.a_2.h1, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, vk.b_2.B, comp, 0, 1572864, 65528)
        comp.a0(-1986697208)
        val imageUrl = option.d
        // The image appears only when option.d is non-null, at 100f by 80f. Group -1986697208 is
        // ended by comp.r(false) before the row's comp.r(true).
        if (imageUrl != null) {
            N7.r_2.a(imageUrl, "", androidx.compose.foundation.layout.d_2.r(baseModifier, 100f, 80f), null, null, null, null, 0.0f,
                null, 0, comp, 432, 1016)
        }
        comp.r(false)
        comp.r(true)
    }
    // No comp.r follows the loop for group 647292796 or for the column. The scope comes from
    // K2.e_2.c(comp, false, true).
    val scope: ScopeUpdateScope? = K2.e_2.c(comp, false, true)
    if (scope != null) {
        scope.d = dk.a_2(listModifier, options, onSelectionChange, changed, defaults, 0)
    }
}

/**
 * Picks a text style by name, scales one value of it by fontScale, and parses colour, alignment
 * and text from data before calling C8.b. Defaults bits 1, 2, 4, 8, 0x10 and 0x20 belong to the
 * six parameters in order.
 */
fun StyledText(modifier: R0.r_2?, data: TextModel, textAlign: L1.i_2?, maxLines: Int, minLines: Int, fontScale: Float,
    composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(-1324050623)
    val modifierDefault = defaults and 1
    var dirty: Int
    var textModifier = modifier
    // A defaulted parameter fills its slot with both lower bits, for example 6 for the modifier or
    // 0x30 for data. No comp query is made for it.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.g(data)) 32 else 16)
    }
    val alignDefault = defaults and 4
    var alignment = textAlign
    if (alignDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.g(textAlign)) 256 else 128)
    }
    val maxLinesDefault = defaults and 8
    var maxLinesValue = maxLines
    if (maxLinesDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.e(maxLines)) 2048 else 1024)
    }
    val minLinesDefault = defaults and 0x10
    var minLinesValue = minLines
    if (minLinesDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (comp.e(minLines)) 16384 else 8192)
    }
    val scaleDefault = defaults and 0x20
    var scale = fontScale
    if (scaleDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (comp.d(fontScale)) 131072 else 65536)
    }
    // 74898 is 2+16+128+1024+8192+65536, the low bit of each of the six slots. Mask 0x5b6db keeps
    // bit 0 plus each slot's low and high bits. A defaulted slot such as 6 masks to 2, so it
    // counts the same as an unchanged argument.
    if ((dirty and 0x5b6db) == 74898 && comp.F()) {
        comp.U()
    } else {
        // Defaults are applied only on this branch. On the other path, textModifier, alignment and
        // the rest keep the raw arguments, and those go into the scope object.
        if (modifierDefault != 0) {
            textModifier = R0.o_2.b
        }
        if (alignDefault != 0) {
            alignment = null
        }
        if (maxLinesDefault != 0) {
            maxLinesValue = Int.MAX_VALUE
        }
        var alignValue = 1
        if (minLinesDefault != 0) {
            minLinesValue = 1
        }
        if (scaleDefault != 0) {
            scale = 1.0f
        }
        // A name maps to one vk.b_2 style. "title_3" and "heading_4_semibold" both give vk.b_2.u.
        // "body", null and any unlisted name give vk.b_2.g.
        val textStyle: z1.O_2 = when (data.style.style) {
            "caption_2" -> vk.b_2.l_3
            "heading_4_semibold" -> vk.b_2.u
            "body_2_regular" -> vk.b_2.B
            "title_1" -> vk.b_2.r
            "title_2" -> vk.b_2.s
            "title_3" -> vk.b_2.u
            "sub_headline" -> vk.b_2.e
            "body_2_medium" -> vk.b_2.A
            "body" -> vk.b_2.g
            "footnote" -> vk.b_2.i
            "callout" -> vk.b_2.h
            "body_1_semibold" -> vk.b_2.w
            else -> vk.b_2.g
        }
        val fontSize = textStyle.a.b
        // If Dt.g_2.T reports the style's textStyle.a.b, this throws IllegalArgumentException.
        // Every mapped style must therefore carry a value for which T is false.
        if (Dt.g_2.T(fontSize)) {
            throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
        }
        // Dt.g_2.W gets fontSize with only bits 32–39 kept, plus N1.m_2.c(fontSize) times scale.
        // Example: if that call returns 14 and scale is 1.5, 21.0 is passed. With the default
        // scale 1.0f, the value is unchanged.
        val scaledStyle = z1.O_2.a(textStyle, 0L, Dt.g_2.W(0xff00000000L and fontSize, N1.m_2.c(fontSize) * scale), null, null, null, 0L, 0, 0L,
            null, null, 16777213)
        val color = data.style.color
        // A null colour falls back to "#FF2d3142". Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, and that exception leaves this
        // function.
        val parsedColor = Color.parseColor(color ?: "#FF2d3142")
        // alignValue starts at 1. "right" sets 2 and "center" sets 3; anything else, null
        // included, keeps 1. An explicit textAlign overrides this through its field a.
        when (data.style.align) {
            "right" -> alignValue = 2
            "center" -> alignValue = 3
        }
        val value = data.value
        // A null value becomes "". The two-character sequence backslash-n and a real newline are
        // the other arguments to fr.s_2.s0.
        val text = fr.s_2.s0(value ?: "", "\\n", "\n")
        val textColor = Y0.Q_2.c(parsedColor)
        val resolvedAlignment = alignment
        val resolvedAlign = if (resolvedAlignment != null) resolvedAlignment.a else alignValue
        // (dirty shl 3) and 0x70 moves the modifier slot from bits 1–3 to bits 4–6; a slot of 4
        // becomes 32. The second flags keep the maxLines and minLines slots (0x1c00, 0xe000) in
        // place and add 0x30.
        C8.b(text, textModifier, textColor, 0L, null, null, null, 0L, null, L1.i_2(resolvedAlign), 0L, 2, false, maxLinesValue,
            minLinesValue, null, scaledStyle, comp, (dirty shl 3) and 0x70, (dirty and 0x1c00) or 0x30 or (dirty and 0xe000), 38392)
    }
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        scope.d = vi.a_2(textModifier, data, alignment, maxLinesValue, minLinesValue, scale, changed, defaults)
    }
}

/**
 * Emits one node with policy app.text.selection.F_2.a and the resolved modifier. Inside it,
 * content is invoked with the composer and flags taken from content's own slot. Nothing is emitted
 * when the flag test passes and comp.F() is true.
 */
fun ContentLayout(modifier: R0.r_2?, content: Function2<Any?, Any?, Any?>, composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(-2105228848)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        // Slots here are tested with masks 6 and 0x30 (bits 1–2 and 4–5), unlike the 0xe and 0x70
        // masks in the functions above.
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(content)) 32 else 16)
    }
    var layoutModifier = modifier
    // Mask 0x13 keeps bits 0, 1 and 4. Both arguments defaulted give 6 or 0x30 = 0x36, and 0x36
    // and 0x13 = 18, so comp.F() is consulted.
    if ((dirty and 0x13) == 18 && comp.F()) {
        comp.U()
    } else {
        if (modifierDefault != 0) {
            layoutModifier = R0.o_2.b
        }
        val policy = app.text.selection.F_2.a
        val key = comp.P
        val locals = comp.n()
        val materialized = R0.a_2.d(comp, layoutModifier)
        val constructor = q1.j_2.b
        // Only content's slot survives the shifts and masks. Example: dirty 0x30 gives (0x30 shr
        // 3) and 0xe = 6, 6 shl 6 = 0x180, and with or 6 that is 0x186. The other terms shift past
        // 0x380 and drop out.
        val contentFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        if (comp.a !is F0.f_2) {
            F0.e_2.O()
            throw NullPointerException()
        }
        comp.e0()
        if (comp.O) {
            comp.m(constructor)
        } else {
            comp.n0()
        }
        F0.e_2.c0(comp, q1.j_2.g, policy)
        F0.e_2.c0(comp, q1.j_2.f, locals)
        val setCompositeKey = q1.j_2.j
        if (comp.O || comp.P() != key) {
            Qf.o_2.y(key, comp, key, setCompositeKey)
        }
        F0.e_2.c0(comp, q1.j_2.d, materialized)
        // (0x186 shr 6) and 0xe is 6, and dirty 16 gives 2. content receives its slot from bits
        // 4–6 moved down to bits 1–3.
        content.invoke(comp, (contentFlags shr 6) and 0xe)
        comp.r(true)
    }
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        scope.d = R1.f_2(layoutModifier, content, changed, defaults, 2)
    }
}

/**
 * Same steps as ContentLayout, except for policy R1.e_2.b, the group key, and 0 instead of 2 as
 * the last argument to R1.f_2. Any change to the flag arithmetic must be made in both functions.
 */
fun DialogContentLayout(modifier: R0.r_2?, content: Function2<Any?, Any?, Any?>, composer: F0.o_2, changed: Int, defaults: Int) {
    val comp = composer as F0.s_2
    comp.c0(-1177876616)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (comp.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.i(content)) 32 else 16)
    }
    var layoutModifier = modifier
    if ((dirty and 0x13) == 18 && comp.F()) {
        comp.U()
    } else {
        if (modifierDefault != 0) {
            layoutModifier = R0.o_2.b
        }
        val policy = R1.e_2.b
        val key = comp.P
        val locals = comp.n()
        val materialized = R0.a_2.d(comp, layoutModifier)
        val constructor = q1.j_2.b
        val contentFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        if (comp.a !is F0.f_2) {
            F0.e_2.O()
            throw NullPointerException()
        }
        comp.e0()
        if (comp.O) {
            comp.m(constructor)
        } else {
            comp.n0()
        }
        F0.e_2.c0(comp, q1.j_2.g, policy)
        F0.e_2.c0(comp, q1.j_2.f, locals)
        val setCompositeKey = q1.j_2.j
        if (comp.O || comp.P() != key) {
            Qf.o_2.y(key, comp, key, setCompositeKey)
        }
        F0.e_2.c0(comp, q1.j_2.d, materialized)
        content.invoke(comp, (contentFlags shr 6) and 0xe)
        comp.r(true)
    }
    val scope: ScopeUpdateScope? = comp.v()
    if (scope != null) {
        scope.d = R1.f_2(layoutModifier, content, changed, defaults, 0)
    }
}
