/*
 * Serializes a value into a file that is opened read-write, after checking the inherited closed
 * flag. Each call opens the file, buffers, writes and flushes, then closes both the sink and the
 * handle.
 */
package app.stream

import fileio.FileHandle
import fileio.FilePath
import fileio.FileSystem
import fileio.SinkBuffers
import serial.DataSerializer
import java.util.concurrent.atomic.AtomicBoolean

public class SuspendingFileWriter(
  fileSystem: FileSystem,
  file: FilePath,
  serializer: DataSerializer,
) : FileScope(fileSystem, file, serializer) {
  suspend fun writeData(data: Any?) {
    check(!(closed.flag as AtomicBoolean).get()) { "This scope has already been closed." }
    fileSystem.openReadWrite(file).use { handle ->
      SinkBuffers.buffer(FileHandle.sink(handle))
        .use { sink ->
          serializer.writeTo(data, sink)
          // The buffered bytes must reach the handle before the handle's own flush can push them
          // to the file.
          sink.flush()
          handle.flush()
        }
    }
  }
}
