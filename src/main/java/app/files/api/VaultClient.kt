package app.files.api

import files.api.DocumentsApi
import files.api.VitalsApi
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.DoctorsResponse
import network2.ApiClientFactory
import network2.ListenerRegistry as ClientType

class VaultClient {
    /**
     * Both services use the same base URL. Vitals and insights go through the protobuf client
     * instead.
     */
    val vaultApi: DocumentsApi = ApiClientFactory.createService("https://records.example/", 4, DocumentsApi::class.java) as DocumentsApi
    val vaultProtoApi: VitalsApi = ApiClientFactory.createProtoService(VitalsApi::class.java, "https://records.example/", ClientType.PROTO) as VitalsApi
    suspend fun getDoctors(): DoctorsResponse? {
        val result = vaultApi.getDoctorsForDocs()
        return when (result) {
            is NetworkResponse.Success -> {
                return result.body
            }
            is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }
    /**
     * The return type is inferred as the nullable body type, and every failure kind becomes null.
     */
    suspend fun getStaticData() = when (val result = vaultApi.getStaticData()) {
        is NetworkResponse.Success -> {
            result.body
        }
        is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
    }

    /**
     * The body is returned only for a successful HTTP status. Any other status returns null and
     * drops the error.
     */
    suspend fun getInsight(id: String) = vaultProtoApi.getInsightById(id).let { result ->
        if (result.isSuccessful) result.body() else null
    }

    suspend fun getKeyVitals() = vaultProtoApi.getKeyVitals().let { result ->
        if (result.isSuccessful) result.body() else null
    }
}
