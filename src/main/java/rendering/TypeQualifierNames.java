/*
 * Builds once a set of two fully qualified names, kotlin.internal.NoInfer and
 * kotlin.internal.Exact.
 */
package rendering;

import app.collections.ArrayUtils;
import app.names.FqName;

import java.util.Set;

public abstract class TypeQualifierNames {
    public static final Set typeQualifierNames;

    static {
        FqName[] elements = {new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")};
        // The two names are wrapped as FqName before they go into the set.
        Set names = ArrayUtils.toSet(elements);
        typeQualifierNames = names;
    }
}
