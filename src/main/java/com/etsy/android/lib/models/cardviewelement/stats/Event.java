package com.etsy.android.lib.models.cardviewelement.stats;

/**
 * An event marked on a stats chart (the "type" of a stats event). Two kinds bound the data: the
 * first day stats are available for and the last day already processed.
 */
public class Event {

    /** The kinds of chart event, by the type name the server sends. */
    public enum Type {
        FIRST_AVAILABLE("first_available"),
        LAST_PROCESSED("last_processed"),
        OTHER("");

        private final String typeName;

        Type(String typeName) {
            this.typeName = typeName;
        }

        /** The kind sent as the given name (any case); OTHER for null or a name no kind has. */
        public static Type resolve(String typeName) {
            for (Type type : values()) {
                if (type != OTHER && type.typeName.equalsIgnoreCase(typeName)) {
                    return type;
                }
            }
            return OTHER;
        }

        public boolean isFirstAvailable() {
            return this == FIRST_AVAILABLE;
        }

        public boolean isLastProcessed() {
            return this == LAST_PROCESSED;
        }
    }
}
