/*
 * Declares the Retrofit suspend endpoints for checkout: saving and listing addresses, creating and
 * reading a cart, patching one cart's fields, fetching delivery slots and smart-package vendors,
 * and placing an order. Each call returns a NetworkResponse whose success and error bodies share
 * one DTO type, so callers read the same shape on either outcome. A cart id from createCart or
 * getCart feeds the PATCH, slot and smart-package calls.
 */
package app.checkout

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.CreateCartRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.CreateOrderRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateAddressRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateCartRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateCouponRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateLocationRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateVendorRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.AddressDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SaveAddressDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SlotsDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SmartPackageVendorsDto
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.TransactionDetails
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface CheckoutApi {

    @POST("/hxng/address/")
    suspend fun saveAddress(@Body params: Address): NetworkResponse<SaveAddressDto, SaveAddressDto>

    @GET("/hxng/address/")
    suspend fun getAddresses(): NetworkResponse<AddressDto, AddressDto>

    @GET("/pass/add_user_to_trial/")
    suspend fun addUserToTrial(
        @Query("lead_source") leadSource: String?
    ): NetworkResponse<Any, Any>


    @POST("/hxng/cart/")
    suspend fun createCart(@Body request: CreateCartRequest): NetworkResponse<CartDto, CartDto>

    /**
     * Each filter is optional, and any argument passed as null is left out of the query string, so
     * getCart(null, null, null, null) sends no parameters.
     */
    @GET("/hxng/cart/")
    suspend fun getCart(
        @Query("rx_id") rxId: String?,
        @Query("category") category: String?,
        @Query("cmp_id") cmpId: String?,
        @Query("status") status: String?
    ): NetworkResponse<CartDto, CartDto>

    /**
     * The five PATCH methods here hit the same cart path and differ only in request body type, so
     * each sends just the fields of its own request DTO; id fills the {id} segment.
     */
    @PATCH("/hxng/cart/{id}/")
    suspend fun updateCartAddress(
        @Path("id") id: Int?,
        @Body request: UpdateAddressRequest
    ): NetworkResponse<CartDto, CartDto>

    @PATCH("/hxng/cart/{id}/")
    suspend fun updateCartLocation(
        @Path("id") id: Int?,
        @Body request: UpdateLocationRequest
    ): NetworkResponse<CartDto, CartDto>

    @PATCH("/hxng/cart/{id}/")
    suspend fun updateCartVendor(
        @Path("id") id: Int?,
        @Body request: UpdateVendorRequest
    ): NetworkResponse<CartDto, CartDto>

    @PATCH("/hxng/cart/{id}/")
    suspend fun updateCartCoupon(
        @Path("id") id: Int?,
        @Body request: UpdateCouponRequest
    ): NetworkResponse<CartDto, CartDto>

    @PATCH("/hxng/cart/{id}/")
    suspend fun updateCartItems(
        @Path("id") id: Int?,
        @Body request: UpdateCartRequest
    ): NetworkResponse<CartDto, CartDto>
    
    /**
     * dt is always sent, while dt_start is dropped from the query when null; cartId ties the
     * returned slots to one cart.
     */
    @GET("/hxng/get-slots/")
    suspend fun getSlots(
        @Query("dt") dt: Long,
        @Query("dt_start") dt_start: Long?,
        @Query("cart_id") cartId: Int
    ): NetworkResponse<SlotsDto, SlotsDto>

    @POST("/hxng/order/")
    suspend fun createOrder(@Body request: CreateOrderRequest): NetworkResponse<TransactionDetails, TransactionDetails>

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit resolves it relative to
     * the base URL's path rather than from the host root.
     */
    @GET("hxng/smart-package/{cart_id}/")
    suspend fun getSmartPackageVendors(
        @Path("cart_id") cartId : Int
    ): NetworkResponse<SmartPackageVendorsDto, SmartPackageVendorsDto>

}
