/*
 * Groups the result of a stream-spec choice into two maps and a limit, all final. The types of the
 * maps' keys and values are not declared here.
 */
package impl;

import java.util.Map;

/**
 * Specs suggested for new use-case configs and for attached surfaces, with the frame-rate limit of
 * the combination.
 */
public final class StreamSpecSuggestion {
    public final Map newSpecs;
    public final Map attachedSpecs;
    public final int limit;

    public StreamSpecSuggestion(Map newSpecs, Map attachedSpecs, int limit) {
        this.newSpecs = newSpecs;
        this.attachedSpecs = attachedSpecs;
        this.limit = limit;
    }
}
