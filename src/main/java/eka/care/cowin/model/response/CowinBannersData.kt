/*
 * Wraps an optional list of banners, which defaults to null.
 */
package eka.care.cowin.model.response

data class CowinBannersData(
    val banners: List<BannerData>? = null
)
