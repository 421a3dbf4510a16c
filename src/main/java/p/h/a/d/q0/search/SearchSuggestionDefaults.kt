/*
 * Supplies fixed default tracking accessors for ISearchSuggestion. The getters return an empty
 * name, null parameters, an empty event list or position 0. The setters ignore their arguments and
 * store nothing, so a read after a write still returns the default. Every method is @JvmStatic, so
 * Java can call each one as a static method.
 */
package p.h.a.d.q0.search

import com.etsy.android.lib.models.ISearchSuggestion
import com.fasterxml.jackson.annotation.JsonIgnore

/**
 * Helper class containing default "unimplemented" calls for [ISearchSuggestion]
 */
object SearchSuggestionDefaults {
    @JvmStatic
    fun getTrackingName(suggestion: ISearchSuggestion): String {
        return ""
    }

    @JvmStatic
    fun setTrackingName(suggestion: ISearchSuggestion, name: String?) {
    }

    @JvmStatic
    fun getTrackingParameters(suggestion: ISearchSuggestion): HashMap<*, *>? {
        return null
    }

    @JvmStatic
    fun setTrackingParameters(suggestion: ISearchSuggestion, parameters: HashMap<*, *>?) {
    }

    /**
     * Unlike the parameters getter, this returns an empty list, never null.
     */
    @JvmStatic
    fun getOnSeenTrackingEvents(suggestion: ISearchSuggestion): List<*> {
        return emptyList<Any>()
    }

    @JvmStatic
    fun setOnSeenTrackingEvents(suggestion: ISearchSuggestion, trackingEvents: List<*>?) {
    }

    @JvmStatic
    @JsonIgnore
    fun getTrackedPosition(suggestion: ISearchSuggestion): Int {
        return 0
    }

    @JvmStatic
    fun setTrackedPosition(suggestion: ISearchSuggestion, position: Int) {
    }
}
