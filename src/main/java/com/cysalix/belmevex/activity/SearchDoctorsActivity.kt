/*
 * Shows a doctor search screen for a location passed in the intent extra "search_location", asking
 * the view model for doctors near its latLong and listing them in a RecyclerView. Results come
 * back two ways: doctorsLiveData hides the shimmer and hands the data to a SearchResultHandler
 * built with 0, while doctorsFlow replaces the adapter's items wholesale. Card callbacks from
 * DoctorCardClickListener log an analytics event and then open AppBridge navigation, the dialer, a
 * maps link or a bottom sheet. The binding is set up at the start of onCreate, before any listener
 * or observer can touch it.
 */
package com.cysalix.belmevex.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysalix.eka.R
import com.cysalix.belmevex.databinding.ActivitySearchDoctorsBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import app.records.ui.MultiTypeAdapter
import app.analytics.AnalyticsTracker
import base.BaseActivity
import ui.bottomsheet.MoreActionsBottomSheet
import ui.bottomsheet.SpecialitiesBottomSheet
import app.base.AppBridge
import app.belmevex.ui.DoctorCardClickListener
import app.doctors3.CardCta
import android.os.Parcelable
import app.doctors3.PrimaryCta
import app.doctors3.SearchLocation
import app.files.listeners.ScrollHandler
import app.doctors.SearchResultHandler
import app.belmevex.DoctorsViewModel
import app.belmevex.QueryTextListener

class SearchDoctorsActivity : BaseActivity(), DoctorCardClickListener, View.OnClickListener {

    lateinit var binding: ActivitySearchDoctorsBinding
    val viewModel: DoctorsViewModel by viewModels()
    lateinit var searchDoctorsAdapter: MultiTypeAdapter
    var currentPage: Int = 1
    var searchLocation: SearchLocation? = null
    var selectedDoctorId: String? = null
    var isFirstLoad: Boolean = false
    /**
     * Lazy, so the tracker is only built when the first event is logged, by which point the
     * activity exists.
     */
    val analytics by lazy { AnalyticsTracker(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchDoctorsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing this stays null, so fetchDoctors receives a null latLong and
        // both address lines show no text.
        searchLocation = intent.getParcelableExtra("search_location")
        // The fetch starts before the observers below are registered; the LiveData observer still
        // receives the latest value once it begins observing.
        viewModel.fetchDoctors(searchLocation?.latLong)
        binding.bgTopStrip.setOnClickListener(this)
        searchDoctorsAdapter = MultiTypeAdapter(this)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvDoctors.let {
            it.layoutManager = linearLayoutManager
            it.adapter = searchDoctorsAdapter
        }
        binding.ivBack.setOnClickListener(this)
        binding.viewBgSpeciality.setOnClickListener(this)
        binding.tvPrimaryAddressLine.text = searchLocation?.primaryText
        binding.tvAddress.text = searchLocation?.secondaryText

        // Must come after the layout manager is assigned above, since ScrollHandler is given that
        // same manager.
        binding.rvDoctors.addOnScrollListener(
            ScrollHandler(this, binding.rvDoctors.layoutManager)
        )
        // Search queries go through a SearchResultHandler built with 1, while the initial load
        // below uses 0.
        binding.etSearch.setOnQueryTextListener(
            QueryTextListener(
                lifecycle, SearchResultHandler(this, 1)
            )
        )

        viewModel.doctorsLiveData.observe(this) {
            showShimmer(false)
            SearchResultHandler(this, 0)(it)
        }
        viewModel.doctorsFlow.onEach {
            // The whole list is redrawn on every emission rather than diffed.
            searchDoctorsAdapter.items = it
            searchDoctorsAdapter.notifyDataSetChanged()
        }.launchIn(lifecycleScope)
    }

    override fun onClick(v: View?) {
        // No else branch, so a null view or any other id does nothing.
        when {
            v?.id == R.id.bgTopStrip -> {
                analytics.trackClick("change_location_click")
                startActivity(
                    Intent(
                        this,
                        LocationSearchActivity::class.java
                    )
                )
            }
            v?.id == R.id.ivBack -> finish()
            v?.id == R.id.viewBgSpeciality -> {
                val speciality = SpecialitiesBottomSheet().apply {
                    arguments = Bundle().apply {
                        // A null location puts a null latLong into the sheet's arguments.
                        putParcelable("latLong", searchLocation?.latLong)
                    }
                }
                // Uses the same tag as the more-actions sheet, so a tag lookup cannot tell the two
                // sheets apart.
                speciality.show(supportFragmentManager, "MORE_ACTION_BOTTOM_SHEET")
            }
        }
    }
    override fun handleAction(primaryCta: PrimaryCta?) {

        // A null CTA is logged with an empty action name, and the when below then falls through to
        // the empty else.
        analytics.trackAction(primaryCta?.action.orEmpty(),"find_doctors")

        // Handle the different actions of the call to action

        when (primaryCta?.action) {
            "book_appointment" -> {
                (application as? AppBridge)?.navigateTo(this,primaryCta?.pid ?: "",JSONObject().apply { put("url", primaryCta?.url) })
            }
            "view_profile" -> {
                (application as? AppBridge)?.navigateTo(this,primaryCta?.pid ?: "",JSONObject().apply { put("url", primaryCta?.url) })
            }
            "call" -> {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${primaryCta?.mobileNumber}")
                startActivity(intent)
            }
            "navigate" -> {
                // daddr sets the destination of the route, built from the CTA's lat and lon.
                val mapUri = Uri.parse("http://maps.google.com/maps?daddr=${primaryCta?.lat},${primaryCta?.lon}")
                val intent = Intent(Intent.ACTION_VIEW, mapUri)
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    override fun openProfile(cardCta: CardCta?) {
        // Params are turned into a string and parsed again as JSON; null params become an empty
        // object "{}".
        analytics.track("view_profile","find_doctors")

        (application as? AppBridge)?.navigateTo(this, cardCta?.pid.orEmpty(), JSONObject(cardCta?.params?.toString() ?: "{}"))

    }

    override fun showMoreActionSheet(doctorId: String?, moreAction: List<Parcelable>?) {
        analytics.track("more_action","find_doctors")
        val moreActionBottomSheet = MoreActionsBottomSheet().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because the Bundle method requires one; a
                // null list is stored as null.
                putParcelableArrayList(
                    "more_action",
                    moreAction?.let { ArrayList(it) }
                )
                putString("doctor_oid", doctorId)

            }
        }
        moreActionBottomSheet.show(supportFragmentManager, "MORE_ACTION_BOTTOM_SHEET")
    }

    private fun showShimmer(shouldShow: Boolean) {
        // The empty state is visible exactly when the shimmer is hidden, so the two never show
        // together.
        binding.composeViewEmptyState.isVisible = shouldShow.not()
        if (shouldShow) {
            binding.shimmerView.startShimmer()
            binding.shimmerView.isVisible = true
        } else {
            binding.shimmerView.stopShimmer()
            binding.shimmerView.isVisible = false
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
