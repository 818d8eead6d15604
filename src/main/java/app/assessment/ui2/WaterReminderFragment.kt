/*
 * Shows a water-intake card with a progress ring of water drunk against a limit, a heading, a tip
 * and a list of option labels, and submits one answer. onCreate reads the first question from the
 * response argument, and onCreateView binds the card's views. onViewCreated fills those views from
 * the question's details, and it skips this step when no question was found. A shimmer placeholder
 * fades out before the content fades in, and setLoading starts or stops that same shimmer.
 */
package app.assessment.ui2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.assessment2.AssessmentViewModel
import app.common.SeldaTroBinding
import com.cysalix.eka.R
import adapter.OptionListAdapter
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.widgets.view.ProgressView

class WaterReminderFragment : AssessmentBaseFragment() {

    /**
     * The value is held in millilitres. The default of 4000 stays when the question gives no
     * water_limit.
     */
    var maxWater: Float = 4000f
    var consumedWater: Float = 0f

    lateinit var question: Question
    lateinit var binding: SeldaTroBinding
    var answerId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        response = arguments?.get("response") as SAResponse
        // A missing questions list or a null first entry returns early and leaves question unset;
        // onViewCreated checks for that.
        val question = response.questions?.get(0) ?: return
        this.question = question
        // Makes sure the shared assessment view model exists in the activity
        ViewModelProvider(requireActivity())[AssessmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.water_reminder_card, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.content
        val content = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (content != null) {
            id = R.id.party
            val party = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
            if (party != null) {
                id = R.id.progress
                val progress = ViewBindings.findChildViewById<ProgressView>(view, id)
                if (progress != null) {
                    id = R.id.selection
                    val selection = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (selection != null) {
                        id = R.id.shimmer
                        val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                        if (shimmer != null) {
                            id = R.id.tv_body
                            // tv_body must exist, but it is not kept in the binding.
                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                id = R.id.tv_heading
                                val tvHeading = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvHeading != null) {
                                    id = R.id.tv_progress
                                    val tvProgress = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvProgress != null) {
                                        id = R.id.tv_tip
                                        val tvTip = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvTip != null) {
                                            id = R.id.view1
                                            val view1 = ViewBindings.findChildViewById<View>(view, id)
                                            if (view1 != null) {
                                                id = R.id.view2
                                                val view2 = ViewBindings.findChildViewById<View>(view, id)
                                                if (view2 != null) {
                                                    id = R.id.view3
                                                    val view3 = ViewBindings.findChildViewById<View>(view, id)
                                                    if (view3 != null) {
                                                        binding = SeldaTroBinding(view as CardView, content, party, progress,
                                                            selection, shimmer, tvHeading, tvProgress, tvTip, view1, view2,
                                                            view3, 6)
                                                        return view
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
        // This is reached only when a lookup failed, and id then holds the first missing view's
        // id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::question.isInitialized) return
        // The details hold litres as Double, which are converted to millilitres, so a water_limit
        // of 3.0 gives 3000. A value of any other type makes the cast throw.
        maxWater = (question.details?.get("water_limit") as Double?)?.toFloat()?.times(1000) ?: maxWater
        consumedWater = (question.details?.get("water_consumed") as Double?)?.toFloat()?.times(1000) ?: 0f
        val data: ArrayList<String> = arrayListOf()
        question.resp?.forEach {
            // A null label becomes empty text, so the list keeps one row per option.
            data.add(it.label ?: "")
        }
        val adapter = OptionListAdapter(requireContext(), data, this)
        (binding.selection as RecyclerView).adapter = adapter
        val fadeOut = ObjectAnimator.ofFloat(binding.shimmer as ShimmerFrameLayout, View.ALPHA, 1.0f, 0.0f)
            .apply { duration = 900L }
        val fadeIn = ObjectAnimator.ofFloat(binding.content as ConstraintLayout, View.ALPHA, 0.0f, 1.0f)
            .apply { duration = 400L }
        // The shimmer fades over 900 ms and then the content over 400 ms, so the card is fully
        // shown about 1.3 s after the animation starts.
        AnimatorSet().apply {
            playSequentially(fadeOut, fadeIn)
        }.start()
        // For example, 1500 of 3000 ml gives 50. Anything above 100, including the infinite ratio
        // when the limit is 0, is held at 100.
        var progress = (consumedWater / maxWater) * 100
        if(progress>100){
            progress = 100f
        }
        (binding.progress as ProgressView).setProgressWithAnimation(progress)
        // From 1000 ml up, the amount shows in litres, and below that in millilitres. So 1500
        // gives "1.5L" and 750 gives "750.0ml", because Float text keeps the decimal.
        var progressTxt: String = if(consumedWater>=1000){
            "${consumedWater/1000}L"
        }else{
            "${consumedWater}ml"
        }

        // The limit is always shown in litres, so 1500 of 3000 reads "1.5L/3.0L".
        progressTxt += "/${maxWater/1000}L"
        (binding.tvProgress as TextView).text = progressTxt
        // The celebration animation plays only when the capped progress reaches 100.
        if(progress>=100){
            (binding.party as LottieAnimationView).playAnimation()
        }
        binding.tvHeading.text = question.text
        (binding.tvTip as TextView).text = question.tip
    }


    override fun submitAnswer() {
        val answers: ArrayList<AnswerMultiGroup> = ArrayList()
        // Exactly one answer is sent, with no choice or text. The answerId is used as it stands
        // and may be null.
        answers.add(AnswerMultiGroup(id = answerId, choice = null, text = null))
        listener?.let { it.submitMultiChoice(question.id, question.comp, answers, null, response.stopInterview ?: false) }
    }


    override fun setLoading(loading: Boolean) {
        if (loading) {
            // Loading starts the shimmer effect on the placeholder layout, and the else branch
            // stops it.
            binding.shimmer.startShimmer()
        } else {
            binding.shimmer.stopShimmer()
        }
    }
}
