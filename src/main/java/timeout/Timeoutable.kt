package timeout

/**
 * Target of a CountdownDispatcher of kind 12: told when the countdown has run out.
 */
interface Timeoutable {
    fun onFinish()
}
