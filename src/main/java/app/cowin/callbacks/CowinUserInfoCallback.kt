/*
 * Handles results for the user-info screen, as a plain function or as a LiveData observer, with
 * the action code choosing the branch. Code 0 treats the session as expired, code 1 finishes once
 * a beneficiary reference id exists, and code 2 stops the button loading and shows a message. Any
 * other code fills idTypeMap and genderMap from the id-type and gender response and wires the two
 * dropdowns. In those maps the shown label is the key and the id is the value. The click and focus
 * listeners attached here depend on those maps and on the action codes passed to them.
 */
package app.cowin.callbacks

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import app.base.StringResources
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.cowin.model.request.BeneficiaryIdData
import eka.care.cowin.model.response.IdentityCardGenderTypesResponse
import eka.care.cowin.ui.activity.CowinUserInfoActivity
import app.abha.ui2.ItemClickHandler
import logging.LogConfig as Logger

internal class CowinUserInfoCallback(
    private val activity: CowinUserInfoActivity,
    private val action: Int,
) : (Any?) -> Any, androidx.lifecycle.Observer<Any?> {
    /**
     * onChanged forwards to invoke, so the observer path and the function path behave the same.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(value: Any?): Any {
        when (action) {
            0 -> {
                val user = value as Boolean?
                Toast.makeText(
                    activity,
                    activity.getString(StringResources.logout_mesaage),
                    Toast.LENGTH_LONG,
                ).show()
                // The caller gets RESULT_CANCELED with authExpired=true, which sets it apart from
                // a plain cancel that carries no data.
                val intent = Intent()
                intent.putExtra("authExpired", true)
                activity.setResult(Activity.RESULT_CANCELED, intent)
                activity.finish()
                return Unit
            }
            1 -> {
                val it = value as BeneficiaryIdData
                // TextUtils.isEmpty treats null and empty alike, so a response with no reference
                // id leaves the screen open and shows nothing.
                if (!TextUtils.isEmpty(it.beneficiary_reference_id)) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                return Unit
            }
            2 -> {
                val msg = value as String
                (activity.binding.skewMatrix1 as EkaButtonMedium).hideLoading()
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                return Unit
            }
            else -> {
                val idCardGenderTypesResponse = value as IdentityCardGenderTypesResponse?
                if (idCardGenderTypesResponse?.data != null) {
                    if (idCardGenderTypesResponse.data.idTypes != null) {
                        // Entries with a null type are skipped. A repeated type overwrites the
                        // earlier id, so the last one wins, and new entries are added to whatever
                        // the map already holds.
                        for (idCardTypes in idCardGenderTypesResponse.data.idTypes) {
                            if (idCardTypes?.type != null) {
                                activity.idTypeMap[idCardTypes.type] = idCardTypes.id
                            }
                        }
                        // The dropdown shows the map keys in the map's iteration order. The same
                        // list goes to CowinUserInfoItemClickListener, so a clicked position maps
                        // back to a key and then to its id. For example, with keys [X, Y], a click
                        // at position 1 picks Y and then idTypeMap[Y].
                        val items = activity.idTypeMap.keys.toList()
                        val arrayAdapter =
                            ArrayAdapter(activity, android.R.layout.simple_list_item_1, items)
                        // Only the item count is logged, and only when Logger.enabled is true.
                        val log = items.size.toString()
                        if (Logger.enabled) {
                            Log.d("Test", log)
                        }
                        (activity.binding.skewAngle as AutoCompleteTextView).setAdapter(arrayAdapter)
                        (activity.binding.skewAngle as AutoCompleteTextView).setOnClickListener(CowinUserInfoClickListener(activity, 3))
                        (activity.binding.skewAngle as AutoCompleteTextView).onFocusChangeListener = CowinUserInfoFocusListener(activity, 0)
                        (activity.binding.skewAngle as AutoCompleteTextView).onItemClickListener =
                            CowinUserInfoItemClickListener(0, activity, items)
                    }
                    if (idCardGenderTypesResponse.data.genders != null) {
                        for (gender in idCardGenderTypesResponse.data.genders) {
                            if (gender?.type != null) {
                                activity.genderMap[gender.type] = gender.id
                            }
                        }
                        // Unlike id types, the gender list is built inline, and its item clicks go
                        // to ItemClickHandler with code 3, not to CowinUserInfoItemClickListener.
                        val arrayAdapter =
                            ArrayAdapter(
                                activity,
                                android.R.layout.simple_list_item_1,
                                activity.genderMap.keys.toList(),
                            )
                        (activity.binding.anchorPoint as AutoCompleteTextView).setAdapter(arrayAdapter)
                        (activity.binding.anchorPoint as AutoCompleteTextView).setOnClickListener(CowinUserInfoClickListener(activity, 0))
                        (activity.binding.anchorPoint as AutoCompleteTextView).onFocusChangeListener = CowinUserInfoFocusListener(activity, 1)
                        (activity.binding.anchorPoint as AutoCompleteTextView).onItemClickListener =
                            ItemClickHandler(activity, 3)
                    }
                }

                return Unit
            }
        }
    }
}
