package network2

/**
 * How an API call ended; response models carry it as their status (responseType), and screens
 * switch on it. Default for a response that has not been classified: UNKNOWN_ERROR.
 */
enum class ApiResultStatus {
    SUCCESS,
    NETWORK_ERROR,
    SERVER_ERROR,
    UNKNOWN_ERROR
}
