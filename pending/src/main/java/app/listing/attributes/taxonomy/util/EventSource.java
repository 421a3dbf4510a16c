package app.listing.attributes.taxonomy.util;

import s.b.q_2;

/**
 * A mixin interface for the ui elements to expose click/change events they emit
 */
public interface EventSource<T> {
    /**
     * Implementations return the stream that their rows push click or change events into.
     */
    q_2<T> events();
}
