package app.common2

import device.remote.DeviceRemoteSource
import device.remote.RemoteApiClient

class TypedHolder {

    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> this.payload = DeviceRemoteSource()
            7 -> this.payload = RemoteApiClient()
        }
    }
}
