/*
 * Reruns one of seven composables with the arguments captured at construction, plus the Composer
 * that Compose passes in. Each secondary constructor fixes switchIndex and spreads its named
 * parameters over the shared slots receiver, arg1, arg2, arg3 and maskStart, with the changed
 * flags in maskEnd. invoke casts the slots back by index and calls the matching screen. The slot
 * order differs for each constructor, so a constructor and its invoke branch must change together.
 */
package app.profile.deletion

import android.location.Location
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import abha.auth.AbhaJourneyViewModel
import abha.auth.ReferralViewModel
import app.abha.callbacks.AuthResult
import app.elrinix.ActiveObvoLioHost
import app.draledor.ObvoLioViewModel
import app.files.ui.RecordsContent
import app.files.viewmodel.RecordsViewModel
import app.health.HealthSection
import app.health.support.HospitalScreens
import app.home.actioncard.ClaimData
import app.insurance2.Result
import app.summary.SummaryContent
import androidx.util.logging.ProfileUi
import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity

/** Recomposition callback that calls a screen's composable again with the arguments it captured. */
@Suppress("UNCHECKED_CAST")
internal class ComposeScreenContent(private val switchIndex: Int, private val receiver: Any?, private val arg1: Any?, private val arg2: Function0<Unit>, private val arg3: Function<*>, private val maskStart: Any?, private val maskEnd: Int) : Function2<Composer, Int, Unit> {
  /**
   * Index 4: the view model goes to receiver, onClick to arg3, openBottomSheet to arg2 and the
   * String to maskStart.
   */
  constructor(onClick: Function1<*, *>, viewModel: ReferralViewModel, openBottomSheet: Function0<Unit>, arg1: Boolean?, maskStart: String?, changed: Int) : this(4, viewModel, arg1, openBottomSheet, onClick, maskStart, changed)
  /**
   * Index 3: onViewQrClick becomes receiver, onLanguageChangeClick arg1, onCtaClick arg3 and the
   * view model maskStart.
   */
  constructor(onViewQrClick: Function2<*, *, *>, onCtaClick: Function1<*, *>, onLanguageChangeClick: Function1<*, *>, onCloseClick: Function0<Unit>, viewModel: AbhaJourneyViewModel, changed: Int) : this(3, onViewQrClick, onLanguageChangeClick, onCloseClick, onCtaClick, viewModel, changed)
  /**
   * Index 1: onBook goes to arg3 and onAbhaLogin to maskStart, so branch 1 hands them to
   * HospitalsContent around onBack.
   */
  constructor(location: Location?, hospitals: String, onBook: Function1<*, *>, onBack: Function0<Unit>, onAbhaLogin: Function0<Unit>, changed: Int) : this(1, location, hospitals, onBack, onBook, onAbhaLogin, changed)
  /**
   * The caller picks switchIndex; branches 0 and 2 cast the activity to ClaimDataActivity and
   * AbhaJourneyPitchActivity, so a mismatched activity throws ClassCastException.
   */
  constructor(activity: ComponentActivity, arg1: Any?, maskStart: Any?, arg2: Function0<Unit>, arg3: Function1<*, *>, maskEnd: Int, switchIndex: Int) : this(switchIndex, activity, arg1, arg2, arg3, maskStart, maskEnd)
  /**
   * Index 5: onMoreOptionsClick goes to maskStart and openSheet to arg2, matching RecordsContent's
   * order in branch 5.
   */
  constructor(recordsViewModel: RecordsViewModel, state: Result<*>, onRecordClick: Function1<*, *>, onMoreOptionsClick: Function1<*, *>, openSheet: Function0<Unit>, changed: Int) : this(5, recordsViewModel, state, openSheet, onRecordClick, onMoreOptionsClick, changed)
  /**
   * onShowAd goes to arg3 and onBuyPass to maskStart; ActiveObvoLioHost takes maskStart before
   * arg3.
   */
  constructor(source: HealthSection, obvoLioViewModel: ObvoLioViewModel, onPassUser: Function0<Unit>, onBuyPass: Function0<Unit>, onShowAd: Function0<Unit>, changed: Int) : this(6, source, obvoLioViewModel, onPassUser, onShowAd, onBuyPass, changed)

  /**
   * Every branch passes updateChangedFlags(maskEnd or 1), which sets bit 0 of the stored flags;
   * for example, a stored 6 becomes 7.
   */
  override fun invoke(composer: Composer, changed: Int) {
    when (switchIndex) {
      0 ->         {
        val activity = receiver as ClaimDataActivity
        val claimData = arg1 as ClaimData
        val navController = maskStart as NavController
        activity.renderScreen(claimData, navController, arg2, arg3 as (Any?) -> Unit, composer,
            updateChangedFlags(maskEnd or 1))
      }
      1 ->         {
        val hospitalName = arg1 as String
        HospitalScreens.HospitalsContent(receiver as Location?, hospitalName, arg3 as (Any?) -> Unit, arg2,
            maskStart as () -> Unit, composer, updateChangedFlags(maskEnd or 1))
      }
      2 ->         {
        val activity = receiver as AbhaJourneyPitchActivity
        val state = arg1 as AbhaJourneyViewModel
        val bottomSheetType = maskStart as AuthResult
        activity.renderBottomSheet(state, bottomSheetType, arg2, arg3 as (Any?) -> Unit, composer,
            updateChangedFlags(maskEnd or 1))
      }
      3 ->         {
        ProfileUi.ConsentListing(receiver as (Any?, Any?) -> Unit,
            arg3 as (Any?) -> Unit, arg1 as (Any?) -> Unit, arg2, maskStart as AbhaJourneyViewModel, composer,
            updateChangedFlags(maskEnd or 1))
      }
      4 ->         {
        SummaryContent(arg3 as (Any?) -> Unit, receiver as ReferralViewModel,
            arg2, arg1 as Boolean?, maskStart as String?, composer, updateChangedFlags(maskEnd or 1))
      }
      5 ->         {
        RecordsContent(receiver as RecordsViewModel, arg1 as Result<*>,
            arg3 as (Any?) -> Unit, maskStart as (Any?) -> Unit, arg2,
            composer, updateChangedFlags(maskEnd or 1))
      }
      else ->         {
        // Any index above 5 lands here, including 6 from the ObvoLio constructor.
        ActiveObvoLioHost(receiver as HealthSection, arg1 as ObvoLioViewModel,
            arg2, maskStart as () -> Unit, arg3 as () -> Unit, composer, updateChangedFlags(maskEnd or 1))
      }
    }
  }
}
