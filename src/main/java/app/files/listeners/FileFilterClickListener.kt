/*
 * Reacts to a pick in the record-type dropdown on either the edit or the enter file-details
 * screen, chosen by flag. It stores the chosen filter's id on the activity and clears the field's
 * error. The activity and binding casts throw ClassCastException if the flag does not match the
 * objects passed in.
 */
package app.files.listeners

import android.view.View
import android.widget.AdapterView
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import databinding.ActivityEnterFileDetailsBinding
import databinding.ActivityEditFileDetailsBinding
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.files.model.response.FilesStaticDataResponse
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity

class FileFilterClickListener(val staticDataResponse: FilesStaticDataResponse?, val activity: BaseActivity, val binding: ViewBinding, val flag: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when (flag) {
            0 -> {
                activity as EditFileDetailsActivity
                binding as ActivityEditFileDetailsBinding
                // Position indexes only the filters with a non-empty documentType, so the dropdown
                // must list exactly those, in the same order. A null response throws here, while a
                // missing list or id leaves documentType null.
                activity.documentType = staticDataResponse!!.documentFilters?.filter {
                    it.documentType?.isNotEmpty() == true
                }?.get(position)?.id
                activity.enableSaveButton()
                binding.recordTypeInputLayout.setError(null)
            }
            else -> {
                activity as EnterFileDetailsActivity
                binding as ActivityEnterFileDetailsBinding
                // Unlike flag 0, any missing piece leaves medType as "".
                activity.medType = staticDataResponse?.documentFilters?.filter {
                    it.documentType?.isNotEmpty() == true
                }?.get(position)?.id ?: ""
                binding.recordTypeInputLayout.setError(null)
            }
        }
    }
}
