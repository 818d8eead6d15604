/*
 * Stores each queued event as its own file under the app's private files directory, named by a
 * millisecond timestamp. An in-memory list keeps those names in queue order. The list is rebuilt
 * from the directory on construction, so events survive restarts. Public methods lock on the
 * instance so that the name list and the files change together. Reads take items from the head
 * with getEvents, while pop and remove delete items by position.
 */
package com.solvaro.percept_android.utils

import android.content.Context
import com.solvaro.percept_android.networking.PerceptApiClient
import java.io.File
import java.io.IOException

internal class PersistentEventQueue(
    context: Context,
    private val storageDirectoryName: String,
    private val apiService: PerceptApiClient
) {

    /**
     * Created on first access, which happens in init, and the directories are made if they are
     * absent.
     */
    private val storageDirectory: File by lazy {
        val directory = File(context.filesDir, storageDirectoryName)
        directory.mkdirs()
        directory
    }

    /**
     * Names of the stored files, oldest first; positions in this list are the indexes that remove
     * and pop use.
     */
    private val fileNames: MutableList<String> = mutableListOf()

    init {
        initializeStorage()
    }

    private fun initializeStorage() = synchronized(this) {
        fileNames.clear()
        val files = storageDirectory.listFiles()?.map { it.name }?.toMutableList()
            ?: mutableListOf()
        // File names are creation timestamps, so this restores insertion order
        files.sortBy { it.toDoubleOrNull() ?: Double.MAX_VALUE }
        fileNames.addAll(files)
    }

    private fun deleteDirectoryContents() {
        fileNames.forEach { fileName ->
            deleteFile(File(storageDirectory, fileName))
        }
    }

    private fun loadEvents(count: Int): List<ByteArray> {
        val loadedEvents = mutableListOf<ByteArray>()
        // Takes the first count names, or fewer if the queue is shorter.
        val namesToLoad = fileNames.take(count)

        for (name in namesToLoad) {
            val file = File(storageDirectory, name)
            // The returned list can be shorter than count, because missing or unreadable files are
            // skipped.
            if (file.exists()) {
                try {
                    val data = file.readBytes()
                    loadedEvents.add(data)
                } catch (e: IOException) {
                    apiService.captureErrorLogs(
                        "PersistentEventQueue: Error reading file $name",
                        e
                    )
                    Logger.logPerceptError(e, "PersistentEventQueue: Error reading file $name")
                    deleteFile(file)
                }
            } else {
                Logger.logPerceptInfo("PersistentEventQueue: File $name does not exist")
            }
        }

        return loadedEvents
    }

    private fun deleteEvents(count: Int) {
        // Clamped so that a count larger than the queue empties it without an index error.
        val countToRemove = minOf(count, fileNames.size)
        for (i in 0 until countToRemove) {
            val name = fileNames.removeAt(0)
            val file = File(storageDirectory, name)
            file.delete()
        }
    }

    private fun deleteFile(file: File) {
        if (file.exists()) {
            try {
                file.delete()
            } catch (e: IOException) {
                Logger.logPerceptError(
                    e,
                    "PersistentEventQueue: Error deleting file ${file.path}"
                )
                apiService.captureErrorLogs(
                    "PersistentEventQueue: Error deleting file ${file.path}",
                    e
                )
            }
        }
    }

    fun add(eventData: ByteArray) {
        try {
            synchronized(this) {
                // Keeps names strictly increasing, even for two adds in the same millisecond or a
                // clock moving backward: a last name of 1000 and a current time of 1000 give 1001.
                var time = maxOf(
                    System.currentTimeMillis(),
                    (fileNames.lastOrNull()?.toLongOrNull() ?: 0L) + 1
                )
                // Steps past any name already on disk, so an existing file is never overwritten.
                while (File(storageDirectory, time.toString()).exists()) time++
                val id = time.toString()
                val file = File(storageDirectory, id)
                file.writeBytes(eventData)
                fileNames.add(id)
            }
        } catch (e: IOException) {
            Logger.logPerceptError(
                e,
                "PersistentEventQueue: Error writing file"
            )
            apiService.captureErrorLogs(
                "PersistentEventQueue: Error writing file",
                e
            )
        }
    }

    fun clear() = synchronized(this) {
        deleteDirectoryContents()
        fileNames.clear()
    }

    fun getEvents(count: Int): List<ByteArray> = synchronized(this) {
        return loadEvents(count)
    }

    fun getCount(): Int = synchronized(this) {
        return fileNames.size
    }

    fun pop(count: Int) = synchronized(this) {
        deleteEvents(count)
    }

    fun remove(index: Int) {
        // Indexes at or past the end of the queue are ignored.
        if (index < getCount()) {
            synchronized(this) {
                val name = fileNames.removeAt(index)
                val file = File(storageDirectory, name)
                file.delete()
            }
        }
    }
}
