/*
 * Wraps an Engine and forwards config, close, context and execute straight to it, adding no
 * behavior of its own.
 */
package app.io

import kotlin.coroutines.CoroutineContext
import call.CallOptions
import engine.Engine
import engine.EngineConfig
import java.io.IOException
import request.RequestData
import support.EngineBase

/**
 * The same delegate is also handed to the EngineBase constructor.
 */
class ForwardingSource(val delegate: Engine) : EngineBase(delegate), Engine {
	override fun config(): EngineConfig = delegate.config()

	@Throws(IOException::class)
	override fun close() = delegate.close()

	override fun context(): CoroutineContext = delegate.context()

	override suspend fun execute(request: RequestData, options: CallOptions) = delegate.execute(request, options)
}
