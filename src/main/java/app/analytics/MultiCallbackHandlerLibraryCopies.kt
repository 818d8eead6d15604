// Library internals that R8 merged into MultiCallbackHandler, moved here unchanged: no caller builds these roles
// (Google transport's SQLite queries, media3 extractors and cue bundles, Compose text selection adjustment, CameraX,
// Firebase component registrars). Like the other library copies, this file stays out of the build (README, "Parts out of
// the build").
package app.analytics

import z1.J_2
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.text.Layout
import android.util.Base64
import com.google.firebase.database.DatabaseRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import app.compose.util.y_2
import z.B_2
import z.C_2

/**
 * Each overridden method switches on kind, which is fixed at construction, so one instance answers
 * for a single role. A kind that a method does not list takes that method's last arm.
 */
class MultiCallbackHandlerLibraryCopies(private val kind: Int) : Vc.e_2, Aa.h_2, ma.i_2, q5.q_2, f4.o_2, wa.g_2,
    u.a_2, J_2 {

    /**
     * Kinds 20, 21, 24 and 26 give their own answers. Every other kind reads B_2.f and returns
     * false.
     */
    override fun apply_2(o: Any?): Any? {
        when (kind) {
            20 -> {
                // Takes a SQLiteDatabase and lists each distinct row of transport_contexts that at
                // least one row of events points to through context_id. The empty argument array
                // binds nothing.
                val cursor = (o as SQLiteDatabase)
                    .rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                val list = ArrayList<Any?>()
                try {
                    while (cursor.moveToNext()) {
                        // Columns are read by their position in the SELECT: 1 is backend_name, 2
                        // is priority and 3 is extras. Column 0, the _id, is never read.
                        val builder = pa.i_2.a()
                        builder.w(cursor.getString(1))
                        builder.y(za.a_2.b(cursor.getInt(2)))
                        val extras = cursor.getString(3)
                        // extras is stored as Base64 text and decoded with flags 0
                        // (Base64.DEFAULT). A NULL column stays null.
                        builder.f = if (extras == null) null else Base64.decode(extras, 0)
                        list.add(builder.i())
                    }
                } finally {
                    // Closing in finally releases the cursor even when a row fails to convert.
                    cursor.close()
                }
                return list
            }
            // Kind 21 answers whether the cursor has any row. Kind 24 is always true, and kind 26
            // answers whether the list holds a true element.
            21 -> return (o as Cursor).count > 0
            24 -> return true
            26 -> return (o as List<*>).contains(true)
            else -> {
                B_2.f
                return false
            }
        }
    }

    override fun b(first: X0.c_2, second: X0.c_2): Boolean = first.g(second)

    /**
     * Discards the exception, so a failure reported here has no effect.
     */
    override fun c(e: Exception) {}

    /**
     * Builds a new one-element array on each call: kind 19 gets w4.k_2 and every other kind gets
     * x4.c_2.
     */
    override fun createExtractors(): Array<f4.l> = when (kind) {
        19 -> arrayOf<f4.l>(w4.k_2())
        else -> arrayOf<f4.l>(x4.c_2())
    }

    /**
     * Kinds 6 to 9 each call their own method of target, passing the event for 6, 7 and 8 and
     * nothing for 9. Every other kind calls c().
     */
    override fun d(target: q5.p_2, event: q5.r_2) {
        when (kind) {
            6 -> target.e(event)
            7 -> target.f(event)
            8 -> target.d(event)
            9 -> target.a()
            else -> target.c()
        }
    }

    /**
     * Kind 13 builds a u0.m_2 straight from the two offsets in layout.g, and kinds 14 and 15
     * delegate to y_2.k with n_2.c and n_2.b. Other kinds adjust the selection held in layout.f,
     * starting as kind 14 does when there is none.
     */
    fun e(layout: U8.q_2): u0.m_2 {
        when (kind) {
            13 -> {
                val info = layout.g as Fl.B_2
                return u0.m_2(info.c(info.b), info.c(info.c), layout.G0() == u0.i_2.CROSSED)
            }
            14 -> return y_2.k(layout, u0.n_2.c)
            15 -> return y_2.k(layout, u0.n_2.b)
            else -> {
                var selection = layout.f as u0.m_2?
                if (selection == null) {
                    selection = y_2.k(layout, u0.n_2.c)
                } else {
                    val info = layout.g as Fl.B_2
                    val isStartHandle = layout.e
                    // Holds the old end, or the old start when the start handle moves.
                    var previous = selection.b
                    var start = selection.a
                    val updated: u0.l
                    val end: u0.l
                    // Only the moving end is recomputed with y_2.l. For the start handle, previous
                    // becomes the old start and the old end is kept; otherwise the old end is
                    // recomputed and the start is kept.
                    if (isStartHandle) {
                        updated = y_2.l(layout, info, start)
                        end = previous
                        previous = start
                        start = updated
                    } else {
                        updated = y_2.l(layout, info, previous)
                        end = updated
                    }
                    // When the recomputed end equals the old one, the earlier selection is
                    // returned unchanged and y_2.y is not called.
                    if (updated != previous) {
                        // A COLLAPSED state counts as crossed when the start's b exceeds the end's
                        // b, for example start.b 8 with end.b 3.
                        val crossed = layout.G0() == u0.i_2.CROSSED ||
                            layout.G0() == u0.i_2.COLLAPSED && start.b > end.b
                        selection = y_2.y(u0.m_2(start, end, crossed), layout)
                    }
                }
                return selection
            }
        }
    }

    /**
     * Kind 25 passes false to C_2.a, and every other kind passes true.
     */
    fun f(result: TotalCaptureResult): Boolean = when (kind) {
        25 -> C_2.a(result, false)
        else -> C_2.a(result, true)
    }

    /**
     * Each key is Integer.toString(n, 36) for n from 0 to 16, so 9 gives "9", 10 gives "a" and 16
     * gives "g".
     */
    override fun fromBundle_2(bundle: Bundle): Aa.i_2 {
        val text = bundle.getCharSequence(Integer.toString(0, 36))
        val alignment = bundle.getSerializable(Integer.toString(1, 36)) as Layout.Alignment?
        val multiRowAlignment = bundle.getSerializable(Integer.toString(2, 36)) as Layout.Alignment?
        val bitmap = bundle.getParcelable<Bitmap>(Integer.toString(3, 36))
        val line: Float
        val lineType: Int
        // The line value and its type are read only as a pair. If key 4 or key 5 is absent, both
        // take the unset values: -3.4028235E38f (minus Float.MAX_VALUE) and Int.MIN_VALUE.
        if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) {
            line = bundle.getFloat(Integer.toString(4, 36))
            lineType = bundle.getInt(Integer.toString(5, 36))
        } else {
            lineType = Int.MIN_VALUE
            line = -3.4028235E38f
        }
        val lineAnchor = if (bundle.containsKey(Integer.toString(6, 36))) bundle.getInt(Integer.toString(6, 36))
            else Int.MIN_VALUE
        val position = if (bundle.containsKey(Integer.toString(7, 36))) bundle.getFloat(Integer.toString(7, 36))
            else -3.4028235E38f
        val positionAnchor = if (bundle.containsKey(Integer.toString(8, 36))) bundle.getInt(Integer.toString(8, 36))
            else Int.MIN_VALUE
        val textSizeType: Int
        val textSize: Float
        // Text size works like the line pair and needs both key 10 and key 9.
        if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
            textSize = bundle.getFloat(Integer.toString(10, 36))
            textSizeType = bundle.getInt(Integer.toString(9, 36))
        } else {
            textSizeType = Int.MIN_VALUE
            textSize = -3.4028235E38f
        }
        val size = if (bundle.containsKey(Integer.toString(11, 36))) bundle.getFloat(Integer.toString(11, 36))
            else -3.4028235E38f
        val bitmapHeight = if (bundle.containsKey(Integer.toString(12, 36))) bundle.getFloat(Integer.toString(12, 36))
            else -3.4028235E38f
        val windowColor: Int
        val hasWindowColor: Boolean
        if (bundle.containsKey(Integer.toString(13, 36))) {
            windowColor = bundle.getInt(Integer.toString(13, 36))
            hasWindowColor = true
        } else {
            hasWindowColor = false
            windowColor = -16777216
        }
        // The window colour counts as set only when key 14 holds true and key 13 is present. Key
        // 14 true without key 13 gives false.
        val windowColorSet = if (bundle.getBoolean(Integer.toString(14, 36), false)) hasWindowColor else false
        val verticalType = if (bundle.containsKey(Integer.toString(15, 36))) bundle.getInt(Integer.toString(15, 36))
            else Int.MIN_VALUE
        // Shear falls back to 0, not to the unset float that the other fields use.
        val shear = if (bundle.containsKey(Integer.toString(16, 36))) bundle.getFloat(Integer.toString(16, 36)) else 0.0f
        return nb.b_2(
            text, alignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor,
            textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shear
        )
    }

    /**
     * Kind 5 always answers false. Other kinds accept two fixed sequences of four values, and
     * version 2 drops the check on the fourth value. For example, 67, 79, 77, 0 is true with
     * version 2 and false with version 1.
     */
    fun g(version: Int, first: Int, second: Int, third: Int, fourth: Int): Boolean = when (kind) {
        5 -> false
        else -> first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2) ||
            first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2)
    }

    /**
     * Kind 1 hands the container to DatabaseRegistrar.a, and every other kind hands it to
     * FirebasePerfRegistrar.a.
     */
    override fun o(container: Ba.h_2): Any? = when (kind) {
        1 -> DatabaseRegistrar.a(container)
        else -> FirebasePerfRegistrar.a(container)
    }

}
