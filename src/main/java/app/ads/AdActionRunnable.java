/*
 * Defers one of two static calls so it can be posted to a thread or handler. Each constructor
 * fixes kind and stores its arguments in the shared generic fields. run switches on kind and casts
 * the fields back to the types that constructor took. What a field holds depends on kind: target
 * is a String for kind 0 but a WeakReference for kind 1.
 */
package app.ads;

import android.content.Context;

import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.utils.u_2;
import com.inmobi.media.e5_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.w1_2;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object handler;
    public final Object extra;
    public final boolean flag;

    public AdActionRunnable(String target, Map payload, boolean flag, e5_2 handler, w1_2 extra) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
        this.handler = handler;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind other than 1 takes this branch, so only kind 0 ever reaches it here.
            default:
                h2_2.a((String) this.target, (Map) this.payload, this.flag, (e5_2) this.handler, (w1_2) this.extra);
                return;
            case 1:
                u_2.b((WeakReference) this.target, (e_2) this.payload, (n_2) this.handler, (Context) this.extra, this.flag);
                return;
        }
    }

    public AdActionRunnable(WeakReference reference, e_2 ad, n_2 sdk, Context context, boolean flag) {
        this.kind = 1;
        this.target = reference;
        this.payload = ad;
        this.handler = sdk;
        this.extra = context;
        this.flag = flag;
    }
}
