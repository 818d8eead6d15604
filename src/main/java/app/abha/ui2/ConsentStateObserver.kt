/*
 * Applies values delivered through ValueCallback.invoke to a PendingSubscriptionDetailsFragment,
 * and the kind fixed at construction decides how each untyped value is cast and used. Kind 0
 * treats the value as a loading flag that shows or dismisses a sheet stored in subscriptionHelper.
 * Kind 1 fills views and fields from a PatientDetailsResponse, kind 2 finishes the host activity
 * on success, and any other kind shows an error toast. The error branch reuses the sheet stored by
 * kind 0.
 */
package app.abha.ui2

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import android.widget.Toast
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import functions.ValueCallback
import app.resources11.StringResources
import com.google.android.material.textview.MaterialTextView
import eka.care.uhi.data.remote.model.InformationTypesData
import eka.care.uhi.data.remote.model.response.PatientDetailsResponse
import eka.care.uhi.data.remote.model.response.SuccessResponse

    class ConsentStateObserver(
        val owner: PendingSubscriptionDetailsFragment,
        val kind: Int
    ) : ValueCallback {
            override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast fails unless this instance only ever receives Booleans, so each
                // observer must be wired to a single stream of matching type.
                val isLoading = value as Boolean
                val fragment = owner
                if (isLoading) {
                    val dialog =
                        StaticHelpers.createSheet(
                            fragment.childFragmentManager,
                            "getChildFragmentManager(...)"
                        ).apply {
                            backgroundColor = Color.parseColor("#FFFFFF")
                            dimAmount = 1f
                            cornerRadius = 32
                            show(fragment.childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                        }
                    // Storing the sheet on the fragment lets both the false branch and the error
                    // branch dismiss this same instance later.
                    fragment.subscriptionHelper = dialog
                } else {
                    // A null helper makes this a no-op, and dismissAllowingStateLoss still works
                    // after the fragment's state is saved.
                    fragment.subscriptionHelper?.dismissAllowingStateLoss()
                }
            }

            1 -> {
                    val response = value as PatientDetailsResponse
        owner.apply {
            response.hiuDetails?.hiuID
            response.hiuDetails?.hiuName
            purposeText = response.purpose?.purposeText
            statusLabel = response.purpose?.purposeCode
    
            with(binding!!) {
                (requestorTextView as MaterialTextView).text = response.requesterDetails?.requesterName
            }
            requestorLabel = response.requesterDetails?.requesterName
            // This runs after requestorLabel is assigned, so the formatted hint contains the
            // requester name.
            binding!!.hintText.setText(
                getString(
                    StringResources.subscription_info,
                    requestorLabel
                )
            )
            with(binding!!)
            {
                (durationTextView as MaterialTextView).setText(response.purpose?.purposeText)
            }
            // A null createdAt, dateFrom or dateTo throws here, before any date view is updated;
            // each is read as UTC at midnight and reformatted for display.
            val subscriptionTarget =
                AppUtils.parseUtcToMidnightMillis(response.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    .let { AppUtils.formatDate(it, "dd MMM yyyy") }
            fromDateTime = response.dateRange?.dateFrom
            toDateTime = response.dateRange?.dateTo
            val activeFrom =
                response.dateRange?.dateFrom!!.let {
                    AppUtils.parseUtcToMidnightMillis(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    )
                }
                    .let { AppUtils.formatDate(it, "dd MMM yyyy") }
            val activeTo =
                response.dateRange?.dateTo!!.let {
                    AppUtils.parseUtcToMidnightMillis(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    )
                }
                    .let { AppUtils.formatDate(it, "dd MMM yyyy") }
            with(binding!!) {
                (dateTextView as MaterialTextView).setText(subscriptionTarget)
                fromDateTextView.text = activeFrom
                (toDateTextView as TextView).setText(activeTo)
            }
            // Each hiType becomes a row keeping its text and enabled flag and is also appended to
            // infoTypeBuffer when that buffer exists; a null hiTypes submits an empty list.
            val infoTypes = ArrayList<InformationTypesData>()
            response.hiTypes?.forEach {
                infoTypes.add(InformationTypesData(it.hiText, null, it.enabled))
                infoTypeBuffer?.add(it)
            }
            adapterInformation.submitList(infoTypes)
        }
                }

            2 -> {
                    val response = value as SuccessResponse
        owner.apply {
            if (response.success == true) {
                val resultIntent =
                    Intent().apply {
                        putExtra("requesterName", "S-$requestorLabel")
                    }
                // When success is false or null, nothing happens and the screen stays open.
                activity?.setResult(resultCode, resultIntent)
                activity?.finish()
            }
        }
                }

            else -> {
                    val message = value as String
        with(owner) {
            // The toast appears only while a sheet reference is set, so an error arriving with no
            // stored sheet is dropped.
            subscriptionHelper?.let {
                it.dismissAllowingStateLoss()
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
        }
                }
            }
        }
    }
