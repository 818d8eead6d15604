package coroutine.flow;

public final class ProducerContinuation extends Ep.c_2 {
    public final FlowSource producer;
    public Object result;
    public int label;

    public ProducerContinuation(FlowSource producer, Cp.d_2 completion) {
        super(completion);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; the other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return producer.produce(this);
    }
}
