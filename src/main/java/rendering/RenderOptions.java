/*
 * Settings for rendering: a format, a synthesis mode, a renderer and filter sets, plus lock, reset
 * and lifecycle calls.
 */
package rendering;

import java.util.LinkedHashSet;
import java.util.Set;

public interface RenderOptions {
    void clearCache();

    void close();

    void commit();

    void finish();

    Set getFlags();

    void invalidate();

    boolean isEnabled();

    boolean isLocked();

    void lock();

    void reset();

    /**
     * setFilters takes any Set, while setOrderedFilters takes a LinkedHashSet, which keeps
     * insertion order.
     */
    void setFilters(Set set);

    void setFormat(RenderingFormat format);

    void setMode(SynthesisMode synthesisMode);

    void setOrderedFilters(LinkedHashSet linkedHashSet);

    void setRenderer(DescriptorRenderer descriptorRenderer);
}
