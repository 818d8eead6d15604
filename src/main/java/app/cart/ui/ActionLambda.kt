/*
 * Zero-argument function object whose behaviour is picked by kind. It reads ref.element only when
 * invoked, so writes to the shared Ref after construction are seen. Kind 0 turns the held value
 * into a camera state, kinds 1 and 2 turn it into a log message, and any other kind runs the held
 * function.
 */
package app.cart.ui

import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import maps.camera.CameraPositionState
import h7.i_2
import kotlin.jvm.internal.Ref

class ActionLambda(
    private val ref: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val state = CameraPositionState()
                // Centres the new camera state on the held LatLng at zoom level 18.
                val position = CameraPosition.fromLatLngZoom(ref.element as LatLng, 18f)
                state.position = position
                state
            }
            1 -> {
                val credentials = ref.element as Credentials
                StringBuilder("Obtained credentials from profile; expiration=").apply {
                    // A null expiration is appended as the text null, so the message ends with
                    // expiration=null.
                    append(credentials.expiration?.format(TimestampFormat.ISO_8601))
                }.toString()
            }
            2 -> {
                val call = ref.element as i_2
                "HttpResponse: ${call.e.a}"
            }
            else -> {
                (ref.element as () -> Unit).invoke()
            }
        }
    }
}
