/*
 * Lists a user's previous responses, decoded from a JSON string argument, as stacked views in a
 * container alongside a native ad. onCreateView checks that every required child view exists and
 * keeps the container and the ad view in a TypedHolder. onViewCreated parses the JSON into
 * ResponsesItem objects with Gson, starts the ad load, then inflates one UserResponseView per item
 * in array order and appends it to the container with a 16dp top margin. binding is lateinit and
 * must be set by onCreateView before onViewCreated reads it.
 */
package app.assessment.ui2

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.quarilin.admobs.component.EkaNativeAd
import com.cysalix.eka.engagement.assessment.model.response.ResponsesItem
import dagger.hilt.android.AndroidEntryPoint
import app.parser.TypedHolder
import layoutparams.FullWidthLayoutParams
import app.assessment.view.UserResponseView

@AndroidEntryPoint(Fragment::class)
class UserResponsesFragment : Fragment() {
    lateinit var binding: TypedHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view= layoutInflater.inflate(LayoutIds.fragment_user_responses, container, false)
        // id tracks the view being checked, so a failed lookup names that resource in the
        // exception. The title, subtitle and guidelines are only checked for presence.
        var id = ViewIds.container
        val responsesContainer = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (responsesContainer != null) {
            id = ViewIds.guideline_end
            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                id = ViewIds.guideline_start
                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                    id = ViewIds.nativeAds
                    val nativeAds = ViewBindings.findChildViewById<EkaNativeAd>(view, id)
                    if (nativeAds != null) {
                        id = ViewIds.tv_sub_title
                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                            id = ViewIds.tv_title
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                val root = view as ConstraintLayout
                                binding = TypedHolder(root, responsesContainer, nativeAds, 3)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // a required child view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the "user_response" argument is absent, Gson returns null, and assigning that to the
        // non-null array type throws.
        val response: Array<ResponsesItem> =
            Gson().fromJson(
                arguments?.getString("user_response"),
                Array<ResponsesItem>::class.java
            )

        val forEachResponse = response.asList().toMutableList()

        (binding.tertiary as EkaNativeAd).initAndLoad("user_response_native_medium")
        // Each response gets its own inflated view. An empty JSON array adds nothing apart from
        // the ad load.
        forEachResponse.forEach { response ->
            val dp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).toInt()
            val params: ViewGroup.MarginLayoutParams = FullWidthLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Only the top margin is set, so consecutive items are spaced 16dp apart and sit flush
            // at the sides.
            params.setMargins(0, dp, 0, 0)
            val normalItemView = UserResponseView(requireContext(), null, 0)
            val layoutInflater = LayoutInflater.from(requireContext())
            // With attachToRoot true, response_layout's views become children of normalItemView
            // before setContent fills them from the item.
            layoutInflater.inflate(LayoutIds.response_layout, normalItemView, true)
            normalItemView.layoutParams = params
            normalItemView.setContent(response)
            (binding.secondary as LinearLayout).addView(normalItemView)
        }

    }


}
