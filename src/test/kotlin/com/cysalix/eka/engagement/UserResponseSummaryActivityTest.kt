/*
 * Builds the answer summary screen under Robolectric from an intent carrying one answer with three
 * properties, then checks the heading, how rows and separators alternate, one row's value, and
 * that the back button closes the screen.
 */
package com.cysalix.eka.engagement

import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import app.assessment.view.PropertyItemView
import com.cysalix.eka.R
import com.cysalix.eka.engagement.assessment.model.response.ItemsItem
import com.cysalix.eka.engagement.assessment.model.response.PropertiesItem
import com.cysalix.eka.engagement.assessment.ui.activity.UserResponseSummaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A self-assessment answer's summary: its name heads the page, one row per property, separators only between rows. */
// The manifest's application class is not in the build yet (see README), so a plain one hosts the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserResponseSummaryActivityTest {
    @Test
    fun listsEachPropertyOfTheAnswer() {
        // Three properties give three rows and two separators, five children in all; the second
        // property's value, Poor, sits at child index 2.
        val item = ItemsItem("Sleep", "sleep", listOf(PropertiesItem("Hours", "6"), PropertiesItem("Quality", "Poor"), PropertiesItem("Snoring", "No")))
        val intent = Intent(RuntimeEnvironment.getApplication(), UserResponseSummaryActivity::class.java).putExtra("properties", item)
        // setup() drives the activity through create, start and resume, so the layout is filled
        // before any view is looked up.
        val activity = Robolectric.buildActivity(UserResponseSummaryActivity::class.java, intent).setup().get()

        assertEquals("Sleep", activity.findViewById<TextView>(R.id.tv_heading).text.toString())
        val container = activity.findViewById<ViewGroup>(R.id.container)
        val rows = (0 until container.childCount).map { container.getChildAt(it) }
        // True marks a property row and false a separator, so the list neither starts nor ends
        // with a separator.
        assertEquals(listOf(true, false, true, false, true), rows.map { it is PropertyItemView })
        assertEquals("Poor", (rows[2] as PropertyItemView).findViewById<TextView>(R.id.tv_desc).text.toString())

        // isFinishing turns true once finish() has been called, which is what the back click must
        // trigger.
        activity.findViewById<android.view.View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
