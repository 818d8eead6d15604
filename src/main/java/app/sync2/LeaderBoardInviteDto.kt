/*
 * Carries the link, text and salt of a leaderboard invite from JSON, all three as required
 * strings, and writes them into a Parcel.
 */
package app.sync2

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelCreator
import com.google.gson.annotations.SerializedName

class LeaderBoardInviteDto(
    @SerializedName("invite_link")
    val inviteLink: String,
    @SerializedName("invite_text")
    val inviteText: String,
    @SerializedName("salt")
    val salt: String,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderBoardInviteDto) return false

        if (inviteLink != other.inviteLink) return false
        if (inviteText != other.inviteText) return false
        if (salt != other.salt) return false

        return true
    }

    /**
     * Combines the three strings as (link hash * 31 + text hash) * 31 + salt hash, so swapping the
     * text and the salt usually changes the result.
     */
    override fun hashCode(): Int {
        var result = inviteLink.hashCode()
        result = 31 * result + inviteText.hashCode()
        result = 31 * result + salt.hashCode()
        return result
    }

    override fun toString(): String =
        "LeaderBoardInviteDto(inviteLink=$inviteLink, inviteText=$inviteText, salt=$salt)"

    override fun describeContents(): Int = 0
    /**
     * The three strings are written in declaration order, and a reader has to take them back in
     * that same order because a Parcel carries no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(inviteLink)
        dest.writeString(inviteText)
        dest.writeString(salt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaderBoardInviteDto> = ParcelCreator(14) as Parcelable.Creator<LeaderBoardInviteDto>
    }
}
