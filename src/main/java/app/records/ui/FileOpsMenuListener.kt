package app.records.ui

import com.cysalix.eka.files.model.FileOperationsObj

/** A screen that opens the operations menu (share, delete, ...) of a record in its list. */
interface FileOpsMenuListener {
    fun showFileOpsMenu(fileOperations: FileOperationsObj?, position: Int)
}
