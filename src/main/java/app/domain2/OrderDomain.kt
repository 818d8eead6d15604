/*
 * Holds an order outcome: success, message, transaction id, recurring flag, redirect CTA.
 */
package app.domain2

import com.cysalix.eka.base.model.CTA

data class OrderDomain(
    val success: Boolean,
    val message: String? = null,
    val txId:String?=null,
    val recurring:Boolean?=false,
    val redirectCta: CTA? = null
)
