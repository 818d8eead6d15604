/*
 * Shows a list of doctors in a RecyclerView, starting with a shimmer placeholder, and either loads
 * one doctor's data or refreshes the general list. onCreate inflates the layout, wires the buttons
 * and subscribes to two view model flows: list updates go to DoctorsListUpdater and removals go to
 * DoctorRemovedContinuation. onStart then starts the load or refresh, choosing the load when the
 * launching intent carried a JSON "params" extra with both "id" and "type". Card callbacks record
 * an analytics event and then open the dialer, a maps URL, a bottom sheet or an AppBridge route.
 */
package com.cysalix.belmevex.activity

import app.records.ui.MultiTypeAdapter
import app.analytics.AnalyticsTracker
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bpm.flow.ActivityComponentBase
import ui.bottomsheet.MoreActionsBottomSheet
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import app.base.AppBridge
import databinding.AbhaSessionBinding
import app.doctors.DoctorRemovedContinuation
import app.doctors.DoctorsListUpdater
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.belmevex.ui.DoctorCardClickListener
import app.doctors3.CardCta
import app.doctors3.PrimaryCta
import com.cysalix.eka.R
import org.json.JSONObject
import ui.state.Failure
import ui.state.Result
import app.belmevex.DoctorsRepository
import app.belmevex.LoadBelmeVexAction
import app.belmevex.RefreshBelmeVexAction
import app.doctors.BelmeVexActions

/**
 * Acts as the click listener for the search field and avatar, and implements
 * DoctorCardClickListener for card taps.
 */
class BelmeVexActivity : ActivityComponentBase(5), DoctorCardClickListener, View.OnClickListener {
    lateinit var binding: AbhaSessionBinding

    private val viewModel: DoctorsRepository by viewModels()

    /**
     * Built on the first getTracker() call, so no AnalyticsTracker exists until the first tracked
     * event.
     */
    val tracker = lazy {
        AnalyticsTracker(this)
    }

    var fusedLocationClient: FusedLocationProviderClient? = null
    var adapter: MultiTypeAdapter? = null
    /**
     * Set only in onCreate, and only as a pair; both being non-null makes onStart use the load
     * path.
     */
    private var doctorId: String? = null
    private var doctorType: String? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvSearch -> {
                getTracker().trackNavigation("nav_search_location")
                startActivity(Intent(this, LocationSearchActivity::class.java))
            }

            // The screen calls finish() after navigating to "profile_select", so pressing back
            // does not return to it.
            R.id.ivAvatar -> {
                val params = JSONObject()
                params.put("type", "home")
                (application as AppBridge).navigateTo(
                    this,
                    "profile_select",
                    params
                )
                finish()
            }
        }
    }

    companion object {
        @JvmField
        val LOCATION_PERMISSIONS = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbhaSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvSearch.setOnClickListener(this)
        // Each empty-state button builds a BelmeVexActions with this activity and its own integer,
        // then invokes it at once.
        binding.layoutEmptyState.btnSearchLocation.setOnClickListener {
            BelmeVexActions(this, 1)()
        }
        binding.ivAvatar.setOnClickListener(this)
        binding.layoutEmptyState.btnEnableLocation.setOnClickListener {
            BelmeVexActions(this, 2)()
        }
        val layoutManager = LinearLayoutManager(this)
        binding.rvDoctors.layoutManager = layoutManager
        adapter = MultiTypeAdapter(this)
        binding.rvDoctors.adapter = adapter
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The screen starts in a loading state, with the shimmer visible and the list hidden.
        binding.shimmerView.visibility = View.VISIBLE
        binding.rvDoctors.visibility = View.GONE
        // Opened for a specific doctor: remember it and hide the location search
        if (intent.hasExtra("params")) {
            val params = intent?.extras?.getString("params")

            params?.let {
                // Expects a JSON object string such as {"id":"42","type":"x"}. If either key is
                // missing, the refresh path is used instead.
                val paramsJson = JSONObject(it)
                if (paramsJson.has("id") && paramsJson.has("type")) {
                    doctorId = paramsJson.optString("id")
                    doctorType = paramsJson.optString("type")
                    binding.tvSearch.visibility = View.GONE
                }
            }
        }
        // Both flows are collected in lifecycleScope, so collection ends when the activity is
        // destroyed but continues while it is only stopped.
        viewModel.belmeVex.onEach { DoctorsListUpdater(this).update(it) }.launchIn(lifecycleScope)
        // The cast lets onEach accept the object as its action. It succeeds only if
        // DoctorRemovedContinuation implements that suspend function type.
        viewModel.doctorRemoved.onEach(DoctorRemovedContinuation(this, null) as suspend (Result<*>) -> Unit).launchIn(lifecycleScope)
    }

    /**
     * Runs every time the activity becomes visible, so the list is requested again when returning
     * from location search.
     */
    override fun onStart() {
        super.onStart()
        // A failure to start loading is reported through the view model's state
        if ((doctorId != null) && (doctorType != null)) {
            val model = viewModel
            // Only an exception thrown by launch itself reaches this catch. An exception inside
            // run() surfaces within viewModelScope instead.
            try {
                // doctorId and doctorType are assigned only in onCreate, so the null check above
                // still holds when the coroutine reads them.
                model.viewModelScope.launch { LoadBelmeVexAction(model, doctorId!!, doctorType!!).run() }
            } catch (e: Exception) {
                model.state.value = Failure(Throwable())
            }
        } else {
            val model = viewModel
            try {
                model.viewModelScope.launch { RefreshBelmeVexAction(model).run() }
            } catch (e: Exception) {
                model.state.value = Failure(Throwable())
            }
        }
    }

    /**
     * With a null cardCta, navigation gets an empty pid and the params "{}". Otherwise the params'
     * string form is parsed back into a JSONObject.
     */
    override fun openProfile(cardCta: CardCta?) {
        getTracker().trackEvent("view_profile", "my_doctors")
        // Navigation needs the application to implement AppBridge; otherwise the tap is only
        // tracked.
        if (application is AppBridge) {
            (application as AppBridge).navigateTo(
                this,
                cardCta?.pid ?: "",
                JSONObject(cardCta?.params?.toString() ?: "{}")
            )
        }
    }

    override fun showMoreActionSheet(doctorOid: String?, actions: List<Parcelable>?) {
        getTracker().trackEvent("more_action", "my_doctors")
        val moreActionsSheet = MoreActionsBottomSheet()

        val args = Bundle()
        // A null actions list stores null under "more_action". A non-null list is copied into the
        // ArrayList type that the Bundle requires.
        args.putParcelableArrayList(
            "more_action",
            actions?.let { ArrayList(it) })
        args.putString("doctor_oid", doctorOid)
        moreActionsSheet.arguments = args
        moreActionsSheet.show(supportFragmentManager, "MORE_ACTION_BOTTOM_SHEET")
    }

    override fun handleAction(actions: PrimaryCta?) {
        // The tap is tracked before the null check, with an empty action name when actions is
        // null. Unrecognised actions are tracked and then ignored.
        getTracker().trackCtaClick(actions?.action ?: "", "my_doctors")

        actions?.let { primaryCta ->
            when (primaryCta.action) {
                "call" -> {
                    // ACTION_DIAL only pre-fills the dialer, so no call permission is needed.
                    startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + primaryCta.mobileNumber)
                        )
                    )
                }

                "navigate" -> {
                    // For example, lat 12.97 and lon 77.59 give daddr=12.97,77.59, which any app
                    // that handles the URL can open.
                    val uri = Uri.parse(
                        "http://maps.google.com/maps?daddr=${primaryCta.lat},${primaryCta.lon}"
                    )
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }

                "view_profile" -> {
                    // The "view_profile" and "book_appointment" branches send the same navigation:
                    // the pid plus the url under the key "url".
                    val params = JSONObject()
                    params.put("url", primaryCta.url)
                    if (application is AppBridge) {
                        (application as AppBridge).navigateTo(
                            this,
                            primaryCta.pid.orEmpty(),
                            params
                        )
                    }
                }

                "book_appointment" -> {
                    val params = JSONObject()
                    params.put("url", primaryCta.url)
                    if (application is AppBridge) {
                        (application as AppBridge).navigateTo(
                            this,
                            primaryCta.pid.orEmpty(),
                            params
                        )
                    }
                }
            }
        }
    }

    /**
     * Reading value runs the lazy initializer once. Later calls return the same AnalyticsTracker.
     */
    fun getTracker(): AnalyticsTracker = tracker.value

}
