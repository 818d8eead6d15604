/*
 * Gathers unrelated helpers as static functions in a companion object, and adds abstract view-drag
 * callbacks and a buffer-decoding template for subclasses. The function-type helpers share one
 * argument layout: context receivers first, then an optional receiver, then value parameters, then
 * the return type. createFunctionType writes that layout along with the annotations aq.m_2.p and
 * aq.m_2.q, and getContextReceiverTypes, getReceiverType and getValueParameterTypes read it back.
 * The Compose functions drive ComposerImpl directly: they open a group, build a dirty bitmask,
 * then either skip or emit nodes, and finally store a lambda in the ScopeUpdateScope. Other
 * helpers cover override collection with a null-argument reporter, ellipsis offsets, least-squares
 * fitting, pointer sample tracking, logging tags and moving a WorkManager database file.
 */
package com.bumptech.glide

import A1.D_2
import A1.F_2

import Aa.O0_2

import D0.C7_2
import D0.C8
import D0.U6_2
import D0.V6_2
import D0.z2_2

import F0.G0_2
import F0.Y_2
import androidx.compose.runtime.MutableState
import F0.l0_2
import F0.p0_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ScopeUpdateScope

import Fi.m0_2

import Ft.S_2

import Hq.x_2

import Tq.A_2
import Tq.w_2

import animation.W_2

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.util.Log
import android.view.View

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager

import b0.y_2

import dq.O_2

import gq.Q_2
import gq.t_2

import h0.u_2

import app.ui6.P_2
import app.ui6.U_2
import app.ui6.V_2

import insurance.InsuranceOffer

import java.io.File
import java.nio.ByteBuffer
import java.util.AbstractCollection
import java.util.Locale

import kotlin.math.abs
import kotlin.math.sqrt

import network.DownloadInterface
import network.HeadersInterceptor

import o1.h0_2

import okhttp3.OkHttpClient

import pdf.PdfDocuments

import playstore.PlayStoreViewModel

import proceeding.ProceedingDetails

import r1.i0_2

import tags.AZTag

import theme.AppColors

import typography.AppTypography

import v0.P0_2
import v0.Q0_2
import v0.Y1_2
import v0.c2_2
import v0.e2_2
import v0.f0_2

/**
 * Subclasses supply the drag callbacks and decodeFromBuffer; the companion's static helpers need
 * no instance.
 */
abstract class d_2 {
    companion object {

        /**
         * Plain integer equality with no tolerance.
         */
        @JvmStatic
        fun isEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Reads a parameter name stored in the type annotation aq.m_2.r, and returns null at the
         * first step that fails: the annotation is absent, it has other than exactly one argument
         * value, that value is not an x_2, or its payload is a String that Cq.g_2.f rejects.
         */
        @JvmStatic
        fun parameterNameFromAnnotation(type: w_2): Cq.g_2? {
            val annotation = type.annotations.V0(aq.m_2.r) ?: return null
            // singleOrNull yields null for both zero and several arguments, so an annotation with
            // two values gives null rather than picking one.
            val argument = annotation.a().values.singleOrNull() as? x_2 ?: return null
            // The payload is cast as String?, so a null payload also ends in null before Cq.g_2.e
            // is reached.
            val name = (argument.a as String?)?.takeIf { Cq.g_2.f(it) } ?: return null
            return Cq.g_2.e(name)
        }

        /**
         * Finds the constructor parameter of annotationClass whose name equals name, but only when
         * q() has exactly one entry; zero or several entries give null. A null name or
         * annotationClass reaches reportNull with index 19 or 20, which throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun getAnnotationParameterByName(name: Cq.g_2?, annotationClass: dq.f_2?): Q_2? {
            if (name == null) reportNull(19)
            if (annotationClass == null) reportNull(20)
            // reportNull returns Nothing, so after the two checks the compiler treats
            // annotationClass as non-null and this call compiles without a safe call.
            val constructors = annotationClass.q()
            // Lookup is by the single constructor only; an annotation class with a secondary
            // constructor yields null even when a parameter with this name exists.
            if (constructors.size != 1) {
                return null
            }
            // The first entry is cast to t_2 and its C() to List<Q_2>; another runtime type throws
            // ClassCastException. The first parameter with an equal name wins.
            for (parameter in (constructors.iterator().next() as t_2).C() as List<Q_2>) {
                if ((parameter as gq.m_2).name == name) {
                    return parameter
                }
            }
            return null
        }

        /**
         * Returns the context itself when it is an Application; otherwise follows baseContext
         * links while each step is a ContextWrapper, and returns the first Application met.
         */
        @JvmStatic
        fun findApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var current: Context? = context
            // The loop stops as soon as baseContext is not a ContextWrapper; a non-Application
            // context at that point falls through to the exception below.
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            // No Application found on the baseContext chain is treated as a programming error
            // rather than returning null.
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        /**
         * Count of the entries in a(); no filtering is applied.
         */
        @JvmStatic
        fun parameterCount(function: Yp.g_2): Int {
            return function.a().size
        }

        /**
         * Returns the first contextReceiverCount(type) entries of W(). Each is cast to Tq.Q_2 and
         * unwrapped by b(). A count of zero returns an empty list without touching W().
         */
        @JvmStatic
        fun getContextReceiverTypes(type: w_2): List<w_2> {
            isFunctionType(type)
            val count = contextReceiverCount(type)
            if (count == 0) {
                return emptyList()
            }
            // Example: with a count of 2 and W() = [C1, C2, R, P, Ret], subList(0, 2) gives C1 and
            // C2. A count larger than W() throws IndexOutOfBoundsException.
            return type.W().subList(0, count).map { (it as Tq.Q_2).b() }
        }

        /**
         * Builds a DownloadInterface through the builder S_2, given a fixed base URL and an
         * OkHttpClient. Every request from the result passes through HeadersInterceptor.
         */
        @JvmStatic
        fun createDownloadInterface(headers: HashMap<String, String>): DownloadInterface {
            val builder = S_2()
            builder.a("https://www.google.com")
            // The headers map is given to the interceptor once, at construction; later changes to
            // the same map object are seen only if HeadersInterceptor reads it per request.
            builder.c(OkHttpClient.Builder().addInterceptor(HeadersInterceptor(headers)).build())
            return builder.b().b(DownloadInterface::class.java)
        }

        /**
         * Returns 0 unless the line is ellipsized, the paragraph is left-to-right and getLineLeft
         * is negative, so the text starts left of the layout's left edge. Otherwise it returns how
         * far right the ellipsized text must shift to sit inside the layout.
         */
        @JvmStatic
        fun getEllipsisLeftOffset(layout: Layout, line: Int, ellipsisCircle: Paint): Float {
            var ellipsisLeftOffset = 0f
            val lineLeft = layout.getLineLeft(line)
            val layoutHelper: D_2 = F_2.a
            // All three conditions are needed. For a line that is not ellipsized, or a
            // right-to-left paragraph, the method keeps the initial 0 and getEllipsisRightOffset
            // handles the mirrored case.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0) {
                val ellipsisStartPosition1 =
                    layout.getLineStart(line) + layout.getEllipsisStart(line)
                // The ellipsis width is measured with the paint passed in, so the result follows
                // that paint's text size and font rather than the layout's own paint.
                val ellipsisWidth1 = ellipsisCircle.measureText("…")
                val ellipsisRight1 =
                    layout.getPrimaryHorizontal(ellipsisStartPosition1) - lineLeft + ellipsisWidth1
                // ellipsisRight is where the ellipsis ends, measured from lineLeft. Example:
                // lineLeft -10, width 200, ellipsis start x 150, ellipsis width 12 gives 150 + 10
                // + 12 = 172, so the offset is 10 + (200 - 172) = 38.
                ellipsisLeftOffset = abs(lineLeft) + (layout.width - ellipsisRight1)
                // Only ALIGN_CENTER changes the result, halving the free space. In the example
                // above it gives 10 + 28 / 2 = 24. ALIGN_NORMAL and every other alignment give the
                // same value as the line above.
                when (layout.getParagraphAlignment(line)) {
                    Layout.Alignment.ALIGN_CENTER -> {
                        ellipsisLeftOffset = abs(lineLeft) + (layout.width - ellipsisRight1) / 2
                    }

                    Layout.Alignment.ALIGN_NORMAL -> {
                        ellipsisLeftOffset = abs(lineLeft) + (layout.width - ellipsisRight1)
                    }

                    else -> {
                        ellipsisLeftOffset = abs(lineLeft) + (layout.width - ellipsisRight1)
                    }
                }
            }
            return ellipsisLeftOffset
        }

        /**
         * Helper functions for [Layout]
         */
        @JvmStatic
        fun getEllipsisRightOffset(layout: Layout, line: Int, ellipsisCircle: Paint): Float {
            // The mirror of getEllipsisLeftOffset for right-to-left lines that extend past the
            // right edge. It returns 0 when the line is not ellipsized, the direction is
            // left-to-right, or getLineRight does not exceed the layout width.
            var ellipsisRightOffset = 0f
            val layoutHelper: D_2 = F_2.a
            // The comparison is strict, so a line whose right end sits exactly at the layout width
            // yields 0.
            if (layout.getEllipsisCount(line) > 0 &&
                layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT &&
                layout.width < layout.getLineRight(line)
            ) {
                val ellipsisStartPosition =
                    layout.getLineStart(line) + layout.getEllipsisStart(line)
                val ellipsisLeft = layout.getPrimaryHorizontal(ellipsisStartPosition)
                val ellipsisWidth = ellipsisCircle.measureText("…")
                // ellipsisRight is the span from the ellipsis start to the line's right end, plus
                // the ellipsis width. Example: lineRight 210, ellipsis start x 60, ellipsis width
                // 12 gives 210 - 60 + 12 = 162.
                val ellipsisRight = layout.getLineRight(line) - ellipsisLeft + ellipsisWidth

                // With width 200 the result is (200 - 210) - (200 - 162) = -48. ALIGN_CENTER
                // halves the second term, giving -10 - 19 = -29. Results in this branch come out
                // negative whenever ellipsisRight does not exceed the width.
                when (layout.getParagraphAlignment(line)) {
                    Layout.Alignment.ALIGN_CENTER -> {
                        ellipsisRightOffset =
                            (layout.width - layout.getLineRight(line)) - (layout.width - ellipsisRight) / 2
                    }

                    Layout.Alignment.ALIGN_NORMAL -> {
                        ellipsisRightOffset =
                            (layout.width - layout.getLineRight(line)) - (layout.width - ellipsisRight)
                    }

                    else -> {
                        ellipsisRightOffset =
                            (layout.width - layout.getLineRight(line)) - (layout.width - ellipsisRight)
                    }
                }
            }
            return ellipsisRightOffset
        }

        /**
         * Returns a kind only for a class descriptor (dq.f_2) that aq.h_2.H accepts. The lookup
         * uses the package and short class name of its fully qualified name in the table bq.n_2.c.
         * Any other descriptor, or a name the table lacks, gives null.
         */
        @JvmStatic
        fun getFunctionTypeKind(descriptor: dq.i_2): bq.l? {
            if (descriptor !is dq.f_2) {
                return null
            }
            // The aq.h_2.H check runs before the name is computed, so descriptors it rejects never
            // reach Jq.e_2.h.
            if (!aq.h_2.H(descriptor)) {
                return null
            }
            val fqName = Jq.e_2.h(descriptor)
            // Both d() and a non-empty a are required before the name is split; otherwise the
            // method returns null without consulting the table.
            if (fqName.d() && !fqName.a.isEmpty()) {
                val kinds = bq.n_2.c
                val packageName = fqName.g().e()
                val className = fqName.f().b()
                // The table lookup may itself return null, and the safe call passes that through
                // as a null kind.
                return kinds.a(packageName, className)?.a
            }
            return null
        }

        /**
         * Returns the receiver type when aq.m_2.p marks the type. Unlike getValueParameterTypes,
         * this does not require isFunctionType to be true.
         */
        @JvmStatic
        fun getReceiverType(type: w_2): w_2? {
            isFunctionType(type)
            // createFunctionType adds aq.m_2.p exactly when it was given a receiver type, so its
            // presence is what tells this method that a receiver slot exists.
            if (type.annotations.V0(aq.m_2.p) != null) {
                val index = contextReceiverCount(type)
                // The receiver sits right after the context receivers. With 2 context receivers it
                // is W()[2]; unwrapping through Tq.Q_2.b() matches getContextReceiverTypes.
                return (type.W()[index] as Tq.Q_2).b()
            }
            return null
        }

        /**
         * Prefixes the name with "TRuntime.". Below API 26 the whole tag is capped at 23
         * characters, so only the first 14 characters of the name survive. A 20-character name
         * gives a 29-character tag cut back to 23, while "Uploader" stays "TRuntime.Uploader" at
         * 17 characters.
         */
        @JvmStatic
        fun createTag(name: String): String {
            if (Build.VERSION.SDK_INT < 26) {
                val tag = "TRuntime." + name
                // Older platforms reject log tags longer than 23 characters
                return if (tag.length > 23) tag.substring(0, 23) else tag
            }
            return "TRuntime." + name
        }

        /**
         * Returns the value-parameter entries of W(): after the context receivers and the optional
         * receiver, and before the last entry, which is the return type.
         */
        @JvmStatic
        fun getValueParameterTypes(type: w_2): List<*> {
            isFunctionType(type)
            val arguments = type.W()
            val count = contextReceiverCount(type)
            // The receiver slot is skipped only when the type is a function type and carries
            // aq.m_2.p; otherwise the offset is 0 and a receiver entry would be returned as a
            // parameter.
            val receiverOffset = if (isFunctionType(type) && type.annotations.V0(aq.m_2.p) != null) 1 else 0
            // Example: W() = [C1, R, P1, P2, Ret] with one context receiver and a receiver gives
            // subList(2, 4) = [P1, P2]. An empty W() makes the end index -1, and subList throws.
            return arguments.subList(receiverOffset + count, arguments.size - 1)
        }

        /**
         * True when the type's descriptor from h0().i() resolves to one of the two function kinds
         * below. A null descriptor gives false without calling getFunctionTypeKind.
         */
        @JvmStatic
        fun isFunctionType(type: w_2): Boolean {
            val descriptor = type.h0().i() ?: return false
            val kind = getFunctionTypeKind(descriptor)
            // bq.k_2.c is also the kind isSuspendFunctionType checks, so every type that passes
            // isSuspendFunctionType also passes here.
            return kind == bq.h_2.c || kind == bq.k_2.c
        }

        /**
         * True exactly when g() is null; no other property is inspected.
         */
        @JvmStatic
        fun isTopLevel(descriptor: O_2): Boolean {
            return descriptor.g() == null
        }

        /**
         * Like isFunctionType but accepts only the kind bq.k_2.c. A null descriptor makes the
         * comparison null == bq.k_2.c, which is false.
         */
        @JvmStatic
        fun isSuspendFunctionType(type: w_2): Boolean {
            val descriptor = type.h0().i()
            return (if (descriptor != null) getFunctionTypeKind(descriptor) else null) == bq.k_2.c
        }

        /**
         * When the WorkManager database exists under the default database path, renames it and
         * each companion file into the directory from x5.a_2.a.a(context). Each outcome is logged,
         * and a failed rename does not throw.
         */
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // Only the existence of the main file gates the move; companion files alone, without
            // the main file, are left in place.
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                androidx.work.x_2.d().a(x5.l.a, "Migrating WorkDatabase to the no-backup directory")
                val defaultPath = context.getDatabasePath("androidx.work.workdb")
                val noBackupPath = File(x5.a_2.a.a(context), "androidx.work.workdb")
                val suffixes = x5.l.b
                // associate builds a LinkedHashMap from default path + suffix to new path + suffix
                // for each suffix in x5.l.b. The main file pair is appended last by the map plus,
                // so the companion files are renamed before the main file.
                val migrationPaths = suffixes.associate {
                    File(defaultPath.path + it) to File(noBackupPath.path + it)
                } + (defaultPath to noBackupPath)
                // Pairs are handled independently: one failed rename does not stop the others, so
                // the files can end up split between the two directories.
                for ((source, destination) in migrationPaths) {
                    if (source.exists()) {
                        // An existing destination only produces a warning; the rename is still
                        // attempted onto that path.
                        if (destination.exists()) {
                            androidx.work.x_2.d().g(x5.l.a, "Over-writing contents of " + destination)
                        }
                        // renameTo reports failure by returning false rather than throwing, so
                        // success and failure differ only in the logged message.
                        val message = if (source.renameTo(destination)) "Migrated " + source + "to " + destination
                        else "Renaming " + source + " to " + destination + " failed"
                        androidx.work.x_2.d().a(x5.l.a, message)
                    }
                }
            }
        }

        /**
         * Least-squares polynomial fit (degree at most 2) of [y] over [x] using a QR decomposition;
         * the result is written to [coefficients].
         */
        @JvmStatic
        fun fitPolynomial(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // With zero samples there is nothing to fit, so the message goes to a.a_2.K. x and y
            // must hold at least sampleCount values, and coefficients at least degree + 1 slots.
            if (sampleCount == 0) {
                a.a_2.K("At least one point must be provided")
            }
            // Degree is min(2, sampleCount - 1): one sample gives a constant, two give a line,
            // three or more a quadratic. Slots of coefficients above the degree are left
            // untouched.
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val termCount = degree + 1
            // basis[j][i] holds x[i] to the power j, built by repeated multiplication. Row 0 is
            // all ones, row 1 is x, row 2 is x squared.
            val basis = Array(termCount) { FloatArray(sampleCount) }
            for (i in 0 until sampleCount) {
                basis[0][i] = 1.0f
                for (j in 1 until termCount) {
                    basis[j][i] = basis[j - 1][i] * x[i]
                }
            }
            val orthonormal = Array(termCount) { FloatArray(sampleCount) }
            val upperTriangular = Array(termCount) { FloatArray(termCount) }
            // Classical Gram-Schmidt: each orthonormal row starts as its basis row and has its
            // projection on every earlier orthonormal row removed, then it is scaled to unit
            // length. This yields the factors Q and R of the basis.
            for (j in 0 until termCount) {
                val row = orthonormal[j]
                basis[j].copyInto(row, 0, 0, sampleCount)
                for (i in 0 until j) {
                    val previous = orthonormal[i]
                    val dot = dotProduct(row, previous)
                    for (k in 0 until sampleCount) {
                        row[k] -= previous[k] * dot
                    }
                }
                // The norm is floored at 1e-6, so a basis row that depends on earlier ones
                // (repeated x values, for example) divides by a tiny number instead of zero.
                var norm = sqrt(dotProduct(row, row))
                if (norm < 1e-06f) {
                    norm = 1e-06f
                }
                val inverseNorm = 1.0f / norm
                for (k in 0 until sampleCount) {
                    row[k] *= inverseNorm
                }
                val triangularRow = upperTriangular[j]
                // R is upper triangular: entry [j][k] is orthonormal row j dotted with basis row k
                // for k at or above j, and 0 below the diagonal.
                for (k in 0 until termCount) {
                    triangularRow[k] = if (k < j) 0.0f else dotProduct(row, basis[k])
                }
            }
            // Back substitution solves R c = Q-transpose y from the highest degree down, because
            // each coefficient needs the ones above it. Example: points (0,1) and (1,3) give c1 =
            // 1.414 / 0.707 = 2, then c0 = (2.828 - 0.707 * 2) / 1.414 = 1, so y = 1 + 2x.
            for (j in degree downTo 0) {
                var value = dotProduct(orthonormal[j], y)
                val triangularRow = upperTriangular[j]
                for (k in degree downTo j + 1) {
                    value -= triangularRow[k] * coefficients[k]
                }
                // coefficients[j] multiplies x to the power j, so index 0 is the constant term.
                coefficients[j] = value / triangularRow[j]
            }
        }

        /**
         * Calls rememberSnapFlingBehaviorWithSpecs with fixed choices: Om.d_2.e for the item
         * offset, 0 end padding, the decay spec from W_2.a, Om.l.a for the spring spec and Om.l.c
         * for the snap index. The b0 call and the r(false) call around it must stay paired.
         */
        @JvmStatic
        fun rememberSnapFlingBehavior(lazyListState: i0.v_2, composer: F0.o_2): Om.i_2 {
            val composerImpl = composer as ComposerImpl
            composerImpl.b0(-632873779)
            val behavior = rememberSnapFlingBehaviorWithSpecs(
                lazyListState, Om.d_2.e, 0f, W_2.a(composerImpl), Om.l.a, Om.l.c, composerImpl
            )
            composerImpl.r(false)
            return behavior
        }

        /**
         * Keeps two objects across passes: an Om.b_2 built from the list state and offset
         * function, and an Om.i_2 built from that object plus the three specs. Five b0 calls are
         * matched by five r(false) calls, and removing either side of a pair unbalances the
         * groups.
         */
        @JvmStatic
        fun rememberSnapFlingBehaviorWithSpecs(
            lazyListState: i0.v_2,
            snapOffsetForItem: Function2<Any?, Any?, Any?>,
            endContentPadding: Float,
            decayAnimationSpec: y_2,
            springAnimationSpec: b0.m_2,
            snapIndex: Function3<Any?, Any?, Any?, Any?>,
            composer: F0.o_2
        ): Om.i_2 {
            val composerImpl = composer as ComposerImpl
            composerImpl.b0(-632875458)
            composerImpl.b0(-1050829263)
            composerImpl.b0(-3686552)
            // `or` is used instead of `||` so that g() runs for both keys on every pass, in the
            // same order. Short-circuiting would skip the second call whenever the first reported
            // a change.
            val changed = composerImpl.g(lazyListState) or composerImpl.g(snapOffsetForItem)
            var layoutInfo = composerImpl.P()
            val empty: Y_2 = F0.n_2.a
            // The stored object is rebuilt when either key changed or the slot still holds the
            // sentinel F0.n_2.a, which is the case on the first pass.
            if (changed || layoutInfo === empty) {
                layoutInfo = Om.b_2(lazyListState, snapOffsetForItem)
                composerImpl.k0(layoutInfo)
            }
            composerImpl.r(false)
            val keys = arrayOfNulls<Any>(4)
            val snapperLayoutInfo = layoutInfo as Om.b_2
            // The padding is converted through M() of the local i0_2.f and written into state c of
            // the stored object on every pass, so a padding change updates that state without
            // rebuilding Om.b_2.
            val endPaddingPx = (composerImpl.l(i0_2.f) as N1.b_2).M(endContentPadding)
            val endPaddingState: l0_2 = snapperLayoutInfo.c
            keys[0] = snapperLayoutInfo
            keys[1] = decayAnimationSpec
            keys[2] = springAnimationSpec
            keys[3] = snapIndex
            // The write happens after the object is chosen, so even a freshly built object gets
            // the current padding before the behavior is created.
            endPaddingState.value = endPaddingPx
            composerImpl.r(false)
            composerImpl.b0(-632874525)
            composerImpl.b0(-3685570)
            var anyChanged = false
            for (key in keys) {
                // Every key is passed to g() in a fixed order, again without short-circuiting. A
                // new Om.b_2 therefore also forces a new Om.i_2.
                anyChanged = anyChanged or composerImpl.g(key)
            }
            var behavior = composerImpl.P()
            // The same sentinel comparison as above makes the first pass create the behavior even
            // when no key reports a change.
            if (anyChanged || behavior === empty) {
                behavior = Om.i_2(snapperLayoutInfo, decayAnimationSpec, springAnimationSpec, snapIndex)
                composerImpl.k0(behavior)
            }
            composerImpl.r(false)
            val result = behavior as Om.i_2
            // These two closes pair with the b0 calls at the start of the method, so the calls
            // above need no matching closes of their own.
            composerImpl.r(false)
            composerImpl.r(false)
            return result
        }

        /**
         * Throws for a null argument or a null return. Index 18 means a null return value and
         * produces IllegalStateException with a two-part message. Every other index names a
         * parameter and produces IllegalArgumentException with three parts. Its return type,
         * Nothing, lets callers' null checks narrow the checked value to non-null.
         */
        @JvmStatic
        fun reportNull(argumentIndex: Int): Nothing {
            // Example: index 19 gives "Argument for @NotNull parameter 'name' of
            // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.getAnnotationParameterByName
            // must not be null".
            val format = if (argumentIndex != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (argumentIndex != 18) 3 else 2)
            // Indices come in blocks of six, one block per method: 0-5, 6-11 and 12-17. Within a
            // block the position picks the parameter, and indices 0, 6 and 12 fall to the else
            // branch, "name". Index 19 also reaches "name".
            when (argumentIndex) {
                1, 7, 13 -> args[0] = "membersFromSupertypes"
                2, 8, 14 -> args[0] = "membersFromCurrent"
                3, 9, 15 -> args[0] = "classDescriptor"
                4, 10, 16 -> args[0] = "errorReporter"
                5, 11, 17 -> args[0] = "overridingUtil"
                18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> args[0] = "annotationClass"
                else -> args[0] = "name"
            }
            if (argumentIndex != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            // Index 18 leaves args[2] unset; its format has only two placeholders, so the missing
            // value is never read.
            when (argumentIndex) {
                6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                18 -> {}
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            val message = String.format(format, *args)
            // A single throw expression chooses the exception type with the same test as the
            // format, keeping message and type consistent.
            throw if (argumentIndex != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        /**
         * Shared body for the static and non-static wrappers below. The fresh LinkedHashSet is
         * wrapped with errorReporter and isStatic in nq.a_2, which is passed to overridingUtil.h.
         * The set is returned after h returns, holding whatever was added through that object, in
         * insertion order.
         */
        @JvmStatic
        fun collectOverridableMembers(
            name: Cq.g_2?, membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?, classDescriptor: dq.f_2?,
            errorReporter: Pq.n_2?, overridingUtil: Fq.p_2?,
            isStatic: Boolean
        ): LinkedHashSet<Any?> {
            if (name == null) reportNull(12)
            if (membersFromSupertypes == null) reportNull(13)
            if (classDescriptor == null) reportNull(15)
            if (errorReporter == null) reportNull(16)
            if (overridingUtil == null) reportNull(17)
            // A new set is created on each call, so results never leak between calls and callers
            // may change the returned set.
            val result: LinkedHashSet<Any?> = LinkedHashSet()
            // The nq.a_2 instance is built here, per call, so the isStatic flag given by the
            // wrapper travels with it into h.
            overridingUtil.h(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                nq.a_2(errorReporter, result, isStatic)
            )
            return result
        }

        /**
         * Checks its own arguments with indices 0, 3, 4 and 5, then delegates with isStatic =
         * false. The callee then checks again with its own indices, 12 to 17.
         */
        @JvmStatic
        fun collectNonStaticOverridableMembers(
            name: Cq.g_2?, membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?, classDescriptor: dq.f_2?,
            errorReporter: Pq.n_2?, overridingUtil: Fq.p_2?
        ): LinkedHashSet<Any?> {
            if (name == null) reportNull(0)
            if (classDescriptor == null) reportNull(3)
            if (errorReporter == null) reportNull(4)
            if (overridingUtil == null) reportNull(5)
            return collectOverridableMembers(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                false
            )
        }

        /**
         * Draws a single value inside a rounded badge of radius 16 with border width 1, using the
         * badge colors from AppColors. Only value is tracked for skipping.
         */
        @JvmStatic
        fun showBpmText(value: String, composer: F0.o_2, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.c0(1057274075)
            // When the caller's bits for value (mask 0xe) are 0, g(value) decides between 4
            // (changed) and 2 (same); otherwise the caller's bits are used unchanged.
            val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(value)) 4 else 2) or changed else changed
            // The body is skipped through U() only when dirty masked with 0xb equals 2, meaning
            // value reported the same with bits 0 and 3 clear, and F() is also true.
            if ((dirty and 0xb) == 2 && composerImpl.F()) {
                composerImpl.U()
            } else {
                val shape: o0.f_2 = o0.g_2.c(16f)
                val background = AppColors.badgeBackground
                val modifier: R0.r_2 = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.w(
                        androidx.compose.foundation.layout.d_2.e(R0.o_2.b, 1.0f)
                    ), 0.0f, 0.0f, 0.0f, 24f, 7
                )
                // The border is built from AppColors.badgeBorder with width 1, and the value
                // reaches the surface's content only through the lambda Bg.n_2(value, 4).
                val border: c0.v_2 = f6.e_2.c(AppColors.badgeBorder, 1)
                M6.q_2.f(
                    An.h_2(24), modifier, shape, background, border, 0,
                    N0.b_2.c(-1502076479, composerImpl, Bg.n_2(value, 4)), composerImpl, 817889334, 292
                )
            }
            // The scope from v() is given Bg.r_2 built from the original value and changed, not
            // dirty. It runs in both branches, including after a skip.
            val scope: ScopeUpdateScope? = composerImpl.v()
            if (scope != null) {
                scope.d = Bg.r_2(value, changed, 13)
            }
        }

        /**
         * Shows the countdown screen for a reading: an icon, a title and description from
         * viewModel.data, an optional BPM badge and a countdown text. onClose is called whenever
         * the countdown reads 0.
         */
        @JvmStatic
        fun showProceedingScreen(
            viewModel: PlayStoreViewModel,
            onClose: Function0<Any?>,
            composer: F0.o_2,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.c0(1657192569)
            val time: F0.i0_2 = viewModel.time
            // This runs during composition, so every pass that sees 0 calls onClose again. Callers
            // need onClose to cope with repeated calls.
            if (time.g() == 0) {
                onClose.invoke()
            }
            val baseModifier: R0.o_2 = R0.o_2.b
            val screenModifier: R0.r_2 = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), AppColors.screenBackground,
                Y0.Q_2.a
            )
            val arrangement: h0.g_2 = h0.o_2.c
            val columnPolicy: h0.x_2 = h0.w_2.a(arrangement, R0.b_2.p, composerImpl, 0)
            val keyHash = composerImpl.P
            val locals: p0_2 = composerImpl.n()
            val materialized: R0.r_2 = R0.a_2.d(composerImpl, screenModifier)
            val nodeConstructor: q1.i_2 = q1.j_2.b
            // A false result from the applier check goes to F0.e_2.O() before any node is emitted;
            // the same flag is reused for the inner column below.
            val hasApplier = composerImpl.a is F0.f_2
            if (!hasApplier) {
                F0.e_2.O()
            }
            composerImpl.e0()
            // While O is true a new node is created with nodeConstructor; otherwise n0() is
            // called. Measure policy, locals, key hash and modifier are then set in this order for
            // both cases.
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy: q1.h_2 = q1.j_2.g
            // The same setter objects are reused for the inner column, which gets its own policy,
            // locals, key hash and modifier.
            F0.e_2.c0(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocals: q1.h_2 = q1.j_2.f
            F0.e_2.c0(composerImpl, setLocals, locals)
            val setKeyHash: q1.h_2 = q1.j_2.j
            // The key hash is written only when inserting or when the stored value differs from
            // the current P, so an unchanged hash costs no write.
            if (composerImpl.O || composerImpl.P() != keyHash) {
                Qf.o_2.y(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier: q1.h_2 = q1.j_2.d
            F0.e_2.c0(composerImpl, setModifier, materialized)
            composerImpl.a0(838779007)
            // Bits 0x70 hold onClose. Example: slot 0 gives 0 xor 0x30 = 48 > 32, so g(onClose)
            // decides. Slot 0x10 (same) gives 32, which is not > 32, so onClose counts as
            // unchanged. Slot 0x20 sets the second clause and counts as changed without calling
            // g().
            val onCloseChanged =
                (((changed and 0x70) xor 0x30) > 32 && composerImpl.g(onClose)) || (changed and 0x30) == 32
            var rememberedBack = composerImpl.P()
            // The back action Tn.Q_2(18, onClose) is rebuilt only when onClose changed or the slot
            // holds the sentinel, so the lambda given to G6.z_2.r stays the same object across
            // passes.
            if (onCloseChanged || rememberedBack === F0.n_2.a) {
                rememberedBack = Tn.Q_2(18, onClose)
                composerImpl.k0(rememberedBack)
            }
            val backAction = rememberedBack as Function0<Any?>
            composerImpl.r(false)
            G6.z_2.r(backAction, composerImpl, 0)
            val largeSpacing = 16f
            val contentModifier: R0.r_2 =
                androidx.compose.foundation.layout.a_2.n(baseModifier, largeSpacing, 0.0f, 2)
            val contentPolicy: h0.x_2 = h0.w_2.a(arrangement, R0.b_2.q, composerImpl, 48)
            val contentKeyHash = composerImpl.P
            val contentLocals: p0_2 = composerImpl.n()
            val contentMaterialized: R0.r_2 = R0.a_2.d(composerImpl, contentModifier)
            if (!hasApplier) {
                F0.e_2.O()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            F0.e_2.c0(composerImpl, setMeasurePolicy, contentPolicy)
            F0.e_2.c0(composerImpl, setLocals, contentLocals)
            if (composerImpl.O || composerImpl.P() != contentKeyHash) {
                Qf.o_2.y(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
            }
            F0.e_2.c0(composerImpl, setModifier, contentMaterialized)
            i1.c_2.i(
                f6.f_2.B(common.R.drawable.ic_abha_data_link_tick, composerImpl, 0), "",
                androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, largeSpacing, 0.0f, 0.0f, 13),
                null, null, 0.0f, null, composerImpl, 440, 120
            )
            val data: l0_2 = viewModel.data
            // data.value is cast to ProceedingDetails at every read; a different value type throws
            // ClassCastException. A null title or description shows as an empty text.
            val title = (data.value as ProceedingDetails).title
            val titleText = title ?: ""
            val titleStyle: z1.O_2 = AppTypography.heading
            val smallSpacing = 8f
            C8.b(
                titleText,
                androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.p(baseModifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13),
                    1.0f
                ),
                AppColors.headingText, 0L, null, null, null, 0L, null, L1.i_2(3), 0L, 0, false, 0, 0, null,
                titleStyle, composerImpl, 48, 0, 65016
            )
            val description = (data.value as ProceedingDetails).description
            val descriptionText = description ?: ""
            val bodyStyle: z1.O_2 = AppTypography.body
            // The description's bottom padding depends on the reading type. It is 8 when
            // readingType contains "bpm", matched case-sensitively because ignoreCase is false,
            // and 24 otherwise, leaving room for the badge.
            C8.b(
                descriptionText,
                androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.p(
                        baseModifier, 0.0f, largeSpacing, 0.0f,
                        if ((data.value as ProceedingDetails).readingType.contains("bpm", false)) smallSpacing else 24f,
                        5
                    ), 1.0f
                ),
                AppColors.bodyText, 0L, null, null, null, 0L, null, L1.i_2(3), 0L, 0, false, 0, 0, null,
                bodyStyle, composerImpl, 0, 0, 65016
            )
            composerImpl.a0(838748289)
            // The BPM badge sits inside its own a0 group with a matching r(false), so adding or
            // removing it as the type changes stays within that group.
            if ((data.value as ProceedingDetails).readingType.contains("bpm", false)) {
                val reading = (data.value as ProceedingDetails).reading
                // With a null reading the safe call yields null and toString() turns it into the
                // text "null".
                showBpmText((reading?.optInt("bpm")).toString(), composerImpl, 0)
            }
            composerImpl.r(false)
            // The countdown string is formatted from the resource with the current value of
            // time.g(), so the text follows each change of time.
            val countdown = i1.c_2.J(
                common.R.string.proceeding_in, arrayOf<Any>(time.g().toString()), composerImpl
            )
            val captionStyle: z1.O_2 = AppTypography.caption
            C8.b(
                countdown,
                androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 24f, 1),
                    1.0f
                ),
                AppColors.captionText, 0L, null, null, null, 0L, null, L1.i_2(3), 0L, 0, false, 0, 0, null,
                captionStyle, composerImpl, 48, 0, 65016
            )
            // The restart lambda Rj.r_2 captures viewModel, onClose and the original changed.
            val scope: ScopeUpdateScope? = K2.e_2.c(composerImpl, true, true)
            if (scope != null) {
                scope.d = Rj.r_2(viewModel, onClose, changed, 6)
            }
        }

        /**
         * Checks its own arguments with indices 6, 7, 9, 10 and 11, then delegates with isStatic =
         * true. The class descriptor is an oq.c_2 here, not a dq.f_2.
         */
        @JvmStatic
        fun collectStaticOverridableMembers(
            name: Cq.g_2?, membersFromSupertypes: Collection<*>?,
            membersFromCurrent: AbstractCollection<*>?, classDescriptor: oq.c_2?,
            errorReporter: Pq.n_2?, overridingUtil: Fq.p_2?
        ): LinkedHashSet<Any?> {
            if (name == null) reportNull(6)
            if (membersFromSupertypes == null) reportNull(7)
            if (classDescriptor == null) reportNull(9)
            if (errorReporter == null) reportNull(10)
            if (overridingUtil == null) reportNull(11)
            return collectOverridableMembers(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                true
            )
        }

        /**
         * Emits a box that fills its space and hosts the manager's fragment through f6.e_2.f,
         * given Fi.m_2(1, fragmentManager, tag). No dirty bits are computed, so this body runs on
         * every pass.
         */
        @JvmStatic
        fun showFragmentContainer(
            fragmentManager: FragmentManager,
            tag: String?,
            composer: F0.o_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.c0(552782219)
            var fragmentTag = tag
            // Bit 2 of defaults marks tag as not supplied, and it is then replaced by null
            // whatever the caller passed.
            if ((defaults and 2) != 0) {
                fragmentTag = null
            }
            val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
            val boxPolicy: o1.O_2 = h0.t_2.e(R0.b_2.d, false)
            val keyHash = composerImpl.P
            val locals: p0_2 = composerImpl.n()
            val materialized: R0.r_2 = R0.a_2.d(composerImpl, fillModifier)
            val nodeConstructor: q1.i_2 = q1.j_2.b
            // The box uses h0.t_2.e with alignment R0.b_2.d; emission follows the same applier
            // check, create-or-reuse and setter order as the other layouts here.
            if (composerImpl.a !is F0.f_2) {
                F0.e_2.O()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            F0.e_2.c0(composerImpl, q1.j_2.g, boxPolicy)
            F0.e_2.c0(composerImpl, q1.j_2.f, locals)
            val setKeyHash: q1.h_2 = q1.j_2.j
            if (composerImpl.O || composerImpl.P() != keyHash) {
                Qf.o_2.y(keyHash, composerImpl, keyHash, setKeyHash)
            }
            F0.e_2.c0(composerImpl, q1.j_2.d, materialized)
            f6.e_2.f(fillModifier, fragmentManager, Fi.m_2(1, fragmentManager, fragmentTag), composerImpl, 70, 0)
            composerImpl.r(true)
            val scope: ScopeUpdateScope? = composerImpl.v()
            if (scope != null) {
                // The resolved fragmentTag is stored together with the original defaults, so a
                // re-run still sees bit 2 and still uses null.
                scope.d = m0_2(fragmentManager, fragmentTag, changed, defaults, 5)
            }
        }

        /**
         * The tag text is the runtime class's simple name, so subclasses get their own name, not
         * the declaring type's.
         */
        @JvmStatic
        fun createSimpleClassTag(obj: Any): AZTag {
            return AZTag(obj.javaClass.simpleName)
        }

        /**
         * Draws a full-width card with 16 horizontal padding, corner radius 16, color Y0.w_2.h and
         * a dashed stroke. Its content lambda U_2 receives all six values. Each argument gets a
         * 3-bit slot in dirty, slot i sitting at bits 3i+1 to 3i+3.
         */
        @JvmStatic
        fun showDashedDivider(
            currentValue: String,
            prevValue: String,
            trendIconDrawable: Int,
            trendColor: Long,
            bgColor: Long,
            applyButtonClicked: Function0<Any?>,
            composer: F0.o_2,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.c0(-869979766)
            // Each slot is filled with the comparison that fits its type: g for the strings, e for
            // the Int, f for the two Longs and i for the lambda. Slot values are 2·8^i for same
            // and 4·8^i for changed.
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(currentValue)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(prevValue)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.e(trendIconDrawable)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.f(trendColor)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(bgColor)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(applyButtonClicked)) 131072 else 65536)
            }
            // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, which is "same" in all six slots. Mask
            // 0x5b6db also requires bit 0 clear, so a single changed argument prevents the skip.
            if ((dirty and 0x5b6db) == 74898 && composerImpl.F()) {
                composerImpl.U()
            } else {
                // Dashes are 20 on and 10 off with phase 0. The effect is wrapped by Y0.j_2 and
                // given to a stroke of width 2 built by a1.h_2.
                val pathEffectL = DashPathEffect(floatArrayOf(20f, 10f), 0f)
                val pathEffect = Y0.j_2(pathEffectL)
                val stroke = a1.h_2(2.0f, 0.0f, 0, 0, pathEffect, 14)
                val cornerRadius = 16f
                val shape: o0.f_2 = o0.g_2.c(cornerRadius)
                val cardColor = Y0.w_2.h
                // The dashed stroke is applied through androidx.compose.ui.draw.a_2.a with
                // ij.Q_2(stroke, 0), on a modifier that fills the width with 16 horizontal
                // padding.
                C7_2.a(
                    androidx.compose.ui.draw.a_2.a(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.d_2.e(R0.o_2.b, 1.0f), cornerRadius, 0.0f, 2
                        ), ij.Q_2(stroke, 0)
                    ),
                    shape, cardColor, 0L, 0.0f, 0.0f, null,
                    N0.b_2.c(
                        664515215, composerImpl,
                        U_2(applyButtonClicked, trendColor, trendIconDrawable, currentValue, prevValue, bgColor, 0)
                    ),
                    composerImpl, 12583296, 120
                )
            }
            val scope: ScopeUpdateScope? = composerImpl.v()
            if (scope != null) {
                // The restart lambda app.ui6.S_2 receives the six values and the caller's original
                // changed.
                scope.d = app.ui6.S_2(
                    currentValue, prevValue, trendIconDrawable, trendColor, bgColor, applyButtonClicked, changed, 0
                )
            }
        }

        /**
         * Keeps one child per key seen in current, each created once through U6_2 and stored in a
         * remembered Q0_2, and draws them all in a box. The per-key lambdas decide how each child
         * appears or leaves.
         */
        @JvmStatic
        fun fadeInFadeOut(
            current: c2_2?,
            modifier: R0.r_2?,
            content: Function3<Any?, Any?, Any?, Any?>?,
            composer: F0.o_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.c0(2036134589)
            var dirty: Int
            // A defaulted parameter gets fixed bits (6, 0x30 or 0x180) instead of a g() or i()
            // call. In the mask 0x2db these read as "same" for that slot.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.g(current)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var itemModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.F()) {
                composerImpl.U()
            } else {
                if (modifierDefault != 0) {
                    itemModifier = R0.o_2.b
                }
                composerImpl.b0(-492369756)
                var remembered = composerImpl.P()
                // Q0_2 is created only when the slot holds the sentinel, so the key and item list
                // persist across passes.
                if (remembered === F0.n_2.a) {
                    val newState = Q0_2()
                    remembered = newState
                    // Any() equals only itself, so on the first pass current, even null, differs
                    // from it and the item list gets built.
                    newState.a = Any()
                    newState.b = ArrayList()
                    composerImpl.k0(remembered)
                }
                composerImpl.r(false)
                val state = remembered as Q0_2
                // Keys are compared with equals, so an equal but different object does not rebuild
                // the list.
                val sameKey = current == state.a
                val items = state.b
                // Rebuild the animated item list whenever the displayed key changes
                if (!sameKey) {
                    state.a = current
                    val keys = ArrayList<c2_2?>(items.size)
                    val itemCount = items.size
                    for (i in 0 until itemCount) {
                        keys.add((items[i] as P0_2).a as c2_2?)
                    }
                    // Keys of items already shown are kept so departing entries stay in the list,
                    // and current is appended only when absent. Example: items for A and B with
                    // current C give [A, B, C].
                    val allKeys = keys.toMutableList()
                    if (!allKeys.contains(current)) {
                        allKeys.add(current)
                    }
                    items.clear()
                    // The list is rebuilt in the order e_2.y returns. Every item, kept or new,
                    // gets a fresh lambda capturing the updated key list and current.
                    val orderedKeys = e_2.y(allKeys)
                    val keyCount = orderedKeys.size
                    for (i in 0 until keyCount) {
                        // Each item's lambda receives the key, the current value, the full key
                        // list and the state, so it can tell whether it is the current entry.
                        val key = orderedKeys[i] as c2_2?
                        items.add(
                            P0_2(key, N0.b_2.b(1471040642, composerImpl, U6_2(key, current, allKeys, state, 3)))
                        )
                    }
                }
                composerImpl.b0(733328855)
                val boxPolicy: u_2 = h0.t_2.f(R0.b_2.d, false, composerImpl, 0)
                composerImpl.b0(-1323940314)
                val keyHash = composerImpl.P
                val locals: p0_2 = composerImpl.n()
                val nodeConstructor: q1.i_2 = q1.j_2.b
                val skippableContent: N0.a_2 = h0_2.j(itemModifier)
                if (composerImpl.a !is F0.f_2) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                F0.e_2.c0(composerImpl, q1.j_2.g, boxPolicy)
                F0.e_2.c0(composerImpl, q1.j_2.f, locals)
                val setKeyHash: q1.h_2 = q1.j_2.j
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    Qf.o_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                }
                r.P0_2.x(0, skippableContent, G0_2(composerImpl), composerImpl, 2058660585)
                // state.c is set from F0.e_2.M on each pass that runs the body, so the per-key
                // lambdas reading state see the latest value.
                state.c = F0.e_2.M(composerImpl)
                composerImpl.b0(-1656513092)
                val count = items.size
                for (i in 0 until count) {
                    val item = items[i] as P0_2
                    val key = item.a as c2_2?
                    composerImpl.Y(-208579669, key)
                    val itemContent: N0.a_2 = N0.b_2.b(2041982076, composerImpl, D0.q_2(27, content, key))
                    // The child lambda wraps content with its key via D0.q_2(27, content, key) and
                    // passes it to the item's stored function.
                    item.b.invoke(itemContent, composerImpl, 6)
                    composerImpl.r(false)
                }
                r.P0_2.z(composerImpl, false, false, true, false)
                composerImpl.r(false)
            }
            val scope: ScopeUpdateScope? = composerImpl.v()
            if (scope != null) {
                scope.d = V6_2(current, itemModifier, content, changed, defaults, 9)
            }
        }

        /**
         * Draws a box sized by d_2.q with thickness, clipped to the shape o0.g_2.a and filled with
         * color. Bit 1 of defaults replaces the modifier with R0.o_2.b.
         */
        @JvmStatic
        fun showThickDivider(
            modifier: R0.r_2?,
            thickness: Float,
            color: Long,
            composer: F0.o_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.c0(199138365)
            var dividerModifier = modifier
            val modifierDefault = defaults and 1
            var dirty: Int
            // Only the modifier gets a default value here. Bits 2 and 4 just mark the thickness
            // and color slots, which are still used as passed.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.d(thickness)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.f(color)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.F()) {
                composerImpl.U()
            } else {
                if (modifierDefault != 0) {
                    dividerModifier = R0.o_2.b
                }
                // The modifier order matters: sizing comes first, then the clip, then the
                // background, so the color is drawn inside the clipped shape.
                h0.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        M6.b_2.S(androidx.compose.foundation.layout.d_2.q(dividerModifier, thickness), o0.g_2.a),
                        color, Y0.Q_2.a
                    ), composerImpl, 0
                )
            }
            val scope: ScopeUpdateScope? = composerImpl.v()
            if (scope != null) {
                scope.d = gk.d_2(dividerModifier, thickness, color, changed, defaults)
            }
        }

        /**
         * Builds the payment screen: three banner images, a dialog toggled by a remembered state,
         * and content V_2 that receives the callbacks, title, context and the dialog state.
         */
        @JvmStatic
        fun showPayment(
            changed: Int,
            composer: F0.o_2,
            onBack: Function0<Any?>,
            onContinue: Function0<Any?>,
            title: String,
            plans: List<*>
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.c0(1621647569)
            // Only title, onBack and onContinue get dirty slots; plans is never compared, so a
            // change to plans alone does not stop the skip.
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(title)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.i(onBack)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.i(onContinue)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.F()) {
                composerImpl.U()
            } else {
                val bannerUrls = arrayListOf(
                    "https://cdn.vendor.example/images/clsik9rk4001b0tgi57i50mxg.png",
                    "https://cdn.vendor.example/images/clsik9yf5000z0tflh9ac7smu.png",
                    "https://cdn.vendor.example/images/clsika6s6001d0tgi7wbm7lbu.png"
                )
                composerImpl.a0(-1344388488)
                // The dialog flag is a MutableState created with false on the first pass only, so
                // its value survives later passes.
                var remembered = composerImpl.P()
                val empty: Y_2 = F0.n_2.a
                if (remembered === empty) {
                    remembered = F0.e_2.T(false, Y_2.i)
                    composerImpl.k0(remembered)
                }
                val showDialog = remembered as MutableState
                composerImpl.r(false)
                composerImpl.a0(-1344386758)
                // Reading the state during composition means a write from V_2 or the dismiss
                // lambda causes this function to run again and show or hide f_2.d.
                if (showDialog.value as Boolean) {
                    composerImpl.a0(-1344384935)
                    var rememberedDismiss = composerImpl.P()
                    if (rememberedDismiss === empty) {
                        // The dismiss lambda P_2(0, showDialog) is created once and kept; it
                        // captures the same state object each time.
                        rememberedDismiss = P_2(0, showDialog)
                        composerImpl.k0(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as Function0<Any?>
                    composerImpl.r(false)
                    f_2.d(true, onDismiss, composerImpl, 54, 0)
                }
                composerImpl.r(false)
                val superTopUpTitle = insuranceui.R.string.boost_your_coverage_with_super_top_up
                arrayListOf(
                    InsuranceOffer(
                        i1.c_2.K(composerImpl, insuranceui.R.string.safeguard_your_health_savings),
                        i1.c_2.K(
                            composerImpl,
                            insuranceui.R.string.premium_starting_at_just_20_day_offering_protection_upto_5_lakhs
                        ),
                        "Buy Insurance", "3882", AppColors.insuranceCard
                    ),
                    InsuranceOffer(
                        i1.c_2.K(composerImpl, superTopUpTitle),
                        i1.c_2.K(
                            composerImpl,
                            insuranceui.R.string.increase_coverage_by_10l_premium_starts_at_just_688_member
                        ),
                        "Buy Super Top-Up", "3859", AppColors.superTopUpCard
                    ),
                    InsuranceOffer(
                        i1.c_2.K(composerImpl, superTopUpTitle),
                        i1.c_2.K(
                            composerImpl,
                            insuranceui.R.string.increase_coverage_by_20l_premium_starts_at_just_739_member
                        ),
                        "Buy Super Top-Up", "3861", Y0.w_2.e
                    )
                )
                // The context comes from LocalContext at the point of composition and is handed to
                // the content lambda.
                val context = composerImpl.l(LocalContext) as Context
                Lc.b_2.g(
                    false,
                    N0.b_2.c(735559797, composerImpl, V_2(onBack, bannerUrls, onContinue, title, context, showDialog)),
                    composerImpl, 48, 1
                )
            }
            val scope: ScopeUpdateScope? = composerImpl.v()
            if (scope != null) {
                // The restart lambda receives plans and changed along with the title and both
                // callbacks.
                scope.d = ij.a_2(title, onBack, onContinue, plans, changed)
            }
        }

        /**
         * Shows the documents in a lazy list filling its space, with item content from
         * M6.r_2(pdfDocuments, 18). No dirty bits are computed, so this body runs on every pass.
         */
        @JvmStatic
        fun showPdfDocumentList(
            pdfDocuments: PdfDocuments,
            modifier: R0.r_2?,
            composer: F0.o_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.c0(-833218317)
            // Bit 2 of defaults substitutes R0.o_2.b. Otherwise the caller's modifier is used, and
            // a null one fails at the `!!` below with NullPointerException.
            val listModifier: R0.r_2? = if ((defaults and 2) != 0) R0.o_2.b else modifier
            val listState: i0.v_2 = i0.y_2.a(0, 0, 3, composerImpl)
            // The modifier passed in is combined via k() with the fill modifier d_2.c, then given
            // to the list with the list state and padding.
            K7.r_2.k(
                listModifier!!.k(androidx.compose.foundation.layout.d_2.c), listState,
                androidx.compose.foundation.layout.a_2.b(0.0f, 16f, 1), false, null, null, null, false,
                M6.r_2(pdfDocuments, 18), composerImpl, 384, 248
            )
            val scope: ScopeUpdateScope? = composerImpl.v()
            if (scope != null) {
                scope.d = z2_2(pdfDocuments, listModifier, changed, defaults)
            }
        }

        /**
         * Reads the current entry from hostState.b and hands it to fadeInFadeOut. Bit 4 of
         * defaults replaces a missing snackbar with f0_2.a.
         */
        @JvmStatic
        fun showSnackbarHost(
            hostState: e2_2,
            modifier: R0.r_2?,
            snackbar: Function3<Any?, Any?, Any?, Any?>?,
            composer: F0.o_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.c0(431012348)
            var dirty: Int
            // The same default-bit scheme as fadeInFadeOut: a defaulted slot gets fixed bits
            // instead of a g() or i() comparison.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.g(hostState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var hostModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            val snackbarDefault = defaults and 4
            var snackbarContent = snackbar
            if (snackbarDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.i(snackbar)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.F()) {
                composerImpl.U()
            } else {
                if (modifierDefault != 0) {
                    hostModifier = R0.o_2.b
                }
                if (snackbarDefault != 0) {
                    snackbarContent = f0_2.a
                }
                // currentData is passed to F0.e_2.g both inside Y1_2 and as the separate argument,
                // together with the accessibility manager from the local i0_2.a.
                val currentData = hostState.b.value as c2_2?
                val accessibilityManager = composerImpl.l(i0_2.a) as r1.f_2?
                F0.e_2.g(composerImpl, Y1_2(currentData, accessibilityManager, null), currentData)
                // Only the modifier and snackbar bits (0x70 and 0x380) are forwarded, so
                // fadeInFadeOut compares the current value itself. Its defaults are 0 because both
                // values were already resolved here.
                fadeInFadeOut(
                    hostState.b.value as c2_2?, hostModifier, snackbarContent, composerImpl,
                    (dirty and 0x70) or (dirty and 0x380), 0
                )
            }
            val scope: ScopeUpdateScope? = composerImpl.v()
            if (scope != null) {
                scope.d = V6_2(hostState, hostModifier, snackbarContent, changed, defaults, 10)
            }
        }

        /**
         * Only instances of zr.x_2 pass; anything else throws IllegalStateException whose message
         * names the actual encoder class.
         */
        @JvmStatic
        fun verifyJsonEncoder(encoder: wr.d_2) {
            if ((encoder as? zr.x_2) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class
                )
            }
        }

        /**
         * Feeds one pointer change into the two per-axis trackers, e for x and f for y, and
         * records its time in d. The trackers are cleared when k1.m_2.a reports the change, and
         * again when k1.m_2.c holds after a gap longer than 40 since the previous call.
         */
        @JvmStatic
        fun trackPointerChange(tracker: R.d_2, change: k1.o_2) {
            // A reset passes each tracker's array c to zp.l.p0 and sets its count f to 0, then
            // zeroes d. Both axes are always reset together.
            if (k1.m_2.a(change)) {
                val xTracker = tracker.e as O0_2
                zp.l.p0(xTracker.c as Array<l1.a_2?>)
                xTracker.f = 0
                val yTracker = tracker.f as O0_2
                zp.l.p0(yTracker.c as Array<l1.a_2?>)
                yTracker.f = 0
                tracker.d = 0L
            }
            // When k1.m_2.c holds, no samples are added for this change, but the gap check below
            // still runs.
            val isUp = k1.m_2.c(change)
            val uptime = change.b
            if (!isUp) {
                // Historical samples are added before the change's own position, in list order. A
                // null history counts as empty.
                val historical = change.k ?: emptyList()
                val size = historical.size
                for (i in 0 until size) {
                    val sample = historical[i] as k1.c_2
                    val sampleTime = sample.a
                    val samplePosition = sample.c
                    (tracker.e as O0_2).a(sampleTime, X0.b_2.e(samplePosition))
                    (tracker.f as O0_2).a(sampleTime, X0.b_2.f(samplePosition))
                }
                // The current position is added at uptime b; X0.b_2.e and X0.b_2.f split the
                // position into the two axes.
                val position = change.l
                (tracker.e as O0_2).a(uptime, X0.b_2.e(position))
                (tracker.f as O0_2).a(uptime, X0.b_2.f(position))
            }
            // Drop stale samples when the pointer is released after a pause
            if (k1.m_2.c(change) && uptime - tracker.d > 40L) {
                // The gap is measured against d from the previous call, because d is overwritten
                // only at the end. Example: d = 1000 and uptime 1050 gives 50 > 40 and a reset;
                // uptime 1030 keeps the samples.
                val xTracker = tracker.e as O0_2
                zp.l.p0(xTracker.c as Array<l1.a_2?>)
                xTracker.f = 0
                val yTracker = tracker.f as O0_2
                zp.l.p0(yTracker.c as Array<l1.a_2?>)
                yTracker.f = 0
                tracker.d = 0L
            }
            // d is set to this change's uptime even right after a reset, so the next gap is
            // measured from here.
            tracker.d = uptime
        }

        /**
         * A cast-or-throw: the decoder is returned typed as yr.k_2, and any other decoder throws
         * IllegalStateException naming its class.
         */
        @JvmStatic
        fun requireJsonDecoder(decoder: wr.c_2): yr.k_2 {
            return decoder as? yr.k_2 ?: throw IllegalStateException(
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class
            )
        }

        /**
         * Combines two annotation collections. If first is empty, second is returned, even when
         * second is also empty. If only second is empty, first is returned. If both have entries,
         * eq.i_2 wraps them in the order first, second.
         */
        @JvmStatic
        fun combineAnnotations(first: eq.h_2, second: eq.h_2): eq.h_2 {
            var combined = first
            if (first.isEmpty()) {
                combined = second
            } else if (!second.isEmpty()) {
                // A new wrapper object is created only when both sides have entries, so the other
                // cases return one of the arguments itself.
                combined = eq.i_2(arrayOf(first, second))
            }
            return combined
        }

        /**
         * Returns 0 when the type lacks aq.m_2.q. Otherwise it reads the count that
         * createFunctionType stored under key aq.n_2.e as an Hq.k_2.
         */
        @JvmStatic
        fun contextReceiverCount(type: w_2): Int {
            val annotation = type.annotations.V0(aq.m_2.q) ?: return 0
            // getValue throws NoSuchElementException when the annotation exists without the
            // aq.n_2.e entry; a value of another type throws ClassCastException.
            val count = annotation.a().getValue(aq.n_2.e) as Hq.k_2
            return (count.a as Number).toInt()
        }

        /**
         * Collects the B() scope of each type and passes the list through e_2.L. The result then
         * depends on how many entries remain, as counted by d.
         */
        @JvmStatic
        fun createIntersectionScope(message: String, types: Collection<w_2>): Mq.n_2 {
            val scopes = types.map { it.B() }
            val nonEmptyScopes = e_2.L(scopes)
            // None remaining gives Mq.m_2.b, and one gives that single scope as is. Two or more
            // are chained in Mq.a_2 under message.
            val chained: Mq.n_2 = when (nonEmptyScopes.d) {
                0 -> Mq.m_2.b
                1 -> nonEmptyScopes[0] as Mq.n_2
                else -> Mq.a_2(message, nonEmptyScopes.toTypedArray())
            }
            if (nonEmptyScopes.d <= 1) {
                return chained
            }
            // Only the chained case of two or more scopes is wrapped in Mq.j_2; the single and
            // empty results are returned directly.
            return Mq.j_2(chained)
        }

        /**
         * Builds an abstract invoke declaration for functionClass. Each leading type parameter
         * with variance IN_VARIANCE becomes a value parameter, and the last type parameter's type
         * becomes the return type.
         */
        @JvmStatic
        fun createInvokeDescriptor(functionClass: bq.c_2, isSuspend: Boolean): bq.g_2 {
            val descriptor = bq.g_2(functionClass, null, dq.c_2.DECLARATION, isSuspend)
            val thisReceiver: gq.u_2 = functionClass.E0()
            val typeParameters = functionClass.n
            // takeWhile stops at the first parameter that is not IN_VARIANCE, so later IN
            // parameters are not included.
            val inParameters = typeParameters.takeWhile { (it as dq.W_2).w() == Tq.f0_2.IN_VARIANCE }
            val valueParameters = inParameters.withIndex().map { indexed ->
                val typeParameter = indexed.value as dq.W_2
                val typeName = typeParameter.name.b()
                // Example: parameters P1, P2 and an out R give value parameters "p1" and "p2" at
                // indices 0 and 1. A parameter named T becomes "instance" and one named E becomes
                // "receiver".
                val parameterName = if (typeName == "T") {
                    "instance"
                } else if (typeName == "E") {
                    "receiver"
                } else {
                    // Locale.ROOT keeps the lowercasing independent of the device locale, so the
                    // same type name always yields the same parameter name.
                    typeName.lowercase(Locale.ROOT)
                }
                Q_2(
                    descriptor, null, indexed.index, eq.g_2.a, Cq.g_2.e(parameterName), typeParameter.k(),
                    false, false, false, null, dq.S_2.a
                )
            }
            // Sets no extension receiver, functionClass.E0() as the dispatch receiver, and no
            // context receivers or type parameters. Modality is ABSTRACT and visibility dq.q_2.e.
            // An empty type parameter list makes last() throw NoSuchElementException.
            descriptor.M1(
                null, thisReceiver, emptyList(), emptyList(), valueParameters,
                (typeParameters.last() as dq.W_2).k(), dq.A_2.ABSTRACT, dq.q_2.e
            )
            descriptor.B = true
            return descriptor
        }

        /**
         * Builds a function type whose arguments follow the layout the reader helpers expect:
         * context receivers, then the receiver, then parameters, then the return type. Each type
         * is wrapped by M6.h_2.r.
         */
        @JvmStatic
        fun createFunctionType(
            builtIns: aq.h_2,
            annotations: eq.h_2,
            receiverType: w_2?,
            contextReceiverTypes: List<w_2>,
            parameterTypes: ArrayList<w_2>,
            returnType: w_2,
            isSuspend: Boolean
        ): A_2 {
            // The capacity counts every slot including the return type. Example: one context
            // receiver, a receiver and two parameters give 1 + 2 + 1 + 1 = 5.
            val arguments = ArrayList<Any?>(
                contextReceiverTypes.size + parameterTypes.size + (if (receiverType != null) 1 else 0) + 1
            )
            arguments.addAll(contextReceiverTypes.map { M6.h_2.r(it) })
            // The receiver goes after all context receivers, matching the index getReceiverType
            // computes from contextReceiverCount. The value is null when there is no receiver.
            cr.j_2.b(arguments, receiverType?.let { M6.h_2.r(it) })
            parameterTypes.forEachIndexed { _, parameterType ->
                arguments.add(M6.h_2.r(parameterType))
            }
            arguments.add(M6.h_2.r(returnType))
            // The return type is excluded from this count. The example above gives 4, so a
            // non-suspend type uses the class named "Function4".
            val parameterCount = contextReceiverTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
            // Suspend types get their class by count through builtIns.v; others by name through
            // builtIns.j. The `!!` below turns a missing class into NullPointerException.
            val classDescriptor = if (isSuspend) {
                builtIns.v(parameterCount)
            } else {
                builtIns.j("Function" + parameterCount)
            }
            var typeAnnotations = annotations
            // aq.m_2.p is added only when there is a receiver and it is not already present, which
            // is what getReceiverType later checks.
            if (receiverType != null) {
                val extensionAnnotation = aq.m_2.p
                if (!typeAnnotations.P(extensionAnnotation)) {
                    val combined = typeAnnotations + eq.j_2(builtIns, extensionAnnotation, emptyMap())
                    typeAnnotations = if (combined.isEmpty()) eq.g_2.a else eq.i_2(combined, 0)
                }
            }
            if (contextReceiverTypes.isNotEmpty()) {
                val contextReceiverCount = contextReceiverTypes.size
                val countAnnotation = aq.m_2.q
                // An existing aq.m_2.q annotation is kept as is, so an explicitly supplied count
                // wins over contextReceiverTypes.size.
                if (!typeAnnotations.P(countAnnotation)) {
                    val combined = typeAnnotations + eq.j_2(
                        builtIns, countAnnotation, mapOf(aq.n_2.e to Hq.k_2(contextReceiverCount))
                    )
                    typeAnnotations = if (!combined.isEmpty()) eq.i_2(combined, 0) else eq.g_2.a
                }
            }
            return Tq.e_2.q(Tq.c_2.w(typeAnnotations), classDescriptor!!, arguments)
        }

        /**
         * The tag comes from createTag, so below API 26 it is limited to 23 characters.
         */
        @JvmStatic
        fun logDebug(tag: String, format: String, argument: Any?) {
            val fullTag = createTag(tag)
            // String.format runs only when the tag is loggable at DEBUG, so disabled logging costs
            // no formatting.
            if (Log.isLoggable(fullTag, Log.DEBUG)) {
                Log.d(fullTag, String.format(format, argument))
            }
        }

        /**
         * Sums over the indices of a1 only; a2 must be at least as long, and any extra entries of
         * a2 are ignored.
         */
        @JvmStatic
        fun dotProduct(a1: FloatArray, a2: FloatArray): Float {
            var dot = 0.0f
            for (i in a1.indices) {
                dot += a1[i] * a2[i]
            }
            return dot
        }

        /**
         * Uses the same tag rules as logDebug; the exception is passed to Log.e, so its stack
         * trace is logged with the message.
         */
        @JvmStatic
        fun logError(exception: Exception, tag: String, message: String) {
            val fullTag = createTag(tag)
            if (Log.isLoggable(fullTag, Log.ERROR)) {
                Log.e(fullTag, message, exception)
            }
        }

        /**
         * Arrays of different length are unequal right away. Otherwise every index is compared,
         * from last to first.
         */
        @JvmStatic
        fun intsEqual(a1: IntArray, a2: IntArray): Boolean {
            if (a1.size != a2.size) return false
            var result = true
            // There is no early exit, so the loop always runs the full length. Example: [1, 2, 3]
            // and [1, 5, 3] return false after three comparisons.
            for (i in a1.size - 1 downTo 0) {
                result = result and (a1[i] == a2[i])
            }
            return result
        }
    }

    /**
     * Returns 0 unless a subclass overrides it; the child is not consulted.
     */
    open fun getViewHorizontalDragRange(child: View): Int {
        return 0
    }

    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    /**
     * No-op by default; subclasses override it when they need to act on capture.
     */
    open fun onViewCaptured(pointerId: Int, capturedChild: View) {}

    /**
     * Template method: checks the buffer's state, returns null when inputBuffer.l(Int.MIN_VALUE)
     * holds, and otherwise hands off to decodeFromBuffer.
     */
    open fun decodeBuffer(inputBuffer: Sa.e_2): Sa.c_2? {
        val buffer = inputBuffer.g!!
        // Position 0, a backing array and array offset 0 are combined into one condition for
        // Ab.a_2.g. A null buffer field has already thrown NullPointerException at the `!!` above.
        Ab.a_2.g(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        // decodeFromBuffer is reached only when the l check is false.
        return if (inputBuffer.l(Int.MIN_VALUE)) null else decodeFromBuffer(inputBuffer, buffer)
    }

    /**
     * Subclasses must implement the drag-state, position, release, capture and clamp callbacks
     * below; this class gives them no defaults.
     */
    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)

    abstract fun tryCaptureView(pointerId: Int, child: View): Boolean

    abstract fun clampViewPositionHorizontal(left: Int, child: View): Int

    abstract fun clampViewPositionVertical(top: Int, child: View): Int

    /**
     * Called only from decodeBuffer, after its checks, with the buffer taken from inputBuffer.g.
     */
    abstract fun decodeFromBuffer(inputBuffer: Sa.e_2, buffer: ByteBuffer): Sa.c_2?
}
