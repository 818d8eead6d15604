/*
 * Model element that exposes its type parameters as an ArrayList.
 */
package app.meta.model;

import java.util.ArrayList;

public interface TypeParameterized
extends ModelElement {
    public ArrayList getTypeParameters();
}
