// Library internals that R8 merged into NotificationSyncer, moved here unchanged: nothing in the app calls them
// (Material calendar styles and tab indicators, Crashlytics stack trimming, protobuf enums, media3 seeking, loggers).
// Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.notification.sync

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import androidx.work.M_2
import animation.Interpolation
import app.cognito.serializers.UiUtils
import app.health.network.HealthHttpStack
import com.google.android.material.tabs.TabLayout
import enummap.ClickActionHandler
import extractor.InputSource
import extractor.SeekTable
import extractor.UnseekableTable
import fetch.FetchToggles
import filters.FilterItem
import java.util.logging.Level
import kotlin.math.max
import menu.BottomNavOptionsItem2
import org.json.JSONObject
import protoenums.DefaultVariantType
import protoenums.VariantNineteenType
import protovalues.ValueKind
import retry.RetryPolicy
import shape.FixedCornerSize
import shape.ShapeAppearance
import styleables.BaseInputFragment
import syncconfig.SyncConfig
import tabitems.ClickListener3
import app.ui.binding.FindingsBinding
import com.google.protobuf.J1_2
import conditions.Condition
import enummap.AddFilesBottomSheet
import logging.DoctorPicsAdapter
import menu.AutoZoomMode
import seeking.Seeker
import stacktrace.TrimStrategy
import suppliers.ListSupplier
import syncconfig.SyncConfigProvider

/**
 * variant only steers h: 19 resolves numbers through VariantNineteenType, and every other value
 * goes through DefaultVariantType.
 */
class NotificationSyncerLibraryCopies(val variant: Int) : J1_2, ListSupplier, SyncConfigProvider, TrimStrategy,
    AutoZoomMode, Condition, DoctorPicsAdapter, Seeker, AddFilesBottomSheet {

    constructor(
        fillColor: ColorStateList?,
        textColor: ColorStateList?,
        strokeColor: ColorStateList?,
        strokeWidth: Int,
        shapeAppearance: ShapeAppearance,
        insets: Rect
    ) : this(2) {
        // Each inset side goes to M_2.r in the order left, top, right, bottom.
        M_2.r(insets.left)
        M_2.r(insets.top)
        M_2.r(insets.right)
        M_2.r(insets.bottom)
    }

    // Collapses repeated frame cycles, keeping at most ten repetitions of each loop.
    override fun l(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it was last met, so meeting it again gives the length
        // of a possible loop as the distance between the two positions.
        val seen = HashMap<StackTraceElement, Int>()
        // Full-size copy used as the output buffer; the output never outgrows the input, and
        // newIndex marks how much of the buffer is filled.
        val newElements = elements.copyOf()
        var newIndex = 0
        var consecutiveRepeats = 1 // Start counting from 1

        var i = 0
        while (i < elements.size) {
            val element = elements[i]
            val lastIndex = seen[element]
            val currentIndex = i

            var shouldAdd = true
            if (lastIndex != null) {
                val lastOccurrence = lastIndex
                val potentialLoopLength = i - lastOccurrence

                // A loop is tested only when a whole second copy of it fits before the end of the
                // array.
                if (i + potentialLoopLength <= elements.size) {
                    var allMatch = true
                    for (j in 0 until potentialLoopLength) {
                        if (elements[lastOccurrence + j] != elements[i + j]) {
                            allMatch = false
                            break
                        }
                    }

                    if (allMatch) {
                        // Example: fifteen copies of one frame A. At i = 1 the loop length is 1
                        // and the count goes to 2, and so on until i = 9 raises it to 10. From i =
                        // 10 the matching blocks are skipped, so ten frames remain.
                        if (consecutiveRepeats < 10) {
                            System.arraycopy(elements, i, newElements, newIndex, potentialLoopLength)
                            newIndex += potentialLoopLength
                            consecutiveRepeats++
                        }
                        shouldAdd = false
                        // Minus one because the i++ at the bottom supplies the last step, leaving
                        // i just past the matched block.
                        i += potentialLoopLength - 1
                    }
                }
            }

            if (shouldAdd) {
                newElements[newIndex++] = elements[i]
                // Any frame that does not close a loop resets the count, so a later run of the
                // same loop can again keep up to ten copies.
                consecutiveRepeats = 1
            }

            seen[element] = currentIndex // Remember the latest position of this frame
            i++
        }

        // The output is trimmed to the newIndex frames written.
        return newElements.copyOfRange(0, newIndex).let { result ->
            System.arraycopy(newElements, 0, result, 0, newIndex)
            // When nothing was dropped, newIndex equals the input size and the input array itself
            // is returned instead of the copy.
            if (newIndex < elements.size) result else elements
        }
    }

    override fun h(i: Int): ClickActionHandler {
        return when (variant) {
            19 -> VariantNineteenType.valueOf(i)
            else -> DefaultVariantType.valueOf(i)
        }
    }

    /**
     * a returns a new empty list on every call.
     */
    override fun a(): Any {
        return ArrayList<Any?>()
    }

    override fun b(i: Any?): Any {
        // b needs an Int argument, since the cast throws ClassCastException for anything else.
        // Numbers for which forNumber gives null are reported as ValueKind.UNRECOGNIZED.
        val kind = ValueKind.forNumber(i as Int)
        return kind ?: ValueKind.UNRECOGNIZED
    }

    override fun c(bottomModule: BottomNavOptionsItem2?, isActive: Boolean) {
    }

    override fun d(): SeekTable {
        // d builds a new UnseekableTable on every call, always with the same constant.
        return UnseekableTable(-9223372036854775807L)
    }

    override fun e(pageNumber: Long) {
    }

    override fun f(source: HealthHttpStack, configMap: JSONObject?): SyncConfig {
        // configMap plays no part: every call yields the fixed config of createDefaultConfig.
        return createDefaultConfig(source)
    }

    override fun evaluate(value: Any?): Boolean {
        // value has to be a FilterItem; an item passes the condition exactly when it is not marked
        // excluded.
        val context = value as FilterItem
        return !context.excluded
    }

    override fun k(hashing: InputSource): Long {
        // k answers -1 for every input source.
        return -1L
    }

    /**
     * i prints "[level] msg" and then the throwable's stack trace to standard output, in that
     * order.
     */
    override fun i(level: Level, msg: String, e: Throwable) {
        val out = System.out
        out.println("[$level] $msg")
        e.printStackTrace(out)
    }

    override fun D(attachment: BottomNavOptionsItem2?): Boolean {
        // D is false for any attachment, null included.
        return false
    }

    override fun j(level: Level, msg: String) {
        println("[$level] $msg")
    }

    /**
     * Slides the indicator horizontally between two tabs. Its left and right edges are
     * interpolated by fraction from the from tab's bounds to the to tab's bounds with
     * Interpolation.lerp, while the drawable keeps its current top and bottom. A null view
     * contributes an empty RectF, whose edges are all 0.
     */
    fun updateIndicatorBounds(tabsContainer: TabLayout, from: View?, to: View?, fraction: Float, drawable: Drawable) {
        val fromBounds = getTabBounds(tabsContainer, from)
        val toBounds = getTabBounds(tabsContainer, to)
        drawable.setBounds(
            Interpolation.lerp(fraction, fromBounds.left.toInt(), toBounds.left.toInt()),
            drawable.bounds.top,
            Interpolation.lerp(fraction, fromBounds.right.toInt(), toBounds.right.toInt()),
            drawable.bounds.bottom
        )
    }

    companion object {
        /**
         * Reads the inset, colour, stroke width and shape attributes of style resource i and packs
         * them into a NotificationSyncer. The condition i != 0 and an error message go to M_2.o
         * before any attribute is read.
         */
        @JvmStatic
        fun createItemStyle(context: Context, i: Int): NotificationSyncer {
            M_2.o(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                i != 0
            )
            val obtainStyledAttributes = context.obtainStyledAttributes(
                i,
                BaseInputFragment.MaterialCalendarItem
            )
            val dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(
                BaseInputFragment.MaterialCalendarItem_android_insetLeft,
                0
            )
            val dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(
                BaseInputFragment.MaterialCalendarItem_android_insetTop,
                0
            )
            val dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(
                BaseInputFragment.MaterialCalendarItem_android_insetRight,
                0
            )
            val dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(
                BaseInputFragment.MaterialCalendarItem_android_insetBottom,
                0
            )
            // Insets absent from the style count as 0.
            val rect = Rect(
                dimensionPixelOffset,
                dimensionPixelOffset2,
                dimensionPixelOffset3,
                dimensionPixelOffset4
            )
            val colorStateListAttr =
                UiUtils.getColorStateListAttr(
                    context, obtainStyledAttributes,
                    BaseInputFragment.MaterialCalendarItem_itemFillColor
                )
            val colorStateListAttr2 =
                UiUtils.getColorStateListAttr(
                    context, obtainStyledAttributes,
                    BaseInputFragment.MaterialCalendarItem_itemTextColor
                )
            val colorStateListAttr3 =
                UiUtils.getColorStateListAttr(
                    context, obtainStyledAttributes,
                    BaseInputFragment.MaterialCalendarItem_itemStrokeColor
                )
            val dimensionPixelSize =
                obtainStyledAttributes.getDimensionPixelSize(
                    BaseInputFragment.MaterialCalendarItem_itemStrokeWidth,
                    0
                )
            // Both shape resource ids default to 0 when missing, and FixedCornerSize(0) is passed
            // as the builder's last argument.
            val build = ShapeAppearance.builder(
                context,
                obtainStyledAttributes.getResourceId(
                    BaseInputFragment.MaterialCalendarItem_itemShapeAppearance,
                    0
                ),
                obtainStyledAttributes.getResourceId(
                    BaseInputFragment.MaterialCalendarItem_itemShapeAppearanceOverlay,
                    0
                ), FixedCornerSize(0)
            ).build()
            // Recycled only after the last read, since a TypedArray may not be used once recycled.
            obtainStyledAttributes.recycle()
            return NotificationSyncer(
                colorStateListAttr,
                colorStateListAttr2,
                colorStateListAttr3,
                dimensionPixelSize,
                build,
                rect
            )
        }

        /**
         * Returns fixed values: a retry policy of 0 initial and at most 8 retries with an 8-minute
         * delay, and contact fetching on while SMS and call-log fetching are off. After these,
         * 10.0, 1.2 and 60 are passed by position.
         */
        @JvmStatic
        fun createDefaultConfig(source: HealthHttpStack): SyncConfig {
            val scheduledAndroidExactAlarm = RetryPolicy(
                initialRetryCount = 0,
                maxRetryCount = 8,
                initialRetryDelayInMinutes = 8
            )

            val defaultFileFetchConfig = FetchToggles(
                isContactFetchEnabled = true,
                isSmsFetchEnabled = false,
                isCallLogFetchEnabled = false
            )

            return SyncConfig(
                System.currentTimeMillis() + 3_600_000,
                scheduledAndroidExactAlarm,
                defaultFileFetchConfig,
                10.0,
                1.2,
                60
            )

        }

        /**
         * A null child gives an empty RectF, with every edge at 0.
         */
        @JvmStatic
        fun getTabBounds(tabsContainer: TabLayout, child: View?): RectF {
            if (child == null) {
                return RectF()
            }

            // Only when the layout's H is false and the child is a ClickListener3 is the indicator
            // fitted to the tab's content; otherwise it spans the child's layout bounds.
            if (!tabsContainer.H && child is ClickListener3) {
                val labelVisualRight = child.contentWidth
                val labelVisualHeight = child.contentHeight
                // The width never drops below 24 dp, converted to pixels by
                // FindingsBinding.dpToPx.
                val minAllowedDiameter = FindingsBinding.dpToPx(child.context, 24).toInt()

                val indicatorDiameter = max(labelVisualRight, minAllowedDiameter)

                val labelContentCenterX = (child.right + child.left) / 2
                val labelContentCenterY = (child.bottom + child.top) / 2

                // Example: a tab from 0 to 200 across and 0 to 100 down, with content 60 by 40 and
                // a 72 px minimum, gives a width of 72 around centre (100, 50). The rect is then
                // 64, 30, 136, 70; integer halving drops odd pixels.
                val indicatorLeft = labelContentCenterX - indicatorDiameter / 2
                val indicatorTop = labelContentCenterY - labelVisualHeight / 2
                val indicatorRight = indicatorDiameter / 2 + labelContentCenterX
                val indicatorBottom: Int = labelVisualHeight / 2 + labelContentCenterY

                return RectF(
                    indicatorLeft.toFloat(),
                    indicatorTop.toFloat(),
                    indicatorRight.toFloat(),
                    indicatorBottom.toFloat()
                )
            } else {
                return RectF(child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat())
            }
        }
    }

}
