/*
 * Holds a single Annotation in a final field so it can be passed where a FetchSuggestionCoroutine
 * is expected; it adds no behavior.
 */
package app.wrappers;

import suggestions.FetchSuggestionCoroutine;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements FetchSuggestionCoroutine {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
