/*
 * Pairs an Int kind tag with an untyped payload, and for kind 6 turns calls on a
 * DeviceRemoteSource payload into a loading state followed by one success or error state sent to a
 * FlowCollector. The kind-only constructor builds the payload for kinds 6 and 7, while the other
 * constructors leave it null or take it as given. Each suspend method catches exceptions from the
 * remote call and emits them as an error state rather than rethrowing.
 */
package app.common2

import device.remote.DeviceRemoteSource
import device.remote.RemoteApiClient
import app.domain.DeviceConfDomain
import app.domain.DeviceConnectionDomain
import com.cysalix.eka.device.data.remote.dto.request.DeviceConnectionRequest
import com.cysalix.eka.device.data.remote.dto.request.HealthRequestData
import kotlinx.coroutines.flow.FlowCollector
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState

class TypedHolder {

    /**
     * Fixed at construction; it decides which payload the kind-only constructor builds.
     */
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    /**
     * The flag is unused, so the payload stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds other than 6 and 7 leave the payload null.
        when (kind) {
            6 -> this.payload = DeviceRemoteSource()
            7 -> this.payload = RemoteApiClient()
        }
    }

    /** Kind 6: loading, then the devices' sync settings or an error. */
    suspend fun runSync(collector: FlowCollector<Any>) {
        collector.emit(LoadingState<DeviceConfDomain>())
        try {
            // A null payload or one of another type, such as kind 7's client, makes this cast
            // throw, and the catch below reports it as an error state.
            val conf = (payload as DeviceRemoteSource).fetchStatus()
            // A null result becomes the generic error instead of a success.
            collector.emit(if (conf != null) SuccessState(DeviceConfDomain(conf)) else ErrorState<DeviceConfDomain>(message = "Something went wrong!"))
        } catch (e: Exception) {
            // Falls back to the generic text when the exception carries no message.
            collector.emit(ErrorState<DeviceConfDomain>(message = e.localizedMessage ?: "Something went wrong!"))
        }
    }

    /** Kind 6: loading, then the connected device or an error. */
    suspend fun connectFlow(collector: FlowCollector<Any>, request: DeviceConnectionRequest) {
        collector.emit(LoadingState<DeviceConnectionDomain>())
        try {
            val connection = (payload as DeviceRemoteSource).connectDevice(request)
            collector.emit(if (connection != null) SuccessState(DeviceConnectionDomain(connection)) else ErrorState<DeviceConnectionDomain>(message = "Something went wrong!"))
        } catch (e: Exception) {
            collector.emit(ErrorState<DeviceConnectionDomain>(message = e.localizedMessage ?: "Something went wrong!"))
        }
    }

    /** Kind 6: loading, then whether the server took the health data, or an error. */
    suspend fun uploadBody(collector: FlowCollector<Any>, data: HealthRequestData) {
        collector.emit(LoadingState<Boolean>())
        try {
            // Whatever checkHealth returns is wrapped directly, so a false answer still arrives as
            // a success state.
            collector.emit(SuccessState((payload as DeviceRemoteSource).checkHealth(data)))
        } catch (e: Exception) {
            collector.emit(ErrorState<Boolean>(message = e.localizedMessage ?: "Something went wrong!"))
        }
    }
}
