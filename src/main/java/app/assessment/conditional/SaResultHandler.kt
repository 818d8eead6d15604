/*
 * Fills the result screen of SaResultActivity from a response, or shows an error and closes it,
 * depending on the kind given at construction. On success it hides the loading shimmer and sets up
 * the bottom call-to-action buttons. It then appends views to three containers: section elements
 * and one FindingsSection per section go into llContent, diagnosis cards into llFindings, and
 * history and symptom chips into their chip groups. Doctors are appended to the activity's
 * bookDocAppointmentList, and that same list backs a paging RecyclerView that fades in.
 */
package app.assessment.conditional

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.PagerSnapHelper
import functions.ValueCallback
import androidx.core.content.ContextCompat
import app.common.ButtonBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.ChipGroup
import com.google.android.material.chip.Chip
import com.cysalix.eka.base.model.BookDoctorAppointment
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.assessment.ui.activity.SaResultActivity
import app.assessment.view.DiagnosisCardsView
import app.discovery.ui.ScrollStateListener
import app.findings.BodyView
import app.findings.FindingsSection
import app.findings.Head1View
import app.findings.Head2View
import app.findings.IconView
import app.findings.LinkView
import layoutparams.FullWidthLayoutParams
import app.abha.ui2.ClickActionListener
import app.abha.ui2.DispatchAction
import app.records.ui.RecordsAdapter
import com.cysalix.eka.R.color as ColorTokens
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as IdRes

/**
 * Handles a value for SaResultActivity. Kind 0 treats it as an SAResponse and builds the result
 * screen. Any other kind treats it as an error String, shows it and closes the screen. Both paths
 * return Unit.
 */
class SaResultHandler(
    val activity: SaResultActivity,
    val kind: Int
) : ValueCallback {

    /**
     * Each branch casts templateResource to a non-null type, so a null or mismatched value throws
     * ClassCastException before any view is touched. The branches end in Unit to satisfy the Any
     * return type.
     */
    override fun invoke(templateResource: Any?): Any = when (kind) {
        0 -> {
            val response = templateResource as SAResponse
            (activity.binding.shimmerLayout as ShimmerFrameLayout).stopShimmer()
            activity.binding.shimmerLayout.visibility = View.GONE

            // The card is hidden only when both sides are missing, including when pageCta itself
            // is null. For example, left present and right null keeps the card and shows only the
            // left button.
            if (response.pageCta?.left == null && response.pageCta?.right == null) {
                (activity.binding.viewOption as ButtonBinding).cardView.visibility = View.GONE
            }
            response.pageCta?.left?.let { cta ->
                (activity.binding.viewOption as ButtonBinding).leftCta.apply {
                    visibility = View.VISIBLE
                    // A null title shows as an empty label rather than leaving the layout's
                    // default text.
                    text = cta.title ?: ""
                    // The left button uses a listener object with code 24. The right one below
                    // builds a fresh DispatchAction with code 18 on every click and invokes it at
                    // once.
                    setOnClickListener(ClickActionListener(24, cta, activity))
                }
            }

            response.pageCta?.right?.let { cta ->
                (activity.binding.viewOption as ButtonBinding).rightCta.apply {
                    visibility = View.VISIBLE
                    text = cta.title ?: ""
                    setOnClickListener { DispatchAction(18, cta, activity)() }
                }
            }

            val sections = response.display
            val diagnosis = response.gratify

            // Sections are laid out in order, each as its elements followed by a FindingsSection.
            // A section whose elements list is null or empty still adds its FindingsSection.
            sections?.forEach { section ->
                section.elements?.forEach { element ->
                    val type = element.type
                    // 16dp is turned into pixels for the top margin of each element. At a density
                    // of 2.0 that gives 32 px.
                    val margin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f, activity.resources.displayMetrics
                    ).toInt()
                    val params = FullWidthLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT)
                        .apply { setMargins(0, margin, 0, 0) }

                    // Unknown types map to null and add nothing. LinkView gets no params here, so
                    // llContent's defaults apply when it is added.
                    val view: View? = when (type) {
                        "icon" -> IconView(activity).apply { layoutParams = params }
                        "head1" -> Head1View(activity).apply { layoutParams = params }
                        "head2" -> Head2View(activity).apply { layoutParams = params }
                        "body" -> BodyView(activity).apply { layoutParams = params }
                        "link" -> LinkView(activity)
                        else -> null
                    }

                    // Head1, Head2, link and body views all take their text and colour through
                    // setupHeadView. Icons instead pass the element text to setIcon.
                    when (view) {
                        is Head1View -> setupHeadView(
                            view,
                            element.text,
                            element.colour
                        )

                        is Head2View -> setupHeadView(
                            view,
                            element.text,
                            element.colour
                        )

                        is LinkView -> setupHeadView(
                            view,
                            element.text,
                            element.colour
                        )

                        is BodyView -> setupHeadView(
                            view,
                            element.text,
                            element.colour
                        )

                        is IconView -> view.setIcon(element.text)
                    }

                    view?.let {
                        (activity.binding.llContent as ViewGroup).addView(it)
                    }
                }

                // The findings view is spaced 24dp from what precedes it, wider than the 16dp
                // between elements.
                val findings = FindingsSection(activity, 0).apply {
                    val margin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 24f, activity.resources.displayMetrics
                    ).toInt()
                    layoutParams = FullWidthLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT)
                        .apply { setMargins(0, margin, 0, 0) }
                }

                (activity.binding.llContent as ViewGroup).addView(findings)
            }

            // Diagnosis cards go into llFindings, a different container from the sections.
            diagnosis?.let { d ->
                val diagnosisView = DiagnosisCardsView(activity)
                diagnosisView.setContent(d)
                (activity.binding.llFindings as ViewGroup).addView(diagnosisView)
            }

            val medicalHistory = response.summary?.predefined

            // isNullOrEmpty is true for a null chain, so the block hides when summary, predefined
            // or both lists are missing or empty.
            if (
                medicalHistory?.present.isNullOrEmpty() &&
                medicalHistory?.absent.isNullOrEmpty()
            ) {
                activity.binding.llMedicalHistory.visibility = View.GONE
            }

            // Each non-empty list reveals the shared heading and container plus its own label and
            // chip group. Present items can therefore show while absent items stay hidden, or the
            // other way round.
            medicalHistory?.present?.takeIf { it.isNotEmpty() }?.let { list ->
                activity.binding.tvMedHistory.visibility = View.VISIBLE
                activity.binding.llMedicalHistory.visibility = View.VISIBLE
                activity.binding.tvPresent.visibility = View.VISIBLE
                (activity.binding.cgHaving as View).visibility = View.VISIBLE

                // Chips are inflated with no parent and take their layout params from the
                // ChipGroup when added. Each gets a white background.
                list.forEach { chipText ->
                    val chip = LayoutInflater.from(activity)
                        .inflate(LayoutIds.sa_symptom_chip, null) as Chip

                    chip.apply {
                        chipBackgroundColor = ContextCompat
                            .getColorStateList(activity, ColorTokens.white)
                        text = chipText
                    }

                    (activity.binding.cgHaving as ChipGroup).addView(chip)
                }
            }

            medicalHistory?.absent?.takeIf { it.isNotEmpty() }?.let { list ->
                activity.binding.tvMedHistory.visibility = View.VISIBLE
                activity.binding.llMedicalHistory.visibility = View.VISIBLE
                activity.binding.tvAbsent.visibility = View.VISIBLE
                (activity.binding.cgNotHaving as View).visibility = View.VISIBLE

                list.forEach { chipText ->
                    val chip = LayoutInflater.from(activity)
                        .inflate(LayoutIds.sa_symptom_chip, null) as Chip

                    chip.apply {
                        chipBackgroundColor = ContextCompat
                            .getColorStateList(activity, ColorTokens.white)
                        text = chipText
                    }

                    (activity.binding.cgNotHaving as ChipGroup).addView(chip)
                }
            }

            val symptoms = response.summary?.initial
            symptoms?.present
                ?.forEach { chipText ->
                    activity.binding.tvSymptoms.visibility = View.VISIBLE
                    // Symptom chips keep the inflated layout's background. tvSymptoms becomes
                    // visible only if at least one symptom exists.
                    val chip = LayoutInflater.from(activity)
                        .inflate(LayoutIds.sa_symptom_chip, null) as Chip
                    chip.text = chipText
                    (activity.binding.cgSymptoms as ChipGroup).addView(chip)
                }

            val doctorResults = response.doctors
            // Null doctor entries are not skipped. Each yields an appointment whose fields are all
            // null.
            doctorResults?.forEach { doctor ->
                activity.bookDocAppointmentList.add(
                    BookDoctorAppointment(
                        doctor?.title,
                        doctor?.pic, null,
                        doctor?.userName,
                        doctor?.ds, doctor?.cta
                    )
                )
            }

            // The activity is passed for both constructor arguments.
            val recordsAdapter = RecordsAdapter(activity, activity)
            activity.binding.rvDoctors.adapter = recordsAdapter
            // The adapter receives the activity's own list, which now holds any entries added
            // earlier plus those appended above.
            recordsAdapter.submitList(activity.bookDocAppointmentList)
            activity.binding.rvDoctors.visibility = View.VISIBLE
            // With no appointments the whole flSaResult frame is hidden, even though rvDoctors was
            // just made visible inside it.
            if (activity.bookDocAppointmentList.isEmpty()) activity.binding.flSaResult.visibility = View.GONE
            activity.binding.rvDoctors.addOnScrollListener(
                ScrollStateListener(
                    activity, 6
                )
            )
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when an
            // OnFlingListener is already set, so any existing one is cleared first.
            activity.binding.rvDoctors.onFlingListener = null
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(activity.binding.rvDoctors)

            val alphaProperty = View.ALPHA
            // The list fades in from alpha 0 to 1 over 1200 ms. The set holds only this one
            // animator.
            val animator = ObjectAnimator.ofFloat(activity.binding.rvDoctors, alphaProperty, 0f, 1f)
            animator.duration = 1200
            AnimatorSet().apply {
                playSequentially(animator)
                start()
            }
            Unit
        }

        else -> {
            val message = templateResource as String
            // The error message stays on screen as a long toast even though the activity finishes
            // right after.
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            activity.finish()
            Unit
        }
    }

    // Shows the text in the view's tv_text child, tinted with the colour when one is given.
    private fun setupHeadView(view: View, text: String?, colour: String?) {
        // The colour must be a format Color.parseColor accepts, such as "#FF0000", or parseColor
        // throws IllegalArgumentException. A null colour keeps the layout's text colour.
        val textView = view.findViewById<TextView>(IdRes.tv_text)
        textView.text = text
        if (colour != null) {
            textView.setTextColor(Color.parseColor(colour))
        }
    }
}
