/*
 * Carries a linkable content item's identity and display data between Android components as a
 * Parcelable, and renders it to JSON. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: timestamp, identifier, URL, title, description, image URL, expiry,
 * public visibility, keywords, metadata, local visibility. toJson first copies every metadata
 * entry, then adds the object's own non-empty fields under LinkProperty keys, so a metadata key
 * with the same name is overwritten.
 */
package app.links;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import common.LinkProperty;
import common.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import metadata.ExtraData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.activity.result.ParcelCreator;

public final class UniversalObject implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    public String canonicalIdentifier;

    public String canonicalUrl;
    public final String imageUrl;

    public long expirationTime;

    public String description;

    public String title;

    public Visibility publicVisibility;
    public final ArrayList keywords;
    public ExtraData metadata;

    public Visibility localVisibility;

    public long creationTimestamp;

    /**
     * Defaults are assigned first, but every field except keywords is then replaced by a value
     * read from the parcel, so the parcel must have been written by writeToParcel.
     */
    public UniversalObject(Parcel parcel) {
        Visibility visibility = Visibility.PUBLIC;
        this.metadata = new ExtraData();
        ArrayList arrayList = new ArrayList();
        this.keywords = arrayList;
        this.canonicalIdentifier = "";
        this.canonicalUrl = "";
        this.title = "";
        this.description = "";
        this.publicVisibility = visibility;
        this.localVisibility = visibility;
        this.expirationTime = 0;
        // The current time is overwritten at once by the parceled timestamp on the next line.
        this.creationTimestamp = System.currentTimeMillis();
        this.creationTimestamp = parcel.readLong();
        this.canonicalIdentifier = parcel.readString();
        this.canonicalUrl = parcel.readString();
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.imageUrl = parcel.readString();
        this.expirationTime = parcel.readLong();
        // Visibility travels as its ordinal, so reordering the enum constants changes how older
        // parcels are read, and an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
        this.publicVisibility = Visibility.values()[parcel.readInt()];
        // A null keyword list leaves keywords empty instead of failing.
        ArrayList readKeywords = (ArrayList) parcel.readSerializable();
        if (readKeywords != null) {
            arrayList.addAll(readKeywords);
        }
        this.metadata = (ExtraData) parcel.readParcelable(ExtraData.class.getClassLoader());
        this.localVisibility = Visibility.values()[parcel.readInt()];
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.creationTimestamp);
        parcel.writeString(this.canonicalIdentifier);
        parcel.writeString(this.canonicalUrl);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.imageUrl);
        parcel.writeLong(this.expirationTime);
        // The ordinal written here must line up with the Visibility.values() lookup in the
        // constructor.
        parcel.writeInt(this.publicVisibility.ordinal());
        parcel.writeSerializable(this.keywords);
        parcel.writeParcelable(this.metadata, flags);
        parcel.writeInt(this.localVisibility.ordinal());
    }

    /**
     * Builds the JSON in three try blocks. A JSONException logs its message and returns whatever
     * keys were already put, skipping all later blocks.
     */
    public final JSONObject toJson() {
        String description = this.description;
        String canonicalUrl = this.canonicalUrl;
        String canonicalIdentifier = this.canonicalIdentifier;
        String title = this.title;
        String imageUrl = this.imageUrl;
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject extraJson = this.metadata.toJson();
            Iterator<String> keys = extraJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // JSONObject.put replaces an existing key, so fixed properties put afterwards win
                // over metadata entries of the same name.
                jsonObject.put(key, extraJson.get(key));
            }
            if (!TextUtils.isEmpty(title)) {
                jsonObject.put(LinkProperty.ContentTitle.getKey(), title);
            }
            if (!TextUtils.isEmpty(canonicalIdentifier)) {
                jsonObject.put(LinkProperty.CanonicalIdentifier.getKey(), canonicalIdentifier);
            }
            if (!TextUtils.isEmpty(canonicalUrl)) {
                jsonObject.put(LinkProperty.CanonicalUrl.getKey(), canonicalUrl);
            }
        } catch (JSONException e) {
            Logger.log(e.getMessage());
            return jsonObject;
        }
        ArrayList keywords = this.keywords;
        try {
            // An empty keyword list adds no key at all rather than an empty array.
            if (keywords.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                Iterator it = keywords.iterator();
                while (it.hasNext()) {
                    jsonArray.put((String) it.next());
                }
                jsonObject.put(LinkProperty.ContentKeyWords.getKey(), jsonArray);
            }
            if (!TextUtils.isEmpty(description)) {
                jsonObject.put(LinkProperty.ContentDesc.getKey(), description);
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                jsonObject.put(LinkProperty.ContentImgUrl.getKey(), imageUrl);
            }
        } catch (JSONException e) {
            Logger.log(e.getMessage());
            return jsonObject;
        }
        long expiry = this.expirationTime;
        try {
            // Zero or negative expiry is left out. For example, expirationTime 0 yields no expiry
            // key, while 1000 is written as 1000.
            if (expiry > 0) {
                jsonObject.put(LinkProperty.ContentExpiryTime.getKey(), expiry);
            }
            // Both indexable flags are written even when false: true only for PUBLIC, false for
            // PRIVATE.
            jsonObject.put(LinkProperty.PublicallyIndexable.getKey(), this.publicVisibility == Visibility.PUBLIC);
            jsonObject.put(LinkProperty.LocallyIndexable.getKey(), this.localVisibility == Visibility.PUBLIC);
            jsonObject.put(LinkProperty.CreationTimestamp.getKey(), this.creationTimestamp);
        } catch (JSONException e) {
            Logger.log(e.getMessage());
        }
        return jsonObject;
    }
}
