package app.listing.attributes.taxonomy.util;

import io.reactivex.Observable;

/**
 * A mixin interface for the ui elements to expose click/change events they emit
 */
public interface EventSource<T> {
    /**
     * Implementations return the stream that their rows push click or change events into.
     */
    Observable<T> events();
}
