/*
 * Holds one stored token record: an Int id plus nullable strings, with createdAt, expiredAt,
 * latitude and longitude kept as text.
 */
package app.tokenstore

data class TokenStoreEntity(
    val id: Int,
    val uuid: String?,
    val oid: String?,
    val createdAt: String?,
    val expiredAt: String?,
    val hipId: String?,
    val hipName: String?,
    val hipCode: String?,
    val display: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?,
    val token: String?
)
