/*
 * Rebuilds objects from a Parcel for 29 numbered kinds plus a fallback, choosing the type by the
 * kind given at construction. createFromParcel and newArray branch on the same numbers, so a kind
 * must map to the same class in both. Kinds 0 to 16 read assessment-model fields inline in a fixed
 * order, with an int flag before each nullable nested object or list and an int for each Boolean.
 * Most later kinds pass the parcel to a constructor of the target type, while 20, 22, 25 and 27
 * read nothing, primitives or a framework description instead.
 */
package app.parcel2

import parcels.ParcelListReader

import parcelables.DefaultSessionState
import parcelables.ParcelableHolder
import parcelables.ParcelableSession
import parcelables.ParcelableTimestamp
import parcelables.RangeSpan

import extras.ParcelableExtras

import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.c_2

import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.response.Choice
import com.cysalix.eka.engagement.assessment.model.response.Details
import com.cysalix.eka.engagement.assessment.model.response.Explain
import com.cysalix.eka.engagement.assessment.model.response.Finding
import com.cysalix.eka.engagement.assessment.model.response.Gratification
import com.cysalix.eka.engagement.assessment.model.response.GratificationCard
import com.cysalix.eka.engagement.assessment.model.response.ItemsItem
import com.cysalix.eka.engagement.assessment.model.response.Likelihood
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.PageCtas
import com.cysalix.eka.engagement.assessment.model.response.Predefined
import com.cysalix.eka.engagement.assessment.model.response.Prognosis
import com.cysalix.eka.engagement.assessment.model.response.PropertiesItem
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.ResponsesItem
import com.cysalix.eka.engagement.assessment.model.response.ShareableData
import com.cysalix.eka.engagement.assessment.model.response.Specialities
import com.cysalix.eka.engagement.assessment.model.response.Summary
import com.cysalix.eka.engagement.assessment.model.response.SummaryResponse
import com.cysalix.eka.engagement.assessment.model.response.UserResponseData

import java.util.ArrayList
import java.util.LinkedHashMap

// One creator shared by many parcelable types; kind selects which type is read.
class ParcelableCreator(@JvmField val kind:Int):Parcelable.Creator<Any?>{

    /**
     * Parcel data carries no field names, so each branch must read values in exactly the order and
     * types they were written; one read out of place shifts every later value.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when(kind){
        0 -> {
            val objectId = parcel.readString()
            val extraInfo = parcel.createStringArrayList()
            // createStringArrayList gives null for a list written as null, so extraInfo may be
            // null.
            Finding(objectId, extraInfo)
        }
        1 -> {
            val title = parcel.readString()
            val responseType = parcel.readString()
            val header = parcel.readString()
            // A zero flag means a null list; otherwise the size follows.
            val embeddedCards = if (parcel.readInt() == 0) null else {
                // The count is present only after a nonzero flag; a null list consumes just the
                // single flag int.
                val embeddedCardsCount = parcel.readInt()
                ArrayList<GratificationCard>(embeddedCardsCount).also {
                    l -> var i = 0
                    // Reads one element into the list and returns the next index.
                    while (i != embeddedCardsCount) i = ParcelListReader.readListItem(GratificationCard.CREATOR, parcel, l, i, 1)
                }
            }
            // Specialities is read inline by its creator rather than through readParcelable, so
            // only the presence flag precedes it and no class name is expected.
            val specialities = if(parcel.readInt() == 0) null else Specialities.CREATOR.createFromParcel(parcel)
            Gratification(title,responseType,header,embeddedCards,specialities)
        }
        2 -> {
            val objectId = parcel.readString()
            val content = parcel.readString()
            val responseId = parcel.readString()
            val type = parcel.readString()
            val details = if(parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(parcel)
            GratificationCard(objectId, content, responseId, type, details)
        }
        3 -> {
            val id = parcel.readString()
            val answer = parcel.readString()
            val properties = if(parcel.readInt() == 0) null else {
                val propCount = parcel.readInt()
                ArrayList<PropertiesItem>(propCount).also {
                    l -> var i = 0
                    while(i!=propCount) i = ParcelListReader.readListItem(PropertiesItem.CREATOR, parcel, l, i, 1)
                }
            }
            ItemsItem(id,answer,properties)
        }
        4 -> {
            val meta = parcel.readString()
            val desc = parcel.readString()
            val objectId = parcel.readString()
            val title = parcel.readString()
            val explain = if(parcel.readInt() == 0) null else {
                val explainCount = parcel.readInt()
                ArrayList<Explain>(explainCount).also {
                    l -> var i = 0
                    while(i!=explainCount) i = ParcelListReader.readListItem(Explain.CREATOR, parcel, l, i, 1)
                }
            }
            Likelihood(meta,desc,objectId,title,explain)
        }
        5 -> {
            val objectId = parcel.readString()
            val value = parcel.readString()
            val choices = if(parcel.readInt() == 0) null else {
                val choicesCount = parcel.readInt()
                ArrayList<Choice>(choicesCount).also {
                    l -> var i = 0
                    while(i!=choicesCount) i = ParcelListReader.readListItem(Choice.CREATOR, parcel, l, i, 1)
                }
            }
            // Booleans are stored as ints: any nonzero value reads as true, so 2 gives true as
            // well as 1.
            val freeText = parcel.readInt()!=0
            val multiple = parcel.readInt()!=0
            // name sits between multiple and optional in the parcel, so the writer has to place it
            // there too.
            val name = parcel.readString()
            val optional = parcel.readInt()!=0
            Option(objectId,value,choices,freeText,multiple,name,optional)
        }
        6 -> {
            // Each CTA goes through readParcelable, which reads a stored class name and resolves
            // it with the PageCtas class loader; a CTA written as null comes back as null.
            val create = parcel.readParcelable<CTA>(PageCtas::class.java.classLoader)
            val skip = parcel.readParcelable<CTA>(PageCtas::class.java.classLoader)
            val back = parcel.readParcelable<CTA>(PageCtas::class.java.classLoader)
            val discard = parcel.readParcelable<CTA>(PageCtas::class.java.classLoader)
            PageCtas(create, skip, back, discard)
        }
        7 -> {
            // Kotlin evaluates arguments left to right, so the first list in the parcel becomes
            // the first constructor argument.
            Predefined(parcel.createStringArrayList(),parcel.createStringArrayList())
        }
        8 -> {
            val likelihoods = if(parcel.readInt()==0) null else {
                val likelihoodsCount = parcel.readInt()
                ArrayList<Likelihood>(likelihoodsCount).also {
                    l -> var i = 0
                    while (i!=likelihoodsCount) i=ParcelListReader.readListItem(Likelihood.CREATOR, parcel, l, i, 1)
                }
            }
            Prognosis(likelihoods)
        }
        9 -> {
            val id = parcel.readString()
            val value = parcel.readString()
            PropertiesItem(id,value)
        }
        10 -> {
            // stage is a plain int and openEnded an int flag, both read before the options list.
            val stage = parcel.readInt()
            val id = parcel.readString()
            val arrId = parcel.readString()
            val tCode = parcel.readString()
            val openEnded = parcel.readInt()!=0
            val options = if(parcel.readInt()==0) null else {
                val optCount = parcel.readInt()
                ArrayList<Option>(optCount).also {
                    l -> var i = 0
                    while(i!=optCount) i = ParcelListReader.readListItem(Option.CREATOR, parcel, l, i, 1)
                }
            }
            val header = parcel.readString()
            val question = parcel.readString()
            val pageCtas = if(parcel.readInt()==0) null else PageCtas.CREATOR.createFromParcel(parcel)
            val subjectiveFing = if(parcel.readInt()==0) null else {
                val mapCount = parcel.readInt()
                // LinkedHashMap keeps entries in parcel order; a repeated key overwrites its
                // earlier value but keeps its first position, so keys a, b, a give two entries
                // with a holding the third value.
                LinkedHashMap<String?, Any?>(mapCount).also {
                    m -> repeat(mapCount){
                        // The key is read before the value in each entry; readValue reads its own
                        // type tag, so values can be of any type Parcel.writeValue supports.
                        m[parcel.readString()] = parcel.readValue(Question::class.java.classLoader)
                    }
                }
            }

            // type is the last field, read only after every map entry has been consumed.
            val type = parcel.readString()

            Question(stage, id, arrId, tCode, openEnded, options, header, question, pageCtas, subjectiveFing, type)
        }
        11 -> {
            val findId = parcel.readString()
            val remarks = parcel.readString()
            val items = if(parcel.readInt()==0) null else {
                val itemCount = parcel.readInt()
                // Unlike the readListItem lists, each element has its own presence flag, so count
                // 2 with flags 0 then 1 plus an item gives [null, item].
                ArrayList<ItemsItem?>(itemCount).also {
                    l -> repeat(itemCount){
                        l.add(if(parcel.readInt()==0) null else ItemsItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            ResponsesItem(findId,remarks,items)
        }
        12-> {
            val meta = parcel.readString()
            val data = parcel.readString()
            ShareableData(meta,data)
        }
        13 -> {
            val docLink = parcel.readString()
            val desc = parcel.readString()
            val topic = parcel.createStringArrayList()
            Specialities(docLink,desc,topic)
        }
        14 -> {
            // The three Predefined fields are read as final, initial, risk, each behind its own
            // flag.
            val final = if(parcel.readInt()==0) null else Predefined.CREATOR.createFromParcel(parcel)
            val initial = if(parcel.readInt()==0) null else Predefined.CREATOR.createFromParcel(parcel)
            val risk = if(parcel.readInt()==0) null else Predefined.CREATOR.createFromParcel(parcel)
            Summary(final,initial,risk)
        }
        15 -> {
            val summary = if(parcel.readInt()==0) null else UserResponseData.CREATOR.createFromParcel(parcel)
            // isShared is a nullable Boolean held in up to two ints: flag then value, so 1,0 gives
            // false, 1,1 gives true, and a lone 0 gives null without reading a second int.
            val isShared = if(parcel.readInt()==0) null else (parcel.readInt()!=0)
            SummaryResponse(summary,isShared)
        }
        16 -> {
            val metadataCon = if(parcel.readInt()==0) null else ShareableData.CREATOR.createFromParcel(parcel)
            val metadata = if(parcel.readInt()==0) null else {
                val responseCount = parcel.readInt()
                ArrayList<ResponsesItem?>(responseCount).also {
                    l -> repeat(responseCount){
                        // Uses the same per-element flag scheme as kind 11, so null entries are
                        // kept in the list.
                        l+=if(parcel.readInt()==0) null else ResponsesItem.CREATOR.createFromParcel(parcel)
                    }
                }
            }
            val prognosis = if(parcel.readInt()==0) null else Prognosis.CREATOR.createFromParcel(parcel)
            UserResponseData(metadataCon,metadata,prognosis)
        }
        // For this and the following constructor-based kinds, the field layout is defined by each
        // class's own parcel constructor.
        17-> WrappedParcelable(parcel)
        18-> ParcelableHolder(parcel)
        19-> ParcelableSession(parcel)
        // No bytes are read for this kind, so nothing is consumed from the parcel.
        20 -> DefaultSessionState()
        21 -> ParcelableTimestamp(parcel)
        // The first long becomes the first constructor argument because arguments are evaluated
        // left to right.
        22 -> RangeSpan(parcel.readLong(), parcel.readLong())
        23 -> ParcelableExtras(parcel)
        24 -> MediaItem(parcel)
        25-> {
            // Reads a framework MediaDescription and wraps it in a compat description.
            val source = MediaDescription.CREATOR.createFromParcel(parcel)
            // Stays null when the framework creator returns null, so this kind can yield null.
            var compat: MediaDescriptionCompat? = null
            if (source != null) {
                val description = source as MediaDescription
                val mediaId = android.support.v4.media.a_2.g(description)
                val title = android.support.v4.media.a_2.i(description)
                val subtitle = android.support.v4.media.a_2.h(description)
                val descriptionText = android.support.v4.media.a_2.c(description)
                val iconBitmap: Bitmap? = android.support.v4.media.a_2.e(description)
                val iconUri: Uri? = android.support.v4.media.a_2.f(description)
                var extras: Bundle? = android.support.v4.media.a_2.d(description)
                if (extras != null) {
                    extras = c_2.D(extras)
                }
                // A URI stored in extras under this key takes priority over b_2.a below.
                val mediaUri: Uri? = if (extras != null) {
                    extras.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                } else {
                    null
                }
                if (mediaUri != null) {
                    // With only the URI and the null-bundle flag present (size exactly 2), extras
                    // becomes null; with a third key the size is 3, so only those two keys are
                    // removed and the rest kept. When no URI was found, neither key is touched.
                    if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                        extras = null
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI")
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                    }
                }
                // b_2.a is consulted only when extras held no URI.
                val resolvedMediaUri = if (mediaUri == null) android.support.v4.media.b_2.a(description) else mediaUri
                compat = MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras,
                        resolvedMediaUri)
                compat.l = description
            }
            compat
        }
        26-> MediaMetadataCompat(parcel)
        // The rating type int is read before the float value.
        27 -> RatingCompat(parcel.readInt(),parcel.readFloat())
        // 28 is the last explicit kind; every other value, negatives included, reaches the else
        // branch below.
        28 -> androidx.fragment.app.b_2(parcel)
        else -> androidx.fragment.app.c_2(parcel)
    }

    /**
     * Returns an all-null array whose element type matches the class built for the same kind, e.g.
     * kind 13 gives an Array<Specialities?> of the requested size; unlisted kinds again reach the
     * else branch.
     */
    override fun newArray(size: Int): Array<out Any?> = when(kind){
        0 -> arrayOfNulls<Finding>(size)
        1 -> arrayOfNulls<Gratification>(size)
        2 -> arrayOfNulls<GratificationCard>(size)
        3 -> arrayOfNulls<ItemsItem>(size)
        4 -> arrayOfNulls<Likelihood>(size)
        5 -> arrayOfNulls<Option>(size)
        6 -> arrayOfNulls<PageCtas>(size)
        7 -> arrayOfNulls<Predefined>(size)
        8 -> arrayOfNulls<Prognosis>(size)
        9 -> arrayOfNulls<PropertiesItem>(size)
        10 -> arrayOfNulls<Question>(size)
        11 -> arrayOfNulls<ResponsesItem>(size)
        12 -> arrayOfNulls<ShareableData>(size)
        13 -> arrayOfNulls<Specialities>(size)
        14 -> arrayOfNulls<Summary>(size)
        15 -> arrayOfNulls<SummaryResponse>(size)
        16 -> arrayOfNulls<UserResponseData>(size)
        17-> arrayOfNulls<WrappedParcelable>(size)
        18 -> arrayOfNulls<ParcelableHolder>(size)
        19-> arrayOfNulls<ParcelableSession>(size)
        20 -> arrayOfNulls<DefaultSessionState>(size)
        21 -> arrayOfNulls<ParcelableTimestamp>(size)
        22 -> arrayOfNulls<RangeSpan>(size)
        23 -> arrayOfNulls<ParcelableExtras>(size)
        24 -> arrayOfNulls<MediaItem>(size)
        25 -> arrayOfNulls<MediaDescriptionCompat>(size)
        26-> arrayOfNulls<MediaMetadataCompat>(size)
        27 -> arrayOfNulls<RatingCompat>(size)
        28-> arrayOfNulls<androidx.fragment.app.b_2>(size)
        else -> arrayOfNulls<androidx.fragment.app.c_2>(size)
    }

}
