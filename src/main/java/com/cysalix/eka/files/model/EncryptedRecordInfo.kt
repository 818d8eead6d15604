/*
 * Carries metadata for one encrypted document record and makes it Parcelable by hand.
 * writeToParcel writes each field in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so both sides must change together. The tags set has its own presence
 * flag and size prefix, while the string lists and thumbnailFile use Parcel's built-in helpers.
 */
package com.cysalix.eka.files.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cysalix.eka.base.model.MyFilePage
import explore.model.StabilityMarker

@Keep
data class EncryptedRecordInfo(

    val documentId:String? = null,
    val filesCount: Int = 0,
    val fileDate:String? = null,
    val tags: Set<String>? = null,
    val desc:String? = null,
    val userTags: List<String>? = null,
    val derivedTags: List<String>? = null,
    val thumbnail:String? = null,
    val fileType:String? = null,
    val fileFormatType:String? = null,
    val thumbnailFile: MyFilePage? = null
): StabilityMarker(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncryptedRecordInfo> = object : Parcelable.Creator<EncryptedRecordInfo> {
            override fun createFromParcel(parcelIn: Parcel): EncryptedRecordInfo {
                return EncryptedRecordInfo(
                    documentId = parcelIn.readString(),
                    filesCount = parcelIn.readInt(),
                    fileDate = parcelIn.readString(),
                    tags = when (parcelIn.readInt()) {
                        // A 0 flag means writeToParcel saw a null set; any other value means a
                        // size follows, then that many strings.
                        0 -> null
                        else -> {
                            val size = parcelIn.readInt()
                            // LinkedHashSet keeps the elements in the order they were read, which
                            // is the order the source set iterated them when written.
                            val set = LinkedHashSet<String>(size)
                            // Elements come from a Set<String>, so each one was written as a
                            // non-null string by writeToParcel.
                            repeat(size) { set.add(parcelIn.readString()!!) }
                            set
                        }
                    },
                    desc = parcelIn.readString(),
                    userTags = parcelIn.createStringArrayList(),
                    derivedTags = parcelIn.createStringArrayList(),
                    thumbnail = parcelIn.readString(),
                    fileType = parcelIn.readString(),
                    fileFormatType = parcelIn.readString(),
                    thumbnailFile = parcelIn.readParcelable(MyFilePage::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<EncryptedRecordInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are flagged in this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentId)
        dest.writeInt(filesCount)
        dest.writeString(fileDate)
        // A leading 0/1 marks whether the nullable set is present
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size = tags.size
            // The count tells the reader how many strings to read; for example, tags {a, b} are
            // written as 1, 2, a, b.
            dest.writeInt(size)

            for (element in tags) {
                dest.writeString(element)
            }
        }
        dest.writeString(desc)
        dest.writeStringList(userTags)
        dest.writeStringList(derivedTags)
        dest.writeString(thumbnail)
        dest.writeString(fileType)
        dest.writeString(fileFormatType)
        // The same flags are passed on, so the nested object is written in the same context as
        // this record.
        dest.writeParcelable(thumbnailFile, flags)
    }
}
