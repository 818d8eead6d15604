/*
 * Part of the API replacement (stubs/server): the app's Remote Config template, which the config
 * server hands to the Remote Config stand-in's fetch (POST .../namespaces/firebase:fetch). The
 * values are this build's own: the first commit reads these keys but gives none of their values.
 */
package server

import java.util.concurrent.ConcurrentHashMap

class RemoteConfig(server: ApiServer) {
    /** The template's entries, each a string as Remote Config keeps them. */
    val entries: MutableMap<String, String> = ConcurrentHashMap(
        mapOf(
            // The self-assessment onboarding after a new user's login (ui.listener.SplashLoginListener):
            // no workflow, no campaign excluded.
            "onboarding_sa_wfIds" to """{"default": -1, "excluded_campaigns": []}""",
            // How many push notifications the notification list keeps (NotificationDao.insertWithLimit).
            "notification_limit" to "50",
            // The care-pass strip under a result (app.widget.WidgetHost, by section): none, as no pass is sold here.
            "care_pass_strip_data" to "{}",
            // The languages that the language screen offers (eka.care.common.localization.LanguageSelectionActivity).
            // The chat-style self-assessment (OrbiNavigator's self_assessment with container conversational): on.
            "is_conv_enabled" to "true",
            // The heart-rate measurement's timers in seconds and its memory cut-off (BpmActivity): its own field defaults.
            "bpm_display_timer" to "45", "bpm_global_timer" to "225", "bpm_cutoff_timer" to "30", "memory_cutoff" to "80",
            // The audio and video upload pages' size limits in MB (app.assessment.ui2.AudioUploadFragment and
            // VideoUploadFragment show them, app.ui.screens.IntentDispatcher checks them): their fields' own defaults.
            "audio_file_size" to "10", "video_file_size" to "30",
            "app_languages" to """[{"id": "en", "text": "English"}, {"id": "hi", "text": "हिन्दी"}, {"id": "mr", "text": "मराठी"}]""",
            // The languages that speech data is collected in (asr.AsrViewModel, as app.asr.viewmodel.LanguagesLoader reads them).
            "asr_data_collection_languages" to """[{"id": "en", "text": "English"}, {"id": "hi", "text": "हिन्दी"}, {"id": "mr", "text": "मराठी"}]""",
        )
    )

    init {
        server.route("POST", "/v1/projects/{project}/namespaces/firebase:fetch", host = "firebaseremoteconfig.googleapis.com") {
            Reply.ok(mapOf("entries" to entries, "state" to "UPDATE"))
        }
    }
}
