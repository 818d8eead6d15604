/*
 * Supplies DiffUtil with identity and content checks for many list models, picking the model from
 * the integer type given at construction. Each check casts both items to the class that code
 * implies, so the list's element type must match the code or the comparison throws
 * ClassCastException. DiffUtil calls areItemsTheSame first and asks areContentsTheSame only for
 * pairs it has matched. So the identity key chosen per code decides whether an edit shows as an
 * in-place change or as a removal plus an insertion.
 */
package app.records.ui

import androidx.recyclerview.widget.DiffUtil
import com.cysalix.eka.discovery.model.response.CityData
import com.cysalix.eka.discovery.model.response.DoctorData
import com.cysalix.eka.files.model.response.ParameterData
import com.cysalix.eka.files.model.response.WelviTixField
import com.cysalix.eka.user.model.AuthOptionsData
import com.cysalix.eka.user.model.SelectProfileData
import com.cysalix.eka.user.model.response.HealthCondition
import eka.care.uhi.data.remote.model.CareContextRecordData
import eka.care.uhi.data.remote.model.DeniedConsentsData
import eka.care.uhi.data.remote.model.ExpiredConsentsData
import eka.care.uhi.data.remote.model.GrantedConsentsData
import eka.care.uhi.data.remote.model.GrantedProvidersData
import eka.care.uhi.data.remote.model.HealthcareProvidersData
import eka.care.uhi.data.remote.model.InformationTypesData
import eka.care.uhi.data.remote.model.OtherProvidersData
import eka.care.uhi.data.remote.model.PendingConsentsData
import eka.care.uhi.data.remote.model.ProviderItemData
import eka.care.uhi.data.remote.model.ProviderRecordsData
import eka.care.uhi.data.remote.model.ProvidersData
import eka.care.uhi.data.remote.model.RecordData
import eka.care.uhi.data.remote.model.response.Providers
import eka.care.uhi.data.remote.model.response.StepData
import explore.model.VitalHistoryData

// type selects which model the compared items are treated as
class ReportFieldDiffCallback<T : Any>(val type: Int) : DiffUtil.ItemCallback<T>() {
    /**
     * Identity is a key field for most codes and whole-object equality for the rest. Codes 0 to 28
     * all have branches; any other value, negative or above 28, falls to the last branch and
     * compares ProvidersData by hipID.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        when (type) {
            // Example: an old and a new WelviTixField that both have vitalId 5 match here, so
            // DiffUtil then asks areContentsTheSame and, if those differ, rebinds that row in
            // place.
            0 -> {
                (oldItem as WelviTixField).vitalId == (newItem as WelviTixField).vitalId
            }

            // Code 2 never matches any pair, so each diff removes every old row and inserts every
            // new one, and areContentsTheSame is never reached for this code.
            2 -> false

            1 -> {
                (oldItem as ParameterData).parameterId == (newItem as ParameterData).parameterId
            }

            3 -> {
                (oldItem as VitalHistoryData).id == (newItem as VitalHistoryData).id
            }

            // Name is the key here and for code 5, so entries with equal names count as one
            // identity, and a rename reads as a removal plus an insertion.
            4 -> {
                (oldItem as HealthCondition).name == (newItem as HealthCondition).name
            }

            5 -> {
                (oldItem as SelectProfileData).name == (newItem as SelectProfileData).name
            }

            6, 8 -> {
                (oldItem as CityData).id == (newItem as CityData).id
            }

            7, 9 -> {
                (oldItem as DoctorData).oid == (newItem as DoctorData).oid
            }

            10, 22 -> {
                (oldItem as RecordData).code == (newItem as RecordData).code
            }

            // Here and for the other codes compared with == on the whole object, any difference
            // leaves the pair unmatched, so a changed row is replaced rather than updated.
            11 -> {
                (oldItem as CareContextRecordData) as CareContextRecordData == (newItem as CareContextRecordData) as CareContextRecordData
            }

            // The consent codes 12, 13, 15 and 24 are keyed by hiuName, so entries that share a
            // hiuName are matched with each other.
            12 -> {
                (oldItem as DeniedConsentsData).hiuName == (newItem as DeniedConsentsData).hiuName
            }

            13 -> {
                (oldItem as ExpiredConsentsData).hiuName == (newItem as ExpiredConsentsData).hiuName
            }

            14 -> {
                (oldItem as StepData) == (newItem as StepData)
            }

            15 -> {
                (oldItem as GrantedConsentsData).hiuName == (newItem as GrantedConsentsData).hiuName
            }

            16 -> {
                (oldItem as HealthcareProvidersData) == (newItem as HealthcareProvidersData)
            }

            17 -> {
                (oldItem as GrantedProvidersData) == (newItem as GrantedProvidersData)
            }

            18 -> {
                (oldItem as InformationTypesData) == (newItem as InformationTypesData)
            }

            24 -> (oldItem as PendingConsentsData).hiuName == (newItem as PendingConsentsData).hiuName
            25 -> (oldItem as ProviderItemData) == (newItem as ProviderItemData)
            26, 27 -> (oldItem as ProviderRecordsData) == (newItem as ProviderRecordsData)
            28 -> (oldItem as Providers).hipID == (newItem as Providers).hipID
            23 -> (oldItem as OtherProvidersData) == (newItem as OtherProvidersData)
            20 -> (oldItem as AuthOptionsData).type == (newItem as AuthOptionsData).type
            // Codes 19 and 21 hold plain strings, and both checks use string equality, so an
            // edited string always shows as a new item.
            19, 21 -> (oldItem as String) == (newItem as String)

            else -> {
                (oldItem as ProvidersData).hipID == (newItem as ProvidersData).hipID
            }
        }

    /**
     * Reached only for pairs already matched by areItemsTheSame; a false result makes DiffUtil
     * report a change at that position, and the adapter rebinds it.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        when (type) {
            0 -> {
                (oldItem as WelviTixField) == (newItem as WelviTixField)
            }

            2 -> false

            1 -> {
                (oldItem as ParameterData) == (newItem as ParameterData)
            }

            3 -> {
                (oldItem as VitalHistoryData) == (newItem as VitalHistoryData)
            }

            4 -> {
                (oldItem as HealthCondition) == (newItem as HealthCondition)
            }

            5 -> {
                (oldItem as SelectProfileData) == (newItem as SelectProfileData)
            }

            6, 8 -> {
                (oldItem as CityData) == (newItem as CityData)
            }

            7, 9 -> {
                (oldItem as DoctorData) == (newItem as DoctorData)
            }

            10, 22 -> {
                (oldItem as RecordData) == (newItem as RecordData)
            }

            11 -> {
                (oldItem as CareContextRecordData) == (newItem as CareContextRecordData)
            }

            12 -> {
                (oldItem as DeniedConsentsData) == (newItem as DeniedConsentsData)
            }

            13 -> {
                (oldItem as ExpiredConsentsData) == (newItem as ExpiredConsentsData)
            }

            14 -> {
                (oldItem as StepData) == (newItem as StepData)
            }

            15 -> {
                (oldItem as GrantedConsentsData) == (newItem as GrantedConsentsData)
            }

            16 -> {
                (oldItem as HealthcareProvidersData) == (newItem as HealthcareProvidersData)
            }

            17 -> {
                (oldItem as GrantedProvidersData) == (newItem as GrantedProvidersData)
            }

            18 -> {
                (oldItem as InformationTypesData) == (newItem as InformationTypesData)
            }

            24 -> (oldItem as PendingConsentsData) == (newItem as PendingConsentsData)
            // Code 25 is matched by whole-object equality above, but here only its id is compared.
            25 -> (oldItem as ProviderItemData).id == (newItem as ProviderItemData).id
            26 -> (oldItem as ProviderRecordsData) == (newItem as ProviderRecordsData)
            27 -> (oldItem as ProviderRecordsData) == (newItem as ProviderRecordsData)
            28 -> (oldItem as Providers) == (newItem as Providers)
            // Code 23 likewise matches on whole-object equality above and compares only title
            // here.
            23 -> (oldItem as OtherProvidersData).title == (newItem as OtherProvidersData).title
            20 -> (oldItem as AuthOptionsData) == (newItem as AuthOptionsData)
            19, 21 -> (oldItem as String) == (newItem as String)

            else -> {
                (oldItem as ProvidersData) == (newItem as ProvidersData)
            }
        }
}
