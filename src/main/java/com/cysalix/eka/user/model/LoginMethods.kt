/*
 * Gson model of a workspace's login setup: product, whether user registration is allowed,
 * workspace name and id, and the list of login methods it offers. Every field is nullable, so
 * absent keys come through as null.
 */
package com.cysalix.eka.user.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.common.LoginMethod

@Keep
data class LoginMethods(
   @SerializedName("product")  var product: String?,
   @SerializedName("user_reg_allowed") var userRegAllowed: Boolean?,
   @SerializedName("workspace_methods") var workspaceMethods: List<WorkspaceMethod>?,
   @SerializedName("workspace_name") var workspaceName: String?,
   @SerializedName("workspaceid") var workspaceid: String?
) {
    @Keep
    data class WorkspaceMethod(
        @SerializedName("client_id") var clientId: String?,
        @SerializedName("login_url") var loginUrl: String?,
        @SerializedName("method_code") var methodCode: String?,
        @SerializedName("method_name") var methodName: String?,
        @SerializedName("method_type") var methodType: LoginMethod?,
        @SerializedName("sequence_number") var sequenceNumber: String?
    )
}
