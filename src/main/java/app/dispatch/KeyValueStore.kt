package app.dispatch

import app.files.api.syncGmailBodyCall
import app.files.api.syncGmailCall
import com.cysalix.eka.files.model.request.DraleVioRequest
import files.api.DraleVioApi
import network2.ApiClientFactory

/** The Gmail sync calls in app.files.api take this repository under that name. */
typealias DraleVioService = KeyValueStore

/** FilesViewModel's repository (its kind picks the role; 28 is the upload one); it serves the Gmail sync API. */
class KeyValueStore(val kind: Int) {
    val draleVioApi: DraleVioApi = ApiClientFactory.createService("https://records.example/", 4, DraleVioApi::class.java) as DraleVioApi

    suspend fun syncGmail(request: DraleVioRequest) = syncGmailBodyCall(request)

    suspend fun onDemandDraleVio(request: DraleVioRequest) = syncGmailCall(request)
}
