/*
 * Holds a banner's title, CTA and icon; toString labels it BannerModel.
 */
package app.banner

import com.cysalix.eka.base.model.CTA

data class BannerModel2(
    val title: String,
    val cta: CTA,
    val icon: String
) {
    override fun toString(): String = "BannerModel(title=$title, cta=$cta, icon=$icon)"
}
