/*
 * Model element that exposes its annotations and resolves a class from the given argument.
 */
package app.meta.model;

import java.util.Collection;

public interface Annotatable
extends ModelElement {
    public jq.d_2 resolveClass(Cq.c_2 name);

    public Collection getAnnotations();
}
