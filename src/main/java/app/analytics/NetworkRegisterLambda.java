/*
 * Coroutine body that adds a newly reported network to the helper's collection of available
 * networks and then has the helper publish the new state. create copies the captured helper and
 * network into a fresh instance, and invoke runs that instance with Unit, so each launch works on
 * its own object. The body never suspends and returns Unit.
 */
package app.analytics;

import android.net.Network;

import kotlin.Unit;

import kotlin.ResultKt;

public final class NetworkRegisterLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Network $network;
    /**
     * Outer helper whose network collection and notification this body drives.
     */
    public final NetworkStatusHelper this$0;

    public NetworkRegisterLambda(NetworkStatusHelper networkStatusHelper, Network network, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = networkStatusHelper;
        this.$network = network;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NetworkRegisterLambda(this.this$0, this.$network, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NetworkRegisterLambda) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The add comes before the notify so the published state already includes this network.
        this.this$0.getAvailableNetworks().add(this.$network);
        this.this$0.notifyNetworkState();
        return Unit.INSTANCE;
    }
}
