/*
 * Coroutine body that replaces a player's media items with a single item, then runs a follow-up
 * call on the player. invoke builds a fresh copy through create and runs invokeSuspend at once.
 * Nothing in the body suspends, so the whole body finishes within that call. The body works on the
 * player's internal state: it clears the existing holders, adds the new sources, builds a
 * timeline, picks a start index and state, posts a message and then updates the player info.
 */
package app.ui.widget;

import java.util.ArrayList;

public final class PlayerSetMediaItems extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final P3.g_2 player;
    public final J3.C_2 mediaItem;

    public PlayerSetMediaItems(P3.g_2 player, J3.C_2 mediaItem, kotlin.coroutines.Continuation completion) {
        // The arity of 2 matches the two arguments: scope and continuation.
        super(2, completion);
        this.player = player;
        this.mediaItem = mediaItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each call to create makes a new instance that shares the captured player and media item.
        return new PlayerSetMediaItems(this.player, this.mediaItem, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PlayerSetMediaItems lambda = (PlayerSetMediaItems) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is thrown here, before any player state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        P3.g_2 player = this.player;
        Aa.f_2 basePlayer = (Aa.f_2) player;
        basePlayer.getClass();
        // The single media item is wrapped into the list type that B1 takes.
        vc.a0_2 items = vc.I_2.u(this.mediaItem);
        P3.p_2 impl = (P3.p_2) basePlayer;
        // Replaces the current playlist with the given media item.
        impl.p2();
        ArrayList sources = impl.B1(items);
        impl.p2();
        impl.M1();
        impl.I1();
        // L is raised by one before the playlist changes.
        impl.L++;
        ArrayList holders = impl.s;
        // Existing holders are handed to b2 with their count, and only when there are any.
        if (!holders.isEmpty()) {
            impl.b2(holders.size());
        }
        ArrayList added = impl.x1(0, sources);
        P3.G_2 timeline = new P3.G_2(holders, impl.Q);
        boolean empty = timeline.q();
        int windowCount = timeline.g;
        // An exception is thrown when the timeline is not empty and its window count is -1 or
        // lower.
        if (!empty && -1 >= windowCount) {
            throw new Aa.Z_2();
        }
        int startIndex = timeline.a(impl.K);
        P3.D_2 info = impl.V1(impl.m0, timeline, impl.W1(timeline, startIndex, -9223372036854775807L));
        int state = info.e;
        // State 1 and a start index of -1 keep the state from info. Otherwise the state is 2 when
        // the timeline is non-empty and the index is in range, and 4 if not. For example, with
        // index 0, one window and state 3, the state becomes 2.
        if (startIndex != -1 && state != 1) {
            if (!timeline.q() && startIndex < windowCount) {
                state = 2;
            } else {
                state = 4;
            }
        }
        P3.D_2 newInfo = info.f(state);
        long startPositionUs = M3.r_2.H(-9223372036854775807L);
        Y3.b0_2 shuffleOrder = impl.Q;
        ((M3.o_2) impl.o.F).a(17, new P3.r_2(added, shuffleOrder, startIndex, startPositionUs)).b();
        // The fifth argument is true only when the old and new period ids differ and the old
        // timeline is not empty.
        impl.n2(newInfo, 0, 1, false, !impl.m0.b.a.equals(newInfo.b.a) && !impl.m0.a.q(), 4, impl.J1(newInfo), -1, false);
        ((P3.p_2) player).Y1();
        return kotlin.Unit.INSTANCE;
    }
}
