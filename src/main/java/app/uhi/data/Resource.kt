package app.uhi.data

/**
 * One step of a UHI request as the app/uhi/profile flows emit it: Progress while it runs, then
 * Success with the response or Error with a message.
 */
sealed class Resource<T> {
    class Progress<T> : Resource<T>()
    class Success<T>(@JvmField val data: T) : Resource<T>()
    class Error<T>(@JvmField val message: String) : Resource<T>()
}
