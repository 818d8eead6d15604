/*
 * Shows a single-choice list asking whether the health assessment is for the current user or for
 * someone else, and routes the primary button to the navigator based on that choice. onCreateView
 * builds the view binding by hand. onViewCreated fills the two options and wires up the adapter
 * and both buttons. onOptionSelected is called back by the adapter; it keeps exactly one option
 * selected and updates the button text. refreshOptions rebuilds the first option with the
 * signed-in user's name and reselects it.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.StringResources
import app.common.ButtonBinding
import app.findings.ChoiceSelectListener
import app.findings.SelectionMode
import app.res.strings.UserSession
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.ui2.MultiModeAdapter
import app.vitals.RadioModel
import androidx.viewbinding.ViewBindings
import databinding.FragmentSaUserSelectionBinding
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

/**
 * The fragment is the ChoiceSelectListener for its own adapter, so taps in the list come back to
 * onOptionSelected.
 */
class UserSelectionFragment : AssessmentBaseFragment(),  ChoiceSelectListener{

    lateinit var binding : FragmentSaUserSelectionBinding
    lateinit var adapter: MultiModeAdapter
    /**
     * This is null until the first selection. The primary button is disabled in onViewCreated and
     * is enabled only in onOptionSelected, after this has been set.
     */
    var selectedOption: RadioModel? = null
    /**
     * This is the list given to the adapter. Index 0 is always the option with id "0" for the
     * current user, and onViewCreated adds an id "1" entry for someone else.
     */
    val options: ArrayList<RadioModel> = arrayListOf()

    override fun submitAnswer() {

    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            (binding.viewOption.primaryButton as EkaButtonMedium).showLoading()
        } else {
            (binding.viewOption.primaryButton as EkaButtonMedium).hideLoading()
        }
    }

    fun refreshOptions() {
        val currentUser = UserSession.getCurrentUser()
        // The current user's fn field is used when there is a current user, otherwise the generic
        // mySelf string.
        val userName = currentUser?.fn ?: getString(StringResources.mySelf)
        // options must not be empty, so this must run after onViewCreated has filled the list. The
        // replacement keeps id "0", so the button logic still treats it as the self option.
        options.removeAt(0)
        options.add(
            0, RadioModel(
                id = "0",
                text = userName,
                isSelected = true
            )
        )
        // Reselecting the new first entry keeps the button text and its enabled state in step with
        // the list.
        onOptionSelected(0)
        adapter.notifyDataSetChanged()
    }


    override fun onOptionSelected(position: Int) {
        if(selectedOption == null) (binding.viewOption.primaryButton as EkaButtonMedium).setEnable(false)
        // Every flag is cleared before one is set, which keeps the list single-select whatever the
        // adapter has done.
        options.forEach {
            it.isSelected = false
        }
        options[position].isSelected = true
        adapter.notifyDataSetChanged()
        selectedOption = options[position]
        if (selectedOption != null) {
            // The option with id "0" sets the button text to start_assessment. Any other id sets
            // it to add_more_details.
            if (selectedOption!!.id == "0") {
                (binding.viewOption.primaryButton as EkaButtonMedium).setText(getString(StringResources.start_assessment))
            } else {
                (binding.viewOption.primaryButton as EkaButtonMedium).setText(getString(StringResources.add_more_details))
            }
        }
        (binding.viewOption.primaryButton as EkaButtonMedium).setEnable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated, then each required child is checked by id before
        // FragmentSaUserSelectionBinding is built from the ones it keeps.
        val root = layoutInflater.inflate(LayoutIds.fragment_sa_user_selection, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = ViewIds.divider
        val divider = ViewBindings.findChildViewById<android.view.View>(root, id)
        if (divider != null) {
            id = ViewIds.guideline_end
            if ((ViewBindings.findChildViewById<android.view.View>(root, id) as Guideline?) != null) {
                id = ViewIds.guideline_start
                if ((ViewBindings.findChildViewById<android.view.View>(root, id) as Guideline?) != null) {
                    id = ViewIds.img_telly
                    if ((ViewBindings.findChildViewById<android.view.View>(root, id) as ImageView?) != null) {
                        id = ViewIds.rv_option
                        val optionList = ViewBindings.findChildViewById<android.view.View>(root, id) as RecyclerView?
                        if (optionList != null) {
                            id = ViewIds.tv_body
                            if ((ViewBindings.findChildViewById<android.view.View>(root, id) as TextView?) != null) {
                                id = ViewIds.tv_heading
                                val heading = ViewBindings.findChildViewById<android.view.View>(root, id) as TextView?
                                if (heading != null) {
                                    id = ViewIds.tv_sub_heading
                                    if ((ViewBindings.findChildViewById<android.view.View>(root, id) as TextView?) != null) {
                                        id = ViewIds.view_option
                                        val optionView = ViewBindings.findChildViewById<android.view.View>(root, id)
                                        if (optionView != null) {
                                            // The included view_option layout gets its own
                                            // ButtonBinding, which gives access to primaryButton
                                            // and secondaryAction.
                                            val buttonBinding = ButtonBinding.bind(optionView)
                                            val layout = root as ConstraintLayout
                                            binding = FragmentSaUserSelectionBinding(layout, divider, optionList, heading, buttonBinding)
                                            return layout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup fails. id still holds the view that was
        // missing; for example, it holds tv_heading if the heading is absent.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyListener()
        (binding.viewOption.primaryButton as EkaButtonMedium).setEnable(false)
        (binding.viewOption.primaryButton as EkaButtonMedium).setText(getString(StringResources.start_assessment))
        binding.tvHeading.setText(getString(StringResources.health_assessment))

        // The list is cleared first, so recreating the view does not add the two options twice.
        options.clear()
        options.addAll(
            listOf(
                RadioModel("0", getString(StringResources.mySelf), isSelected = false),
                RadioModel("1",  getString(StringResources.someone), isSelected = false)
            )
        )

        adapter = MultiModeAdapter(
            context = requireContext(),
            list = options,
            btnListener = this,
            mode = SelectionMode.SINGLE
        )

        binding.rvOption.adapter = adapter
        binding.rvOption.layoutManager = LinearLayoutManager(requireContext())

        (binding.viewOption.primaryButton as EkaButtonMedium).visibility = View.VISIBLE
        (binding.viewOption.primaryButton as EkaButtonMedium).setOnClickListener {
            // Id "1", the someone-else option, goes to userSelect(false). The self option goes to
            // addUserDetails.
            if (selectedOption!!.id == "1") {
                (activity as AssessmentNavigator).userSelect(false)
            } else {
                (activity as AssessmentNavigator).addUserDetails()
            }
        }
        (binding.viewOption.secondaryAction as TextView).visibility = View.VISIBLE
        (binding.viewOption.secondaryAction as TextView).text = getString(StringResources.switch_profile)
        (binding.viewOption.secondaryAction as TextView).setOnClickListener {
            // The switch profile action is handed to ClickHandler with this fragment and the code
            // 0.
            ClickHandler(this@UserSelectionFragment, 0).onClick(it)
        }
    }
}
