/*
 * Tells DiffUtil whether two list entries are the same item and whether their contents match, with
 * the constructor's type number choosing how entries are cast and compared. Types 0, 1 and 3
 * compare strings, type 2 matches appointments by doctor name, and types 10 and 11 compare
 * beneficiary group members. Any number outside 0 to 11 treats entries as transfer beneficiaries.
 * A list fed to one instance must hold only the class its type expects, since each branch casts
 * both items.
 */
package app.consent.ui

import androidx.recyclerview.widget.DiffUtil
import com.cysalix.eka.base.model.BookDoctorAppointment
import eka.care.cowin.model.response.BeneficiaryGroupMember
import eka.care.cowin.model.response.TransferBeneficiary

class ItemDiffCallback(val type: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        when (type) {
            0 -> return oldItem as String == newItem as String
            1 -> return oldItem as String == newItem as String
            2 -> return (oldItem as BookDoctorAppointment).doctorName == (newItem as BookDoctorAppointment).doctorName
            3 -> return oldItem as String == newItem as String
            // Types 4 to 9 never match, so DiffUtil treats every entry as removed and reinserted
            // on each list update.
            4 -> return false
            5 -> return false
            6 -> return false
            7 -> return false
            8 -> return false
            9 -> return false
            10 -> return (oldItem as BeneficiaryGroupMember).beneficiaryRefId == (newItem as BeneficiaryGroupMember).beneficiaryRefId
            11 -> return oldItem as BeneficiaryGroupMember == newItem as BeneficiaryGroupMember
        }
        // Any other type, including negative ones, falls through to here.
        return (oldItem as TransferBeneficiary).referenceId == (newItem as TransferBeneficiary).referenceId
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        when (type) {
            0 -> return oldItem as String == newItem as String
            1 -> return oldItem as String == newItem as String
            2 -> return oldItem as BookDoctorAppointment == newItem as BookDoctorAppointment
            3 -> return oldItem as String == newItem as String
            4 -> return false
            5 -> return false
            6 -> return false
            7 -> return false
            8 -> return false
            9 -> return false
            10 -> return oldItem as BeneficiaryGroupMember == newItem as BeneficiaryGroupMember
            11 -> return (oldItem as BeneficiaryGroupMember == newItem as BeneficiaryGroupMember)
        }
        return oldItem as TransferBeneficiary == newItem as TransferBeneficiary
    }
}
