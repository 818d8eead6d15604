/*
 * Turns a config tree snapshot into locally stored JSON strings that other parts of the app read
 * later. applySnapshot handles four independent sections in a fixed order: the cowin cards go into
 * preferences through AppContext, while the share banners, the BPM camera settings with their
 * intro slides, and the graph config go through the AppBridge view of the application. Each
 * section runs only when its node is present. Only the BPM section catches every exception, and
 * onError only logs.
 */
package app.config2

import android.app.Application
import android.util.Log
import app.base.AppBridge
import app.analytics.AppUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.cysalix.bpm.core.Config
import com.cysalix.eka.files.model.GraphConfig
import com.cysalix.eka.widgets.view.ShareBannerModel
import app.core3.AppContext
import database.ConfigError
import database.ConfigKey
import database.ConfigListener
import logging.LogConfig as DebugLog
import app.support.TaggedHolder
import app.streaks.IntroModel
import logging.LogTag
import mapping.JsonUtils
import tree.ConfigEntry
import tree.ConfigValue

/**
 * The Application passed in must also implement AppBridge, because several writes cast it to that
 * type and would throw ClassCastException otherwise.
 */
class ConfigApplier(@JvmField val application: Application) : ConfigListener {
    override fun applySnapshot(snapshot: TaggedHolder) {
        val context = application

        // handle cowin_config
        if (snapshot.hasChild("cowin")) {
            val cowinConfigs = snapshot.child("cowin")

            // If the card node is missing, the else branch overwrites the stored value, so a card
            // from an earlier snapshot does not linger. This applies only when the cowin node
            // itself exists; without it, both preferences stay untouched.
            when {
                cowinConfigs.hasChild("beneficiary_vault_card") -> {
                    val card = AppUtils.parseDynamicCard(
                        AppContext.getAppInstance(), cowinConfigs.child(
                            "beneficiary_vault_card"
                        )
                    )
                    if (DebugLog.isEnabled) {
                        Log.d("log", "beneficiary vault card model = $card")
                    }

                    // A card that fails to parse to a model is stored the same way as a missing
                    // one.
                    if (card == null)
                        AppContext.putPreference("beneficiary_vault_card", "")
                    else
                        AppContext.putPreference(
                            "beneficiary_vault_card",
                            Gson().toJson(card)
                        )
                }

                else -> {
                    AppContext.putPreference("beneficiary_vault_card", "")
                }
            }


            when {
                // Follows the same rule as the vault card: it is serialized with Gson when it
                // parses and overwritten when it is absent or unparseable.
                cowinConfigs.hasChild("thankyoucard") -> {
                    val card = AppUtils.parseDynamicCard(
                        AppContext.getAppInstance(), cowinConfigs.child(
                            "thankyoucard"
                        )
                    )
                    if (DebugLog.isEnabled) {
                        Log.d("log", "cowin thankyou card model = $card")
                    }

                    if (card == null)
                        AppContext.putPreference("thankyoucard", "")
                    else
                        AppContext.putPreference("thankyoucard", Gson().toJson(card))
                }

                else -> {
                    AppContext.putPreference("thankyoucard", "")
                }
            }

        }


        // handle share configs
        if (snapshot.hasChild("android/core/share")) {
            // Each share child is stored under its own name as a separate value, not as one
            // combined entry.
            val shareConfigs = snapshot.child("android/core/share")
            val shareChildren = shareConfigs.children()
            while (true) {
                val iterator = shareChildren.iterator as Iterator<*>
                if (!iterator.hasNext()) {
                    break
                }
                val shareHolder = iterator.next() as ConfigEntry
                // key of the child entry under the share node
                val shareKey: ConfigKey =
                    ((shareChildren.owner as TaggedHolder).reference as ConfigKey).forTag(shareHolder.key.name)
                val name = shareKey.name()!!
                if (shareConfigs.hasChild(name)) {
                    // If the JSON parses to null, the value is still written, since Gson
                    // serializes null to the text null.
                    val model: ShareBannerModel? = JsonUtils.fromJson(
                        (shareConfigs.child(name).node as ConfigValue).raw.value, ShareBannerModel::class.java
                    )
                    // Stamping the name into the model lets readers of the stored JSON know which
                    // share entry it came from.
                    model?.key = name
                    Glide.c(context).f(context).m(
                        model?.banner
                    )
                    val strData = Gson().toJson(model)
                    (context as AppBridge).setValue(name, strData)
                }
            }
        }

        // handle BPM configs
        try {
            val introModels = ArrayList<IntroModel>()
            // The language is read before the presence check, so it is fetched even when there is
            // no BPM node.
            val language = AppContext.getAppInstance().selectedLanguage()
            if (snapshot.hasChild("android/core/bpm")) {
                val introChildren = snapshot.child("android/core/bpm").child("intro").children()
                val iterator = introChildren.iterator as Iterator<*>
                while (iterator.hasNext()) {
                    val introHolder = iterator.next() as ConfigEntry
                    ((introChildren.owner as TaggedHolder).reference as ConfigKey).forTag(introHolder.key.name)
                    // Each intro node must hold a map with a string under img and an optional
                    // language-to-text map under text. A missing img fails the cast and drops into
                    // the catch.
                    val model: Map<*, *> = ConfigValue.from(introHolder.node).raw.value as Map<*, *>
                    val testData = model["text"] as Map<String, String>?
                    val imgUrl = model["img"] as String
                    Glide.c(context).f(context).m(
                        imgUrl
                    )
                    // fall back to English when the selected language has no text
                    val text = testData?.get(language)
                        ?: (testData?.get("en"))
                    // For example, with language hi and text {en: Hello} the slide gets Hello.
                    // With no text map at all it gets an empty string.
                    introModels.add(IntroModel(imgUrl, text ?: ""))
                }

                // handle BPM configs
                val configBPM = snapshot.child("android/core/bpm").child("config")

                // The threshold is read as a string and parsed to a double: "0.75" becomes 0.75,
                // and then 0.75f when passed to Config. If the node is absent, 0.8f is used.
                val motionThreshold: Number = (configBPM.child("motion_threshold").getValue() as String?)?.toDouble()
                    ?: 0.8f
                // Parsed as a double and truncated later by toInt. For example, "-2.7" becomes -2,
                // and a missing value gives -3.
                val expCompensation: Number = (configBPM.child("exp_compensation").getValue() as String?)?.toDouble()
                    ?: -3
                // This must be a real boolean in the tree; a missing value defaults to true.
                val cameraConfig: Boolean = (configBPM.child("camera_config").getValue() as Boolean?) ?: true
                // The camera mode fields arrive as strings and become Ints. A missing one stays
                // null, and a non-numeric one throws NumberFormatException, which the catch
                // absorbs.
                val colorCorrectionMode: Int? = (configBPM.child("color_correction_mode").getValue() as String?)?.toInt()
                val colorCorrectionAberrationMode: Int? =
                    (configBPM.child("color_correction_aberration_mode").getValue() as String?)?.toInt()
                val antibandingMode: Int? = (configBPM.child("control_ae_antibanding_mode").getValue() as String?)?.toInt()
                val effectMode: Int? = (configBPM.child("control_effect_mode").getValue() as String?)?.toInt()
                val sensorSensitivity: Int? = (configBPM.child("sensor_sensitivity").getValue() as String?)?.toInt()
                val tonemapMode: Int? = (configBPM.child("tonemap_mode").getValue() as String?)?.toInt()
                val noiseReductionMode: Int? = (configBPM.child("noise_reduction_mode").getValue() as String?)?.toInt()
                val edgeMode: Int? = (configBPM.child("edge_mode").getValue() as String?)?.toInt()
                val shadingMode: Int? = (configBPM.child("shading_mode").getValue() as String?)?.toInt()
                val hotPixelMode: Int? = (configBPM.child("hot_pixel_mode").getValue() as String?)?.toInt()
                val faceDetectMode: Int? = (configBPM.child("statistics_face_detect_mode").getValue() as String?)?.toInt()
                val lensOpticalStabilizationMode: Int? =
                    (configBPM.child("lens_optical_stabilization_mode").getValue() as String?)?.toInt()
                val isDynamicExpEnabled: Boolean = (configBPM.child("dynamic_exposure_enabled").getValue() as Boolean?)
                    ?: false
                val isFpsRangeCustom: Boolean = (configBPM.child("is_fps_range_custom").getValue() as Boolean?)
                    ?: false
                // These two counts must be stored as longs; they default to 14 and 6 when absent.
                val deadSignalCount: Int = (configBPM.child("dead_signal_count").getValue() as Long?)?.toInt()
                    ?: 14
                val waitTime: Int = (configBPM.child("wait_time").getValue() as Long?)?.toInt()
                    ?: 6

                val bpmConfig = Config(
                    motion_threshold = motionThreshold.toFloat(),
                    exp_compensation = expCompensation.toInt(),
                    camera_config = cameraConfig,
                    color_correction_mode = colorCorrectionMode,
                    color_correction_aberration_mode = colorCorrectionAberrationMode,
                    control_ae_antibanding_mode = antibandingMode,
                    control_effect_mode = effectMode,
                    sensor_sensitivity = sensorSensitivity,
                    tonemap_mode = tonemapMode,
                    noise_reduction_mode = noiseReductionMode,
                    edge_mode = edgeMode,
                    shading_mode = shadingMode,
                    hot_pixel_mode = hotPixelMode,
                    statistics_face_detect_mode = faceDetectMode,
                    lens_optical_stabilization_mode = lensOpticalStabilizationMode,
                    dynamic_exposure_enabled = isDynamicExpEnabled,
                    is_fps_range_custom = isFpsRangeCustom,
                    dead_signal_count = deadSignalCount,
                    wait_time = waitTime
                )
                (context as AppBridge).setValue(
                    "bpm_config",
                    Gson().toJson(bpmConfig)
                )

            }
            // This write runs even without a BPM node, in which case the list is empty and Gson
            // stores [].
            val strData = Gson().toJson(introModels)
            (context as AppBridge).setValue("bpm_intro", strData)
        } catch (e: Exception) {
        }

        // handle files

        if (snapshot.hasChild("android/files/graphConfig")) {
            val configHolder = snapshot.child("android/files/graphConfig")
            val configs = (configHolder.node as ConfigValue).raw

            // An empty raw value is skipped, so the previously stored graph config stays in place.
            if (!configs.isEmpty) {
                try {
                    val model: GraphConfig? =
                        JsonUtils.fromJson(configs.value, GraphConfig::class.java)
                    if (model != null) {
                        val strData = Gson().toJson(model)
                        (application as AppBridge).setValue(
                            (configHolder.reference as ConfigKey).name()!!, strData
                        )
                    }
                } catch (e: Exception) {
                    // A parse failure here only logs in debug builds and leaves the stored value
                    // unchanged.
                    if (DebugLog.isEnabled) {
                        Log.e("log", "Exception in updateGraphConfig() = ", e)
                    }
                }
            }
        }
    }

    override fun onError(error: ConfigError) {
        val tag = LogTag.TAG
        if (DebugLog.isEnabled) {
            // The fallback text is used when the error has no message, and nothing is logged
            // unless debug logging is enabled.
            Log.e(tag, error.message ?: "Something went wrong!")
        }
    }
}
