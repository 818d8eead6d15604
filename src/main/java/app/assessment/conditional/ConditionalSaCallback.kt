/*
 * Routes the values that one screen's callbacks receive to UI changes on a ConditionalSaActivity,
 * and kind, fixed at construction, picks how p1 is read. Kind 0 reads p1 as an API status, kind 1
 * as a loading flag, kind 2 as an error message, and any other kind as the landing response. Every
 * branch acts directly on the activity's binding, tag list, adapters or lifecycle. The activity's
 * tags and healthChecks lists are shared with its adapters, so each change is followed by a notify
 * call.
 */
package app.assessment.conditional

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.Toast
import androidx.fragment.app.commit
import com.cysalix.eka.R.anim as AnimRes
import app.resources7.ResourceIds
import app.ui3.NoInternetFragment
import functions.ValueCallback
import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse
import com.cysalix.eka.engagement.assessment.ui.activity.ConditionalSaActivity
import network2.ApiResultStatus
import ui.models.Tag

class ConditionalSaCallback(
    private val activity: ConditionalSaActivity,
    private val kind: Int
) : ValueCallback {

    /**
     * The cast in each branch must match kind. A value of another type, or null where the cast is
     * non-null, throws instead of being ignored.
     */
    override fun invoke(p1: Any?): kotlin.Any? {
        when (kind) {
            0 -> {
                // The cast is nullable, so a null status falls through to the else branch and ends
                // the activity.
                val status = p1 as ApiResultStatus?

                when (status) {
                    // SUCCESS changes nothing here. The screen is filled only by the default kind
                    // branch.
                    ApiResultStatus.SUCCESS -> {
                    }

                    ApiResultStatus.UNKNOWN_ERROR -> {
                        Toast.makeText(
                            activity,
                            activity.getString(ResourceIds.common_error_msg),
                            Toast.LENGTH_LONG
                        ).show()
                        activity.finish()
                    }

                    ApiResultStatus.SERVER_ERROR -> {
                        Toast.makeText(
                            activity,
                            activity.getString(ResourceIds.common_error_msg),
                            Toast.LENGTH_LONG
                        ).show()
                        activity.finish()
                    }

                    // A network failure keeps the activity open. It hides the loading and header
                    // views and overlays a NoInternetFragment whose listener is the activity.
                    ApiResultStatus.NETWORK_ERROR -> {
                        activity.binding.run {
                            llShimmer.visibility = View.GONE
                            header.visibility = View.GONE
                            val noInternet = NoInternetFragment()
                            noInternet.listener = activity
                            activity.supportFragmentManager.commit {
                                // The four resources are, in order, enter, exit, pop-enter and
                                // pop-exit animations.
                                setCustomAnimations(
                                    AnimRes.slide_in,
                                    AnimRes.fade_out,
                                    AnimRes.fade_in,
                                    AnimRes.slide_out
                                )
                                // add places the fragment on top of whatever the container already
                                // holds, and no back-stack entry is recorded.
                                add(
                                    activity.binding.fragmentContainer.id,
                                    noInternet
                                )
                            }
                        }
                    }

                    else -> {
                        Toast.makeText(
                            activity,
                            activity.getString(ResourceIds.common_error_msg),
                            Toast.LENGTH_LONG
                        ).show()
                        activity.finish()
                    }
                }

            }

            1 -> {
                val inProgressData = p1 as Boolean
                if (inProgressData) {
                    activity.binding.run {
                        llShimmer.visibility = View.VISIBLE
                        shimmer.startShimmer()
                    }
                } else {
                    activity.binding.shimmer.stopShimmer()
                    // Fades llShimmer from opaque to transparent over 700 ms. It stays in
                    // the layout at alpha 0.
                    ObjectAnimator.ofFloat(  activity.binding.llShimmer, View.ALPHA, 1f, 0f).apply {
                        duration = 700 // Set the duration of the animation
                    }.also {
                        AnimatorSet().apply {
                            playSequentially(it)
                            start()
                        }
                    }
                }
            }

            // An error message is shown and then the activity is closed.
            2 -> {
                val message = p1 as String
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                activity.finish()
            }

            else -> {
                // The default branch handles every kind other than 0, 1 and 2.
                val data = p1 as SALandingResponse
                // Hides the container that holds the no-internet fragment once landing data
                // arrives.
                activity.binding.fragmentContainer.visibility = View.GONE

                this.activity.landingResponse = data
                // Rebuilds tags with "All" at id 0, then each explore tag at id index + 1. For
                // example, two explore tags give ids 0, 1 and 2, matching list positions. A null
                // tag name becomes an empty string.
                activity.tags.clear()
                activity.tags.add(Tag(name = "All", id = 0, selected = true))
                data.data?.explore?.tags?.forEachIndexed { index, tags ->
                    this.activity.tags.add(Tag(name = tags.name.orEmpty(), id = index + 1, selected = false))
                }
                activity.tagsAdapter.notifyDataSetChanged()
                // Shows the issues for the "All" tag first.
                activity.populateIssues(activity.tags[0])

                // Recommendations are appended to healthChecks without clearing it, unlike tags.
                data.data?.recommendations?.items?.let {
                    activity.healthChecks.addAll(it)
                    activity.healthChecksAdapter.notifyDataSetChanged()
                }

                // Null fields in the response set the hint or text to null.
                activity.binding.searchView.hint = data.data?.explore?.searchTip
                activity.binding.tvSubTitle.text = data.data?.explore?.title
                activity.binding.tvHealthCheck.text = data.data?.recommendations?.title
            }
        }

        // ValueCallback's result is unused here, so Unit is returned.
        return Unit

    }
}
