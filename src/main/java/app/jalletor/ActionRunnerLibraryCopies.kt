// Library internals that R8 merged into ActionRunner, moved here unchanged: no caller builds this role (androidx.sqlite's
// framework open-helper factory). Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.jalletor

import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.assessment.ui2.AutoSuggestMultiFragment
import app.assessment.ui2.QuestionOptionsDialog
import app.assessment.ui2.SaErrorFragment
import app.assessment.ui2.UserInfoFragment
import app.assessment.ui2.UserSelectionFragment
import app.base.StringResources
import app.obvolio.ui.SelfAssessmentFragment
import app.certificate.CacheViewModelFactory
import app.certificate.CowinViewModel
import app.consent.ui.CowinListAdapter
import app.database.DatabaseConfig
import app.database.DatabaseHelper
import com.cysalix.eka.R.string as FileStrings
import app.dralevio.GmailSyncedAccountsFragment
import app.dralevio.GmailUnlinkStatusFragment
import app.dralevio.SelectGmailAccountSheet
import app.locker.ui.ConfirmSavePrivateKeyBottomSheet
import app.paging.Paginator
import app.resources6.AppointmentStore
import app.drarevo.RemoteFileFragment
import app.drarevo.WelviTixGeneralInfoSheet
import app.ui3.NoInternetFragment
import app.ui3.ProgressDialogFragment
import app.words.WordList
import cowin.actions.BeneficiaryListener
import cowin.ui.CowinBeneficiaryFragment
import cowin.ui.CreateProfileFragment
import com.zalnerix.asr_data_collection.ui.presentation.activities.ASRDataCollectionActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.highsoft.highcharts.core.m_2
import app.base.AppBridge
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.ui.activity.SaSummaryActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorLostKeyActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWelcomeActivity
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.cowin.model.request.AddBeneficiaryData
import eka.care.cowin.ui.activity.CowinAppointmentBookingActivity
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.CowinUserInfoActivity
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import eka.care.cowin.ui.activity.TransferBenefOTPVerifyActivity
import eka.care.cowin.ui.activity.TransferCertOwnershipActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * Runs one action chosen by actionId against target and returns its result; only id 25 is handled,
 * and every other id returns Unit without touching target.
 */
class ActionRunnerLibraryCopies(val target: Any?, val actionId: Int) : () -> Any? {

    /**
     * The when is an expression, so each branch's last value is what invoke returns.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            // target must be a DatabaseConfig here, or the cast throws ClassCastException.
            25 -> with(target as DatabaseConfig) {
                val dbName = name
                // The no-backup path is taken only when a name exists and noBackupDir is set;
                // otherwise the name, null included, goes to the helper as given.
                val helper: SQLiteOpenHelper = if (dbName != null && noBackupDir) {
                    // Files under noBackupFilesDir are left out of Android's automatic backup, so
                    // the helper gets a full path there instead of a bare name.
                    val absolutePath = File(context.noBackupFilesDir, dbName).absolutePath
                    DatabaseHelper(context, absolutePath, m_2(13), callback, logging)
                } else {
                    DatabaseHelper(context, dbName, m_2(13), callback, logging)
                }
                // Write-ahead logging is set on the freshly built helper before it is returned, so
                // it is in place before the caller first opens the database.
                helper.setWriteAheadLoggingEnabled(walEnabled)
                // The helper is the branch's value and so the result of invoke.
                helper
            }

            else -> Unit
        }
    }
}
