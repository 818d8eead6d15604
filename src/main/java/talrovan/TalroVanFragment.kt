/*
 * Builds the ABHA home tab: it binds the layout by hand, shows shimmer placeholders while profile,
 * health ID and journey data load through three fragment-scoped view models, and swaps the
 * placeholders for content when LiveData and StateFlow results arrive. onCreateView must run
 * first, because every other method reads the lateinit binding. onViewCreated then creates the
 * cards adapter, calls refreshCards(false), installs Compose content and click handlers, and
 * registers the observers. Loads on the view models are launched in their own viewModelScope,
 * while flow collection runs in the view's lifecycleScope. Results that need the user lead to
 * other activities, such as the OTP screen, DigiLockerReAuthActivity (whose result reloads the
 * cards), or navigation intents from the application's AppBridge.
 */
package talrovan

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.quarilin.admobs.component.EkaInterstitialAd
import com.quarilin.admobs.component.EkaNativeAdSmall
import com.cysalix.eka.base.model.CTA
import eka.care.uhi.data.remote.model.request.AbhaJourneyCardsReq
import eka.care.uhi.domain.model.ABHADemographicsModel
import eka.care.uhi.presentation.ui.activity.UHIAadhaarActivity
import eka.care.uhi.presentation.ui.activity.UHIKycActivity
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import com.cysalix.eka.base.Constants
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.cysalix.eka.R
import adapter.OptionListAdapter
import app.abha.ui2.HiltTalroVanFragment
import app.analytics.AppUtils
import app.vitals.HomeCardModel
import app.base.AppBridge
import app.ui.binding.AbhaDetailsBinding
import app.abha.ui2.collectUiState
import dialogs.DottedDialogFragment
import app.common.SeldaTroBinding
import journey.JourneyStatus
import app.consent.ui.KycOptionListener
import logging.LogConfig
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import state.AbhaState
import abha.auth.AbhaJourneyViewModel
import abha.auth.AbhaLoginViewModel
import abha.auth.LoadHealthIdCards
import abha.auth.ReferralViewModel
import cards.abhaJourneyCards
import eka.care.uhi.presentation.ui.qrscanner.QRCodeScannerActivity

/**
 * Receives KYC flow choices through onKycTypeSelected. All three view models come from
 * viewModels(), so they are scoped to this fragment and survive recreation of its view.
 */
class TalroVanFragment : HiltTalroVanFragment(), KycOptionListener {

val homeViewModel: AbhaLoginViewModel by viewModels()
private val cardsViewModel: ReferralViewModel by viewModels()
val journeyViewModel: AbhaJourneyViewModel by viewModels()

/**
 * Reads binding through updateJourneyCard, so it must only be called after onCreateView has
 * assigned it.
 */
override fun onVisibleChanged() {
    AppUtils.trackPageView(requireContext(), "abha_created_landing", null)
    AppUtils.trackEvent(requireContext(), "abha_homepage_exp", JSONObject().put("type", "a"))
    updateJourneyCard()
}
/**
 * Assigned only in onCreateView; any access before that throws
 * UninitializedPropertyAccessException.
 */
lateinit var binding: SeldaTroBinding
var mobileNumber: String? = null
lateinit var abhaCardsAdapter: OptionListAdapter
/**
 * Positions passed to trackCardClick index directly into this list.
 */
val cardList: ArrayList<HomeCardModel?> = ArrayList()
var abhaToken: String? = null
var healthId: String? = null
var abhaNumber: String? = null
var demographics: ABHADemographicsModel? = null
/**
 * Holds the loading dialog currently shown, or null once hideLoadingDialog has run.
 */
var cardsAdapterFactory: DottedDialogFragment? = null
/**
 * Registered as a field initializer because registerForActivityResult must be called before the
 * fragment is created. The callback ignores the result code: any return from the launched activity
 * reloads the health ID cards and the journey card.
 */
internal val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
) {
        homeViewModel.apply {
            viewModelScope.launch { LoadHealthIdCards() }
        }
        updateJourneyCard()
    }

/**
 * Reloads the ABHA cards and shows the loading placeholders.
 * [shouldRefreshABHAFlag] reloads the ABHA card itself instead of resetting the health ID cards.
 */
fun refreshCards(shouldRefreshABHAFlag: Boolean) {
    // true reloads only the ABHA card; false first resets mutableHealthIdState to Idle so that
    // observers see a fresh load before LoadHealthIdCards runs.
    if (shouldRefreshABHAFlag) {
        homeViewModel.loadAbhaCard()
    } else {
        homeViewModel.apply {
            mutableHealthIdState.value = AbhaState.Idle
            viewModelScope.launch { LoadHealthIdCards() }
        }

    }
    // The details shimmer stays visible until stateFlowHealthData emits Success or errorWithCode
    // reports ERROR_422; both observers are registered in onViewCreated.
    binding.abhaDetails.shimmerLayout.visibility = View.VISIBLE
    binding.abhaDetails.shimmerLayout.startShimmer()
    binding.abhaDetails.dataLayout.visibility = View.GONE
    // Launched in the view model's own scope, so the load is not cancelled when this fragment's
    // view is destroyed.
    homeViewModel.apply {
        viewModelScope.launch { getUserProfile(false) }
    }
    // The cards area is replaced by a Compose shimmer while the cards scroll view is hidden.
    binding.composeAbhaCardsShimmer.setContent { AbhaCardsShimmer() }
    binding.composeAbhaCardsShimmer.visibility = View.VISIBLE
    binding.nsvAbhaCards.visibility = View.GONE

    cardsViewModel.apply {
        viewModelScope.launch { fetchUserDetails() }
    }
    updateJourneyCard()
}

/**
 * Precondition: position must be a valid index into cardList and must hold a non-null entry,
 * otherwise the cast or the index lookup throws.
 */
fun trackCardClick(position: Int) {
    val card = cardList[position] as HomeCardModel
    val popupCardSchema = JSONObject().apply {
        put("id", card.id)
        put("card_title", card.subHeader)
        put("card_position", position)
    }

    AppUtils.trackEvent(requireContext(), "abha_created_card_clicks", popupCardSchema)
}

fun updateJourneyCard() {
    binding.apply {
    val viewModel = journeyViewModel
    val state = journeyViewModel.journeyId.value

    // The card is offered only while there is no stored journey or the stored one is not COMPLETE.
    val currentJourney = viewModel.loadJourneyData()
    if (currentJourney == null || currentJourney.journeyStatus != JourneyStatus.COMPLETE) {
        // The flag is stored per user, for example under the key show_abha_journey_card42 for oid
        // 42, and defaults to true. If the application is not an AppBridge, showCard is null and
        // the card is hidden.
        val showCard = (activity?.application as? AppBridge)?.getValue("show_abha_journey_card${UserSession.getCurrentUser()?.oid}", true) as Boolean?
        if (showCard == true) {
            // The request carries the view model's identity and campaign fields plus the current
            // user's dob and gender, and is tagged with the source "ABHA_TAB".
            viewModel.fetchJourneyCards(
                AbhaJourneyCardsReq(
                    viewModel.healthId,
                    viewModel.userOid,
                    viewModel.userFullName,
                    UserSession.getCurrentUser()?.dob,
                    UserSession.getCurrentUser()?.gen,
                    viewModel.utmSource,
                    viewModel.utmCampaign,
                    viewModel.utmMedium,
                    "ABHA_TAB"
                )
            )
            // The composable reads journeyViewModel; its onClose clears the stored journey data
            // and hides the view, and its CTA clicks do nothing.
            composeAbhaJourneyCard.setContent {
                 abhaJourneyCards(
                    viewModel = journeyViewModel,
                    onCtaClick = {},
                    onClose = {

                        journeyViewModel.clearJourneyData()
                        composeAbhaJourneyCard.visibility = View.GONE

                    }
                )
            }

        } else {
            // The user's show flag is off or unavailable.
            composeAbhaJourneyCard.visibility = View.GONE
        }
    } else {
        // The journey is complete, so no card is needed.
        composeAbhaJourneyCard.visibility = View.GONE
    }
    }
}

/**
 * Asks the application for the page "abha_session_expired" with empty parameters. Nothing happens
 * when the application is not an AppBridge or when the returned intent is null.
 */
fun openSessionExpired() {
    (requireActivity().application as? AppBridge)?.getNavigationIntent(
        requireContext(),
        "abha_session_expired", JSONObject()
    ) { intent, _ ->
            intent?.let {
                startActivity(intent)
            }
        }
}

/**
 * Copies every CTA parameter into a JSONObject; for example params {"source":"home"} become
 * {"source":"home"}. A null CTA or a null pageId falls back to the page "tab_2" with the params
 * copied so far. Unlike openSessionExpired, this uses a hard cast, so a non-AppBridge application
 * throws ClassCastException.
 */
fun openCta(cta: CTA?) {
    val params = JSONObject()
    cta?.params?.let { map ->
        for ((key, value) in map) {
            params.put(key, value)
        }
    }
    (requireActivity().application as AppBridge).getNavigationIntent(
        requireContext(), cta?.pageId ?: "tab_2", params
    ) { intent, _ ->
            intent?.let { startActivity(it) }
        }
}

override fun onKycTypeSelected(flowName: String) {
    // Matched by prefix, and the Aadhaar check runs first, so "kycAadhaar_x" opens the Aadhaar
    // flow. A name matching neither prefix is ignored.
    if (flowName.startsWith("kycAadhaar")) {
        val intent = Intent(requireContext(), UHIAadhaarActivity::class.java)
        intent.putExtra("isAadhaarKycFlow", true)
        startActivity(intent)
    } else if (flowName.startsWith("kycAbhaNumber")) {

        val intent = Intent(requireContext(), UHIKycActivity::class.java)
        startActivity(intent)
    }
}

override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
): View? {
    // Binds the views by hand: id always holds the last id looked up, so when a lookup returns
    // null, the exception at the end names exactly the missing view.
    val view = inflater.inflate(R.layout.fragment_abha_homepage, container, false)
    var id = R.id.cl_abha_assets
    // This container, the horizontal feature-card scroller and the interstitial ad view are only
    // checked for presence; none of them is kept in the binding.
    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
        id = R.id.compose_abha_cards_shimmer
        val composeCardsShimmer = ViewBindings.findChildViewById<ComposeView>(view, id)
        if (composeCardsShimmer != null) {
            id = R.id.compose_abha_journey_card
            val composeJourneyCard = ViewBindings.findChildViewById<ComposeView>(view, id)
            if (composeJourneyCard != null) {
                id = R.id.compose_abha_stories
                val composeStories = ViewBindings.findChildViewById<ComposeView>(view, id)
                if (composeStories != null) {
                    id = R.id.compose_abha_token
                    val composeToken = ViewBindings.findChildViewById<ComposeView>(view, id)
                    if (composeToken != null) {
                        id = R.id.compose_add_wallet
                        val composeAddWallet = ViewBindings.findChildViewById<ComposeView>(view, id)
                        if (composeAddWallet != null) {
                            id = R.id.compose_get_token
                            val composeGetToken = ViewBindings.findChildViewById<ComposeView>(view, id)
                            if (composeGetToken != null) {
                                id = R.id.hsv_abha_feature_cards
                                if (ViewBindings.findChildViewById<HorizontalScrollView>(view, id) != null) {
                                    id = R.id.interstitialAd
                                    if (ViewBindings.findChildViewById<EkaInterstitialAd>(view, id) != null) {
                                        id = R.id.layout_abha_details_data
                                        val abhaDetailsBinding = ViewBindings.findChildViewById<View>(view, id)
                                        if (abhaDetailsBinding != null) {
                                            // The details block is a nested layout, so it gets its
                                            // own binding over that subtree.
                                            val abhaDetails = AbhaDetailsBinding.bind(abhaDetailsBinding)
                                            id = R.id.native_ad_small
                                            val nativeAdSmall =
                                                ViewBindings.findChildViewById<EkaNativeAdSmall>(view, id)
                                            if (nativeAdSmall != null) {
                                                id = R.id.nsv_abha_cards
                                                val nsvAbhaCards =
                                                    ViewBindings.findChildViewById<NestedScrollView>(view, id)
                                                if (nsvAbhaCards != null) {
                                                    id = R.id.pull_to_refresh
                                                    val pullToRefresh =
                                                        ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                                                    if (pullToRefresh != null) {
                                                        id = R.id.rv_abha_cards
                                                        val rvAbhaCards =
                                                            ViewBindings.findChildViewById<RecyclerView>(view, id)
                                                        if (rvAbhaCards != null) {
                                                            // The layout's root must be a ConstraintLayout,
                                                            // otherwise this cast throws ClassCastException.
                                                            val homeScreenDesignOne =
                                                                view as ConstraintLayout
                                                            binding = SeldaTroBinding(
                                                                homeScreenDesignOne,
                                                                composeCardsShimmer,
                                                                composeJourneyCard,
                                                                composeStories,
                                                                composeToken,
                                                                composeAddWallet,
                                                                composeGetToken,
                                                                abhaDetails,
                                                                nativeAdSmall,
                                                                nsvAbhaCards,
                                                                pullToRefresh,
                                                                rvAbhaCards,
                                                                11
                                                            )
                                                            return homeScreenDesignOne
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only when some required child is missing.
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Null when there is no current user, no healthIDs list or an empty one.
    healthId = UserSession.getCurrentUser()?.healthIDs?.firstOrNull()
    // The adapter shares this fragment's cardList instance and receives this fragment as its third
    // argument.
    abhaCardsAdapter = OptionListAdapter(requireContext(), cardList, this)
    homeViewModel.apply {
        viewModelScope.launch { loadGoogleWalletCards() }
    }
    // Starts every initial load and shows the placeholders before the observers below are
    // registered; LiveData will still deliver the latest value once they are.
    refreshCards(false)
    // Hidden until abhaAddress reports Loading or Success.
    binding.composeAbhaToken.visibility = View.GONE
    binding.composeGetToken.setContent {
        // Checks the view model's abhaToken, not this fragment's field. With no token it sends an
        // OTP, and the verification observer below opens the OTP screen; with a token it shows the
        // details dialog.
        GetTokenCard(onClick = {
            if (homeViewModel.abhaToken == null) {
                homeViewModel.sendOtpForAbhaToken()
            } else {
                val option = ABHAOptionModel(
                    0,
                    title = getString(R.string.get_abha_authentication_token),
                    subHeader = getString(R.string.abha_token_desc),
                    icon = R.drawable.ic_abha_jwt_token,
                    inProgress = false,
                    enabled = false
                )
                val detailsDialog = ABHAHealthIDDetailsDialog("Tap OK to view your ABHA token", option)
                detailsDialog.show(childFragmentManager, DottedDialogFragment.TAG)
            }
        })

    }
    binding.composeAddWallet.setContent {
        AddWalletCard(onClick = {
            val intent = Intent(requireContext(), QRCodeScannerActivity::class.java)
            intent.putExtra("isScanAndShareDataFlow", true)
            intent.putExtra("isAsha", true)
            startActivity(intent)
        })

    }
    // healthId comes from the line above, so a null healthId leaves the address text empty.
    binding.abhaDetails.addressText.setText(healthId)
    // Both click handlers read healthId, abhaNumber, demographics and mobileNumber when clicked,
    // not when registered, so later changes to these fields are passed on.
    binding.abhaDetails.dataLayout.setOnClickListener {
            val intent = Intent(requireContext(), ViewHealthIDQRCodeActivity::class.java)

        intent.putExtra("healthId", healthId)
        intent.putExtra("abhaNumber", abhaNumber)
        intent.putExtra("demographics", demographics)
        intent.putExtra("mobileNumber", mobileNumber)
        intent.putExtra("profile_update", showProfileUpdate())
        startActivity(intent)
    }

    binding.abhaDetails.footerLayout.setOnClickListener {
        val intent =
            Intent(requireContext(), AbhaDetailsActivity::class.java)
        intent.putExtra("healthId", healthId)
        intent.putExtra("abhaNumber", abhaNumber)
        intent.putExtra("demographics", demographics)
        intent.putExtra("mobileNumber", mobileNumber)
        intent.putExtra("profile_update", showProfileUpdate())
        startActivity(intent)
    }
    binding.apply {
        // Posted so the listener is attached after the scroll view is laid out.
        nsvAbhaCards.post {
            addActionView(nsvAbhaCards, "abha_cards")
        }
    }
    binding.rvAbhaCards.adapter = abhaCardsAdapter
    // Scrolling is left to the enclosing NestedScrollView.
    binding.rvAbhaCards.isNestedScrollingEnabled = false

    binding.composeAbhaStories.setContent {
        AbhaStoriesScreen(onContinueReading = {
        }, onStartReading = { position ->
            homeViewModel.openStory(position)
        })
    }
    // Unlike refreshCards, a pull reloads without showing the shimmers and passes true to
    // getUserProfile.
    binding.pullToRefresh.setOnRefreshListener {
        binding.apply {

            homeViewModel.apply {
                viewModelScope.launch { getUserProfile(true) }
                viewModelScope.launch { loadGoogleWalletCards() }
            }
            cardsViewModel.apply {
                viewModelScope.launch { fetchUserDetails() }
            }
            updateJourneyCard()
            // Set right after the loads are launched, so the spinner stops before they finish.
            pullToRefresh.isRefreshing = false
        }
    }

    // Only exceptions thrown while registering the observers are caught here; exceptions thrown
    // later inside observer callbacks or launched coroutines are not.
    try {
        homeViewModel.apply {
            loading.observe(viewLifecycleOwner) { loading ->
                if (loading) showLoadingDialog() else hideLoadingDialog()
            }
            mutableSessionExpired.observe(viewLifecycleOwner) {
                openSessionExpired()
            }
            navigation.observe(viewLifecycleOwner) {
                openCta(it as CTA?)
            }
            verification.observe(viewLifecycleOwner) {
                // Results without a transaction are ignored; only an auth-init OTP that was sent
                // (sendOtpForAbhaToken) opens the OTP screen.
                it.takeIf { urlModel ->
                    urlModel?.transactionId != null

                }?.also { urlModel ->
                    if (urlModel.error.isNullOrEmpty()) {
                        // An entry with an error message is dropped without feedback. The OTP
                        // screen receives the transaction ID with this fragment's healthId and
                        // abhaNumber.
                        requireActivity().run {
                            val intent = Intent(
                                this,
                                UHIOTPActivity::class.java
                            )
                            intent.putExtra("transactionId", urlModel.transactionId)
                            intent.putExtra("healthId", healthId)
                            intent.putExtra("healthIdNumber", abhaNumber)
                            startActivity(intent)
                        }
                    }
                }
            }
            // The ABHA card's details and QR, as LoadHealthIdCards reads them (StateCollector 9).
            viewLifecycleOwner.lifecycleScope.launch { collectUiState() }
            // Runs in the view's lifecycleScope, so collection ends when the fragment's view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // Only Success is handled: it stops the details shimmer and shows the data. Other
                // states leave the shimmer running.
                stateFlowHealthData.collect { result ->
                    when (result) {
                        is NetworkStateWithData.Success -> {
                            binding.abhaDetails.shimmerLayout.visibility = View.GONE
                            binding.abhaDetails.shimmerLayout.stopShimmer()
                            binding.abhaDetails.dataLayout.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
            }

            // Loading and Success make the token area visible. Error only changes its content, so
            // Loading followed by Error shows the error, while an Error with no earlier Loading
            // stays hidden.
            abhaAddress.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is NetworkStateWithData.Success -> {
                        binding.composeAbhaToken.setContent { GetAbhaToken() }
                        binding.composeAbhaToken.visibility = View.VISIBLE
                    }

                    is NetworkStateWithData.Error -> {
                        binding.composeAbhaToken.setContent { FetchTokenError() }
                    }

                    is NetworkStateWithData.Loading -> {
                        binding.composeAbhaToken.setContent { FetchToken() }
                        binding.composeAbhaToken.visibility = View.VISIBLE
                    }
                }
            }

            // Read once here and captured by the observer below.
            val sharedPreferences = SecurePreferences.preferencesFactory.getSecurePreferences(requireContext())

            // Acts only on a successful result whose dgcData has no first name; any other result
            // is ignored.
            cardsViewModel.healthIdData.observe(viewLifecycleOwner) { result ->
                if (result?.success == true && result.data?.dgcData?.firstName.isNullOrEmpty()) {
                    sharedPreferences.apply {
                        val healthResult = result.data

                        // The previous address is always overwritten when health data is present.
                        // DOB, pin and gender are saved only when the stored value is empty, so a
                        // stored pin is kept even if the result has a different one.
                        healthResult?.getHealthData()?.let { setPreviousAddress(it.address) }

                        val dob = healthResult?.getShoppingData()?.dob
                        if (dob?.isNotEmpty() == true && getUserDOB().isNullOrEmpty()) setUserDOB(dob)

                        val pin = healthResult?.getShoppingData()?.pin
                        if (pin?.isNotEmpty() == true && getStoredPinCode().isNullOrEmpty()) setStoreUserPincode(pin)

                        val state = healthResult?.getShoppingData()?.state
                        if (state?.isNotEmpty() == true && getUserState().isNullOrEmpty()) {
                            // The state goes through the view model rather than straight to the
                            // preferences.
                            homeViewModel.setUserState(state)
                        }

                        val gender = healthResult?.getShoppingData()?.gender
                        if (gender?.isNotEmpty() == true && getUserGender().isNullOrEmpty()) setUserGender(gender)
                    }

                    // Its result triggers the launcher callback, which reloads the health ID cards
                    // and the journey card.
                    activityResultLauncher.launch(Intent(requireContext(), DigiLockerReAuthActivity::class.java))
                }
            }

            // Only ERROR_422 ends the details shimmer; any other code leaves it running.
            errorWithCode.observe(viewLifecycleOwner) { error ->
                error.first?.let {
                    if (it == Constants.ERROR_422) {
                        binding.abhaDetails.shimmerLayout.visibility = View.GONE
                        binding.abhaDetails.shimmerLayout.stopShimmer()
                        binding.abhaDetails.dataLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Logged only when LogConfig.enabled is set; otherwise the exception is swallowed
        // silently.
        if (LogConfig.enabled) Log.e("log", "Exception in ViewHealthIDQRCodeActivity::observeChanges() = ", e)
    }
}

fun showLoadingDialog() {
    // Dismissing first keeps at most one loading dialog tracked. dismissAllowingStateLoss avoids
    // the IllegalStateException that a plain dismiss throws after the state has been saved.
    cardsAdapterFactory?.dismissAllowingStateLoss()
    cardsAdapterFactory = DottedDialogFragment().also { it.show(childFragmentManager, DottedDialogFragment.TAG) }
}

fun hideLoadingDialog() {
    // Cleared so that a later hide call does nothing.
    cardsAdapterFactory?.dismissAllowingStateLoss()
    cardsAdapterFactory = null
}

/** The profile screens offer an update while the ABHA demographics have no name. */
fun showProfileUpdate(): Boolean = demographics?.name.isNullOrEmpty()

/** Tracks, once, that the user scrolled through the section [name] of the page. */
fun addActionView(view: NestedScrollView, name: String) {
    // The first scroll event sends "abha_homepage_scroll" with type name, for example
    // "abha_cards"; calling this again installs a fresh one-time listener.
    view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
        AppUtils.trackEvent(requireContext(), "abha_homepage_scroll", JSONObject().put("type", name))
        // Removing the listener from inside its own callback is what makes the event fire only
        // once.
        v.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    })
}
}
