/*
 * Implements the list-source and zoom interfaces over one wrapped `source`, whose runtime type
 * decides which methods work. A `ClientConfig` backs the per-operation list lookup, a `Handler`
 * becomes a `HandlerExecutor` for posting responses, a `CharacteristicsSource` supplies the zoom
 * limits, and the no-argument constructor creates a class-to-factory map for registrations. Each
 * method casts `source`, so calling one on an instance built with a different constructor throws
 * `ClassCastException`. The capture-result, reset and request-option hooks do nothing.
 */
package app.camera

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.os.Handler
import camera2.ZoomImpl
import capture.CaptureOptionsBuilder
import characteristics.CharacteristicsSource
import client.ClientConfig
import common.AttributeLookup
import delivery.DeliveryRunnable
import network.NetworkRequest
import network.ParsedResponse
import options.ClientOptions
import registry.TypeFactory
import request.ListSource
import request.RequestContext
import tasks.CompletionTask
import threading.HandlerExecutor
import java.util.HashMap

public class ZoomConfigSource private constructor(public val source: Any) :
    ListSource, ZoomImpl {

    public constructor(config: ClientConfig) : this(config as Any)

    /**
     * The handler is wrapped so that the cast to `HandlerExecutor` in `postResponse` succeeds.
     */
    public constructor(handler: Handler) : this(
        HandlerExecutor(
            handler,
        ),
    )

    public constructor(characteristics: CharacteristicsSource) : this(characteristics as Any)

    /**
     * Starts with an empty registry. Registering the same class twice replaces the earlier
     * factory.
     */
    public constructor() : this(HashMap<Class<*>, TypeFactory>())

    // Looks up the list configured for the current operation, falling back to the defaults.
    public override fun loadCachedList(context: RequestContext): Any {
        val operation =
            AttributeLookup.require(
                context.attributes,
                ClientOptions.operationName,
            ) as String
        val mapping = (source as ClientConfig).operationMapping
        val obj = mapping.byOperation.get(operation)
        // An operation with no entry of its own falls back to the mapping's defaults. The result
        // is cast to `List`, whichever branch supplied it.
        return (if (obj == null) mapping.defaults else obj) as List<*>
    }

    override fun onCaptureResult(result: TotalCaptureResult) {}

    @Suppress("UNCHECKED_CAST")
    public fun registerFactory(
        type: Class<*>,
        factory: TypeFactory,
    ) {
        val hashMap: HashMap<Class<*>, TypeFactory> =
            source as HashMap<Class<*>, TypeFactory>
        hashMap[type] = factory
    }

    override fun resetZoom() {
        // This method is intentionally empty.
    }

    override fun addRequestOptions(builder: CaptureOptionsBuilder) {
        // This method is intentionally empty.
    }

    public fun postResponse(request: NetworkRequest, response: ParsedResponse, completion: CompletionTask) {
        // The request is marked delivered and tagged before the delivery runnable is queued, so
        // both are in place before the runnable executes.
        request.markDelivered()
        request.addMarker("post-response")
        val runnable = DeliveryRunnable(request, false, response, completion, 20)
        val executor = source as HandlerExecutor
        executor.execute(runnable)
    }

    override fun maxZoomRatio(): Float {
        val characteristics = source as CharacteristicsSource
        // Clamps the reported maximum to at least 1.0. A missing value gives 1.0, 0.5 becomes 1.0,
        // and 4.0 stays 4.0, so the maximum never falls below `minZoomRatio`.
        val zoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (zoom == null) {
            return 1.0f
        }
        if (zoom < 1.0f) {
            return 1.0f
        }
        return zoom
    }

    /**
     * Always 1.0.
     */
    override fun minZoomRatio(): Float {
        return 1.0f
    }
}
