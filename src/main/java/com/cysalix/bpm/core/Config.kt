/*
 * Holds tuning values as nullable fields with defaults, which are read from JSON through Gson and
 * passed between Android components as a Parcelable. writeToParcel writes every field in
 * declaration order, each behind a presence flag. Any reader must read the fields in that same
 * order and with the same flag scheme; CREATOR provides the reading side.
 */
package com.cysalix.bpm.core

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel.ParcelableCreator
import app.callbacks.StaticHelpers

@Keep
data class Config(
    @SerializedName("motion_threshold")
    val motionThreshold: Float? = 0.8f,
    @SerializedName("exp_compensation")
    val exposureCompensation: Int? = -3,
    @SerializedName("camera_config")
    val cameraConfig: Boolean? = true,
    @SerializedName("color_correction_mode")
    val colorCorrectionMode: Int? = 1,
    @SerializedName("color_correction_aberration_mode")
    val colorCorrectionAberrationMode: Int? = 0,
    @SerializedName("control_ae_antibanding_mode")
    val controlAeAntiBandingMode: Int? = 0,
    @SerializedName("control_effect_mode")
    val controlEffectMode: Int? = 0,
    @SerializedName("sensor_sensitivity")
    val sensorSensitivity: Int? = 200,
    @SerializedName("tonemap_mode")
    val toneMapMode: Int? = 1,
    @SerializedName("noise_reduction_mode")
    val noiseReductionMode: Int? = 0,
    @SerializedName("edge_mode")
    val edgeMode: Int? = 0,
    @SerializedName("shading_mode")
    val shadingMode: Int? = 0,
    @SerializedName("hot_pixel_mode")
    val hotPixelMode: Int? = 0,
    @SerializedName("statistics_face_detect_mode")
    val statisticsFaceDetectMode: Int? = 0,
    @SerializedName("lens_optical_stabilization_mode")
    val lensOpticalStabilizationMode: Int? = 0,
    @SerializedName("dynamic_exposure_enabled")
    val dynamicExposureEnabled: Boolean? = false,
    @SerializedName("is_fps_range_custom")
    val isFpsRangeCustom: Boolean? = false,
    @SerializedName("dead_signal_count")
    val deadSignalCount: Int? = 14,
    @SerializedName("wait_time")
    val waitTime: Int? = 6
) : Parcelable {
    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: with motionThreshold at 0.8f, the parcel gets int 1 and then float 0.8; with
        // null it gets only int 0, and the next int is the flag for exposureCompensation.
        motionThreshold?.apply { dest.writeInt(1); dest.writeFloat(this) } ?: dest.writeInt(0)
        // Int fields pass the flag 1 and the value to StaticHelpers; the null branch writes the 0
        // flag directly.
        exposureCompensation?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        // Boolean fields go through a separate helper with the same flag argument of 1.
        cameraConfig?.apply { StaticHelpers.writeIntAndBoolean(dest, 1, this) } ?: dest.writeInt(0)
        colorCorrectionMode?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        colorCorrectionAberrationMode?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        controlAeAntiBandingMode?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        controlEffectMode?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        sensorSensitivity?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        toneMapMode?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        noiseReductionMode?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        edgeMode?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        shadingMode?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        hotPixelMode?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        statisticsFaceDetectMode?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        lensOpticalStabilizationMode?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        dynamicExposureEnabled?.apply { StaticHelpers.writeIntAndBoolean(dest, 1, this) } ?: dest.writeInt(0)
        isFpsRangeCustom?.apply { StaticHelpers.writeIntAndBoolean(dest, 1, this) } ?: dest.writeInt(0)
        deadSignalCount?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
        // The last field written must also be the last one read, because a Parcel is read
        // sequentially with no field names.
        waitTime?.apply { StaticHelpers.writeIntegerToParcel(dest, 1, this) } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Config> = ParcelableCreator(12)
    }
}
