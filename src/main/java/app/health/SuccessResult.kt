/*
 * A PaymentSideEventState success case wrapping payment link data, printed as Success(data=...).
 */
package app.health

import com.cysalix.eka.monetize.pass.data.remote.dto.response.PaymentLinkDto

data class SuccessResult(
    val data: PaymentLinkDto.Data
): PaymentSideEventState() {
    override fun toString(): String = "Success(data=$data)"
}
