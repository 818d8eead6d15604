/*
 * Builds the pass screen's view state from one pass response and the section it was opened from,
 * and stores it in the view model's stateFlow. The header and subheader string ids and
 * cancellability depend only on the section. The remaining time comes from the gap between the
 * pass expiry and now, and the plan name from the remote config "pass_type" JSON. HOME and BPM may
 * also take their buy CTA from remote config. Each call writes one complete new state, replacing
 * the previous one.
 */
package app.draledor

import android.util.Log
import app.drawable.StringRes
import app.health.HealthSection
import logging.LogConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import org.json.JSONObject
import java.time.Duration
import java.time.Instant

internal fun ObvoLioViewModel.buildActiveObvoLioState(
    passResponse: EkaObvoLio,
    entryPoint: HealthSection
) {
    // Default buy CTA; only the HOME and BPM branches below may replace it.
    var primaryCta: CTA? = CTA(
        action = "web_view",
        data = mutableMapOf("url" to "https://app.plans.example/plans/comprehensive-c36d0")
    )
    // expiresOn holds epoch seconds as text; null or non-numeric text falls back to 0, the epoch
    // itself.
    val expiresOnSecondsLong = passResponse.expiresOn?.toLongOrNull() ?: 0L
    // Duration.between(expiry, now) is positive once the expiry has passed: an expiry 3 days ago
    // gives toDays() = 3.
    val diff = Duration.between(Instant.ofEpochSecond(expiresOnSecondsLong), Instant.now())
    val showVerifyAbhaButton = !passResponse.hasPurchased
    val header: Int
    val description: Int

    // Each branch must assign both vals; only INSIGHT, SECRET_LOCKER and HRV get real text, and
    // every other section gets the empty_string id.
    when (entryPoint) {
        HealthSection.INSIGHT -> {
            description = StringRes.unlock_insights_subheader
            header = StringRes.unlock_insights_header
        }

        HealthSection.SECRET_LOCKER -> {
            header = StringRes.unlock_secret_locker_header
            description = StringRes.unlock_secret_locker_subheader
        }

        HealthSection.HRV -> {
            header = StringRes.unlock_hrv_header
            description = StringRes.unlock_hrv_subheader
        }

        HealthSection.HOME -> {
            header = StringRes.empty_string
            description = StringRes.empty_string
        }

        else -> {
            header = StringRes.empty_string
            description = StringRes.empty_string
        }
    }

    // INSIGHT, SECRET_LOCKER, HRV, HOME and BPM give false; any other section gives true.
    val healthSectionType = when (entryPoint) {
        HealthSection.INSIGHT,
        HealthSection.SECRET_LOCKER,
        HealthSection.HRV,
        HealthSection.HOME,
        HealthSection.BPM -> false

        else -> true
    }

    // The trial button needs both flags false, so a user who bought or already trialled never sees
    // it.
    val showVerifyAbdmButton = !passResponse.hasPurchased && !passResponse.hasTakenTrial
    // Picks the number to show by size: 50 hours gives toDays() = 2, so 2; 30 hours gives toDays()
    // = 1, which is not above 1, so toHours() = 30; 45 minutes gives toHours() = 0, so 45.
    val daysRemaining = if (diff.toDays() > 1) {
        diff.toDays()
    } else if (diff.toHours() >= 1) {
        diff.toHours()
    } else {
        diff.toMinutes()
    }

    val dayUnit = if (diff.toDays() > 1) {
        if (diff.toDays() > 1) {
            StringRes.days
        } else {
            StringRes.day
        }
    } else if (diff.toDays() < 1) {
        val hours = diff.toHours()
        when {
            hours in 0L until 1L -> StringRes.minutes
            hours in 0L until 2L -> StringRes.hour
            else -> StringRes.hours
        }
    } else {
        StringRes.hours
    }

    // Only the presence of expiresOn counts here, so an unparsable or past expiry still hides the
    // screen.
    val haveValidInAppObvoLio = passResponse.expiresOn != null
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    // A missing or malformed "pass_type" value is logged when logging is on and replaced by an
    // empty object, so optString leaves planName as the empty string.
    val obvoLioTypeJson = try {
        JSONObject(remoteConfig.getString("pass_type"))
    } catch (e: Exception) {
        val message = e.message.toString()
        if (LogConfig.isLoggingEnabled) {
            Log.e("FirebaseRemoteConfig", message)
        }
        JSONObject()
    }
    val planName = obvoLioTypeJson.optString(passResponse.passType)

    when (entryPoint) {
        HealthSection.HOME -> {
            try {
                val ctaRemoteConfig = FirebaseRemoteConfig.getInstance()
                val bottomSheetCtaJson = try {
                    JSONObject(ctaRemoteConfig.getString("care_pass_bottom_sheet_cta"))
                } catch (e: Exception) {
                    val message = e.message.toString()
                    if (LogConfig.isLoggingEnabled) {
                        Log.e("FirebaseRemoteConfig", message)
                    }
                    JSONObject()
                }
                // Takes the CTA object stored under the section's source key; Gson maps its JSON
                // fields onto CTA, and the outer catch leaves primaryCta as it was if mapping
                // throws.
                val ctaJson = bottomSheetCtaJson.optJSONObject(HealthSection.HOME.source)
                primaryCta = Gson().fromJson(ctaJson?.toString(), CTA::class.java)
            } catch (e: Exception) {
                // the default CTA is kept
            }
        }

        HealthSection.BPM -> {
            try {
                val ctaRemoteConfig = FirebaseRemoteConfig.getInstance()
                val bottomSheetCtaJson = try {
                    JSONObject(ctaRemoteConfig.getString("care_pass_bottom_sheet_cta"))
                } catch (e: Exception) {
                    val message = e.message.toString()
                    if (LogConfig.isLoggingEnabled) {
                        Log.e("FirebaseRemoteConfig", message)
                    }
                    JSONObject()
                }
                val ctaJson = bottomSheetCtaJson.optJSONObject(HealthSection.BPM.source)
                primaryCta = Gson().fromJson(ctaJson?.toString(), CTA::class.java)
            } catch (e: Exception) {
                // the default CTA is kept
            }
        }

        else -> {}
    }

    // The section type is whether the sheet can be dismissed, and the sheet shows while no in-app pass is valid;
    // the unit and the ABHA flag have no place in this view state.
    stateFlow.value = ActiveObvoLioViewState(
        headerText = header,
        subHeaderText = description,
        isCancellable = healthSectionType,
        shouldShowScreen = !haveValidInAppObvoLio,
        daysOrHours = daysRemaining.toInt(),
        shouldShowTrialButton = showVerifyAbdmButton,
        passType = planName,
        buyPassCta = primaryCta
    )
}
