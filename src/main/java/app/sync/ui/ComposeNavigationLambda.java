package app.sync.ui;

import app.resource.Drawable2;
import helpers.AppHelpers;

/**
 * One class for two lambdas, chosen by the constructor id. Id 0 draws the back arrow; any other id
 * draws nothing.
 */
public final class ComposeNavigationLambda implements Np.n_2
{
    public static final ComposeNavigationLambda INSTANCE_0 = new ComposeNavigationLambda(0);
    public static final ComposeNavigationLambda INSTANCE_1 = new ComposeNavigationLambda(1);
    public final int $r8$classId;

    public ComposeNavigationLambda(int i)
    {
        this.$r8$classId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2)
    {
        int i = this.$r8$classId;
        F0.o_2 composer = (F0.o_2) obj;
        switch (i)
        {
            case 0:
            {
                // When the masked flags equal 2 and F() is true, only U() is called and nothing is
                // drawn.
                if ((((Number) obj2).intValue() & 11) == 2)
                {
                    F0.s_2 composerImpl = (F0.s_2) composer;
                    if (composerImpl.F())
                    {
                        composerImpl.U();
                        break;
                    }
                }

                // The back-arrow drawable with an empty text string; the trailing numbers are
                // passed through unchanged.
                int resId = Drawable2.ic_back_arrow;

                i1.c_2.i(AppHelpers.vectorPainterResource(resId, composer, 0),
                        "",
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        0x38,
                        0x7c);
                break;
            }
            default:
            {
                // The default id only performs the same flag check and emits no content.
                if ((((Number) obj2).intValue() & 11) == 2)
                {
                    F0.s_2 composerImpl2 = (F0.s_2) composer;
                    if (composerImpl2.F())
                    {
                        composerImpl2.U();
                    }
                }

                break;
            }
        }

        // Every branch returns the same shared unit value.
        return yp.D_2.a;
    }
}
