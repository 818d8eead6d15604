/*
 * Holds a set of resource references and closes four of them together, collecting every failure
 * instead of stopping at the first. The constructor calls the provider before any field is set,
 * and the companion builds atomic updaters for several volatile counters when the class loads.
 * close() closes in a fixed order, then throws the first failure with the later ones attached as
 * suppressed.
 */
package app.io

import java.io.Closeable
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import provider.ResourceProvider
import resource.ClosableResource
import resource.DefaultClosableResource
import resource.NoOpResource
import resource.Resource

/**
 * Composite of resources that are closed together.
 */
class ResourceCloser(provider: ResourceProvider) : Closeable {
	/**
	 * This block is declared before the fields, so provide() runs before any of them is assigned.
	 */
	init {
		provider.provide()
	}

	@JvmField val flowCollector: Resource = ClosableResource.DEFAULT
	@JvmField val cursor: Resource = flowCollector
	/**
	 * prefetchTask, commandQueue, requestCount and dataReferences all refer to this one DEFAULT
	 * instance.
	 */
	@JvmField val prefetchTask: ClosableResource = DefaultClosableResource.DEFAULT
	@JvmField val commandQueue: ClosableResource = prefetchTask
	@JvmField val requestCount: ClosableResource = commandQueue
	@JvmField val dataReferences: ClosableResource = requestCount
	@JvmField val notificationManager: ClosableResource = NoOpResource.DEFAULT
	@JvmField val consumerThread: ClosableResource = notificationManager
	@JvmField val listener: Resource = cursor

	@Volatile @JvmField var d: Long = 0
	@Volatile @JvmField var e: Long = 0
	@Volatile @JvmField var f: Long = 0
	@Volatile @JvmField var g: Long = 0
	@Volatile @JvmField var h: Long = 0
	@Volatile @JvmField var i: Long = 0

	override fun close() {
		// runCatching catches any Throwable, so one failing close never skips the rest; if
		// commandQueue and requestCount both fail, commandQueue's error is thrown with
		// requestCount's suppressed.
		val ioExceptions = listOf(
			runCatching { prefetchTask.close() },
			runCatching { commandQueue.close() },
			runCatching { dataReferences.close() },
			runCatching { requestCount.close() },
		).mapNotNull { it.exceptionOrNull() }

		ioExceptions.firstOrNull()?.let { firstIOException ->
			firstIOException.addSuppressedExceptions(ioExceptions.drop(1))
			throw firstIOException
		}
	}

	private fun Throwable.addSuppressedExceptions(throwables: List<Throwable>) {
		throwables.forEach { addSuppressed(it) }
	}

	companion object {
		// Created only so the field is checked; the updater is not kept.
		init {
			AtomicLongFieldUpdater.newUpdater(ResourceCloser::class.java, "d")
		}

		/**
		 * newUpdater throws during class initialization if the named field is missing or is not a
		 * volatile long.
		 */
		@JvmField val eUpdater: AtomicLongFieldUpdater<ResourceCloser> = AtomicLongFieldUpdater.newUpdater(ResourceCloser::class.java, "e")
		@JvmField val fUpdater: AtomicLongFieldUpdater<ResourceCloser> = AtomicLongFieldUpdater.newUpdater(ResourceCloser::class.java, "f")

		// Created only so the field is checked; the updater is not kept.
		init {
			AtomicLongFieldUpdater.newUpdater(ResourceCloser::class.java, "g")
		}

		@JvmField val hUpdater: AtomicLongFieldUpdater<ResourceCloser> = AtomicLongFieldUpdater.newUpdater(ResourceCloser::class.java, "h")
		@JvmField val iUpdater: AtomicLongFieldUpdater<ResourceCloser> = AtomicLongFieldUpdater.newUpdater(ResourceCloser::class.java, "i")
	}
}
