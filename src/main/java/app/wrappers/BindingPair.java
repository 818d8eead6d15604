/*
 * Pairs a GrantedAuthorisationDetailsBinding with an EmptyStateBinding in two final fields.
 * Neither is checked for null, so either side may be null.
 */
package app.wrappers;

import app.databinding.GrantedAuthorisationDetailsBinding;

import layouts.EmptyStateBinding;

public final class BindingPair {
    public final GrantedAuthorisationDetailsBinding left;
    public final EmptyStateBinding right;

    public BindingPair(GrantedAuthorisationDetailsBinding left, EmptyStateBinding right) {
        this.left = left;
        this.right = right;
    }
}
