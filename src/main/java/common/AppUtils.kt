/*
 * Gathers unrelated helpers in one abstract class: its companion holds Compose screen pieces,
 * messaging analytics and delivery-metrics export, a key-path codec, a component cycle check,
 * context and camera lookups, and a YUV-to-JPEG encoder. The class body implements two decoding
 * interfaces by sending every typed read through decodeValue, which subclasses override. Each
 * composable computes change bits from changed, then either skips or emits its nested layout
 * nodes, caches lambdas in the composer's slots, and finally stores a lambda with the same
 * arguments in the scope from composer.v(). On the messaging path, logMessageDelivered calls
 * shouldUploadScionMetrics and logScionEvent first, then isDeliveryMetricsExportEnabled and
 * readProjectNumber before it sends an event. decodeKeyPath and encodePathSegments share one
 * separator and escape scheme, and the three companion properties are the only state kept between
 * calls.
 */
package common

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import theme.AppColors
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import eka.care.common.localization.LanguageData
import D0.C8
import D0.f4_2
import D0.h8_2
import D0.s8
import languages.LanguageItem
import notes.NoteInputViewModel
import prefs.ValueStore
import recordstate.RecordsError
import recordstate.RecordsLoaded
import recordstate.RecordsLoading
import recordstate.RecordsUiState
import app.files.viewmodel.RecordsViewModel
import typography.AppTypography
import v0.C2_2
import v0.P1
import java.io.ByteArrayOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.ByteOrder
import java.util.Collections
import java.util.concurrent.ExecutionException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

/**
 * One object serves as both decoding interfaces, since a and j return this. The primitive reads
 * cast the result of decodeValue, and the element-level overloads ignore descriptor and index and
 * defer to those plain reads.
 */
abstract class AppUtils : wr.c_2, wr.a_2 {
    companion object {
        /**
         * Marked volatile, so a store written on one thread is visible to reads on other threads
         * without a lock; secondaryStore below follows the same rule.
         */
        @Volatile
        var primaryStore: no.i0_2? = null

        @Volatile
        var secondaryStore: no.i0_2? = null

        /**
         * Unlike the two stores above, this is a plain shared slot holding whichever native ad was
         * assigned last.
         */
        var nativeAd: NativeAd? = null

        /** Bottom sheet asking whether to remove a learning module or keep learning. */
        fun RemoveLearningModuleSheet(onClose: () -> Unit, onRemove: () -> Unit, parentComposer: F0.o_2, changed: Int) {
            // The incoming composer is cast to the concrete type, so any other implementation
            // fails here with ClassCastException.
            val composer = parentComposer as F0.s_2
            composer.c0(-1658295683)
            // onClose owns bits 1 to 3 of changed (mask 0xe) and onRemove owns bits 4 to 6 (mask
            // 0x70). A slot is filled only when the caller left it at zero: it gets 4 or 32 when
            // composer.i reports true for the lambda, and 2 or 16 otherwise.
            val closeDirty = if ((changed and 0xe) == 0) (if (composer.i(onClose)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x70) == 0) closeDirty or (if (composer.i(onRemove)) 32 else 16) else closeDirty
            // Worked example: with changed 0 and both composer.i calls false, dirty is 2 or 16 =
            // 18, and 18 and 0x5b is 18, so the skip path runs when composer.F() is true. If
            // onClose reports true, dirty is 4 or 16 = 20, and 20 and 0x5b is 16, so the body is
            // emitted.
            if ((dirty and 0x5b) == 18 && composer.F()) {
                composer.U()
            } else {
                // The layout is a full-width white column whose background shape is built from 16,
                // 16, 0, 0. It holds a row with the close control, an icon, the title, the remove
                // button and the keep-learning text, in that order.
                val base = R0.o_2.b
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val white = Y0.w_2.e
                val horizontalPadding = 16f
                val sheetModifier = androidx.compose.foundation.a_2.b(
                    fullWidth, white, o0.g_2.e(horizontalPadding, horizontalPadding, 0.0f, 0.0f, 12)
                )
                // Every layout node in this file follows the same order. First the policy,
                // composite key, locals and materialized modifier are read. Then the node is
                // created or reused. Then four setters run: measure policy, locals, composite key,
                // modifier.
                val columnPolicy = h0.w_2.a(h0.o_2.c, R0.b_2.q, composer, 48)
                val columnKey = composer.P
                val columnLocals = composer.n()
                val columnModifier = R0.a_2.d(composer, sheetModifier)
                val constructor = q1.j_2.b
                // hasApplier is computed once and reused for the nested row, because both nodes go
                // through the same composer.a.
                val hasApplier = composer.a is F0.f_2
                if (!hasApplier) {
                    F0.e_2.O()
                }
                composer.e0()
                // composer.O chooses between creating a node with constructor and reusing the
                // current one through n0; the same branch appears before every node in this file.
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = q1.j_2.g
                F0.e_2.c0(composer, setMeasurePolicy, columnPolicy)
                val setLocals = q1.j_2.f
                F0.e_2.c0(composer, setLocals, columnLocals)
                val setCompositeKey = q1.j_2.j
                // The composite key setter runs only when inserting, or when the stored value
                // differs from the key captured before the node started.
                if (composer.O || composer.P() != columnKey) {
                    Qf.o_2.y(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = q1.j_2.d
                F0.e_2.c0(composer, setModifier, columnModifier)
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), horizontalPadding
                )
                // This row sits inside the column and is full width with the 16 horizontal
                // padding, while the column above only has a background and shape.
                val rowPolicy = h0.v0_2.b(h0.o_2.a, R0.b_2.m, composer, 0)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = R0.a_2.d(composer, rowModifier)
                if (!hasApplier) {
                    F0.e_2.O()
                }
                composer.e0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                F0.e_2.c0(composer, setMeasurePolicy, rowPolicy)
                F0.e_2.c0(composer, setLocals, rowLocals)
                if (composer.O || composer.P() != rowKey) {
                    Qf.o_2.y(rowKey, composer, rowKey, setCompositeKey)
                }
                F0.e_2.c0(composer, setModifier, rowMaterialized)
                if (!(1.0f > 0.0)) {
                    val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // A LayoutWeightElement with weight 1.0f is emitted ahead of the close button
                // inside the row.
                h0.f_2.b(composer, LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true))
                composer.a0(293292447)
                val closeBits = dirty and 0xe
                // closeInvalid is true only when the onClose slot of dirty holds exactly 4. The
                // cached lambda is then rebuilt, and it is also built when the slot still holds
                // the empty marker F0.n_2.a on first composition.
                val closeInvalid = closeBits == 4
                var closeAction = composer.P()
                val empty = F0.n_2.a
                if (closeInvalid || closeAction === empty) {
                    closeAction = Tn.Q_2(10, onClose)
                    composer.k0(closeAction)
                }
                val closeClick = closeAction as () -> Unit
                composer.r(false)
                // The close button is 24 in size, and its onClick is the cached closeAction, so
                // tapping it ends up calling onClose.
                f4_2.p(closeClick, androidx.compose.foundation.layout.d_2.q(base, 24f), false, null, null, Un.M_2.a, composer, 196608, 28)
                // This close ends the row before the icon and title are emitted, so those two are
                // placed directly in the column.
                composer.r(true)
                i1.c_2.i(f6.f_2.B(learning.R.drawable.ic_abha_journey_close, composer, 0), "", null, null, null, 0.0f, null, composer, 56, 124)
                val title = i1.c_2.K(composer, learning.R.string.remove_learning_module)
                val titleStyle = AppTypography.titleStyle
                val verticalPadding = 12f
                // The title uses the titleStyle typography with 16 horizontal and 12 vertical
                // padding, and it passes L1.i_2(3) in the tenth position.
                C8.b(
                    title, androidx.compose.foundation.layout.a_2.m(base, horizontalPadding, verticalPadding), 0L, 0L, null, null, null, 0L, null,
                    L1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020
                )
                val buttonModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f), horizontalPadding, verticalPadding
                )
                val removeLabel = i1.c_2.K(composer, learning.R.string.remove)
                composer.a0(-2024906080)
                // This is the same test as closeInvalid, one slot higher: the onRemove bits must
                // equal 32 for the remove lambda to be rebuilt.
                val removeInvalid = (dirty and 0x70) == 32
                var removeAction = composer.P()
                if (removeInvalid || removeAction === empty) {
                    removeAction = Tn.Q_2(11, onRemove)
                    composer.k0(removeAction)
                }
                val removeClick = removeAction as () -> Unit
                composer.r(false)
                // The remove button is full width with the same 16 by 12 padding as the title, and
                // its click handler wraps onRemove.
                M6.f_2.f(buttonModifier, removeLabel, removeClick, false, null, null, null, 0L, 0L, 0L, null, composer, 0, 0, 2040)
                val keepLearning = i1.c_2.K(composer, learning.R.string.keep_learning)
                val keepStyle = AppTypography.bodyStyle
                val keepColor = AppColors.linkText
                val keepModifier = androidx.compose.foundation.layout.a_2.m(base, horizontalPadding, verticalPadding)
                composer.a0(-2024889760)
                // keepInvalid reuses closeBits because the keep-learning text also calls onClose
                // rather than onRemove. Both the close button and this text dismiss the sheet,
                // told apart only by the tags 10 and 12.
                val keepInvalid = closeBits == 4
                var keepAction = composer.P()
                if (keepInvalid || keepAction === empty) {
                    keepAction = Tn.Q_2(12, onClose)
                    composer.k0(keepAction)
                }
                val keepClick = keepAction as () -> Unit
                composer.r(false)
                // The keep-learning label is made clickable through
                // androidx.compose.foundation.a_2.g on its padded modifier and drawn in the
                // linkText color.
                C8.b(
                    keepLearning, androidx.compose.foundation.a_2.g(keepModifier, false, null, keepClick, 7), keepColor, 0L, null, null, null, 0L, null,
                    L1.i_2(3), 0L, 0, false, 0, 0, null, keepStyle, composer, 0, 0, 65016
                )
                composer.r(true)
            }
            // composer.v() can return null, and in that case no lambda is stored. Otherwise the
            // stored lambda captures onClose, onRemove and changed.
            val scope = composer.v()
            if (scope != null) {
                scope.d = Fh.p_2(onClose, onRemove, changed, 6)
            }
        }

        /** White strip with a rounded, bordered top edge used above sheet content. */
        fun SheetTopEdge(parentComposer: F0.o_2, changed: Int) {
            val composer = parentComposer as F0.s_2
            composer.c0(503350426)
            // With no parameters, changed == 0 is the only test before composer.F(), so any
            // nonzero changed forces the body to run.
            if (changed == 0 && composer.F()) {
                composer.U()
            } else {
                val base = R0.o_2.b
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val height = 24f
                // The outer box is full width and 24 high, and both children below are placed
                // inside it.
                val boxModifier = androidx.compose.foundation.layout.d_2.g(fullWidth, height)
                val boxPolicy = h0.t_2.e(R0.b_2.k, false)
                val boxKey = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = R0.a_2.d(composer, boxModifier)
                val constructor = q1.j_2.b
                if (composer.a !is F0.f_2) {
                    F0.e_2.O()
                }
                composer.e0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                F0.e_2.c0(composer, q1.j_2.g, boxPolicy)
                F0.e_2.c0(composer, q1.j_2.f, boxLocals)
                val setCompositeKey = q1.j_2.j
                if (composer.O || composer.P() != boxKey) {
                    Qf.o_2.y(boxKey, composer, boxKey, setCompositeKey)
                }
                F0.e_2.c0(composer, q1.j_2.d, boxMaterialized)
                val innerModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(base, 1.0f), height)
                val white = Y0.w_2.e
                val rectangle = Y0.Q_2.a
                val backgroundModifier = androidx.compose.foundation.a_2.b(innerModifier, white, rectangle)
                val borderWidth = 1f
                val borderColor = AppColors.borderLight
                val cornerRadius = 16f
                // First child: the full 24-high white strip with a 1-wide border in the
                // borderLight color. Its shape is built from corner radius 16 in the first two
                // positions and 0 in the last two.
                h0.t_2.a(ed.v0_2.x(backgroundModifier, borderWidth, borderColor, o0.g_2.e(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)), composer, 0)
                // Second child: a white bar 4 high and full width, padded by the border width on
                // its left and right through a_2.p, so the side border lines stay outside it.
                h0.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.e(
                                androidx.compose.foundation.layout.a_2.p(base, borderWidth, 0.0f, borderWidth, 0.0f, 10), 1.0f
                            ), 4f
                        ), white, rectangle
                    ), composer, 6
                )
                composer.r(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // The stored lambda captures only changed, as this function has no other inputs.
                scope.d = rn.f_2(changed, 2)
            }
        }

        /**
         * Draws a horizontal line. Bits 1, 2, 4 and 8 of defaults mark modifier, color, thickness
         * and startIndent as omitted, in that order, and their fallbacks are filled in only on the
         * branch that does not take composer.U().
         */
        fun Divider(
            modifier: R0.r_2?, color: Long, thickness: Float, startIndent: Float,
            parentComposer: F0.o_2, changed: Int, defaults: Int
        ) {
            val composer = parentComposer as F0.s_2
            composer.c0(-1249392198)
            var currentModifier = modifier
            var currentColor = color
            var currentThickness = thickness
            var currentIndent = startIndent
            val modifierDefault = defaults and 1
            var dirty: Int
            // A defaulted modifier forces its slot to 6 without comparing; otherwise composer.g
            // compares it, giving 4 or 2 as for the other parameters.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                // The color is compared only when the caller passed it, so a defaulted color
                // always yields 16 in its slot.
                dirty = dirty or (if ((defaults and 2) == 0 && composer.f(color)) 32 else 16)
            }
            val thicknessDefault = defaults and 4
            if (thicknessDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.d(thickness)) 256 else 128)
            }
            val indentDefault = defaults and 8
            if (indentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.d(startIndent)) 2048 else 1024)
            }
            // Worked example: with changed and defaults both 0 and every comparison false, dirty
            // is 2 + 16 + 128 + 1024 = 1170, which matches under mask 0x16db. A defaulted
            // thickness adds 0x180, but only 128 of that survives the mask, so defaults keep the
            // skip possible.
            if ((dirty and 0x16db) == 1170 && composer.F()) {
                composer.U()
            } else {
                composer.W()
                val base: R0.r_2 = R0.o_2.b
                // If bit 0 of changed is set and composer.D() returns false, this branch calls
                // composer.U() and keeps the passed values. Otherwise each flagged default is
                // filled in.
                if ((changed and 1) != 0 && !composer.D()) {
                    composer.U()
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = base
                    }
                    if ((defaults and 2) != 0) {
                        // The default color is a value read through composer.l from v0.b0_2.a,
                        // passed together with 0.12f to Y0.w_2.b.
                        currentColor = Y0.w_2.b((composer.l(v0.b0_2.a) as v0.Z_2).b(), 0.12f)
                    }
                    if (thicknessDefault != 0) {
                        currentThickness = 1f
                    }
                    if (indentDefault != 0) {
                        currentIndent = 0f
                    }
                }
                composer.s()
                // The start indent becomes padding only when it is nonzero, so the default of 0
                // adds no padding modifier.
                val indentModifier = if (currentIndent != 0.0f) androidx.compose.foundation.layout.a_2.p(base, currentIndent, 0.0f, 0.0f, 0.0f, 14) else base
                composer.b0(1228914189)
                // A hairline thickness is drawn as one physical pixel.
                val targetThickness = if (N1.e_2.a(currentThickness, 0.0f)) 1.0f / (composer.l(r1.i0_2.f) as N1.b_2).e() else currentThickness
                composer.r(false)
                // The line is drawn from the caller's modifier followed by the indent padding,
                // then full width, height targetThickness, and a fill of currentColor in the
                // Y0.Q_2.a shape.
                h0.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.e(currentModifier!!.k(indentModifier), 1.0f), targetThickness
                        ), currentColor, Y0.Q_2.a
                    ), composer, 0
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // The stored lambda captures the resolved values rather than the raw arguments,
                // along with changed and defaults.
                scope.d = v0.w0(currentModifier, currentColor, currentThickness, currentIndent, changed, defaults)
            }
        }

        /** Text input with option, record and send actions; asks for microphone access when needed. */
        fun NoteInputBar(
            onAction: Function1<*, *>, onSend: Function1<*, *>, viewModel: NoteInputViewModel, focusRequester: W0.r_2,
            showOptions: Boolean, enabled: Boolean, onRecordClick: () -> Unit, isRecording: Boolean,
            parentComposer: F0.o_2, changed: Int, defaults: Int
        ) {
            val composer = parentComposer as F0.s_2
            composer.c0(126012283)
            var optionsVisible = showOptions
            // Bit 0x10 of defaults marks showOptions, the fifth parameter, as omitted, and its
            // default is true.
            if ((defaults and 0x10) != 0) {
                optionsVisible = true
            }
            // The cast has no null check, so loadingState.value must be a non-null Boolean or this
            // line throws.
            val isLoading = viewModel.loadingState.value as Boolean
            val scrollState = shared.J_2.H(composer)
            val cachedScope = composer.P()
            val empty = F0.n_2.a
            // When the slot holds the empty marker, ds.s_2.g builds a holder from
            // F0.e_2.E(composer); otherwise the cached holder is cast. The holder's d field is the
            // scope passed to the text change handler further down.
            val coroutineScope: CoroutineScope = ((if (cachedScope === empty) ds.s_2.g(F0.e_2.E(composer), composer) else cachedScope) as F0.z_2).d
            val textState = F0.e_2.z(viewModel.textState, composer, 8)
            val keyboardController = composer.l(r1.i0_2.n) as r1.L0_2
            val context = composer.l(LocalContext) as Context
            // The launcher's callback is built from the context, and the launcher itself is handed
            // to the dialog's confirm action below.
            val permissionLauncher = f6.f_2.F(androidx.fragment.app.Y_2(4), Qj.m0_2(context, 7), composer)
            composer.a0(329755370)
            var dialogHolder = composer.P()
            if (dialogHolder === empty) {
                // Dialog visibility starts false and is kept in a composer slot, so it survives
                // recomposition. The dialog's actions and the record button all receive this one
                // holder.
                dialogHolder = F0.e_2.T(false, F0.Y_2.i)
                composer.k0(dialogHolder)
            }
            val showPermissionDialog = dialogHolder as F0.d0_2
            composer.r(false)
            composer.a0(329757518)
            // The dialog is emitted only while the holder reads true. Its dismiss lambda is cached
            // only once, because it captures nothing but the remembered holder.
            if (showPermissionDialog.value as Boolean) {
                composer.a0(329768088)
                var dismissHolder = composer.P()
                if (dismissHolder === empty) {
                    dismissHolder = app.ui6.P_2(8, showPermissionDialog)
                    composer.k0(dismissHolder)
                }
                val onDismiss = dismissHolder as () -> Unit
                composer.r(false)
                // The title, message and button labels are fixed English strings. The confirm
                // action receives both the permission launcher and the dialog holder.
                android.support.v4.media.session.c_2.i(
                    "Microphone Access Required",
                    "We need microphone access to record audio during your consultation and generate smart clinical notes",
                    "Allow", "Deny", onDismiss, u9.r_2(permissionLauncher, showPermissionDialog, 1), composer, 28086, 0
                )
            }
            composer.r(false)
            val unit = Unit
            composer.a0(329775852)
            // focusRequester owns bits 10 to 12 (mask 0x1c00). With that slot at 0, 0 xor 0xc00 =
            // 3072 > 2048, so composer.g decides. With the slot at 2048, the xor gives 1024, and
            // the second test (changed and 0xc00) == 2048 marks the effect invalid directly.
            val focusChanged = ((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(focusRequester) || (changed and 0xc00) == 2048
            val effectInvalid = focusChanged or composer.g(keyboardController)
            var effectHolder = composer.P()
            if (effectInvalid || effectHolder === empty) {
                effectHolder = u9.t_2(focusRequester, keyboardController, null)
                composer.k0(effectHolder)
            }
            val focusEffect = effectHolder as Function2<*, *, *>
            composer.r(false)
            // The effect lambda captures focusRequester and keyboardController and is passed to
            // F0.e_2.g with Unit as its key.
            F0.e_2.g(composer, focusEffect, unit)
            val base = R0.o_2.b
            val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            val background = AppColors.surface
            val rectangle = Y0.Q_2.a
            val columnModifier = androidx.compose.foundation.a_2.b(fullWidth, background, rectangle)
            // The outer column holds the sheet edge, a K7 element, the input row and the action
            // row, all on the surface background.
            val columnPolicy = h0.w_2.a(h0.o_2.e, R0.b_2.p, composer, 54)
            val columnKey = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = R0.a_2.d(composer, columnModifier)
            val constructor = q1.j_2.b
            val hasApplier = composer.a is F0.f_2
            if (!hasApplier) {
                F0.e_2.O()
            }
            composer.e0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = q1.j_2.g
            F0.e_2.c0(composer, setMeasurePolicy, columnPolicy)
            val setLocals = q1.j_2.f
            F0.e_2.c0(composer, setLocals, columnLocals)
            val setCompositeKey = q1.j_2.j
            if (composer.O || composer.P() != columnKey) {
                Qf.o_2.y(columnKey, composer, columnKey, setCompositeKey)
            }
            val setModifier = q1.j_2.d
            F0.e_2.c0(composer, setModifier, columnMaterialized)
            // SheetTopEdge is called with changed 0, so whether it skips depends only on
            // composer.F().
            SheetTopEdge(composer, 0)
            K7.r_2.l(
                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(base, 1.0f), background, rectangle), null,
                null, false, null, null, null, false, ii.y_2(16), composer, 100663296, 254
            )
            val inputRowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
            val centerVertically = R0.b_2.n
            val inputRowPolicy = h0.v0_2.b(h0.o_2.a, centerVertically, composer, 54)
            val inputRowKey = composer.P
            val inputRowLocals = composer.n()
            val inputRowMaterialized = R0.a_2.d(composer, inputRowModifier)
            if (!hasApplier) {
                F0.e_2.O()
            }
            composer.e0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.n0()
            }
            F0.e_2.c0(composer, setMeasurePolicy, inputRowPolicy)
            F0.e_2.c0(composer, setLocals, inputRowLocals)
            if (composer.O || composer.P() != inputRowKey) {
                Qf.o_2.y(inputRowKey, composer, inputRowKey, setCompositeKey)
            }
            F0.e_2.c0(composer, setModifier, inputRowMaterialized)
            val white = Y0.w_2.e
            val textColor = AppColors.textPrimary
            // Text field colors use textPrimary for the text and borderLight in the eighth
            // position, with white in the rest of the named color slots.
            val textFieldColors = h8_2.d(
                textColor, 0L, textColor, white, white, white, white, AppColors.borderLight, null, white, white, white, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, composer, 2147468810
            )
            val inputStyle = AppTypography.inputStyle
            val text = textState.value as String
            // The text field is full width and attached to focusRequester. The values 0 and 200
            // are passed to d_2.i, and shared.J_2.Q then applies scrollState.
            val textFieldModifier = shared.J_2.Q(
                androidx.compose.foundation.layout.d_2.i(
                    androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.d_2.e(base, 1.0f), focusRequester), 0.0f, 200f, 1
                ), scrollState, false, 14
            )
            val defaultKeyboardOptions = app.render.Y_2.g
            // Keyboard options copy three fields from the defaults object and replace only the
            // first argument, with 3.
            val keyboardOptions = app.render.Y_2(3, defaultKeyboardOptions.b, defaultKeyboardOptions.c, defaultKeyboardOptions.d, null, null)
            // The change handler receives the view model, the remembered coroutine scope and the
            // scroll state, so edits go through the view model rather than local state.
            val onValueChange = Fi.Z_2(viewModel, coroutineScope, scrollState, 27)
            val placeholder = u9.n_2.a
            // enabled, the sixth parameter, owns bits 16 to 18. Shifting right by 6 moves them to
            // bits 10 to 12, the slot of the text field's fourth argument, which is where enabled
            // is passed.
            val shiftedChanged = changed shr 6
            s8.b(
                text, onValueChange, textFieldModifier, enabled, false, inputStyle, null, placeholder, null, null, null, null, null, false, null, keyboardOptions, null, false, 2, 0,
                null, null, textFieldColors, composer, (shiftedChanged and 0x1c00) or 0xc00000, 100663296, 0, 3899216
            )
            // This close ends the input row, so the action row below is a sibling of it inside the
            // column.
            composer.r(true)
            val actionRowModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(base, 1.0f), background, rectangle)
            val actionRowPolicy = h0.v0_2.b(h0.o_2.g, centerVertically, composer, 54)
            val actionRowKey = composer.P
            val actionRowLocals = composer.n()
            val actionRowMaterialized = R0.a_2.d(composer, actionRowModifier)
            if (!hasApplier) {
                F0.e_2.O()
            }
            composer.e0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.n0()
            }
            F0.e_2.c0(composer, setMeasurePolicy, actionRowPolicy)
            F0.e_2.c0(composer, setLocals, actionRowLocals)
            if (composer.O || composer.P() != actionRowKey) {
                Qf.o_2.y(actionRowKey, composer, actionRowKey, setCompositeKey)
            }
            F0.e_2.c0(composer, setModifier, actionRowMaterialized)
            composer.a0(1264760352)
            // onAction owns bits 1 to 3. For example, with that slot at 0, 0 xor 6 = 6 > 4, so
            // composer.g(onAction) decides; with the slot at 4, (changed and 6) == 4 forces a
            // rebuild.
            val actionBits = (changed and 0xe) xor 6
            val firstActionInvalid = actionBits > 4 && composer.g(onAction) || (changed and 6) == 4
            var firstActionHolder = composer.P()
            if (firstActionInvalid || firstActionHolder === empty) {
                firstActionHolder = Un.d_2(22, onAction)
                composer.k0(firstActionHolder)
            }
            val firstAction = firstActionHolder as () -> Unit
            composer.r(false)
            composer.a0(1264764828)
            // The second action uses the same condition as the first. Both wrap onAction and
            // differ only by the tags 22 and 23.
            val secondActionInvalid = actionBits > 4 && composer.g(onAction) || (changed and 6) == 4
            var secondActionHolder = composer.P()
            if (secondActionInvalid || secondActionHolder === empty) {
                secondActionHolder = Un.d_2(23, onAction)
                composer.k0(secondActionHolder)
            }
            val secondAction = secondActionHolder as () -> Unit
            composer.r(false)
            // showOptions owns bits 13 to 15, and shifting right by 6 moves them into 0x380, the
            // slot of the third argument where optionsVisible is passed.
            We.m_2.d(firstAction, secondAction, optionsVisible, composer, shiftedChanged and 0x380, 0)
            val buttonPadding = 8f
            val buttonRowModifier = androidx.compose.foundation.layout.a_2.l(base, buttonPadding)
            val buttonRowPolicy = h0.v0_2.b(h0.o_2.b, centerVertically, composer, 54)
            val buttonRowKey = composer.P
            val buttonRowLocals = composer.n()
            val buttonRowMaterialized = R0.a_2.d(composer, buttonRowModifier)
            if (!hasApplier) {
                F0.e_2.O()
            }
            composer.e0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.n0()
            }
            F0.e_2.c0(composer, setMeasurePolicy, buttonRowPolicy)
            F0.e_2.c0(composer, setLocals, buttonRowLocals)
            if (composer.O || composer.P() != buttonRowKey) {
                Qf.o_2.y(buttonRowKey, composer, buttonRowKey, setCompositeKey)
            }
            F0.e_2.c0(composer, setModifier, buttonRowMaterialized)
            // The record button's click handler receives isRecording, the view model, the context,
            // onRecordClick and the dialog holder. Its content is built from isRecording, so the
            // icon follows the recording flag.
            f4_2.p(
                Qj.e_2(isRecording, viewModel, context, onRecordClick, showPermissionDialog), null, false, null, null,
                N0.b_2.c(-1322802931, composer, app.gartelin.J_2(isRecording, 1)), composer, 196608, 30
            )
            // The send button's handler receives isLoading, context, view model, onAction, onSend
            // and the text state. isLoading is read only once per composition, at the top of this
            // function.
            f4_2.p(
                gi.a_2(isLoading, context, viewModel, onAction, onSend, textState), null, false, null, null, u9.n_2.b, composer,
                196608, 30
            )
            // A fixed 8-wide spacer follows the send button inside the button row.
            h0.f_2.b(composer, androidx.compose.foundation.layout.d_2.u(base, buttonPadding))
            // These three closes end the button row, the action row and the outer column, which
            // are the three nodes still open at this point.
            composer.r(true)
            composer.r(true)
            composer.r(true)
            val scope = composer.v()
            if (scope != null) {
                // The stored lambda captures optionsVisible rather than the raw showOptions, so a
                // defaulted value is carried over as true.
                scope.d = u9.s_2(onAction, onSend, viewModel, focusRequester, optionsVisible, enabled, onRecordClick, isRecording, changed, defaults)
            }
        }

        /** Full-screen dimmed overlay with the loader animation in a circle. */
        fun LoaderOverlay(parentComposer: F0.o_2, changed: Int) {
            val composer = parentComposer as F0.s_2
            composer.c0(1731964326)
            if (changed == 0 && composer.F()) {
                composer.U()
            } else {
                val loaderRes = shared.R.raw.eka_loader
                // The loader composition is loaded from the eka_loader raw resource through
                // G6.a_2.L, and its state is read later through composition.value.
                val composition = G6.a_2.L(h8.q_2(loaderRes), composer, 0)
                val base = R0.o_2.b
                // The overlay uses the d_2.c modifier and the scrim color with 0.5f passed to
                // Y0.w_2.b, and its column policy takes R0.b_2.q as the second argument.
                val overlayModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c,
                    Y0.w_2.b(AppColors.scrim, 0.5f), Y0.Q_2.a
                )
                val columnPolicy = h0.w_2.a(h0.o_2.e, R0.b_2.q, composer, 54)
                val columnKey = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = R0.a_2.d(composer, overlayModifier)
                val constructor = q1.j_2.b
                val hasApplier = composer.a is F0.f_2
                if (!hasApplier) {
                    F0.e_2.O()
                }
                composer.e0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = q1.j_2.g
                F0.e_2.c0(composer, setMeasurePolicy, columnPolicy)
                val setLocals = q1.j_2.f
                F0.e_2.c0(composer, setLocals, columnLocals)
                val setCompositeKey = q1.j_2.j
                if (composer.O || composer.P() != columnKey) {
                    Qf.o_2.y(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = q1.j_2.d
                F0.e_2.c0(composer, setModifier, columnMaterialized)
                // The loader sits on an 80-sized box with the loaderBackground color in the
                // o0.g_2.a shape.
                val circleModifier = androidx.compose.foundation.layout.d_2.q(
                    androidx.compose.foundation.a_2.b(base, AppColors.loaderBackground, o0.g_2.a), 80f
                )
                val boxPolicy = h0.t_2.e(R0.b_2.d, false)
                val boxKey = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = R0.a_2.d(composer, circleModifier)
                if (!hasApplier) {
                    F0.e_2.O()
                }
                composer.e0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                F0.e_2.c0(composer, setMeasurePolicy, boxPolicy)
                F0.e_2.c0(composer, setLocals, boxLocals)
                if (composer.O || composer.P() != boxKey) {
                    Qf.o_2.y(boxKey, composer, boxKey, setCompositeKey)
                }
                F0.e_2.c0(composer, setModifier, boxMaterialized)
                // The animation is 48 in size and aligned with R0.b_2.h inside the 80 box.
                val animationModifier = androidx.compose.foundation.layout.b_2.a.a(
                    androidx.compose.foundation.layout.d_2.q(base, 48f), R0.b_2.h
                )
                // composition.value is cast to d8.h_2 with no null check, and Int.MAX_VALUE is
                // passed in the sixth position.
                G.c_2.l(
                    composition.value as d8.h_2, animationModifier, false, false, 0.0f, Int.MAX_VALUE, false, false, false, null,
                    false, false, null, o1.k_2.a, false, null, composer, 1572872, 196608, 229308
                )
                // The two closes end the inner box and then the overlay column.
                composer.r(true)
                composer.r(true)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = Fh.s_2(changed, 25)
            }
        }

        /** Scaffold with "Summary" and "Policy Document" tabs over a pager. */
        fun PolicyDocumentTabs(changed: Int, parentComposer: F0.o_2, onBack: () -> Unit, documentUrl: String) {
            // The dirty bits follow documentUrl in the first slot (0xe) and onBack in the second
            // (0x70), not the declaration order in which changed comes first.
            val composer = parentComposer as F0.s_2
            composer.c0(791833516)
            val urlDirty = if ((changed and 0xe) == 0) (if (composer.g(documentUrl)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x70) == 0) urlDirty or (if (composer.i(onBack)) 32 else 16) else urlDirty
            if ((dirty and 0x5b) == 18 && composer.F()) {
                composer.U()
            } else {
                // There are always exactly two tab titles, and the pager page count is derived
                // from this list's size, which is 2.
                val tabs = listOf("Summary", "Policy Document")
                composer.a0(-638641607)
                var tabHolder = composer.P()
                val empty = F0.n_2.a
                if (tabHolder === empty) {
                    // The selected tab index starts at 0 and is kept in the composer slot across
                    // recompositions.
                    tabHolder = F0.e_2.S(0)
                    composer.k0(tabHolder)
                }
                val selectedTab = tabHolder as F0.i0_2
                composer.r(false)
                val context = composer.l(LocalContext) as Context
                val pageCount: () -> Int = { tabs.size }
                val saverInputs = arrayOf<Any>()
                val saver = l0.d_2.H
                // The pager factory is rebuilt when composer.e(0), composer.d(0.0f) or
                // composer.g(pageCount) reports true. pageCount is a new lambda on each
                // composition, so the g check depends on how it compares.
                val pagerInvalid = composer.e(0) or composer.d(0.0f) or composer.g(pageCount)
                var pagerFactory = composer.P()
                if (pagerInvalid || pagerFactory === empty) {
                    pagerFactory = l0.H_2(0, 0.0f, pageCount)
                    composer.k0(pagerFactory)
                }
                val pagerState = We.m_2.K(saverInputs, saver, null, pagerFactory as () -> Any?, composer, 0, 4) as l0.d_2
                // pageCount is written into the pager state's G field on every composition, after
                // the state is obtained from We.m_2.K.
                pagerState.G.value = pageCount
                val currentTab = selectedTab.g()
                composer.a0(-638635476)
                val tabEffectInvalid = composer.g(pagerState)
                var tabEffect = composer.P()
                if (tabEffectInvalid || tabEffect === empty) {
                    tabEffect = Bg.j_2(pagerState, selectedTab, null)
                    composer.k0(tabEffect)
                }
                val scrollToTab = tabEffect as Function2<*, *, *>
                composer.r(false)
                // This effect is keyed on the selected tab value and gets the pager state and tab
                // holder, so it relaunches whenever the selected index changes.
                F0.e_2.g(composer, scrollToTab, currentTab)
                val currentPage = pagerState.j()
                composer.a0(-638631995)
                val pageEffectInvalid = composer.g(pagerState)
                var pageEffect = composer.P()
                if (pageEffectInvalid || pageEffect === empty) {
                    pageEffect = Bg.k_2(pagerState, selectedTab, null)
                    composer.k0(pageEffect)
                }
                val syncTab = pageEffect as Function2<*, *, *>
                composer.r(false)
                // This second effect is keyed on the value read into currentPage and gets the same
                // two holders, so changes from either side relaunch one of the two effects.
                F0.e_2.g(composer, syncTab, currentPage)
                // The top bar captures only onBack, while the content captures the pager, the tab
                // holder, the titles, the context and documentUrl.
                val topBar = N0.b_2.c(-976227769, composer, Bg.l(0, onBack))
                val content = N0.b_2.c(1362725678, composer, Bg.q_2(pagerState, selectedTab, tabs, context, documentUrl, 0))
                P1.b(
                    null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, composer, 384,
                    12582912, 131067
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = Bg.i_2(documentUrl, onBack, changed, 0)
            }
        }

        /** Labelled field showing the current relation with a dropdown to pick another one. */
        fun RelationSelector(currentRelation: String, onRelationSelected: Function1<*, *>, parentComposer: F0.o_2, changed: Int) {
            val composer = parentComposer as F0.s_2
            composer.c0(538376515)
            val relationDirty = if ((changed and 0xe) == 0) (if (composer.g(currentRelation)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x70) == 0) relationDirty or (if (composer.i(onRelationSelected)) 32 else 16) else relationDirty
            if ((dirty and 0x5b) == 18 && composer.F()) {
                composer.U()
            } else {
                // The relation choices come from the relation string array resource, read on every
                // composition.
                val relations = i1.c_2.I(composer, profile.R.array.relation)
                composer.a0(1222047185)
                var expandedHolder = composer.P()
                val empty = F0.n_2.a
                val policy = F0.Y_2.i
                if (expandedHolder === empty) {
                    expandedHolder = F0.e_2.T(false, policy)
                    composer.k0(expandedHolder)
                }
                val expanded = expandedHolder as F0.d0_2
                // The field's measured size starts as X0.e_2(0L) and is stored by the onPositioned
                // callback below. Until that runs, the menu width is derived from zero.
                var sizeHolder = app.core.helpers.P0_2.f(1222049269, composer, false)
                if (sizeHolder === empty) {
                    sizeHolder = F0.e_2.T(X0.e_2(0L), policy)
                    composer.k0(sizeHolder)
                }
                val fieldSize = sizeHolder as F0.d0_2
                composer.r(false)
                val base = R0.o_2.b
                val columnModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val columnPolicy = h0.w_2.a(h0.o_2.c, R0.b_2.p, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = R0.a_2.d(composer, columnModifier)
                val constructor = q1.j_2.b
                val hasApplier = composer.a is F0.f_2
                if (!hasApplier) {
                    F0.e_2.O()
                }
                composer.e0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = q1.j_2.g
                F0.e_2.c0(composer, setMeasurePolicy, columnPolicy)
                val setLocals = q1.j_2.f
                F0.e_2.c0(composer, setLocals, columnLocals)
                val setCompositeKey = q1.j_2.j
                if (composer.O || composer.P() != columnKey) {
                    Qf.o_2.y(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = q1.j_2.d
                F0.e_2.c0(composer, setModifier, columnMaterialized)
                val label = i1.c_2.K(composer, profile.R.string.relation)
                val labelStyle = AppTypography.labelStyle
                C2_2.b(
                    label, null, AppColors.labelText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                    65530
                )
                val spacedModifier = Aa.c_2.c(base, 8f, composer, base, 1.0f)
                val white = Y0.w_2.e
                val corner = 12f
                val fieldModifier = androidx.compose.foundation.layout.a_2.m(
                    ed.v0_2.x(
                        androidx.compose.foundation.a_2.b(spacedModifier, white, o0.g_2.c(corner)), 1f, AppColors.fieldBorder, o0.g_2.c(corner)
                    ), 16f, corner
                )
                composer.a0(-1937383022)
                var positionedHolder = composer.P()
                if (positionedHolder === empty) {
                    // The positioned callback captures only the remembered size holder, so it is
                    // built once and never rebuilt.
                    positionedHolder = Fi.r0_2(14, fieldSize)
                    composer.k0(positionedHolder)
                }
                val onPositioned = positionedHolder as Function1<*, *>
                composer.r(false)
                val rowModifier = androidx.compose.ui.layout.a_2.d(fieldModifier, onPositioned)
                val rowPolicy = h0.v0_2.b(h0.o_2.a, R0.b_2.n, composer, 48)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = R0.a_2.d(composer, rowModifier)
                if (!hasApplier) {
                    F0.e_2.O()
                }
                composer.e0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                F0.e_2.c0(composer, setMeasurePolicy, rowPolicy)
                F0.e_2.c0(composer, setLocals, rowLocals)
                if (composer.O || composer.P() != rowKey) {
                    Qf.o_2.y(rowKey, composer, rowKey, setCompositeKey)
                }
                F0.e_2.c0(composer, setModifier, rowMaterialized)
                // When collapsed, the row shows currentRelation and forwards dirty and 0xe as the
                // text's change bits, since currentRelation occupies that slot here too.
                if (!(expanded.value as Boolean)) {
                    composer.a0(320383757)
                    val valueStyle = AppTypography.bodyStyle
                    C2_2.b(
                        currentRelation, null, AppColors.valueText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                        dirty and 0xe, 0, 65530
                    )
                    composer.r(false)
                } else {
                    composer.a0(320518514)
                    // The menu is as wide as the measured field.
                    val menuModifier = androidx.compose.foundation.layout.d_2.u(
                        base,
                        (composer.l(r1.i0_2.f) as N1.b_2).i0(X0.e_2.d((fieldSize.value as X0.e_2).a))
                    )
                    val isExpanded = expanded.value as Boolean
                    composer.a0(1257272897)
                    var dismissHolder = composer.P()
                    if (dismissHolder === empty) {
                        dismissHolder = Fh.i_2(15, expanded)
                        composer.k0(dismissHolder)
                    }
                    val onDismiss = dismissHolder as () -> Unit
                    composer.r(false)
                    // The menu's items are built from relations, onRelationSelected and the
                    // expanded holder, so a selection has access to both the callback and the open
                    // state.
                    M6.k_2.f(
                        isExpanded, onDismiss, menuModifier, 0L, null, null, N0.b_2.c(882051826, composer, Eh.q_2(relations, onRelationSelected, expanded, 17)),
                        composer, 1572912, 56
                    )
                    composer.r(false)
                }
                if (!(1.0f > 0.0)) {
                    val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                h0.f_2.b(composer, LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true))
                // Both icon branches use the same drawable and tint. The expanded branch also
                // wraps base with M6.f_2.M(base, 180.0f), and its click handler is built with tag
                // 17 instead of 16.
                val expandedNow = expanded.value as Boolean
                val blendFilters = Y0.o_2.a
                if (!expandedNow) {
                    composer.a0(321504531)
                    val iconModifier = androidx.compose.foundation.layout.d_2.q(base, 24f)
                    composer.a0(1257301140)
                    var openHolder = composer.P()
                    if (openHolder === empty) {
                        openHolder = Fh.i_2(16, expanded)
                        composer.k0(openHolder)
                    }
                    val onOpen = openHolder as () -> Unit
                    composer.r(false)
                    val clickableIcon = androidx.compose.foundation.a_2.g(iconModifier, false, null, onOpen, 7)
                    val painter = f6.f_2.B(profile.R.drawable.ic_down, composer, 0)
                    val tint = AppColors.iconTint
                    // On API 29 and above the filter comes from blendFilters.a(tint, 5); below
                    // that it falls back to a PorterDuffColorFilter built from the converted tint
                    // and mode 5.
                    i1.c_2.i(
                        painter, "", clickableIcon, null, null, 0.0f,
                        Y0.n_2(
                            tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) blendFilters.a(tint, 5) else PorterDuffColorFilter(Y0.Q_2.K(tint), Y0.Q_2.N(5))
                        ),
                        composer, 56, 56
                    )
                    composer.r(false)
                } else {
                    composer.a0(321926348)
                    val iconModifier = androidx.compose.foundation.layout.d_2.q(M6.f_2.M(base, 180.0f), 24f)
                    composer.a0(1257315925)
                    var closeHolder = composer.P()
                    if (closeHolder === empty) {
                        closeHolder = Fh.i_2(17, expanded)
                        composer.k0(closeHolder)
                    }
                    val onClose = closeHolder as () -> Unit
                    composer.r(false)
                    val clickableIcon = androidx.compose.foundation.a_2.g(iconModifier, false, null, onClose, 7)
                    val painter = f6.f_2.B(profile.R.drawable.ic_down, composer, 0)
                    val tint = AppColors.iconTint
                    i1.c_2.i(
                        painter, "", clickableIcon, null, null, 0.0f,
                        Y0.n_2(
                            tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) blendFilters.a(tint, 5) else PorterDuffColorFilter(Y0.Q_2.K(tint), Y0.Q_2.N(5))
                        ),
                        composer, 56, 56
                    )
                    composer.r(false)
                }
                composer.r(true)
                composer.r(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // The stored lambda captures currentRelation, onRelationSelected and changed.
                scope.d = Gh.e_2(currentRelation, onRelationSelected, changed, 1)
            }
        }

        /** Shows the loader, the error content or the record list depending on [state]. */
        fun RecordsContent(
            recordsViewModel: RecordsViewModel, state: RecordsUiState, onRecordClick: Function1<*, *>, onRecordAction: Function1<*, *>,
            onRetry: () -> Unit, parentComposer: F0.o_2, changed: Int
        ) {
            val composer = parentComposer as F0.s_2
            composer.c0(-1777900409)
            // The state decides the branch: RecordsLoading shows the loader, RecordsError shows
            // the error content with retry, and RecordsLoaded shows the list. Any other state
            // reaches the throw.
            if (state is RecordsLoading) {
                composer.a0(-7841233)
                Pp.a_2.i(0, 1, composer, null)
                composer.r(false)
            } else if (state is RecordsError) {
                composer.a0(-7839210)
                composer.a0(-7837779)
                // onRetry is the fifth parameter, with bits 13 to 15 (mask 0xe000). With that slot
                // at 0, 0 xor 0x6000 = 24576 > 16384, so composer.g decides; with the slot at
                // 16384 the rebuild is forced.
                val retryInvalid = ((changed and 0xe000) xor 0x6000) > 16384 && composer.g(onRetry) || (changed and 0x6000) == 16384
                var retryHolder = composer.P()
                if (retryInvalid || retryHolder === F0.n_2.a) {
                    // The retry wrapper ignores its argument and only calls onRetry.
                    retryHolder = { _: Any? -> onRetry() }
                    composer.k0(retryHolder)
                }
                val onResult = retryHolder as Function1<*, *>
                composer.r(false)
                ed.v0_2.k(onResult, sj.c_2(), composer, 64)
                composer.r(false)
            } else {
                if (state !is RecordsLoaded) {
                    throw ds.s_2.f(-7842280, composer, false)
                }
                composer.a0(-242787968)
                // Shifting left by 3 moves onRecordClick from bits 7 to 9 into 0x1c00, and
                // onRecordAction from bits 10 to 12 into 0xe000. These are the slots of the fourth
                // and fifth arguments of M6.q_2.k.
                val shiftedChanged = changed shl 3
                M6.q_2.k(
                    recordsViewModel, null, state.records, onRecordClick, onRecordAction, composer,
                    (shiftedChanged and 0x1c00) or 0x208 or (shiftedChanged and 0xe000), 2
                )
                composer.r(false)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = Nk.g_2(recordsViewModel, state, onRecordClick, onRecordAction, onRetry, changed)
            }
        }

        /**
         * Writes only when Up.F_2.a_5 is true, and a null message is replaced with a fixed
         * fallback text.
         */
        fun logDebug(message: String?) {
            if (Up.F_2.a_5) {
                Log.d("log", message ?: "Something went wrong!")
            }
        }

        /**
         * Adds [exception] as suppressed by [throwable]; below API level 19 this goes through reflection.
         */
        fun addSuppressedSafely(throwable: Throwable, exception: Throwable) {
            // Passing the same object is skipped, because Throwable.addSuppressed rejects
            // self-suppression with IllegalArgumentException.
            if (throwable !== exception) {
                val apiVersion = Hp.a_2.a
                // An unknown API version (null) is treated like 19 or later. On older levels,
                // nothing happens if Gp.a_2.a is null.
                if (apiVersion == null || apiVersion >= 19) {
                    throwable.addSuppressed(exception)
                } else {
                    Gp.a_2.a?.invoke(throwable, exception)
                }
            }
        }

        /**
         * Segments are separated by \u0001\u0001; \u0001\u0010 stands for \u0000 and \u0001\u0011 for an escaped \u0001.
         */
        fun decodeKeyPath(encoded: String): Nd.q_2 {
            val length = encoded.length

            // The condition length >= 2 is passed to G6.h_2.F with an "Invalid path" message, so
            // one- and zero-character inputs are flagged here.
            G6.h_2.F(length >= 2, "Invalid path \"%s\"", encoded)

            val segments: List<String>
            // A two-character input must be exactly the separator itself; it decodes to no
            // segments and so returns Nd.q_2.e.
            if (length == 2) {
                G6.h_2.F(
                    encoded[0] == '\u0001' && encoded[1] == '\u0001',
                    "Non-empty path \"%s\" had length 2",
                    encoded
                )
                segments = Collections.emptyList<String>()
            } else {
                val lastPos = length - 2
                val result = ArrayList<String>()
                val sb = StringBuilder()
                var i = 0
                while (i < length) {
                    val current = encoded.indexOf('\u0001', i)
                    if (current < 0 || current > lastPos) {
                        throw IllegalArgumentException(
                            "Invalid encoded resource path: \"$encoded\""
                        )
                    }

                    val next = encoded[current + 1]
                    if (next == '\u0001') {
                        var part = encoded.substring(i, current)
                        if (sb.isNotEmpty()) {
                            sb.append(part)
                            part = sb.toString()
                            sb.setLength(0)
                        }
                        result.add(part)
                    } else if (next == '\u0010') {
                        sb.append(encoded.substring(i, current))
                        sb.append('\u0000')
                    } else if (next == '\u0011') {
                        sb.append(encoded.substring(i, current + 1))
                    } else {
                        throw IllegalArgumentException(
                            "Invalid encoded resource path: \"$encoded\""
                        )
                    }
                    // Each pair consumes two characters, so scanning resumes right after the
                    // marker.
                    i = current + 2
                }
                segments = result
            }

            return if (segments.isEmpty()) Nd.q_2.e else Nd.q_2(segments)
        }

        /**
         * Returns false without throwing when Lc.i_2.e() throws IllegalStateException, which is
         * logged as a possible direct boot state.
         */
        fun isDeliveryMetricsExportEnabled(): Boolean {
            try {
                Lc.i_2.e()
            } catch (ignored: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. " +
                            "Skip exporting delivery metrics to Big Query"
                )
                return false
            }

            val firebaseApp = Lc.i_2.e()
            firebaseApp.b()
            val context = firebaseApp.a
            // The shared preference takes priority: if export_to_big_query is stored at all, its
            // value is returned and the manifest is not read.
            val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
            if (sharedPreferences.contains("export_to_big_query")) {
                return sharedPreferences.getBoolean("export_to_big_query", false)
            }

            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    // Manifest metadata is used only when the preference is absent. Every missing
                    // package, application info, metadata or key falls through to false.
                    val applicationInfo =
                        packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(
                            "delivery_metrics_exported_to_big_query_enabled"
                        )
                    ) {
                        return applicationInfo.metaData.getBoolean(
                                /* key = */ "delivery_metrics_exported_to_big_query_enabled",
                                /* defaultValue = */ false
                            )
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }

            return false
        }

        /** Throws when the dependencies between the given components form a cycle. */
        fun detectCycles(components: ArrayList<Vc.b_2>) {
            // Uses Kahn's algorithm. Each component gets one node, registered under every key it
            // provides, and that key is paired with whether the component is a multibinding.
            val nodesByKey = HashMap<Vc.i_2, MutableSet<Vc.h_2>>(components.size)
            for (component in components) {
                val node = Vc.h_2(component)
                for (provided in component.b as Set<Vc.s_2>) {
                    val isMultibinding = component.e != 0
                    val key = Vc.i_2(provided, isMultibinding)
                    if (!nodesByKey.containsKey(key)) {
                        nodesByKey[key] = HashSet()
                    }
                    val providers = nodesByKey[key]!!
                    // The first provider of a key is accepted. A second one throws only for
                    // non-multibinding keys; multibinding keys collect all their providers.
                    if (providers.isNotEmpty() && !isMultibinding) {
                        throw IllegalArgumentException("Multiple components provide $provided.")
                    }
                    providers.add(node)
                }
            }
            for (providers in nodesByKey.values) {
                for (node in providers) {
                    for (dependency in node.a.c as Set<Vc.j_2>) {
                        // Only dependencies whose c is 0 add edges, and dependency.b == 2 selects
                        // the multibinding key. Dependencies with no registered provider are
                        // skipped.
                        if (dependency.c == 0) {
                            val isSet = dependency.b == 2
                            val dependencyNodes = nodesByKey[Vc.i_2(dependency.a, isSet)] ?: continue
                            for (dependencyNode in dependencyNodes) {
                                // Edges are recorded both ways: the dependency goes into node.b,
                                // and the dependent goes into the dependency's c.
                                node.b.add(dependencyNode)
                                dependencyNode.c.add(node)
                            }
                        }
                    }
                }
            }
            val allNodes = HashSet<Vc.h_2>()
            for (providers in nodesByKey.values) {
                allNodes.addAll(providers)
            }
            // The starting nodes are those whose c set is empty. Removing them strips their edges
            // from each child's c and frees children whose c becomes empty.
            val roots = HashSet<Vc.h_2>()
            for (node in allNodes) {
                if (node.c.isEmpty()) {
                    roots.add(node)
                }
            }
            var processedCount = 0
            while (roots.isNotEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processedCount++
                for (child in node.b as Set<Vc.h_2>) {
                    child.c.remove(node)
                    if (child.c.isEmpty()) {
                        roots.add(child)
                    }
                }
            }
            // Processing every component means no cycle exists. For example, if A needs B and B
            // needs A, neither starts with an empty c, so 0 of 2 are processed.
            if (processedCount == components.size) {
                return
            }
            // Only nodes left with both sets non-empty are reported, so nodes hanging off a cycle
            // without being part of both directions are omitted.
            val cycle = ArrayList<Any?>()
            for (node in allNodes) {
                if (!node.c.isEmpty() && !node.b.isEmpty()) {
                    cycle.add(node.a)
                }
            }
            throw Vc.k_2(cycle)
        }

        /** Inverse of [decodeKeyPath]. */
        fun encodePathSegments(key: Nd.e_2): String {
            val builder = StringBuilder()
            val segmentCount = key.d.size
            for (i in 0 until segmentCount) {
                // The separator is written before a segment only when the builder already holds
                // text, then once more at the end.
                if (builder.isNotEmpty()) {
                    builder.append('\u0001')
                    builder.append('\u0001')
                }
                val segment = key.g(i)
                for (j in 0 until segment.length) {
                    when (val c = segment[j]) {
                        '\u0000' -> {
                            builder.append('\u0001')
                            builder.append('\u0010')
                        }
                        '\u0001' -> {
                            builder.append('\u0001')
                            builder.append('\u0011')
                        }
                        else -> builder.append(c)
                    }
                }
            }
            builder.append('\u0001')
            builder.append('\u0001')
            return builder.toString()
        }

        /**
         * The result of the er.l chain started from the view is cast to nullable, and a null
         * result becomes IllegalStateException naming the view.
         */
        fun findNavController(view: View): K4.J_2 =
            er.l.a0(er.l.h0(er.l.d0(view, K4.b_2.o), K4.b_2.p)) as K4.J_2?
                ?: throw IllegalStateException("View $view does not have a NavController set")

        /**
         * Keys are cast to String and values to List, so an entry of any other type throws
         * ClassCastException in the middle of the iteration.
         */
        fun Y6.p_2.forEachEntry(action: (String, List<*>) -> Unit) {
            for (entry in b() as Set<Map.Entry<*, *>>) {
                action(entry.key as String, entry.value as List<*>)
            }
        }

        /**
         * The application context, carrying over this context's attribution tag on API 30 and above.
         */
        fun Context.unwrapAppContext(): Context {
            val appContext = applicationContext
            // On API 30 and above, a tag found on this context is applied to the application
            // context through I.e_2.a; otherwise the plain application context is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val baseAttributionTag = I.e_2.b(this)
                if (baseAttributionTag != null) {
                    return I.e_2.a(appContext, baseAttributionTag)
                }
            }
            return appContext
        }

        /**
         * Returns the [Application] found by unwrapping this context, or null.
         */
        fun Context.findApplication(): Application? {
            // The walk starts from the application context rather than this context. It follows
            // baseContext while the value is a ContextWrapper and returns null at the first
            // non-wrapper.
            var context = unwrapAppContext()
            while (context is ContextWrapper) {
                if (context is Application) {
                    return context
                }
                val baseContext = context.baseContext
                // Each step carries the current context's attribution tag onto the base on API 30
                // and above, the same way unwrapAppContext does.
                context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val baseAttributionTag = I.e_2.b(context)
                    if (baseAttributionTag != null) {
                        I.e_2.a(baseContext, baseAttributionTag)
                    } else {
                        baseContext
                    }
                } else {
                    baseContext
                }
            }
            return null
        }

        fun getDefaultStyle(): E1.B_2 = E1.B_2.l_3

        /**
         * Returns -1 when there are no cameras. A negative requestedId searches for the first
         * back-facing camera, and a non-negative id is checked against the count.
         */
        fun findCameraId(requestedId: Int): Int {
            val numCameras = Camera.getNumberOfCameras()
            if (numCameras == 0) {
                Log.w("Te.V", "No cameras!")
                return -1
            }
            var selectedIndex = requestedId
            val explicitRequest = selectedIndex >= 0
            // For example, on a device with one front camera and requestedId -1, the loop ends at
            // 1, which is not below 1, so the fallback 0 is returned.
            if (!explicitRequest) {
                selectedIndex = 0
                while (selectedIndex < numCameras) {
                    val cameraInfo = Camera.CameraInfo()
                    Camera.getCameraInfo(selectedIndex, cameraInfo)
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        break
                    }
                    selectedIndex++
                }
            }
            if (selectedIndex < numCameras) {
                return selectedIndex
            }
            // An explicit id that is out of range, such as 3 on a two-camera device, returns -1
            // instead of falling back.
            if (explicitRequest) {
                return -1
            }
            // Select first camera if preference can't be satisfied
            return 0
        }

        /**
         * Builds a new list on each call with eleven entries, English first. Each entry pairs a
         * language code with a display name written as Unicode escapes.
         */
        fun getSupportedLanguages() = arrayListOf(
            LanguageItem("en", "English"),
            LanguageItem("as", "\u0985\u09b8\u09ae\u09c0\u09df\u09be"),
            LanguageItem("bn", "\u09ac\u09be\u0982\u09b2\u09be"),
            LanguageItem("gu", "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0"),
            LanguageItem("hi", "\u0939\u093f\u0928\u094d\u0926\u0940"),
            LanguageItem("kn", "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1"),
            LanguageItem("pa", "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40"),
            LanguageItem("ml", "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02"),
            LanguageItem("mr", "\u092e\u0930\u093e\u0920\u0940"),
            LanguageItem("ta", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd"),
            LanguageItem("te", "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41"),
        )

        /**
         * These three getters return fixed E1.B_2 instances, the same as getDefaultStyle but with
         * different fields.
         */
        fun getBodyStyle(): E1.B_2 = E1.B_2.j
        fun getTitleStyle(): E1.B_2 = E1.B_2.i
        fun getLabelStyle(): E1.B_2 = E1.B_2.k

        /**
         * Exceptions suppressed by this one; below API level 19 they are read through reflection.
         */
        fun Exception.getSuppressedExceptions(): List<Throwable> {
            // A null API version is treated as modern. Below 19, a missing reflective accessor or
            // a null result gives an empty list.
            val apiVersion = Hp.a_2.a
            if (apiVersion != null && apiVersion < 19) {
                val suppressedArray = Gp.a_2.b?.invoke(this)
                if (suppressedArray != null) {
                    return (suppressedArray as Array<Throwable>).asList()
                }
                return emptyList()
            }
            return suppressed.asList()
        }

        /**
         * Signed UTF-8 continuation bytes 0x80 to 0xBF fall in -128 to -65. So 0xBF (-65) gives
         * false, while 0xC3 (-61) and 'A' (65) give true.
         */
        val Byte.isNotUtf8Continuation: Boolean
            get() = this > -65

        /**
         * Logs the "message received" event and, when enabled, exports message delivery to Big Query.
         */
        fun logMessageDelivered(intent: Intent?) {
            // shouldUploadScionMetrics returns false for a null intent, so intent!! is only
            // reached when the intent is non-null.
            if (shouldUploadScionMetrics(intent)) {
                logScionEvent(intent!!.extras, "_nr")
            }

            // Export needs a non-null intent, no direct boot action and the enabled flag, which is
            // checked after the analytics event has already been logged.
            if (intent == null
                || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action
                || !isDeliveryMetricsExportEnabled()
            ) {
                return
            }

            val eventType = re.a_2.MESSAGE_DELIVERED
            // A missing transport factory only logs an error; the analytics event above has
            // already been sent either way.
            val transportFactory = FirebaseMessaging.l.get() as ma.h_2?
            if (transportFactory == null) {
                Log.e(
                    "FirebaseMessaging",
                    "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                )
                return
            }

            val extras = intent.extras ?: Bundle.EMPTY
            val ttlValue = extras.get("google.ttl")
            // The TTL may arrive as Int or String. A malformed string is logged and becomes 0, and
            // any other type also becomes 0.
            val ttl = when (ttlValue) {
                is Int -> ttlValue
                is String -> try {
                    ttlValue.toInt()
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
                    0
                }
                else -> 0
            }
            // When the message has no google.to, the id is fetched by awaiting a task. Tasks.await
            // blocks the calling thread, and its failures escape wrapped in RuntimeException.
            var instanceId = extras.getString("google.to")
            if (TextUtils.isEmpty(instanceId)) {
                try {
                    val app = Lc.i_2.e()
                    Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                    instanceId = Tasks.await((app.c(ke.e_2::class.java) as ke.d_2).c()) as String
                } catch (e: ExecutionException) {
                    throw RuntimeException(e)
                } catch (e: InterruptedException) {
                    throw RuntimeException(e)
                }
            }
            val firebaseApp = Lc.i_2.e()
            firebaseApp.b()
            val packageName = firebaseApp.a.packageName
            val sdkPlatform = re.c_2.ANDROID
            // The message type follows the same Q6.D_2.p check that logScionEvent uses to choose
            // between display and data.
            val messageType = if (Q6.D_2.p(extras)) re.b_2.DISPLAY_NOTIFICATION else re.b_2.DATA_MESSAGE
            var deliveredPriority = extras.getString("google.delivered_priority")
            val priority: Int
            // A missing delivered priority together with google.priority_reduced "1" counts as
            // normal. Otherwise the delivered priority is used, falling back to google.priority.
            if (deliveredPriority == null && "1" == extras.getString("google.priority_reduced")) {
                priority = 2
            } else {
                if (deliveredPriority == null) {
                    deliveredPriority = extras.getString("google.priority")
                }
                priority = if ("high" == deliveredPriority) 1 else if ("normal" == deliveredPriority) 2 else 0
            }
            // The mapped values are high gives 10, normal gives 5, and anything else gives 0. For
            // example, "normal" becomes 2 and then 5.
            val priorityValue = if (priority == 2) 5 else if (priority == 1) 10 else 0
            val messageId = extras.getString("google.message_id") ?: extras.getString("message_id") ?: ""
            // The topic is kept only when from starts with /topics/; every other sender gives an
            // empty topic.
            val topic = extras.getString("from")?.takeIf { it.startsWith("/topics/") } ?: ""
            val collapseKey = extras.getString("collapse_key") ?: ""
            val analyticsLabel = extras.getString("google.c.a.m_l") ?: ""
            val composerLabel = extras.getString("google.c.a.c_l") ?: ""
            val projectNumber = readProjectNumber(extras)
            // Negative project numbers are replaced with 0, so the sender id is never below 0.
            val senderId = if (projectNumber > 0L) projectNumber else 0L
            val event = re.d_2(
                senderId, messageId, instanceId, messageType, sdkPlatform, packageName, collapseKey, priorityValue, ttl,
                topic, eventType, analyticsLabel, composerLabel
            )
            try {
                // Building and sending the event is wrapped so that any RuntimeException is logged
                // as a warning rather than passed on.
                val productId: Int = intent.getIntExtra("google.product_id", 111881503)
                val code = ma.b_2(productId)
                val encoding = ma.c_2("proto")
                val transformer = com.applovin.exoplayer2.a.p_2(14)
                val transport = (transportFactory as pa.p_2).a("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                val payload = re.e_2(event)
                transport.a(ma.a_2(payload, ma.e_2.DEFAULT, code), lh.g_2(3))
            } catch (e: RuntimeException) {
                Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
            }
        }

        /** Sender id from the message, else the app's sender id, else the number inside the app id. */
        private fun readProjectNumber(extras: Bundle): Long {
            // Three sources are tried in order: the message's google.c.sender.id, the app's sender
            // id, and then the app id. A parse failure at one step falls through to the next.
            if (extras.containsKey("google.c.sender.id")) {
                try {
                    return java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing project number", e)
                }
            }
            val app = Lc.i_2.e()
            app.b()
            val options = app.c
            val gcmSenderId = options.e
            if (gcmSenderId != null) {
                try {
                    return java.lang.Long.parseLong(gcmSenderId)
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing sender ID", e)
                }
            }
            app.b()
            val appId = options.b
            // An app id without the "1:" prefix is parsed whole, and a non-numeric id gives 0
            // after logging.
            if (!appId.startsWith("1:")) {
                return try {
                    java.lang.Long.parseLong(appId)
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "error parsing app ID", e)
                    0L
                }
            }
            // For an app id such as "1:1234:android:abc", the second part "1234" gives 1234. A
            // missing or empty second part gives 0.
            val parts = appId.split(":")
            if (parts.size < 2) {
                return 0L
            }
            val projectPart = parts[1]
            if (projectPart.isEmpty()) {
                return 0L
            }
            return try {
                java.lang.Long.parseLong(projectPart)
            } catch (e: NumberFormatException) {
                Log.w("FirebaseMessaging", "error parsing app ID", e)
                0L
            }
        }

        /** Logs a message event to analytics. */
        fun logScionEvent(msgExtras: Bundle?, eventName: String) {
            // Returns without logging anything when Lc.i_2.e() throws IllegalStateException. A
            // null bundle is treated as empty.
            try {
                Lc.i_2.e()
            } catch (ignored: IllegalStateException) {
                Log.e(
                    "FirebaseMessaging",
                    "Default FirebaseApp has not been initialized. Skip logging event to GA."
                )
                return
            }

            val extras = msgExtras ?: Bundle()
            val scionPayload = Bundle()

            // The message id and composer label are copied whenever present, while label and
            // channel below are copied only when non-empty.
            extras.getString("google.c.a.c_id")?.let { scionPayload.putString("_nmid", it) }
            extras.getString("google.c.a.c_l")?.let { scionPayload.putString("_nmn", it) }

            val label = extras.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(label)) {
                scionPayload.putString("label", label)
            }

            val messageChannel = extras.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                scionPayload.putString("message_channel", messageChannel)
            }

            extras.getString("from")?.takeIf { it.startsWith("/topics/") }?.let {
                scionPayload.putString("_nt", it)
            }

            // The timestamp and use_device_time values are parsed as Int. A malformed value is
            // logged and left out, and the other keys are still sent.
            extras.getString("google.c.a.ts")?.let {
                try {
                    scionPayload.putInt("_nmt", it.toInt())
                } catch (ignore: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", ignore)
                }
            }

            val udt = if (extras.containsKey("google.c.a.udt")) extras.getString("google.c.a.udt") else null
            udt?.let {
                try {
                    scionPayload.putInt("_ndt", it.toInt())
                } catch (ignore: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", ignore)
                }
            }

            // assign "Notification" or "Data" payloadType tracked param
            val payloadType = if (Q6.D_2.p(extras)) "display" else "data"
            // The payload type is attached only for the _nr and _nf event names.
            if ("_nr" == eventName || "_nf" == eventName) {
                scionPayload.putString("_nmc", payloadType)
            }

            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Logging to scion event=$eventName scionPayload=$scionPayload")
            }

            // A missing analytics component produces only a warning, so logging never fails the
            // caller.
            val scion = Lc.i_2.e().c(Pc.d_2::class.java) as Pc.d_2?
            if (scion != null) {
                scion.b("fcm", eventName, scionPayload)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        /**
         * The locale is applied first. Both the code and the name are stored only if the
         * application context implements ValueStore; otherwise they are not saved.
         */
        fun setLocaleAndLanguage(context: Context, languageData: LanguageData) {
            Dm.a_2.b(J.f_2.v(), context, languageData.code)
            (context.applicationContext as? ValueStore)
                ?.setValue("langCode", languageData.code)
            (context.applicationContext as? ValueStore)
                ?.setValue("langNAME", languageData.name)
        }

        /**
         * Each parameter has a bit in h, so it can be pushed once. For example, parameter 2 uses
         * mask 4; if bit 4 is already set, the duplicate is reported through F0.e_2.f0.
         */
        fun setIntArgument(operations: G0.H_2, parameter: Int, value: Int) {
            val mask = 1 shl parameter
            val pushed = operations.h
            if ((pushed and mask) != 0) {
                F0.e_2.f0("Already pushed argument " + operations.v0().b(parameter))
            }
            operations.h = mask or pushed
            // The slot index is operations.e minus v0().a plus parameter. The parameter must also
            // fit the 32 bits of the Int mask.
            operations.d[operations.e - operations.v0().a + parameter] = value
        }

        /**
         * This is the object-typed twin of setIntArgument. It tracks pushes in i and stores into
         * f, indexed by g minus v0().b plus parameter.
         */
        fun setObjectArgument(operations: G0.H_2, parameter: Int, value: Any?) {
            val mask = 1 shl parameter
            val pushed = operations.i
            if ((pushed and mask) != 0) {
                F0.e_2.f0("Already pushed argument " + operations.v0().c(parameter))
            }
            operations.i = mask or pushed
            operations.f[operations.g - operations.v0().b + parameter] = value
        }

        /** Whether the message asks for analytics events to be logged. */
        fun shouldUploadScionMetrics(intent: Intent?): Boolean {
            // Direct boot deliveries never upload, and only the exact string "1" under
            // google.c.a.e enables the event.
            if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action) {
                return false
            }
            val extras = intent.extras ?: return false
            return "1" == extras.getString("google.c.a.e")
        }

        /**
         * The writer is flushed before it is read, so the whole printed trace is included in the
         * string.
         */
        fun stackTraceToString(e: Throwable): String {
            val errors = StringWriter()
            val pw = PrintWriter(errors)
            e.printStackTrace(pw)
            pw.flush()
            return errors.toString()
        }

        /**
         * Looks up the key in mq.o_2.d and falls back to dq.q_2.f(key) when the lookup gives null.
         */
        fun lookupOrCreate(key: dq.k0_2): dq.p_2 =
            mq.o_2.d.get(key) as dq.p_2? ?: dq.q_2.f(key)

        /**
         * Converts a YUV_420_888 image into NV21 and then into a JPEG with Exif attached. Any
         * other format throws IllegalArgumentException, and a failed compression throws O.b_2.
         */
        @Throws(O.b_2::class)
        fun yuvImageToJpeg(image: G.W_2, cropRect: Rect?, jpegQuality: Int, rotationDegrees: Int): ByteArray {
            if (image.format != ImageFormat.YUV_420_888) {
                throw IllegalArgumentException(
                    "Incorrect image format of the input image proxy: " + image.format)
            }
            val yPlane = image.g0()[0]
            val uPlane = image.g0()[1]
            val vPlane = image.g0()[2]
            val yBuffer = yPlane.f()
            val uBuffer = uPlane.f()
            val vBuffer = vPlane.f()
            // Rewinding makes each plane be read from its start, whatever position earlier readers
            // left in the buffers.
            yBuffer.rewind()
            uBuffer.rewind()
            vBuffer.rewind()
            val ySize = yBuffer.remaining()
            var position = 0
            // The array holds the whole Y buffer plus half a frame for interleaved chroma. For
            // example, a 640 by 480 image with no padding gives 307200 + 153600 = 460800 bytes.
            val nv21 = ByteArray(image.height * image.width / 2 + ySize)

            // Add the full y buffer to the array. If rowStride > 1, some padding may be skipped.
            for (row in 0 until image.height) {
                yBuffer[nv21, position, image.width]
                position += image.width
                // After copying width bytes, the position moves to the next row start, at
                // rowStride minus width further on. It is capped at ySize because the last row may
                // lack padding.
                yBuffer.position(min(ySize, yPlane.i() + (yBuffer.position() - image.width)))
            }
            val chromaHeight = image.height / 2
            val chromaWidth = image.width / 2
            val vRowStride = vPlane.i()
            val uRowStride = uPlane.i()
            val vPixelStride = vPlane.h()
            val uPixelStride = uPlane.h()

            // Interleave the u and v frames, filling up the rest of the buffer. Use two line buffers to
            // perform faster bulk gets from the byte buffers.
            val vLineBuffer = ByteArray(vRowStride)
            val uLineBuffer = ByteArray(uRowStride)
            for (row in 0 until chromaHeight) {
                vBuffer[vLineBuffer, 0, min(vRowStride, vBuffer.remaining())]
                uBuffer[uLineBuffer, 0, min(uRowStride, uBuffer.remaining())]
                var vLineBufferPosition = 0
                var uLineBufferPosition = 0
                for (col in 0 until chromaWidth) {
                    // V is written before U, which is the NV21 order. The pixel strides skip the
                    // interleaved bytes, so with stride 2 the indices read are 0, 2, 4 and so on.
                    nv21[position++] = vLineBuffer[vLineBufferPosition]
                    nv21[position++] = uLineBuffer[uLineBufferPosition]
                    vLineBufferPosition += vPixelStride
                    uLineBufferPosition += uPixelStride
                }
            }
            // Passing null strides lets YuvImage use its default strides for the tightly packed
            // NV21 array built above.
            val yuv = YuvImage(nv21, ImageFormat.NV21, image.width, image.height, /*strides=*/ null)
            val out = ByteArrayOutputStream()

            // The fixed attributes are set first, then the image's own values are merged in
            // through I0, then rotationDegrees is applied, then the width and height, so later
            // steps take precedence.
            val exif = I.k_2(ByteOrder.BIG_ENDIAN)
            val attributes = exif.a
            exif.c("Orientation", "1", attributes)
            exif.c("XResolution", "72/1", attributes)
            exif.c("YResolution", "72/1", attributes)
            exif.c("ResolutionUnit", "2", attributes)
            exif.c("YCbCrPositioning", "1", attributes)
            exif.c("Make", Build.MANUFACTURER, attributes)
            exif.c("Model", Build.MODEL, attributes)

            image.I0()?.f(exif)
            exif.d(rotationDegrees)
            exif.c("ImageWidth", image.width.toString(), attributes)
            exif.c("ImageLength", image.height.toString(), attributes)

            // The directories are read from the list by position, and the second and third entries
            // are the ones checked below.
            val exifData = Collections.list(I.j_2(exif))
            // Exif defaults, written when the Exif directory has entries.
            if (!(exifData[1] as Map<*, *>).isEmpty()) {
                exif.b("ExposureProgram", "0", exifData)
                exif.b("ExifVersion", "0230", exifData)
                exif.b("ComponentsConfiguration", "1,2,3,0", exifData)
                exif.b("MeteringMode", "0", exifData)
                exif.b("LightSource", "0", exifData)
                exif.b("FlashpixVersion", "0100", exifData)
                exif.b("FocalPlaneResolutionUnit", "2", exifData)
                exif.b("FileSource", "3", exifData)
                exif.b("SceneType", "1", exifData)
                exif.b("CustomRendered", "0", exifData)
                exif.b("SceneCaptureType", "0", exifData)
                exif.b("Contrast", "0", exifData)
                exif.b("Saturation", "0", exifData)
                exif.b("Sharpness", "0", exifData)
            }
            if (!(exifData[2] as Map<*, *>).isEmpty()) {
                // If there is GPS info, set the GPS version and reference defaults.
                exif.b("GPSVersionID", "2300", exifData)
                exif.b("GPSSpeedRef", "K", exifData)
                exif.b("GPSTrackRef", "T", exifData)
                exif.b("GPSImgDirectionRef", "T", exifData)
                exif.b("GPSDestBearingRef", "T", exifData)
                exif.b("GPSDestDistanceRef", "K", exifData)
            }
            val byteOrder = exif.b
            val exifOutputStream = I.n_2(out, I.m_2(byteOrder, exifData))
            // A null cropRect encodes the full frame. The Exif stream wraps out, so the returned
            // bytes contain both the Exif data and the JPEG.
            val crop = cropRect ?: Rect(0, 0, image.width, image.height)
            if (!yuv.compressToJpeg(crop, jpegQuality, exifOutputStream)) {
                throw O.b_2("YuvImage failed to encode jpeg.")
            }
            return out.toByteArray()
        }

    }

    /**
     * The element variants ignore descriptor and index and route to the plain reads, so values
     * come back in whatever order decodeValue supplies them.
     */
    override fun B(descriptor: vr.g_2, index: Int): Boolean = r()

    /**
     * Each primitive read is a cast of decodeValue. A subclass that returns the wrong boxed type,
     * such as an Int for a Byte, throws ClassCastException.
     */
    override fun C(): Byte = decodeValue() as Byte

    override fun D(enumDescriptor: vr.g_2): Int = decodeValue() as Int

    override fun E(descriptor: xr.f0_2, index: Int): Byte = C()

    open fun decodeValue(): Any {
        // Unless overridden, every typed read fails here with tr.h_2, and the message names the
        // concrete class.
        throw tr.h_2("${this::class} can't retrieve untyped values")
    }

    /**
     * Returns this same object, so opening a nested structure keeps reading from the same value
     * source.
     */
    override fun a(descriptor: vr.g_2): wr.a_2 = this

    /**
     * Ending a structure does nothing, so no per-structure state needs cleanup.
     */
    override fun c(descriptor: vr.g_2) {
    }

    override fun d(descriptor: xr.f0_2, index: Int): Short = n()

    /**
     * y() here always returns true, so this calls x(deserializer) unless a subclass overrides y.
     * The null result needs both descriptor.b() and y() to be false.
     */
    override fun <T : Any> f(descriptor: vr.g_2, index: Int, deserializer: tr.a_2<T?>, previousValue: T?): T? =
        if (!deserializer.descriptor.b() && !y()) null else x(deserializer)

    override fun g(): Int = decodeValue() as Int

    override fun h(descriptor: vr.g_2, index: Int): Int = g()

    override fun i(): Long = decodeValue() as Long

    override fun j(descriptor: vr.g_2): wr.c_2 = this

    override fun k(descriptor: vr.g_2, index: Int): Long = i()

    override fun m(descriptor: xr.f0_2, index: Int): Float = o()

    override fun n(): Short = decodeValue() as Short

    override fun o(): Float = decodeValue() as Float

    override fun p(): Double = decodeValue() as Double

    /**
     * The nested decoder for an inline element comes from j on the element's descriptor, and in
     * this class that is this same object.
     */
    override fun q(descriptor: xr.f0_2, index: Int): wr.c_2 = j(descriptor.h(index))

    override fun r(): Boolean = decodeValue() as Boolean

    override fun s(): Char = decodeValue() as Char

    override fun t(descriptor: xr.f0_2, index: Int): Char = s()

    override fun <T> u(descriptor: vr.g_2, index: Int, deserializer: tr.a_2<T>, previousValue: T?): T = x(deserializer)

    override fun v(descriptor: vr.g_2, index: Int): String = w()

    override fun w(): String = decodeValue() as String

    /**
     * The deserializer is handed this object and pulls its values through the typed reads above.
     */
    override fun <T> x(deserializer: tr.a_2<T>): T = deserializer.deserialize(this)

    override fun y(): Boolean = true

    override fun z(descriptor: xr.f0_2, index: Int): Double = p()

    /**
     * Subclasses must supply currentValue and consumeString; no caller of either appears in this
     * class.
     */
    abstract fun currentValue(): Any?

    abstract fun consumeString(value: String?)
}
