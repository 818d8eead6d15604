/*
 * Buffers analytics events on disk and sends them to the API in batches, either when the stored
 * count reaches config.flushAt or on a repeating timer. add serializes each event to JSON bytes
 * and appends it to the PersistentEventQueue. flush is guarded by an atomic flag and a pause
 * deadline, and it runs processEvents. processEvents reads up to maxBatchSize items from the head,
 * parses them back, drops nameless ones and pops the batch after captureEvents returns. A failed
 * send pauses further flushes for a growing interval; start must be called for timed flushes, and
 * stop cancels them.
 */
package com.solvaro.percept_android.utils

import com.solvaro.percept_android.PerceptConfig
import com.solvaro.percept_android.networking.PerceptApiClient
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

internal class PerceptEventQueue(
    private val config: PerceptConfig,
    private val apiService: PerceptApiClient,
    private val persistentQueue: PersistentEventQueue
) {
    @Volatile
    private var timer: Timer? = null
    @Volatile
    private var timerTask: TimerTask? = null
    private val retryDelay = 5 // seconds
    private val maxRetryDelay = 30 // seconds
    /**
     * Counts consecutive failed sends; any successful sendEvents resets it to 0, and pauseFor uses
     * it to lengthen the pause.
     */
    private var retryCount = 0
    /**
     * Null or a past time means flushing is allowed; only pauseFor sets it.
     */
    private var pausedUntil: Date? = null


    private val timerLock = Any()

    /**
     * Timer period in milliseconds, used both as the first delay and as the interval:
     * flushIntervalSeconds 10 gives 10000.
     */
    private val delay = (config.flushIntervalSeconds * 1000).toLong()
    /**
     * Whichever caller wins in flush sets this, and processEvents clears it in its finally block,
     * so only one batch is sent at a time.
     */
    private var isFlushing: AtomicBoolean = AtomicBoolean(false)

    private fun canFlush(): Boolean {
        val paused = pausedUntil ?: return true
        return paused < Date()
    }

    private fun flushIfOverThreshold() {
        if (persistentQueue.getCount() >= config.flushAt) {
            flush()
        }
    }

    private fun processEvents() {
        Logger.logPerceptInfo("processing events")
        var removeEventsOnFailure = false
        try {
            sendEvents()
            retryCount = 0
        } catch (e: Exception) {
            Logger.logPerceptError(e, "Flushing failed")
            removeEventsOnFailure = true
            // The retry pause grows with failures: 1 failure gives 5 s, 2 give 10 s, and 6 or more
            // give 30 s.
            retryCount++
        } finally {
            // Back off linearly with each failed attempt, capped at maxRetryDelay
            if (removeEventsOnFailure) {
                pauseFor(minOf(retryCount * retryDelay, maxRetryDelay))
            }
            // Cleared on success and on failure alike; if it stayed set, every later flush would
            // return early.
            isFlushing.set(false)
        }
    }

    private fun sendEvents() {
        // Batch size. It is reduced for each dropped item so that the final pop covers only what
        // is still at the head of the queue.
        var min = minOf(config.maxBatchSize, persistentQueue.getCount())
        val items = persistentQueue.getEvents(min)
        Logger.logPerceptInfo("Items retrieved: $items")
        val events = mutableListOf<PerceptEvent>()
        var dropped = 0
        val json = Gson()
        Logger.logPerceptInfo("items to send: ${items.size}")
        items.forEachIndexed { index, it ->
            try {
                val input = ByteArrayInputStream(it)
                val reader = InputStreamReader(input, Charsets.UTF_8)
                val event = json.fromJson(reader, PerceptEvent::class.java)
                if (event != null && !event.name.isNullOrEmpty()) {
                    events.add(event)
                } else {
                    apiService.captureErrorLogs(
                        "PerceptEventQueue - sendEvents",
                        Exception("Event without name found. Dropping it.")
                    )
                    // Each earlier removal shifts later files left by one, so the batch index is
                    // reduced by the drops so far: invalid items at 1 and 3 remove positions 1 and
                    // then 2.
                    persistentQueue.remove(index - dropped++)
                    min -= 1
                }
                input.close()
                reader.close()
            } catch (e: Exception) {
                Logger.logPerceptError(e, "Parsing failed")
                apiService.captureErrorLogs(
                    "PerceptEventQueue - sendEvents - Parsing failed",
                    e
                )
            }
        }


        Logger.logPerceptInfo("events to send: ${events.size}")
        Logger.logPerceptInfo(
            "events: ${events}"
        )
        // Stored items are deleted only after captureEvents returns; if it throws, processEvents
        // catches the error and the batch stays queued. Nothing is popped when no valid event was
        // parsed.
        if (events.isNotEmpty()) {
            apiService.captureEvents(events)
            persistentQueue.pop(min)
        }

    }


    private fun stopTimer() {
        // A cancelled TimerTask cannot be scheduled again, so the task is nulled and start builds
        // a fresh one.
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
    }

    fun add(event: PerceptEvent) {
        // Only the single oldest event is removed per add, which keeps the count at maxQueueSize.
        if (persistentQueue.getCount() >= config.maxQueueSize) {
            Logger.logPerceptInfo("Queue is full, dropping oldest event")
            persistentQueue.remove(0)
        }
        val perceptEventString = Gson().toJson(event)
        persistentQueue.add(perceptEventString.toByteArray())
        Logger.logPerceptInfo("Queued event ${event.name}'. Depth: ${persistentQueue.getCount()}")
        // The flush runs synchronously on the thread that called add.
        flushIfOverThreshold()
    }

    fun flush() {
        Logger.logPerceptInfo("flush triggered")
        // Returns false while a failure pause is still in effect.
        if (!canFlush()) {
            Logger.logPerceptInfo("Already flushing")
            return
        }

        // getAndSet makes the check and the claim one atomic step, so two concurrent callers
        // cannot both proceed.
        if (isFlushing.getAndSet(true)) {
            Logger.logPerceptInfo("Queue is flushing.")
            return
        }
        processEvents()
    }

    fun start() {
        synchronized(timerLock) {
            Logger.logPerceptInfo("queue started")
            stopTimer()
            // The timer runs on a daemon thread, so it does not keep the process alive.
            val newTimer = java.util.Timer(true)
            if (timerTask == null) {
                timerTask = object : java.util.TimerTask() {
                    override fun run() {
                        // Skips a tick while a flush is running; flush repeats this check
                        // atomically.
                        if (!isFlushing.get()) {
                            Logger.logPerceptInfo("flush triggered from timer task")
                            flush()
                        }
                    }
                }
            }
            newTimer.schedule(timerTask!!, delay, delay)
            this.timer = newTimer
        }
    }

    fun stop() {
        synchronized(timerLock) {
            stopTimer()
            Logger.logPerceptInfo("timer task stopped")
        }
    }

    private fun pauseFor(seconds: Int) {
        pausedUntil = Date(System.currentTimeMillis() + seconds * 1000)
    }

    fun clear() {
        persistentQueue.clear()
    }

    companion object {
        private var instance: PerceptEventQueue? = null

        fun getInstance(
            config: PerceptConfig,
            apiService: PerceptApiClient,
            persistentQueue: PersistentEventQueue
        ): PerceptEventQueue {
            // Once an instance exists, the arguments of later calls are ignored.
            return instance ?: PerceptEventQueue(config, apiService, persistentQueue).also { instance = it }
        }
    }
}
