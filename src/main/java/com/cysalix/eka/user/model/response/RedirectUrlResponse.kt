/*
 * Gson-mapped workspace details: the product, the allowed login methods and whether new users may
 * register.
 */
package com.cysalix.eka.user.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.LoginMethods.WorkspaceMethod

@Keep
data class RedirectUrlResponse(
    @SerializedName("product") val product: String,
    @SerializedName("user_reg_allowed") val userRegAllowed: Boolean,
    @SerializedName("workspace_methods") val workspaceMethods: List<WorkspaceMethod>,
    @SerializedName("workspace_name") val workspaceName: String,
    @SerializedName("workspaceid") val workspaceId: String
)
