/*
 * Holds the response to a claims post, which Gson fills from the num_claims and claims keys. It
 * has no getters, so outside code can only compare, hash or print it, and all three use both
 * fields.
 */
package app.parcel

import com.google.gson.annotations.SerializedName

class PostClaimDataResp {
    @SerializedName("num_claims")
    private var numClaims: Int? = null
    @SerializedName("claims")
    private var claims: List<Any>? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostClaimDataResp) return false
        val that = other
        if (numClaims != that.numClaims) return false
        if (claims != that.claims) return false
        return true
    }

    /**
     * This uses the same fold as the get response, where each null field adds 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (numClaims?.hashCode() ?: 0)
        result = 31 * result + (claims?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("PostClaimDataResp(")
        sb.append("numClaims=" + numClaims + ", ")
        sb.append("claims=" + claims + "")
        sb.append(")")
        return sb.toString()
    }
}
