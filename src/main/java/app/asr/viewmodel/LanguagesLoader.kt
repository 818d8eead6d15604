/*
 * Reads the language list from AppConfig under "asr_data_collection_languages" and parses it from
 * JSON. It stores the list in the view model's configState, launches InternalIngestSuspend in the
 * view model's scope, and then asks the view model to fetch ASR data for the signed-in user in the
 * language held by isDelegatedProperty.
 */
package app.asr.viewmodel

import android.util.Log
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.res.strings.UserSession
import asr.AsrViewModel
import asr.InternalIngestSuspend
import com.zalnerix.asr_data_collection.ui.presentation.models.ASRLanguagesItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.AppConfig
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the available ASR languages from the app config and then the ASR data for the current user.
 */
class LanguagesLoader(
    @JvmField val viewModel: AsrViewModel,
    @JvmField val isDelegatedProperty: State<ASRLanguagesItem?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val asrData = AppConfig.instance().getString("asr_data_collection_languages")

        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds ASRLanguagesItem objects instead of raw maps.
        val sampleTypeToken: Type = object : TypeToken<List<ASRLanguagesItem?>?>() {}.type

        val langs: MutableList<ASRLanguagesItem?> = gson.fromJson(asrData, sampleTypeToken)

        val viewModel = viewModel
        val configState = viewModel.configState
        configState.value = langs
        Log.d("ASRViewModel", "Languages: " + viewModel.configStateFlow.value)

        val cacheKey = viewModel.viewModelScope
        val asr_cache = InternalIngestSuspend(viewModel)

        // The ingest job is launched and not awaited, so fetchAsrData below may begin before it
        // finishes.
        cacheKey.launch(block = asr_cache)

        val currentUser = UserSession.getCurrentUser()
        // With no signed-in user, nothing is fetched, but the languages are still published.
        currentUser?.let {
            viewModel.fetchAsrData(
                currentUser.oid,
                isDelegatedProperty.value
            )
        }
    }
}
