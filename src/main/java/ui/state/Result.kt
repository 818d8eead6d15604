package ui.state

/** The result of a load: Loading, Success with its value, or Failure with its cause. */
sealed interface Result<out T> {

    /** The value of a Success; null while Loading or after a Failure. */
    operator fun invoke(): T? = (this as? Success<T>)?.value
}
