/*
 * Tells RecyclerView's DiffUtil which old and new list entries are the same item and whether their
 * contents match, for many lists through one class. The kind given at construction fixes the
 * element type each call casts to, and a list holding another type throws ClassCastException even
 * in branches that never read the values. Kinds 1, 11, 14, 24 and 26 match items on one key and
 * then compare whole objects; kinds 4, 5, 7 and 8 use equals for both; every other kind reports no
 * two items as the same, so each update removes every old row and inserts every new one.
 */
package app.records.ui

import androidx.recyclerview.widget.DiffUtil
import com.cysalix.eka.base.model.MyFilePage
import com.cysalix.eka.files.model.EncryptedRecordInfo
import com.cysalix.eka.files.model.FilesPrivacyInfo
import com.cysalix.eka.files.model.response.Banner
import com.cysalix.eka.files.model.response.DoctorInfo
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.model.response.FilterValue
import com.cysalix.eka.files.model.response.GmailAccountInfo
import com.cysalix.eka.files.model.response.GmailHomeContentItem
import com.cysalix.eka.files.model.response.LabParameter
import com.cysalix.eka.files.model.response.LinkedCard
import com.cysalix.eka.files.model.response.Organ
import com.cysalix.eka.files.model.response.ParameterData
import com.cysalix.eka.files.model.response.ParameterTrendResponse
import com.cysalix.eka.files.model.response.RecordsByNameSuggestions
import com.cysalix.eka.files.model.response.RecordsProfileInfo
import com.cysalix.eka.files.model.response.RelatedVital
import com.cysalix.eka.files.model.response.VitalInfo
import com.cysalix.eka.user.model.UserData
import explore.model.StabilityMarker
import java.io.File

/**
 * One instance serves only lists of the type its kind expects; values outside 0 to 28, negatives
 * included, use the VitalInfo branch.
 */
class ItemDiffCallback(
    val kind: Int
): DiffUtil.ItemCallback<Any>() {

    /**
     * DiffUtil calls this first for each candidate pair and asks areContentsTheSame only about
     * pairs for which this returns true.
     */
    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        when (kind) {
            // Returning false means old [A, B] and new [A, B] give two removals and two insertions
            // rather than no change, so every row is rebound; kinds 3, 12 and 16 treat
            // DocumentDetails the same way.
            0 -> {
                val oldItem = oldItem as DocumentDetails
                val newItem = newItem as DocumentDetails
                return false
            }
            1 -> {
                val oldItem = oldItem as DoctorInfo
                val newItem = newItem as DoctorInfo
                // Doctors match on oid alone, so one whose other fields changed is still the same
                // row and goes on to the contents check.
                return oldItem.oid == newItem.oid
            }
            2 -> {
                val oldItem = oldItem as EncryptedRecordInfo
                val newItem = newItem as EncryptedRecordInfo
                return false
            }
            3 -> {
                val oldItem = oldItem as DocumentDetails
                val newItem = newItem as DocumentDetails
                return false
            }
            4 -> {
                // The string is both key and content, so an edited string shows as one removal
                // plus one insertion, never as a change.
                val oldItem = oldItem as String
                val newItem = newItem as String
                return oldItem == newItem
            }
            5 -> {
                // File equality compares path names, so two File objects for one path match, and a
                // file whose bytes changed at that path still counts as the same and unchanged.
                val oldItem = oldItem as File
                val newItem = newItem as File
                return oldItem == newItem
            }
            6 -> {
                val oldItem = oldItem as FilesPrivacyInfo
                val newItem = newItem as FilesPrivacyInfo
                return false
            }
            7 -> {
                // Kinds 7 and 8 rely on MyFilePage's own equals for identity, so any difference it
                // sees makes a new item.
                val oldItem = oldItem as MyFilePage
                val newItem = newItem as MyFilePage
                return oldItem == newItem
            }
            8 -> {
                val oldItem = oldItem as MyFilePage
                val newItem = newItem as MyFilePage
                return oldItem == newItem
            }
            9 -> {
                val oldItem = oldItem as GmailHomeContentItem
                val newItem = newItem as GmailHomeContentItem
                return false
            }
            10 -> {
                val oldItem = oldItem as RecordsByNameSuggestions
                val newItem = newItem as RecordsByNameSuggestions
                return false
            }
            11 -> {
                val oldItem = oldItem as RecordsProfileInfo
                val newItem = newItem as RecordsProfileInfo
                return oldItem.oid == newItem.oid
            }
            12 -> {
                val oldItem = oldItem as DocumentDetails
                val newItem = newItem as DocumentDetails
                return false
            }
            13 -> {
                val oldItem = oldItem as FilterValue
                val newItem = newItem as FilterValue
                return false
            }
            14 -> {
                val oldItem = oldItem as Organ
                val newItem = newItem as Organ
                // Two organs with equal names count as one item even if their other fields differ.
                return oldItem.name == newItem.name
            }
            15 -> {
                val oldItem = oldItem as LabParameter
                val newItem = newItem as LabParameter
                return false
            }
            16 -> {
                val oldItem = oldItem as DocumentDetails
                val newItem = newItem as DocumentDetails
                return false
            }
            17 -> {
                val oldItem = oldItem as StabilityMarker
                val newItem = newItem as StabilityMarker
                return false
            }
            18 -> {
                val oldItem = oldItem as Banner
                val newItem = newItem as Banner
                return false
            }
            19 -> {
                val oldItem = oldItem as UserData
                val newItem = newItem as UserData
                return false
            }
            20 -> {
                val oldItem = oldItem as RelatedVital
                val newItem = newItem as RelatedVital
                return false
            }
            21 -> {
                val oldItem = oldItem as GmailAccountInfo
                val newItem = newItem as GmailAccountInfo
                return false
            }
            22 -> {
                // Unlike kind 1, DoctorInfo lists under this kind never match, so they always
                // rebind fully.
                val oldItem = oldItem as DoctorInfo
                val newItem = newItem as DoctorInfo
                return false
            }
            23 -> {
                // The cast only checks that the value is a List, not its element type; kinds 25
                // and 28 do the same.
                val oldItem = oldItem as List<*>
                val newItem = newItem as List<*>
                return false
            }
            24 -> {
                val oldItem = oldItem as LinkedCard
                val newItem = newItem as LinkedCard
                // Cards match on their img value, so two cards sharing an image are taken as the
                // same item.
                return oldItem.img == newItem.img
            }
            25 -> {
                val oldItem = oldItem as List<*>
                val newItem = newItem as List<*>
                return false
            }
            26 -> {
                val oldItem = oldItem as ParameterData
                val newItem = newItem as ParameterData
                // Parameters match on parameterId alone.
                return oldItem.parameterId == newItem.parameterId
            }
            27 -> {
                val oldItem = oldItem as ParameterTrendResponse
                val newItem = newItem as ParameterTrendResponse
                return false
            }
            28 -> {
                val oldItem = oldItem as List<*>
                val newItem = newItem as List<*>
                return false
            }
            else -> {
                // Catch-all for unlisted kinds; a list of anything other than VitalInfo throws
                // here.
                val oldItem = oldItem as VitalInfo
                val newItem = newItem as VitalInfo
                return false
            }
        }
    }


    /**
     * Only reached for pairs areItemsTheSame accepted, so branches whose identity test always
     * returns false are never consulted by DiffUtil; a false here makes DiffUtil report a change,
     * which rebinds that row in place instead of removing and inserting it.
     */
    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        when (kind) {
            0 -> {
                val oldObj = oldItem as DocumentDetails
                val newObj = newItem as DocumentDetails
                return false
            }
            // Same oid but any difference seen by DoctorInfo's equals gives a change notification
            // for that row.
            1 -> {
                val oldObj = oldItem as DoctorInfo
                val newObj = newItem as DoctorInfo
                return oldObj == newObj
            }
            2 -> {
                val oldObj = oldItem as EncryptedRecordInfo
                val newObj = newItem as EncryptedRecordInfo
                return false
            }
            3 -> {
                val oldObj = oldItem as DocumentDetails
                val newObj = newItem as DocumentDetails
                return false
            }
            // Kinds 4, 5, 7 and 8 repeat their identity test, so any pair that gets here is
            // reported unchanged.
            4 -> {
                val oldObj = oldItem as String
                val newObj = newItem as String
                return oldObj == newObj
            }
            5 -> {
                val oldObj = oldItem as File
                val newObj = newItem as File
                return oldObj == newObj
            }
            6 -> {
                val oldObj = oldItem as FilesPrivacyInfo
                val newObj = newItem as FilesPrivacyInfo
                return false
            }
            7 -> {
                val oldObj = oldItem as MyFilePage
                val newObj = newItem as MyFilePage
                return oldObj == newObj
            }
            8 -> {
                val oldObj = oldItem as MyFilePage
                val newObj = newItem as MyFilePage
                return oldObj == newObj
            }
            9 -> {
                val oldObj = oldItem as GmailHomeContentItem
                val newObj = newItem as GmailHomeContentItem
                return false
            }
            10 -> {
                val oldObj = oldItem as RecordsByNameSuggestions
                val newObj = newItem as RecordsByNameSuggestions
                return false
            }
            11 -> {
                val oldObj = oldItem as RecordsProfileInfo
                val newObj = newItem as RecordsProfileInfo
                // A profile with the same oid but other fields changed, as judged by
                // RecordsProfileInfo's equals, rebinds in place.
                return oldObj == newObj
            }
            12 -> {
                val oldObj = oldItem as DocumentDetails
                val newObj = newItem as DocumentDetails
                return false
            }
            13 -> {
                val oldObj = oldItem as FilterValue
                val newObj = newItem as FilterValue
                return false
            }
            // Same name but a difference seen by Organ's equals yields a change rather than a new
            // item.
            14 -> {
                val oldObj = oldItem as Organ
                val newObj = newItem as Organ
                return oldObj == newObj
            }
            15 -> {
                val oldObj = oldItem as LabParameter
                val newObj = newItem as LabParameter
                return false
            }
            16 -> {
                val oldObj = oldItem as DocumentDetails
                val newObj = newItem as DocumentDetails
                return false
            }
            17 -> {
                val oldObj = oldItem as StabilityMarker
                val newObj = newItem as StabilityMarker
                return false
            }
            18 -> {
                val oldObj = oldItem as Banner
                val newObj = newItem as Banner
                return false
            }
            19 -> {
                val oldObj = oldItem as UserData
                val newObj = newItem as UserData
                return false
            }
            20 -> {
                val oldObj = oldItem as RelatedVital
                val newObj = newItem as RelatedVital
                return false
            }
            21 -> {
                val oldObj = oldItem as GmailAccountInfo
                val newObj = newItem as GmailAccountInfo
                return false
            }
            22 -> {
                val oldObj = oldItem as DoctorInfo
                val newObj = newItem as DoctorInfo
                return false
            }
            23 -> {
                val oldObj = oldItem as List<*>
                val newObj = newItem as List<*>
                return false
            }
            24 -> {
                val oldObj = oldItem as LinkedCard
                val newObj = newItem as LinkedCard
                // A card with the same img but any other difference seen by LinkedCard's equals is
                // rebound in place.
                return oldObj == newObj
            }
            25 -> {
                val oldObj = oldItem as List<*>
                val newObj = newItem as List<*>
                return false
            }
            26 -> {
                val oldObj = oldItem as ParameterData
                val newObj = newItem as ParameterData
                // Same parameterId with any field that ParameterData's equals compares changed
                // gives one change notification for that row.
                return oldObj == newObj
            }
            27 -> {
                val oldObj = oldItem as ParameterTrendResponse
                val newObj = newItem as ParameterTrendResponse
                return false
            }
            28 -> {
                val oldObj = oldItem as List<*>
                val newObj = newItem as List<*>
                return false
            }
            else -> {
                val oldObj = oldItem as VitalInfo
                val newObj = newItem as VitalInfo
                return false
            }
        }
    }

}
