package app.util2

import java.io.File

/** File helpers that the screens share. */
object FileUtils {
    /** The whole content of [file]; throws IOException when it can't be read. */
    fun readAllBytes(file: File): ByteArray = file.readBytes()
}
