/*
 * Rebuilds many model types from a Parcel through one Parcelable.Creator, with the constructor's
 * type number choosing the model. newArray and createFromParcel both branch on the same numbers,
 * so one instance always produces and sizes a single model type. Each branch reads fields in a
 * fixed order that must match how that model was written. Nullable nested values and nullable
 * numbers are preceded by an int presence marker, where 0 means null and anything else means a
 * value follows. Nested objects are read by calling other models' CREATOR fields partway through a
 * branch.
 */
package androidx.activity.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.vitals.BannerCta
import app.vitals.BannerData2
import app.vitals.LatestReading
import app.vitals.StreaksMeta
import com.google.gson.JsonElement
import com.cysalix.eka.base.model.CTA
import eka.care.documents.data.db.model.CTAData
import com.cysalix.eka.base.model.CardResponse
import com.cysalix.eka.base.model.CoinsData
import com.cysalix.eka.base.model.Doctor
import com.cysalix.eka.base.model.HomepageResponse
import eka.care.common.localization.LanguageData
import com.cysalix.eka.base.model.MyFilePage
import com.cysalix.eka.base.model.NavigationData
import com.cysalix.eka.base.model.Notification
import com.cysalix.eka.base.model.NotificationModel
import com.cysalix.eka.base.model.TrackingModel
import eka.care.cowin.ui.model.AppointmentModel
import eka.care.cowin.ui.model.SlotModel
import parcels.ParcelListReader

/**
 * Shared [Parcelable.Creator] for several parcelable types; [type] selects which one is read.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any?> {

    /**
     * Returns a null-filled array typed to the selected model. For example, type 7 with size 3
     * gives three null CoinsData slots. Any number not listed, including 1 and 18, falls through
     * to SlotModel.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<IntentSenderRequest>(size)
            2 -> arrayOfNulls<BannerCta>(size)
            3 -> arrayOfNulls<BannerData2>(size)
            4 -> arrayOfNulls<CTA>(size)
            5 -> arrayOfNulls<CTAData>(size)
            6 -> arrayOfNulls<CardResponse>(size)
            7 -> arrayOfNulls<CoinsData>(size)
            8 -> arrayOfNulls<Doctor>(size)
            9 -> arrayOfNulls<HomepageResponse>(size)
            10 -> arrayOfNulls<LanguageData>(size)
            11 -> arrayOfNulls<LatestReading>(size)
            12 -> arrayOfNulls<MyFilePage>(size)
            13 -> arrayOfNulls<NavigationData>(size)
            14 -> arrayOfNulls<Notification>(size)
            15 -> arrayOfNulls<NotificationModel>(size)
            16 -> arrayOfNulls<StreaksMeta>(size)
            17 -> arrayOfNulls<TrackingModel>(size)
            19 -> arrayOfNulls<AppointmentModel>(size)
            else -> arrayOfNulls<SlotModel>(size)
        }
    }

    /**
     * Reads from the parcel's current position onward. If a branch reads one value too many or too
     * few, every later field and every enclosing object reading after it is shifted, so the read
     * order and count in each branch are the format itself.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (type) {
            0 -> {
                // The non-null assertion makes a parcel that held a null sender throw
                // NullPointerException here instead of building a request.
                val sender = parcel.readParcelable<IntentSender?>(IntentSender::class.java.getClassLoader())!!
                val intent = parcel.readParcelable<Intent?>(Intent::class.java.getClassLoader())
                // The mask is read before the values, matching writeToParcel. setFlags is then
                // given the values first and the mask second.
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()
                IntentSenderRequest.Builder(sender).setFillInIntent(intent).setFlags(flagsValues, flagsMask).build()
            }

            2 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                BannerCta(first, second, third, fourth)
            }

            3 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                // A presence marker of 0 means no nested BannerCta was written, and no further
                // bytes are consumed for it.
                val bannerCta = if (parcel.readInt() == 0) null else BannerCta.CREATOR.createFromParcel(parcel)
                BannerData2(first, second, third, bannerCta)
            }

            4 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                // Map layout: a marker, then a count, then count key/value string pairs. For
                // example, ints 1 and 2 followed by four strings give a two-entry map, while a
                // marker of 0 gives null. A repeated key overwrites the earlier entry, so the map
                // can end up smaller than count. LinkedHashMap keeps the written order.
                val map = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt();
                    java.util.LinkedHashMap<String?, String?>(count).let { list ->
                        var index = 0
                        while (index != count) {
                            list.put(parcel.readString(), parcel.readString())
                            index++
                        }
                        list
                    }
                }
                val fourth = parcel.readString()
                // The fourth string comes after the map in the stream and is assigned to syncId
                // after construction rather than passed to the constructor. The map cast is
                // unchecked, so a wrong element type only fails later, when an entry is used.
                CTA(first, second, third, map as Map<String, Any?>?).also { it.syncId = fourth }
            }

            5 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                // readValue reads a self-describing value. If that value is not a JsonElement,
                // this cast throws ClassCastException.
                val element = parcel.readValue(CTAData::class.java.classLoader) as JsonElement?
                CTAData(first, second, third, element)
            }

            6 -> {
                val id = parcel.readString()
                // This local `type` shadows the class property inside this branch only; the when
                // subject has already been evaluated.
                val type = parcel.readString()
                val cta = if (parcel.readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel)
                val source = parcel.readString()
                val featureType = parcel.readString()
                val size = parcel.readString()
                val layout = parcel.readString()
                // A nullable Boolean takes two ints. For example, [1, 0] gives false, [1, 5] gives
                // true, and [0] gives null and consumes only one int.
                val isRead = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // A nullable Long is a presence int followed by a long; when the marker is 0, the
                // long is absent from the stream.
                val firstLong = if (parcel.readInt() == 0) null else parcel.readLong()
                val timeStamp = parcel.readString()
                val category = parcel.readString()
                val description = parcel.readString()
                val previousDisplayName = parcel.readString()
                val currentDisplayName = parcel.readString()
                val secondLong = if (parcel.readInt() == 0) null else parcel.readLong()
                val displayTime = parcel.readString()
                val assetIcon = parcel.readString()
                // Same marker, count and key/value pair layout as the type 4 map.
                val cta1 = if (parcel.readInt() == 0) null else {
                    val readInt = parcel.readInt();
                    LinkedHashMap<String?, String?>(readInt).let { list ->
                        var i = 0
                        while (i != readInt) {
                            list.put(parcel.readString(), parcel.readString())
                            i++
                        }
                        list
                    }
                }
                // A plain Boolean without a marker: any nonzero int reads as true, so it can never
                // be null.
                val flag = parcel.readInt() != 0
                CardResponse(
                    id,
                    type,
                    cta,
                    source,
                    featureType,
                    size,
                    layout,
                    isRead,
                    firstLong,
                    timeStamp,
                    category,
                    description,
                    previousDisplayName,
                    currentDisplayName,
                    secondLong,
                    displayTime,
                    assetIcon,
                    cta1 as Map<String, String>?,
                    flag
                )
            }

            // Two bare ints with no markers, so neither can be null.
            7 -> {
                val first = parcel.readInt()
                val second = parcel.readInt()
                CoinsData(first, second)
            }

            8 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                val fifth = parcel.readString()
                val cta = if (parcel.readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel)
                val flag = parcel.readInt() != 0
                Doctor(first, second, third, fourth, fifth, cta, flag)
            }

            9 -> {
                val first = parcel.readString()
                // A marker, then an element count. Elements are read through
                // ParcelListReader.readInto with CardResponse.CREATOR. The loop stops only when
                // the returned index equals count exactly, so the returned index must land on
                // count.
                val cards = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<CardResponse>(count).let { list ->
                        var index = 0
                        while (index != count) {
                            index = ParcelListReader.readInto(CardResponse.CREATOR, parcel, list, index, 1)
                        }
                        list
                    }
                }
                HomepageResponse(first, cards)
            }

            10 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                LanguageData(first, second)
            }

            11 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                val fifth = parcel.readString()
                val sixth = parcel.readString()
                val seventh = parcel.readString()
                val eighth = parcel.readString()
                LatestReading(first, second, third, fourth, fifth, sixth, seventh, eighth)
            }

            12 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                MyFilePage(first, second, third)
            }

            13 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                NavigationData(first, second, third, fourth)
            }

            14 -> {
                val recordType = parcel.readString()
                val appointmentId = parcel.readString()
                val doctorId = parcel.readString()
                // isClinic uses the two-int nullable Boolean layout, while facilityId right after
                // it is a bare int that is always present.
                val isClinic = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val facilityId = parcel.readInt()
                val clinicOpdId = if (parcel.readInt() == 0) null else parcel.readLong()
                val facilityName = parcel.readString()
                Notification(
                    recordType,
                    appointmentId,
                    doctorId,
                    isClinic,
                    facilityId,
                    clinicOpdId,
                    facilityName
                )
            }

            // Three nested objects, each with its own marker, read in the fixed order navigation,
            // tracking, notification. Reordering them misreads all later fields.
            15 -> {
                val navigationData =
                    if (parcel.readInt() == 0) null else NavigationData.CREATOR.createFromParcel(
                        parcel
                    )
                val trackingModel =
                    if (parcel.readInt() == 0) null else TrackingModel.CREATOR.createFromParcel(
                        parcel
                    )
                val notification =
                    if (parcel.readInt() == 0) null else Notification.CREATOR.createFromParcel(
                        parcel
                    )
                NotificationModel(navigationData, trackingModel, notification)
            }

            16 -> {
                val title = parcel.readString()
                val overViewheading = parcel.readString()
                // The previous and next buttons are both CTA objects, each behind its own marker,
                // with previous read first.
                val previousButtonData =
                    if (parcel.readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel)
                val nextButtonData =
                    if (parcel.readInt() == 0) null else CTA.CREATOR.createFromParcel(parcel)
                // A nullable Int is a marker followed by the value. For example, [1, 7] gives 7
                // and [0] gives null.
                val totalDays =
                    if (parcel.readInt() == 0) null else parcel.readInt()
                val appUpdateURL = parcel.readString()
                val imageCode = parcel.readString()
                StreaksMeta(
                    title,
                    overViewheading,
                    previousButtonData,
                    nextButtonData,
                    totalDays,
                    appUpdateURL,
                    imageCode
                )
            }

            17 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                val fifth = parcel.readString()
                val sixth = parcel.readString()
                val seventh = parcel.readString()
                TrackingModel(first, second, third, fourth, fifth, sixth, seventh)
            }

            19 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val fourth = parcel.readString()
                val fifth = parcel.readString()
                val sixth = parcel.readString()
                val seventh = parcel.readString()
                // This nullable Int sits between the seventh and eighth strings, so its marker
                // must be read at exactly this point.
                val number = if (parcel.readInt() == 0) null else parcel.readInt()
                val eighth = parcel.readString()
                val ninth = parcel.readString()
                // The string list is read in one call, between the ninth and tenth strings.
                val strings = parcel.createStringArrayList()
                val tenth = parcel.readString()
                AppointmentModel(first, second, third, fourth, fifth, sixth, seventh, number, eighth, ninth, strings, tenth)
            }

            else -> {
                // This branch also handles any type number without its own branch, reading one
                // string and one boolean int.
                val first = parcel.readString()
                val flag = parcel.readInt() != 0
                SlotModel(first, flag)
            }

        } as Any?
    }

}
