package ui.models

/**
 * Upload progress of a picked file: not started, uploading, or uploaded.
 */
enum class UploadState {
    INITIAL,
    UPLOADING,
    UPLOADED
}
