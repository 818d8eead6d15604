package app.files.share

/** A screen that the file-share list hands a shared file's data to. */
interface FileShareDataListener {
    fun onShareData(first: String?, second: String?)
}
