package app.abha.callbacks;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import hr.F_2;
import java.net.URL;
import java.net.URLConnection;
import yp.D_2;

public final class UrlConnectionCoroutine extends Ep.i_2 implements Np.n_2 {
    public final URL url;

    public UrlConnectionCoroutine(URL uRL, Cp.d_2 continuation2) {
        super(2, continuation2);
        this.url = uRL;
    }

    @Override
    public final Cp.d_2 create(Object object, Cp.d_2 continuation2) {
        // Each launch gets a fresh instance with the same url.
        return new UrlConnectionCoroutine(this.url, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((UrlConnectionCoroutine)this.create((F_2)object, (Cp.d_2)object2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
            We.m_2.Q(object);
            URL uRL = this.url;
            // A null url returns null; otherwise the opened connection is wrapped by Firebase
            // Performance before it is returned.
            return uRL != null ? (URLConnection) FirebasePerfUrlConnection.instrument(uRL.openConnection()) : null;
        } catch (Throwable throwable) {
            // Any failure, including a checked IOException from openConnection, propagates
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from openConnection) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
