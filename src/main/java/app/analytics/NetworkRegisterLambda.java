package app.analytics;

import android.net.Network;

import yp.D_2;

import app.records.ui2.RecordsUiKt;

public final class NetworkRegisterLambda extends Ep.i_2 implements Np.n_2 {
    public final Network $network;
    public final NetworkStatusHelper this$0;

    /**
     * Captures the helper and the network so the block can record the network when it runs.
     */
    public NetworkRegisterLambda(NetworkStatusHelper networkStatusHelper, Network network, Cp.d_2 completion) {
        super(2, completion);
        this.this$0 = networkStatusHelper;
        this.$network = network;
    }

    @Override
    public final Cp.d_2 create(Object value, Cp.d_2 completion) {
        // Copies both captured references into a fresh instance. The scope argument is not kept.
        return new NetworkRegisterLambda(this.this$0, this.$network, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NetworkRegisterLambda) create(coroutineScope, (Cp.d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
        RecordsUiKt.throwIfFailed(result);
        // The network is added before notifyNetworkState, so the notification already sees it in
        // availableNetworks.
        this.this$0.availableNetworks.add(this.$network);
        this.this$0.notifyNetworkState();
        return D_2.a;
    }
}
