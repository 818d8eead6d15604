/*
 * Drives a record-and-upload screen: it fetches a sentence in the chosen language, records a WAV
 * take against a 30-second countdown, plays the take back, and uploads it to S3 under a key built
 * from the sentence's uuid. Network results land in MutableStateFlows, and the init collectors
 * mirror them into Compose state, which the public getters read. recordingStatus moves between
 * LOADING, INITIAL, STARTED and STOPPED. voiceRecorder and asrMediaPlayer are lateinit and must be
 * assigned before any recording, skip, upload or playback call.
 */
package asr

import android.app.Application
import android.media.MediaPlayer
import androidx.compose.runtime.mutableStateOf

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import audio.AudioState

import com.zalnerix.asr_data_collection.data.remote.models.ASRDataResponse
import com.zalnerix.asr_data_collection.data.remote.models.AwsS3ConfigResponse
import com.zalnerix.asr_data_collection.ui.presentation.models.ASRLanguagesItem
import com.haroldadmin.cnradapter.NetworkResponse

import app.dispatch8.DispatchHandler
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.zalnerix.asr_data_collection.ui.viewmodels.ASRViewModelGetLanguagesListType
import asr.remote.AsrDataApi

import java.io.File
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import player.AsrMediaPlayer

import recorder.WavData

import app.res.strings.UserSession

import status.RecordingStatus

class AsrViewModel(app: Application) : AndroidViewModel(app) {

    private val application=app
    /**
     * Its target is cast to AsrDataApi for the sentence and config requests, and it performs the
     * S3 upload itself.
     */
    private val repository= DispatchHandler(9)

    /**
     * The body is an ASRDataResponse after a successful fetch. It is empty while a fetch or upload
     * is pending and null after a failed fetch.
     */
    private val responseState = MutableStateFlow(AudioState())
    val responseStateFlow = responseState.asStateFlow()

    /**
     * The upload coroutine waits until this holds a non-null body. It is never reset, so a config
     * from an earlier upload satisfies that wait at once.
     */
    private val uploadState = MutableStateFlow(AudioState())
    val uploadStateFlow = uploadState.asStateFlow()

    /**
     * Seconds left in the current take; resetCountdown puts it back to 30.
     */
    private val countdown = MutableStateFlow(30)
    val countdownFlow = countdown.asStateFlow()

    private val configState= MutableStateFlow<List<ASRLanguagesItem>>(emptyList())
    val configStateFlow = configState.asStateFlow()

    internal val selectedLanguage = MutableStateFlow<ASRLanguagesItem>(ASRLanguagesItem("en", "English"))

    private val recordingStatus = MutableStateFlow(RecordingStatus.LOADING)
    val recordingStatusFlow = recordingStatus.asStateFlow()

    /**
     * Replaced on each startRecording; stopRecording and uploadResponse dereference it with !!, so
     * they need a take to exist first.
     */
    private var audioFile: File? = null

    /**
     * The countdown coroutine; resetCountdown cancels it.
     */
    private var recordJob: Job? = null

    lateinit var voiceRecorder: WavData

    /**
     * stopPlayback reads this, and skip, record and upload all call stopPlayback, so it must be
     * set before any of them.
     */
    lateinit var asrMediaPlayer: AsrMediaPlayer

    // Snapshot copies of the flows that the screen reads, so that its composition follows them.
    private val status = mutableStateOf(RecordingStatus.LOADING)
    private val sentence = mutableStateOf<String?>(null)
    private val languageList = mutableStateOf<List<ASRLanguagesItem>>(emptyList())
    private val languageCode = mutableStateOf<String?>("en")
    private val playing = mutableStateOf(false)

    init {
        viewModelScope.launch { recordingStatus.collect { status.value = it } }
        viewModelScope.launch { responseState.collect { sentence.value = (it.body as? ASRDataResponse)?.text } }
        viewModelScope.launch { configState.collect { languageList.value = it } }
        viewModelScope.launch { selectedLanguage.collect { languageCode.value = it.id } }
        // The languages offered come from the app's config, as app/asr/viewmodel/LanguagesLoader reads them.
        configState.value = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("asr_data_collection_languages"), ASRViewModelGetLanguagesListType().type)
        // With no signed-in user, no sentence is fetched here.
        UserSession.getCurrentUser()?.let { fetchAsrData(it.oid, selectedLanguage.value) }
    }

    val languages: List<ASRLanguagesItem> get() = languageList.value
    val selectedLanguageCode: String? get() = languageCode.value
    val isRecording: Boolean get() = status.value == RecordingStatus.STARTED
    val sentenceText: String? get() = sentence.value
    val isPlaying: Boolean get() = playing.value
    val isPlayerLoading: Boolean get() = status.value == RecordingStatus.LOADING
    val isPredicting: Boolean get() = status.value == RecordingStatus.LOADING
    /**
     * The player is queried only while playing is true; stopPlayback and the completion listener
     * clear that flag.
     */
    val playingPosition: Int get() = if (playing.value) asrMediaPlayer.mediaPlayer?.currentPosition ?: 0 else 0
    /**
     * INITIAL, the state after a sentence loads, yields null.
     */
    val statusText: String?
        get() = when (status.value) {
            RecordingStatus.LOADING -> "Loading…"
            RecordingStatus.STARTED -> "Recording…"
            RecordingStatus.STOPPED -> "Recording stopped."
            else -> null
        }

    /** Picks the language with this id and fetches a sentence in it. */
    fun onLanguageChange(code: String) {
        // An id not in the list is ignored: the selection stays and nothing is fetched.
        languages.find { it.id == code }?.let {
            selectedLanguage.value = it
            skipAudio()
        }
    }

    fun onStartRecordingClick() = startRecording()

    /** Ends the take and uploads it for the current sentence; a successful upload fetches the next one. */
    fun onStopRecordingClick() {
        stopRecording()
        uploadResponse(responseState.value.body as? ASRDataResponse)
    }

    fun onNextSentenceClick() = skipAudio()

    fun onNextButtonClick() = skipAudio()

    /** Plays the recorded take, or stops it while it plays. */
    fun onPlayButtonClick() {
        // While playing, a press stops playback; with no take yet, it does nothing.
        if (playing.value) return stopPlayback()
        val file = audioFile ?: return
        // A new player is built on each play and prepared synchronously. Completion only clears
        // the flag, and the player is released later by stopPlayback.
        val player = MediaPlayer()
        player.setDataSource(file.absolutePath)
        player.prepare()
        player.setOnCompletionListener { playing.value = false }
        player.start()
        asrMediaPlayer.mediaPlayer = player
        asrMediaPlayer.mediaInfo = AsrMediaPlayer.MediaInfo(file.name, player.duration)
        playing.value = true
    }

    /** Plays the take again from its start. */
    fun onPrevButtonClick() {
        if (playing.value) asrMediaPlayer.mediaPlayer?.seekTo(0)
    }


    /**
     * Any delete failure is swallowed, and the field is cleared either way.
     */
    private fun deleteAudioFile() {
        try {
            audioFile?.let {
                if (it.exists()) {
                    it.delete()
                    println("Audio File Deleted")
                }
            }
        } catch (e: Exception) {
        }
        audioFile=null
    }

    fun fetchAsrData(oid: String, language: ASRLanguagesItem) {
        viewModelScope.launch {
            // Clearing first makes sentenceText null while the request runs.
            responseState.value = AudioState()
            val params = hashMapOf<String, String>()
            params["oid"] = oid
            // A language without an id falls back to "en".
            params["language"] = language.id ?: "en"
            when (val response = (repository.target as AsrDataApi).requestText(params)) {
                is NetworkResponse.Success -> {
                    recordingStatus.value=RecordingStatus.INITIAL
                    responseState.value = AudioState(response.body)
                }

                is NetworkResponse.Error -> {
                    // On error the status is left as it was; only the sentence is cleared.
                    responseState.value = AudioState(null)
                }
            }
        }
    }

    fun createAudioFile() {
        val timestamp = System.currentTimeMillis()
        val uniqueIdentifier = UUID.randomUUID().toString()
        // A random UUID plus the current millis keeps names distinct within the app's private
        // files directory.
        audioFile = File(application.filesDir, "${uniqueIdentifier}_${timestamp}.wav")
    }

    fun resetCountdown() {
        // The job is cancelled first so the old loop stops decrementing the value being reset.
        recordJob?.cancel()
        countdown.value=30
    }

    fun skipAudio() {
        print("Skip Audio")
        stopPlayback()
        UserSession.getCurrentUser()?.let {
            fetchAsrData(it.oid, selectedLanguage.value)
        }
        resetCountdown()
        // stopPlayback has just set STOPPED, so this overrides it synchronously; the fetch
        // launched above sets INITIAL again when it succeeds.
        recordingStatus.value=RecordingStatus.INITIAL
    }

    fun startRecording() {
        print("Start Audio")
        stopPlayback()
        deleteAudioFile()
        createAudioFile()
        resetCountdown()
        // Counts down once per second; at zero the recording is stopped and the countdown restarts.
        recordJob = viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                if (countdown.value > 0) {
                    delay(1000)
                    countdown.value--
                } else {
                    stopRecording()
                    countdown.value=30
                }
            }
        }
        recordJob?.start()
        voiceRecorder.start()
        // Set after stopPlayback's STOPPED, so the screen shows the take as recording.
        recordingStatus.value=RecordingStatus.STARTED
    }

    fun stopRecording() {
        print("Stop Audio")
        // Throws if startRecording has not created a take.
        voiceRecorder.stop(audioFile!!)
        resetCountdown()
        recordingStatus.value=RecordingStatus.STOPPED
    }

    fun uploadResponse(response: ASRDataResponse?) {
        stopPlayback()
        var uploadJob: Job? = null
        // The config fetch and the upload below run concurrently. The upload blocks on
        // uploadStateFlow until a config body is present.
        viewModelScope.launch {
            when (val uploadResponse = (repository.target as AsrDataApi).getAwsS3Config("https://api.example/credentials")) {
                is NetworkResponse.Success -> {
                    uploadState.value = AudioState(uploadResponse.body)
                }
                is NetworkResponse.Error -> {
                    uploadJob?.cancel()
                    recordingStatus.value = RecordingStatus.STOPPED
                }
            }
        }
        resetCountdown()
        // Overrides the STOPPED set by stopPlayback, so the screen shows loading until a callback
        // or the config error changes it.
        recordingStatus.value = RecordingStatus.LOADING

        // The agency argument is ignored. The next sentence is fetched, and its success sets
        // INITIAL.
        val successCallback = {
            agencyOid: String ->
            UserSession.getCurrentUser()?.let {
                fetchAsrData(it.oid, selectedLanguage.value)
            }
        }

        // The message is unused; STOPPED returns the screen to its post-recording state.
        val failureCallback = {errorMessage: String  ->
            recordingStatus.value = RecordingStatus.STOPPED
        }

        uploadJob = viewModelScope.launch(Dispatchers.IO) {
            // Clears the sentence, so sentenceText is null during the upload.
            responseState.value = AudioState()
            var keyPrefix = ""
            // For a user whose oid is "abc", the prefix is "asr-audio-data-native-app/abc"; with
            // no user, it ends at the slash.
            UserSession.getCurrentUser()?.let {
                keyPrefix = "asr-audio-data-native-app/${it.oid}"
            } ?: run {
                keyPrefix = "asr-audio-data-native-app/"
            }
            // A uuid of "u1" gives "u1.wav". A null response turns into "null.wav" through the
            // string template.
            val audioKey = "${response?.uuid}" + ".wav"
            repository.uploadImageToS3(
                ctx = application,
                awsConfig = uploadStateFlow.first { it.body != null }.body as AwsS3ConfigResponse,
                keyPrefix = keyPrefix,
                audioKey = audioKey,
                file = audioFile!!,
                onSuccess = successCallback,
                onFailure = failureCallback,
            )
        }
    }

    fun stopPlayback() {
        // stop throws unless the player is started or paused, and the exception is swallowed. The
        // reference stays set after release, so a later call reaches stop on a released player,
        // which this catch absorbs.
        try {
            asrMediaPlayer.mediaPlayer?.stop()
        } catch (e: Exception) {
        } finally {
            asrMediaPlayer.mediaPlayer?.release()
        }
        playing.value = false
        // Callers that need another state (skip, start recording, upload) set it right after this
        // call.
        recordingStatus.value=RecordingStatus.STOPPED
    }
}
