/*
 * Turns a JSON array of server-described UI components into a list of typed model objects. Each
 * element's comp_code string chooses the Gson target class. Most types are read from the whole
 * element, but P-TEXT reads only its nested text object. The result keeps the input order and is
 * typed as Any, so callers must check each entry's class. It mixes presentation models with the
 * cart DTO's AlertBanner and Invoice classes.
 */
package app.ui.widget

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.BannerModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CardModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselFullWidthImageModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitImageModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPriceModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselStandardModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FeatureCardModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FilesModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.GridCardsModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.IconModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ImagesModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.LineBreakModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ListModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.OrderStatusModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.PairModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.PdfModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.StreaksModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto

import java.util.ArrayList

object ComponentMapper {

    /**
     * A null array yields an empty list. Elements whose comp_code is missing or not listed below
     * add nothing, and neither does any P-CWGC element, so the output can be shorter than the
     * input. For example, [P-TEXT, X-UNKNOWN, P-BUTN] gives a TextModel followed by a ButtonModel.
     */
    fun parseComponents(array: JsonArray?): ArrayList<Any> {
        val list = arrayListOf<Any>()
        array?.forEach {
            // Gson's asJsonObject throws IllegalStateException for any element that is not a JSON
            // object, which ends the whole parse instead of skipping that entry.
            val element = it.asJsonObject
            // Matching is exact and case-sensitive on the string value, so a code that differs
            // only in case falls through and adds nothing.
            val key = element?.get("comp_code")?.asString

            when (key) {
                "P-TEXT" -> {
                    // Only the inner text object is deserialized, so TextModel's fields map to
                    // that object's keys, not to the component's top-level keys.
                    list.add(
                        Gson().fromJson(
                            element.getAsJsonObject("text").toString(),
                            TextModel::class.java
                        )
                    )
                }

                "P-IMAG" -> {
                    // A new Gson instance is built for every element. element.toString()
                    // re-serializes the JsonObject so fromJson can read it, and comp_code and all
                    // sibling keys stay available to the model.
                    list.add(Gson().fromJson(element.toString(), ImagesModel::class.java))
                }

                "P-PDFS" -> {
                    list.add(Gson().fromJson(element.toString(), PdfModel::class.java))
                }

                "P-FILE" -> {
                    list.add(Gson().fromJson(element.toString(), FilesModel::class.java))
                }

                "P-ICON" -> {
                    list.add(Gson().fromJson(element.toString(), IconModel::class.java))
                }

                "P-PAIR" -> {
                    list.add(Gson().fromJson(element.toString(), PairModel::class.java))
                }

                "P-LIST" -> {
                    list.add(Gson().fromJson(element.toString(), ListModel::class.java))
                }

                "P-BUTN" -> {
                    list.add(Gson().fromJson(element.toString(), ButtonModel::class.java))
                }

                "P-CWGC" -> {
                    // skipped, nothing is added for this code
                }

                "P-FCRD" -> {
                    list.add(Gson().fromJson(element.toString(), FeatureCardModel::class.java))
                }

                "CR-PIMAGE" -> {
                    list.add(
                        Gson().fromJson(
                            element.toString(),
                            CarouselPortraitImageModel::class.java
                        )
                    )
                }

                "CR-FIMAGE" -> {
                    list.add(
                        Gson().fromJson(
                            element.toString(),
                            CarouselFullWidthImageModel::class.java
                        )
                    )
                }

                "CR-STANDARD" -> {
                    // Produces the CarouselStandardModel type that the CarouselStandard composable
                    // takes as its model.
                    list.add(Gson().fromJson(element.toString(), CarouselStandardModel::class.java))
                }

                "CR-MEDIA" -> {
                    list.add(
                        Gson().fromJson(
                            element.toString(),
                            CarouselPortraitMediaModel::class.java
                        )
                    )
                }

                "C-STREAK" -> {
                    list.add(Gson().fromJson(element.toString(), StreaksModel::class.java))
                }

                "P-CARD" -> {
                    list.add(Gson().fromJson(element.toString(), CardModel::class.java))
                }

                "P-ORST" -> {
                    list.add(Gson().fromJson(element.toString(), OrderStatusModel::class.java))
                }

                "C-GRID" -> {
                    list.add(Gson().fromJson(element.toString(), GridCardsModel::class.java))
                }

                "CR-PRICE" -> {
                    list.add(Gson().fromJson(element.toString(), CarouselPriceModel::class.java))
                }

                "P-LBRK" -> {
                    list.add(Gson().fromJson(element.toString(), LineBreakModel::class.java))
                }
                "P-GBAN" -> {
                    // P-GBAN and P-INVC deserialize straight into nested classes of the cart
                    // response DTO, so the returned list holds these DTO types alongside the
                    // presentation models.
                    list.add(
                        Gson().fromJson(
                            element.toString(),
                            CartDto.Data.Cart.AlertBanner::class.java
                        )
                    )
                }
                "P-INVC" -> {
                    list.add(
                        Gson().fromJson(
                            element.toString(),
                            CartDto.Data.Cart.Invoice::class.java
                        )
                    )
                }
                "P-BANR" -> {
                    list.add(Gson().fromJson(element.toString(), BannerModel::class.java))
                }
            }
        }
        return list
    }
}
