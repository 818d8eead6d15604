/*
 * Turns one shareProfileAsset call into a cold flow of Resource states: Progress, then Success
 * with a non-null response, otherwise Error.
 */
package app.uhi.profile

import android.util.Log
import app.uhi.api.UhiApiClient
import app.uhi.data.Resource
import logging.LogConfig
import eka.care.uhi.data.remote.model.request.ProfileAssetReq
import eka.care.uhi.data.remote.model.response.ProfileAssetResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getProfileAssetFlow(service: UhiApiClient, request: ProfileAssetReq): Flow<Resource<ProfileAssetResp>> = flow {
    try {
        emit(Resource.Progress())
        val response = service.shareProfileAsset(request)
        if (response != null) {
            emit(Resource.Success(response))
        } else {
            emit(Resource.Error("Something went wrong!"))
        }
    } catch (e: Exception) {

        (if (LogConfig.debugLogEnabled) Log.d("UHIViewModel", "getProfileAsset: ${e.message}") else null)
        // Falls back to the fixed text when the exception has no localized message.
        emit(Resource.Error(e.localizedMessage ?: "Something went wrong!"))
    }
}
