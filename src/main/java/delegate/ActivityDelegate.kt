package delegate

import android.app.Activity

/** Holds the activity it was made for; SelfAssessmentActivityNew keeps one and calls nothing on it. */
class ActivityDelegate(val activity: Activity)
