/*
 * Resumes the given FlowSource: invokeSuspend records the resumed value, sets the sign bit of
 * label while keeping its low bits, and calls produce again with this continuation.
 */
package coroutine.flow;

public final class ProducerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowSource producer;
    public Object result;
    public int label;

    public ProducerContinuation(FlowSource producer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return producer.produce(this);
    }
}
