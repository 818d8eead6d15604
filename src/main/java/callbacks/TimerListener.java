package callbacks;

/**
 * Receives a BPM measurement timer's ticks and end (CountdownTimerStarter, IntervalTimerStarter).
 * It declares no methods: CountdownDispatcher casts the listener to BpmActivity and updates it.
 */
public interface TimerListener {
}
