package coroutine.flow;

public interface Producer {
    /**
     * ProducerContinuation passes itself here when resumed.
     */
    Object produce(Cp.d_2 continuation);
}
