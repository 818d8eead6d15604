/*
 * Handles a tap on a CowinAction card from a CowinListAdapter. At position 0 it logs an analytics
 * event and copies the action's CTA page and params into the primary CTA of the VaccineBeneficiary
 * in the adapter's deselectCallback. It then branches on the action type: a mobile change goes to
 * the adapter's listener, and a slot booking marks the matching group member selected and hands
 * off to c_2. Any other type navigates through the AppBridge. Every other position only logs the
 * same event and navigates.
 */
package cowin.actions

import android.view.View
import com.bumptech.glide.c_2
import base.BaseActivity
import app.analytics.AppUtils
import app.consent.ui.CowinListAdapter
import app.base.AppBridge
import eka.care.cowin.model.response.CowinAction
import eka.care.cowin.model.response.VaccineBeneficiary
import org.json.JSONObject

class CowinActionClickListener(
    val cowinAction: CowinAction,
    val adapter: CowinListAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // Throws NullPointerException if the adapter has no context, before any event is logged.
        val context = adapter.context!!
        // Branches on the position given at construction; only 0 gets the beneficiary update and
        // the type dispatch.
        when (position) {
            0 -> {
                val eventProperties = JSONObject()
                eventProperties.put("card_title", cowinAction.bannerTitle)
                // Logged before any cast below, so the event is recorded even if a later cast
                // throws.
                AppUtils.trackEvent(context, "vaccine_certificate_view_clicks", eventProperties)
                (adapter.deselectCallback as VaccineBeneficiary?)?.primaryCta?.pageId = cowinAction.cta?.pageId
                (adapter.deselectCallback as VaccineBeneficiary?)?.primaryCta?.params = cowinAction.cta?.params

                // deselectCallback must hold a VaccineBeneficiary or null, and listener must
                // implement BeneficiaryListener; otherwise these casts throw ClassCastException.
                if (cowinAction.type == CowinActionType.CHANGE_MOBILE.value) {
                    val beneficiaryRefId = (adapter.deselectCallback as VaccineBeneficiary?)?.referenceId
                    (adapter.listener as BeneficiaryListener).openTransferBeneficiary(beneficiaryRefId)
                } else if (cowinAction.type == CowinActionType.BOOK_SLOT.value) {
                    (adapter.deselectCallback as VaccineBeneficiary?)?.beneficiaryGroupMembers?.beneficiaries?.forEach { beneficiaryGroupMember ->
                        beneficiaryGroupMember.isSelected = beneficiaryGroupMember.beneficiaryRefId == (adapter.deselectCallback as VaccineBeneficiary?)?.referenceId
                    }
                    (adapter.deselectCallback as VaccineBeneficiary?)?.beneficiaryGroupMembers?.beneficiaries?.let { beneficiaries ->
                        if (beneficiaries.size > 1) {
                            // The member whose beneficiaryRefId equals the beneficiary's
                            // referenceId was just marked selected and all others cleared. When
                            // primaryCta exists, pageId here is the value copied from
                            // cowinAction.cta above, so "vax_manage" on the action's CTA picks the
                            // first branch.
                            when ((adapter.deselectCallback as VaccineBeneficiary?)?.primaryCta?.pageId) {
                                "vax_manage" -> {
                                    // deselectCallback is non-null here because the let above ran,
                                    // so the !! cannot throw.
                                    CowinListAdapter.addBeneficiaryMember(
                                        adapter,
                                        adapter.deselectCallback!! as VaccineBeneficiary
                                    )
                                    c_2.J(
                                        context,
                                        (adapter.deselectCallback as VaccineBeneficiary),
                                        (adapter.selectCallback as String?)
                                    )
                                }

                                else -> {
                                    c_2.I(
                                        context,
                                        (adapter.deselectCallback as VaccineBeneficiary),
                                        (adapter.selectCallback as String?)
                                    )
                                }
                            }
                        } else {
                            // Reached with one member or an empty list; a null member list skips
                            // this whole block.
                            CowinListAdapter.addBeneficiaryMember(
                                adapter,
                                adapter.deselectCallback!! as VaccineBeneficiary
                            )
                            c_2.J(
                                context,
                                (adapter.deselectCallback as VaccineBeneficiary),
                                (adapter.selectCallback as String?)
                            )
                        }
                    }
                } else {
                    // For other types, each CTA param is copied into a JSON object, and a missing
                    // CTA or pageId falls back to "tab_2". The application context must be an
                    // AppBridge and the context a BaseActivity, or the casts below throw.
                    val data = JSONObject()
                    cowinAction.cta?.params?.forEach { (key, value) ->
                        data.put(key, value)
                    }
                    (context.applicationContext as AppBridge)
                        .navigateTo(
                            context as BaseActivity,
                            cowinAction.cta?.pageId ?: "tab_2",
                            data
                        )
                }
            }

            else -> {
                // Positions other than 0 skip the beneficiary update and type dispatch and go
                // straight to the event and navigation.
                val eventProperties = JSONObject()
                eventProperties.put("card_title", cowinAction.bannerTitle)
                AppUtils.trackEvent(context, "vaccine_certificate_view_clicks", eventProperties)
                val data = JSONObject()
                cowinAction.cta?.params?.forEach { (key, value) ->
                    data.put(key, value)
                }
                (context.applicationContext as AppBridge)
                    .navigateTo(
                        context as BaseActivity,
                        cowinAction.cta?.pageId ?: "tab_2",
                        data
                    )
            }
        }
    }
}
