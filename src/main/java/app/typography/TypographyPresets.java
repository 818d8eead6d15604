package app.typography;

import D0.E8_2;

import Dt.g_2;

import E1.B_2;
import E1.t_2;

import z1.O_2;

public abstract class TypographyPresets {
    public static final E8_2 typography;

    static {
        // Reading TextStyles.fontFamily runs TextStyles' static initialiser first, so the family
        // is already built when it is used here.
        t_2 fontFamily = TextStyles.fontFamily;
        B_2 k = B_2.k;
        // All fifteen E8_2 arguments are separate O_2 instances with identical arguments, so one
        // slot can be restyled without affecting the others.
        typography = new E8_2(new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977), new O_2(0L, g_2.M(22), k, null, fontFamily, g_2.M(0), null, 0, g_2.M(28), 16645977));
    }
}
