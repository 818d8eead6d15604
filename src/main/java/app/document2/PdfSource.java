/*
 * Source backed by a stream object; each interface method reads an entry under a fixed key from
 * that object and wraps it or returns it. The stored resource loader is passed on only when the
 * resources wrapper is built.
 */
package app.document2;

import Yl.d_2;
import Yl.j_2;
import Yl.o_2;

import app.parser.m_2;

import cm.f_2;

import dm.g_2;
import dm.h_2;

import im.c_2;

import java.io.InputStream;

public class PdfSource extends c_2 implements Ul.a_2 {

    public final m_2 resourceLoader;

    public PdfSource(o_2 stream, m_2 resourceLoader) {
        // Every instance passes the same fixed j_2.w2 key to the superclass.
        super(stream, j_2.w2);
        this.resourceLoader = resourceLoader;
    }

    @Override
    public final sm.b_2 a() {
        return sm.b_2.c(((o_2) this.d.e).h1(j_2.e3));
    }

    @Override
    public final g_2 b() {
        // When there is no entry under j_2.A, the method returns null, so callers must handle a
        // null result.
        Yl.a_2 item = (Yl.a_2) ((o_2) this.d.e).h1(j_2.A);
        g_2 bounds = null;

        return item != null ? new g_2(item) : bounds;
    }

    @Override
    public final InputStream c() {
        return ((o_2) this.d.e).x1();
    }

    @Override
    public final f_2 d() {
        f_2 resourceEntry;
        j_2 key = j_2.S3;
        h_2 context = this.d;
        // Three outcomes: a dictionary under S3 gives a wrapper built with the loader, a key
        // present without a dictionary gives an empty wrapper, and a missing key gives null.
        d_2 dictionary = ((o_2) context.e).z0(key);
        if (dictionary != null) {
            resourceEntry = new f_2(dictionary, this.resourceLoader);
        } else {
            o_2 document = (o_2) context.e;
            resourceEntry = document.d.containsKey(key) ? new f_2() : null;
        }

        return resourceEntry;
    }
}
