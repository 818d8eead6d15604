package com.cysalix.eka.engagement

import android.provider.Settings
import app.base.AppBridge
import com.cysalix.eka.api
import com.cysalix.eka.engagement.assessment.model.response.TagsItem
import com.cysalix.eka.engagement.assessment.ui.activity.SymptomCheckerActivity
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import server.Assessments.Check
import ui.models.Tag

/**
 * Job 8: the symptom checker, opened as the app's navigation opens page symcheck_sa, lists on its
 * landing the health checks that the service offers: an "All" tag before the service's tags, and
 * every check.
 */
@RunWith(RobolectricTestRunner::class)
class SymptomCheckerActivityTest {
    @After
    fun close() = closeAll()

    @Test
    fun landingListsTheOfferedChecksUnderTheirTags() {
        api.assessments.checks += listOf(
            Check("Heart", "h1", "Chest pain", "3901"), Check("Sleep", "s1", "Insomnia", "3902"),
            Check("Heart", "h2", "Palpitations", "3903"),
        )
        val app = RuntimeEnvironment.getApplication()
        // Every device has an ANDROID_ID, from which SecurePreferences makes its key; Robolectric sets none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val page = (app as AppBridge).getIntent(app, "symcheck_sa", JSONObject())
        val screen = open(SymptomCheckerActivity::class.java, page)
        idleUntil { screen.issues.isNotEmpty() }

        assertEquals(listOf("All", "Heart", "Sleep"), screen.tagEntries.map(Tag::name))
        assertEquals(listOf("Chest pain", "Palpitations", "Insomnia"), screen.issues.map(TagsItem::name))
        assertEquals(listOf("Heart", "Chest pain", "Palpitations", "Sleep", "Insomnia"),
            screen.tagItems.map { (it as? Tag)?.name ?: (it as TagsItem).name })
    }
}
