/*
 * Holds a claims response that Gson fills from the num_claims and claims JSON keys. The getters
 * only read the fields back, and equals, hashCode and toString all use both fields.
 */
package app.parcel

import com.google.gson.annotations.SerializedName

class GetClaimDataResp {
    @SerializedName("num_claims")
    private var numClaims: Int? = null
    @SerializedName("claims")
    private var claims: List<Any>? = null

    fun getNumClaims(): Int? {
        return numClaims
    }

    fun getClaims(): List<Any>? = claims

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetClaimDataResp) return false
        val that = other
        if (numClaims != that.numClaims) return false
        if (claims != that.claims) return false
        return true
    }

    /**
     * A null field counts as 0, so two empty responses are equal and hash alike.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (numClaims?.hashCode() ?: 0)
        result = 31 * result + (claims?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GetClaimDataResp(")
        sb.append("numClaims=" + numClaims + ", ")
        sb.append("claims=" + claims + "")
        sb.append(")")
        return sb.toString()
    }
}
