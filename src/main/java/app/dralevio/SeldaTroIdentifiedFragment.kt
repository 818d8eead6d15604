/*
 * Shows the Gmail records already identified for a tab: either a list of profile entries or an
 * empty-state message, together with an info banner whose colors and text depend on whether Gmail
 * access was revoked. Arguments are read in onCreate, the views are looked up in onCreateView, and
 * onViewCreated fills them. The binding therefore exists only between onCreateView and
 * onDestroyView. Missing arguments leave the fields at null or false, which selects the empty
 * state and the normal banner.
 */
package app.dralevio

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.layout as LayoutResources
import com.cysalix.eka.R.id as ResourceIds
import app.resources3.StringResources
import androidx.viewbinding.ViewBindings
import cowin.actions.CowinMembersAdapter
import records.store.ActivityInviteDoctorThankYouBinding

class SeldaTroIdentifiedFragment : Fragment() {

    /**
     * Profiles to list; null or empty selects the empty state instead.
     */
    private var profileInfoList: ArrayList<Parcelable>? = null
    private var categoryInfo: String? = null

    private var _binding: ActivityInviteDoctorThankYouBinding? = null
    private var gmailAccountRevoked: Boolean = false
    private var emailId:String?=null
    private var tabName: String? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: ActivityInviteDoctorThankYouBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match the ones the caller puts in the arguments bundle. An absent key
        // gives null, and the revoked flag defaults to false.
        arguments?.let {
            profileInfoList = it.getParcelableArrayList<Parcelable>("records_profile_info_list")
            categoryInfo = it.getString("records_category_info")
            gmailAccountRevoked = it.getBoolean("gmail_account_revoked", false)
            emailId=it.getString("email_id")
            tabName = it.getString("tab_name")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutResources.fragment_gmail_records_identified, container, false)
        // Look up every required child view; the last id tried names the missing one
        var id = ResourceIds.iv_records_empty_state
        // The image view is only checked for presence; it is not passed to the binding.
        if (ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? != null) {
            id = ResourceIds.ll_no_records_identified_empty_state
            val emptyState = ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayoutCompat?
            if (emptyState != null) {
                id = ResourceIds.rv_gmail_records_profiles_mapping
                val recycler = ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
                if (recycler != null) {
                    id = ResourceIds.tv_info
                    val info = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                    if (info != null) {
                        id = ResourceIds.tv_records_empty_state
                        val emptyText = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                        if (emptyText != null) {
                            val root = view as NestedScrollView
                            _binding = ActivityInviteDoctorThankYouBinding(root, emptyState, recycler, info, emptyText, 18)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point id holds the first missing view,
        // and its resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view tree be freed while the fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val profileList = profileInfoList
        val emptyStateLayout = binding.llNoRecordsIdentifiedEmptyState as LinearLayoutCompat
        val recyclerView = binding.rvSeldaTroProfilesMapping as RecyclerView
        val infoTextView = binding.tvInfo as TextView

        // When there are profiles, the list and banner are shown and the adapter receives the list
        // unchanged. A null emailId falls back to an empty string.
        if (!profileList.isNullOrEmpty()) {
            emptyStateLayout.visibility = View.GONE
            infoTextView.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            infoTextView.text = categoryInfo

            val cowinMembersAdapter = CowinMembersAdapter(requireActivity(), false,emailId.orEmpty())
            recyclerView.adapter = cowinMembersAdapter
            cowinMembersAdapter.submitList(profileList as List<Any>)
        } else {
            // The empty-state message has the tab name formatted into the review text.
            emptyStateLayout.visibility = View.VISIBLE
            (binding.tvRecordsEmptyState as TextView).text = getString(StringResources.please_review_records,tabName)
            infoTextView.visibility = View.GONE
            recyclerView.visibility = View.GONE
        }

        // This block runs after either branch, so in the list case its text replaces the text set
        // above. In the empty case the banner is still styled, even though it is hidden.
        if (gmailAccountRevoked) {
            infoTextView.backgroundTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.foundations_accent_yellow)
            infoTextView.text = getString(StringResources.gmail_revoked_sign_in_again)
            infoTextView.compoundDrawableTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.icons_secondary)
        } else {
            infoTextView.backgroundTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.background_accent_light_softpurple)
            infoTextView.text = categoryInfo
            infoTextView.compoundDrawableTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.icons_brand)
        }
    }
}
