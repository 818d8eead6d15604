/*
 * Draws either ProfileScreen or ReminderScheduleScreen through one Composer-taking function,
 * reusing a single set of loosely typed fields for both screens. Each constructor fixes id and
 * fills every field. invoke then casts the fields back to the types that constructor stored and
 * passes them, in order, to the matching screen. The casts hold because id and the stored values
 * always come from the same constructor, and the fields are private and set only there.
 */
package app.home

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.assessment2.ScheduleViewModel
import app.reminder.ReminderOptions
import app.schedule.ReminderScheduleScreen
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState

// The profile variant (id 0) and the reminder variant (id 1) share these fields.
class ComposeScreenLambda : Function2<Composer, Int, Unit> {
    private val id:Int
    /**
     * Holds a String for id 0 and a ScheduleViewModel for id 1; invoke casts it back according to
     * id.
     */
    private val nameOrViewModel:Any?
    private val detailOrWeekData:Any?
    private val genderAgeOrResponse:Any?
    private val passStateOrOptions:Any?
    private val onAddMemberOrNext:()->Unit
    /**
     * Profile-update callback for id 0, date-picker callback for id 1; both are plain () -> Unit,
     * so no cast is needed.
     */
    private val onUpdateProfileOrDatePicker:()->Unit
    private val onLanguageChangeOrTimePicker:()->Unit
    private val onLogoutOrBack:()->Unit
    /**
     * Holds the notifications callback for id 0 and a Context for id 1, which is why it is typed
     * Any? rather than as a function.
     */
    private val notificationsOrContext:Any?
    private val changed:Int

    /**
     * Profile constructor: sets id 0 and stores onNotificationsClick in notificationsOrContext.
     * detail may be null and is stored as is.
     */
    constructor(
        name:String,
        detail:String?,
        genderAge:String,
        passViewState:ActiveObvoLioViewState,
        onAddMember:()->Unit,
        onUpdateProfile:()->Unit,
        onLanguageChange:()->Unit,
        onLogout:()->Unit,
        onNotificationsClick:()->Unit,
        changed:Int
    ) {
        id = 0
        nameOrViewModel = name
        detailOrWeekData = detail
        genderAgeOrResponse = genderAge
        passStateOrOptions = passViewState
        onAddMemberOrNext = onAddMember
        onUpdateProfileOrDatePicker = onUpdateProfile
        onLanguageChangeOrTimePicker = onLanguageChange
        onLogoutOrBack = onLogout
        notificationsOrContext = onNotificationsClick
        this.changed = changed
    }

    /**
     * Reminder constructor: assigns the fields in a different order from the profile one, but each
     * field is still set exactly once; a null options value is stored unchanged.
     */
    constructor(
        reminderViewModel:ScheduleViewModel,
        weekData:List<Any?>,
        onNext:()->Unit,
        showDatePicker:()->Unit,
        showTimePicker:()->Unit,
        response:SAResponse,
        onBack:()->Unit,
        options:ReminderOptions?,
        context:Context,
        changed:Int
    ) {
        id = 1
        nameOrViewModel = reminderViewModel
        detailOrWeekData = weekData
        onAddMemberOrNext = onNext
        onUpdateProfileOrDatePicker = showDatePicker
        onLanguageChangeOrTimePicker = showTimePicker
        genderAgeOrResponse = response
        onLogoutOrBack = onBack
        passStateOrOptions = options
        notificationsOrContext = context
        this.changed = changed
    }


    override fun invoke(composer:Composer, i:Int) {
        // The low bit is ORed into the caller's flags before updateChangedFlags, and the result
        // goes to whichever screen is drawn.
        val changedv = updateChangedFlags(changed or 1)

        if (id == 0){
            ProfileScreen(
                nameOrViewModel as String,
                detailOrWeekData as String?,
                genderAgeOrResponse as String,
                passStateOrOptions as ActiveObvoLioViewState,
                onAddMemberOrNext,
                onUpdateProfileOrDatePicker,
                onLanguageChangeOrTimePicker,
                onLogoutOrBack,
                notificationsOrContext as () -> Unit,
                composer,
                changedv
            )
        }
        else{
            // Any id other than 0 takes this branch. The nullable casts (List<Any?>,
            // ReminderOptions?) accept what the reminder constructor stored, including null
            // options.
            ReminderScheduleScreen(
                nameOrViewModel as ScheduleViewModel,
                detailOrWeekData as List<Any?>,
                onAddMemberOrNext,
                onUpdateProfileOrDatePicker,
                onLanguageChangeOrTimePicker,
                genderAgeOrResponse as SAResponse,
                onLogoutOrBack,
                passStateOrOptions as ReminderOptions?,
                notificationsOrContext as Context,
                composer,
                changedv
            )

        }
    }
}
