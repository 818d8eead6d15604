/*
 * One method that yields a value, given the caller's continuation.
 */
package coroutine.flow;

public interface Producer {
    Object produce(kotlin.coroutines.Continuation continuation);
}
