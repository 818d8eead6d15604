package ui.models

/**
 * Kind of a file picked for upload in an assessment answer.
 */
enum class FileType {
    IMAGE,
    AUDIO,
    FILE,
    VIDEO
}
