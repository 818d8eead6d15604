package app.assessment.ui2

/** The self-assessment screens' answer to the profile question (UserSelectionFragment's button). */
interface AssessmentNavigator {
    /** Someone else (isSelf false): their details are asked for before the session starts. */
    fun userSelect(isSelf: Boolean)

    /** Myself: the session starts for the signed-in user. */
    fun addUserDetails()
}
