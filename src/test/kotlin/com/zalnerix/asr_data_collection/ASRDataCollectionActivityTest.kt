/*
 * Runs the asr_data_collection page from a launch link, with the microphone fed through a
 * ShadowAudioRecord source. The first test records, stops and checks that exactly one .wav upload
 * arrives, that its body begins with RIFF and ends with the exact bytes the source gave, and that
 * the next sentence then shows. The second test switches language through the top bar's pop-up
 * menu, whose items it reaches through the Compose semantics of other root views. It checks that
 * the sentences follow the chosen language and that a placeholder shows when a language has none.
 */
package com.zalnerix.asr_data_collection

import android.Manifest
import android.app.Activity
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import app.abha.rootViews
import com.cysalix.eka.views
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zalnerix.asr_data_collection.ui.presentation.activities.ASRDataCollectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/** Speech data collection (page asr_data_collection): the microphone gives what the run says, against the replacement. */
@RunWith(RobolectricTestRunner::class)
class ASRDataCollectionActivityTest {
    @After
    fun close() {
        // The audio source is set on the shadow class, not on one recorder, so it is cleared here
        // to keep it out of later tests.
        ShadowAudioRecord.clearSource()
        closeAll()
    }

    @Test
    fun readSentenceIsRecordedUploadedAndTheNextOneShown() {
        api.install()
        signIn("9811400005")
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The run's speech: samples the microphone gives once, then silence with nothing read.
        val speech = "the-run-speaks-".repeat(200).toByteArray()
        // Counts the bytes handed out so far. The test reads it to know when the whole speech has
        // been consumed.
        var given = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // n is the smaller of the request and what remains. With 2048-byte reads, the
                // first read returns 2048, the second 952, and every later read returns 0.
                val n = minOf(sizeInBytes, speech.size - given)
                System.arraycopy(speech, given, audioData, offsetInBytes, n)
                given += n
                return n
            }
        })
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "asr_data_collection")
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ASRDataCollectionActivity::class.java.name, next.component?.className)
        val screen = open(ASRDataCollectionActivity::class.java, next)
        // Sentences are keyed by language code. first[0] must show before recording, and first[1]
        // must show once the upload is done.
        val first = api.coinsChat.sentences.getValue("en")
        assertTrue(texts(screen).toString(), idleUntil { first[0] in texts(screen) })

        tap(screen, "Record")
        // Waiting until the whole speech is consumed, and not only until Stop appears, is what
        // makes the check on the upload's final bytes hold.
        assertTrue(idleUntil { "Stop" in texts(screen) && given == speech.size })
        tap(screen, "Stop")
        assertTrue(texts(screen).toString(), idleUntil { first[1] in texts(screen) })
        // single() fails on zero uploads or on more than one.
        val recording = api.coinsChat.recordings.entries.single()
        assertTrue(recording.key, recording.key.endsWith(".wav"))
        // The speech is ASCII, so String(speech) turns the bytes back into the same characters
        // that should close the uploaded body after its RIFF header.
        assertTrue(recording.value.startsWith("RIFF") && recording.value.endsWith(String(speech)))
    }

    /** Picks [language] from the top bar's menu (a pop-up window of its own), as a user would. */
    private fun pick(screen: Activity, shown: String, language: String) {
        // Tapping the language currently shown in the top bar opens the menu.
        tap(screen, shown)
        idleUntil(1)
        // The screen's own decor view is excluded, so only the pop-up's nodes remain. Merged
        // semantics puts each item's text and its OnClick on the same node.
        val items = rootViews().filter { it !== screen.window.decorView }.flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        items.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == language } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(1)
    }

    @Test
    fun theLanguagePickedFromTheConfigsListSetsTheSentencesLanguage() {
        api.install()
        signIn("9811100007")
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val link = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("pid", "asr_data_collection")
        @Suppress("UNCHECKED_CAST")
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val screen = open(ASRDataCollectionActivity::class.java, shadowOf(splash).nextStartedActivity)
        assertTrue(texts(screen).toString(), idleUntil { "English" in texts(screen) && api.coinsChat.sentences.getValue("en")[0] in texts(screen) })
        // After this pick the top bar shows the Hindi name, which is why the next pick taps
        // "हिन्दी" to open the menu.
        pick(screen, "English", "हिन्दी")
        assertTrue(texts(screen).toString(), idleUntil { api.coinsChat.sentences.getValue("hi")[0] in texts(screen) })
        // Marathi is offered, but the service has no sentences in it yet: none shows.
        pick(screen, "हिन्दी", "मराठी")
        // This placeholder is the screen's text when no sentence is available for the chosen
        // language.
        assertTrue(texts(screen).toString(), idleUntil { "Tap the mic to start…" in texts(screen) })
    }
}
