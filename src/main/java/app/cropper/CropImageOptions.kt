/*
 * Holds the settings for a crop session as mutable fields with defaults, covering the crop window
 * and overlay, touch and zoom behaviour, menu appearance and output encoding. Sizes given in dp or
 * sp are turned into pixels once, at construction, from the system display metrics. writeToParcel
 * flattens the fields into a Parcel in one fixed order. The companion's CREATOR is the entry point
 * Android uses to rebuild an instance, so any reading side must consume the same values, with the
 * same types, in the same order.
 */
package app.cropper

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.a0_2

/**
 * Options that control cropping behavior such as aspect ratio, image flipping,
 * guidelines, etc.
 */
class CropImageOptions() : Parcelable {

    var showCropOverlay = true
    var showGuidelines = true
    var cropShape = CropShape.RECTANGLE
    var guidelines = GuidelinesMode.RECTANGLE

    var initialCropWindowPaddingRatio = 0.1f

    /** The max crop window size. */
    var maxCropWindowWidth = 99999
    var maxCropWindowHeight = 99999

    /** The min crop window size: 42dp converted to pixels. */
    var minCropWindowWidth =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            42f,
            Resources.getSystem().displayMetrics,
        ).toInt()
    /**
     * Same 42dp conversion as the width; toInt truncates, so at a density of 2.75 the 115.5 px
     * result becomes 115.
     */
    var minCropWindowHeight =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            42f,
            Resources.getSystem().displayMetrics,
        ).toInt()
    var initialCropWindowRect: Rect? = null

    var allowRotation = false
    /**
     * Starts at ROTATE_NOT_SET (-1) rather than 0, so an unset rotation stays distinct from an
     * explicit zero-degree rotation.
     */
    var rotationDegrees = ROTATE_NOT_SET

    var allowFlipping = true
    var allowCounterRotation = true

    var scaleType = ImageScaleType.FIT_CENTER
    var maxZoom = 4
    var multiTouchEnabled = true
    var centerMoveEnabled = true
    var windowStyle = CropDefaults.windowStyle
    var flipVertically = false

    var cornerShape = CornerShape.NONE
    /**
     * Kept as a Float in pixels, so at a density of 3.0 this 10dp default is 30f.
     * Resources.getSystem() supplies the system-wide display metrics, not those of any app
     * Context.
     */
    var cornerSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        10f,
        Resources.getSystem().displayMetrics,
    )
    var cornerOffset = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        5f,
        Resources.getSystem().displayMetrics,
    )
    var cornerLineThickness = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        2f,
        Resources.getSystem().displayMetrics,
    )
    var cornerLineLength = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        14f,
        Resources.getSystem().displayMetrics,
    )

    var showCropCorners = true
    var borderThickness = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        3f,
        Resources.getSystem().displayMetrics,
    )
    /**
     * Nullable, and parceled with writeValue, so a null color comes back as null rather than as a
     * default.
     */
    var cropOverlayColor: Int? = null
    /**
     * Alpha 119 of 255 gives black at about 47% opacity; the border and guideline colors below use
     * alpha 170, about 67% opaque white.
     */
    var shadowColor = Color.argb(119, 0, 0, 0)
    var borderColor = Color.argb(170, 255, 255, 255)
    var borderLineThickness = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        3f,
        Resources.getSystem().displayMetrics,
    )
    var guidelineColor = Color.argb(170, 255, 255, 255)

    var guidelineStrokeWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1f,
        Resources.getSystem().displayMetrics,
    )

    var fixAspectRatio = false

    var aspectRatioX = 1

    var aspectRatioY = 1

    /**
     * Uses SP, so unlike the DIP sizes this value also grows with the user's font scale setting.
     */
    var cropLabelTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        20f,
        Resources.getSystem().displayMetrics,
    )

    var cropLabelTextColor: Int = Color.WHITE

    /**
     * 0 is never a valid Android resource ID, so it can serve as a no-resource default.
     */
    var cropTextResId: Int = 0

    var touchRadius: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        24f,
        Resources.getSystem().displayMetrics,
    )

    var allowedMimeTypes: List<String> = emptyList()

    var cropWindowVisible: Boolean = false

    var imageSourceFileName: String? = null
    var maxCropSize: Int = -1

    var imageSourceResId: Int? = null
    @ColorInt
    var cropMenuIconColor: Int? = null
    @ColorInt
    var cropMenuBackgroundColor: Int? = null
    @ColorInt
    var cropMenuTextColor: Int? = null
    var outputUri: Uri? = null

    var outputWidth = -1
    var outputHeight = -1
    var outputFormat = Bitmap.CompressFormat.JPEG
    /**
     * Bitmap.compress takes a quality from 0 to 100, and the PNG format ignores it.
     */
    var outputQuality = 90
    var maxOutputQuality = 90
    var outputRequestWidth = 0
    var outputRequestHeight = 0

    var showRotateButton: Boolean = false
    var showCropPreview: Boolean = false

    var showIntentChooser = false

    var skipPermissionCheck = false
    var autoZoomEnabled = false
    var autoZoomMode = AutoZoomMode.ON_TOUCH

    var cropMenuTitle: CharSequence? = null
    @DrawableRes
    var cropMenuIconResId: Int = 0

    var cropTitle: CharSequence = ""
    var showProgressBar: Boolean = true
    var outputFileName: String = ""

    /**
     * The Int argument is ignored; this only delegates to the primary constructor, so the result
     * carries every default shown above.
     */
    constructor(marker: Int) : this()

    var maxCropResultHeight: Int = 99999
    var maxCropResultWidth: Int = 99999

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as single bytes, 1 for true and 0 for false.
        dest.writeByte(if (showCropOverlay) 1.toByte() else 0.toByte())
        dest.writeByte(if (showGuidelines) 1.toByte() else 0.toByte())
        // Enums go in by ordinal, so reordering the constants of CropShape, GuidelinesMode,
        // AutoZoomMode, ImageScaleType or CornerShape changes what earlier written parcels decode
        // to.
        dest.writeInt(cropShape.ordinal)
        dest.writeInt(guidelines.ordinal)
        dest.writeFloat(cornerSize)
        dest.writeFloat(borderThickness)
        dest.writeFloat(touchRadius)
        dest.writeInt(autoZoomMode.ordinal)
        dest.writeInt(scaleType.ordinal)
        dest.writeByte(if (multiTouchEnabled) 1.toByte() else 0.toByte())
        dest.writeByte(if (centerMoveEnabled) 1.toByte() else 0.toByte())
        dest.writeInt(windowStyle)
        dest.writeByte(if (showProgressBar) 1.toByte() else 0.toByte())
        dest.writeByte(if (fixAspectRatio) 1.toByte() else 0.toByte())
        dest.writeByte(if (showCropCorners) 1.toByte() else 0.toByte())
        dest.writeInt(maxZoom)
        dest.writeFloat(initialCropWindowPaddingRatio)
        dest.writeByte(if (flipVertically) 1.toByte() else 0.toByte())
        dest.writeInt(aspectRatioX)
        dest.writeInt(aspectRatioY)
        dest.writeFloat(borderLineThickness)
        dest.writeInt(borderColor)
        dest.writeFloat(cornerLineThickness)
        dest.writeFloat(cornerOffset)
        dest.writeFloat(cornerLineLength)
        dest.writeInt(outputWidth)
        dest.writeInt(outputHeight)
        dest.writeFloat(guidelineStrokeWidth)
        dest.writeInt(guidelineColor)
        dest.writeInt(shadowColor)
        dest.writeInt(minCropWindowWidth)
        dest.writeInt(minCropWindowHeight)
        dest.writeInt(maxCropResultWidth)
        dest.writeInt(maxCropResultHeight)
        dest.writeInt(maxCropWindowWidth)
        dest.writeInt(maxCropWindowHeight)
        // TextUtils.writeToParcel writes the CharSequence together with its supported styling
        // spans, not only the plain string.
        TextUtils.writeToParcel(cropTitle, dest, flags)
        dest.writeInt(cropMenuIconResId)
        // writeValue tags the type before the value, which lets a null Int? be written and read
        // back as null, unlike writeInt.
        dest.writeValue(imageSourceResId)
        dest.writeParcelable(outputUri, flags)
        // The compress format goes in by name rather than by ordinal, so it must be read back with
        // a name lookup.
        dest.writeString(outputFormat.name)
        dest.writeInt(outputQuality)
        dest.writeInt(outputRequestWidth)
        dest.writeInt(outputRequestHeight)
        dest.writeInt(cornerShape.ordinal)
        // This flag is written as a full Int, not as a byte like the other booleans, so the reader
        // must read an int at this position.
        dest.writeInt(if (allowRotation) 1 else 0)
        // writeParcelable accepts a null Rect and records it as null.
        dest.writeParcelable(initialCropWindowRect, flags)
        dest.writeInt(rotationDegrees)
        dest.writeByte(if (allowFlipping) 1.toByte() else 0.toByte())
        dest.writeByte(if (allowCounterRotation) 1.toByte() else 0.toByte())
        dest.writeByte(if (showIntentChooser) 1.toByte() else 0.toByte())
        dest.writeInt(maxOutputQuality)
        dest.writeByte(if (skipPermissionCheck) 1.toByte() else 0.toByte())
        dest.writeByte(if (autoZoomEnabled) 1.toByte() else 0.toByte())
        TextUtils.writeToParcel(cropMenuTitle, dest, flags)
        dest.writeInt(cropTextResId)
        dest.writeByte(if (showCropPreview) 1.toByte() else 0.toByte())
        dest.writeByte(if (showRotateButton) 1.toByte() else 0.toByte())
        dest.writeString(imageSourceFileName)
        dest.writeStringList(allowedMimeTypes)
        dest.writeFloat(cropLabelTextSize)
        dest.writeInt(cropLabelTextColor)
        dest.writeString(outputFileName)
        dest.writeByte(if (cropWindowVisible) 1.toByte() else 0.toByte())
        dest.writeInt(maxCropSize)
        dest.writeValue(cropMenuIconColor)
        dest.writeValue(cropMenuBackgroundColor)
        dest.writeValue(cropOverlayColor)
        dest.writeValue(cropMenuTextColor)
    }

    companion object {
        const val ROTATE_NOT_SET = -1

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CropImageOptions> =
            a0_2(17) as Parcelable.Creator<CropImageOptions>
    }
}
