/*
 * Shows the Gmail records that need review: a list of profile entries when any exist, otherwise an
 * all-reviewed empty state, together with an info banner styled by whether Gmail access was
 * revoked. Arguments are read in onCreate. Three child views are found in onCreateView and stored
 * in a MultiRoleHolder, and onViewCreated fills them. The holder is set only between onCreateView
 * and onDestroyView.
 */
package app.dralevio

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.MultiRoleHolder
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.layout as LayoutResources
import com.cysalix.eka.R.id as ResourceIds
import app.resources3.StringResources
import androidx.viewbinding.ViewBindings
import cowin.actions.CowinMembersAdapter

class SeldaTroNeedsReviewFragment : Fragment() {

    private var profileInfoList: ArrayList<Parcelable>? = null
    private var categoryInfo: String? = null
    private var _binding: MultiRoleHolder? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var gmailAccountRevoked: Boolean = false
    private var emailId:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent key leaves null or false. Unlike the identified screen, no tab name is read
        // here.
        arguments?.let {
            profileInfoList = it.getParcelableArrayList<Parcelable>("records_profile_info_list")
            categoryInfo = it.getString("records_category_info")
            gmailAccountRevoked = it.getBoolean("gmail_account_revoked", false)
            emailId=it.getString("email_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutResources.fragment_gmail_records_needs_review, container, false)
        // Look up every required child view; the last id tried names the missing one
        var id = ResourceIds.ll_all_records_reviewed_empty_state
        val emptyState = ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayoutCompat?
        if (emptyState != null) {
            id = ResourceIds.rv_gmail_records_profiles_mapping
            val recycler = ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
            if (recycler != null) {
                id = ResourceIds.tv_info
                val info = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                if (info != null) {
                    val root = view as NestedScrollView
                    // onViewCreated casts secondary, tertiary and quaternary back to these three
                    // view types.
                    _binding = MultiRoleHolder(root, emptyState, recycler, info, 8)
                    return root
                }
            }
        }
        // At this point id names the first view that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the holder lets the view tree be freed while the fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val profileList = profileInfoList
        val emptyStateLayout = binding.secondary as LinearLayoutCompat
        val recyclerView = binding.tertiary as RecyclerView
        val infoTextView = binding.quaternary as TextView

        // The adapter flag here is true, where the identified screen passes false. The profile
        // list is submitted as is, and a null emailId becomes an empty string.
        if (!profileList.isNullOrEmpty()) {
            emptyStateLayout.visibility = View.GONE
            infoTextView.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            infoTextView.text = categoryInfo

            val cowinMembersAdapter = CowinMembersAdapter(requireActivity(), true,emailId.orEmpty())
            recyclerView.adapter = cowinMembersAdapter
            cowinMembersAdapter.submitList(profileList as List<Any>)
        } else {
            emptyStateLayout.visibility = View.VISIBLE
            infoTextView.visibility = View.GONE
            recyclerView.visibility = View.GONE
        }

        // This block runs after either branch, so in the list case it overrides the banner text
        // set above. A hidden banner is styled as well.
        if (gmailAccountRevoked) {
            infoTextView.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                ColorRes.foundations_accent_yellow
            )
            infoTextView.text = getString(StringResources.gmail_revoked_sign_in_again)
            infoTextView.compoundDrawableTintList = ContextCompat.getColorStateList(
                requireContext(),
                ColorRes.icons_secondary
            )
        } else {
            infoTextView.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                ColorRes.background_accent_light_softpurple
            )
            infoTextView.text = categoryInfo
            infoTextView.compoundDrawableTintList =
                ContextCompat.getColorStateList(requireContext(), ColorRes.icons_brand)
        }
    }
}
