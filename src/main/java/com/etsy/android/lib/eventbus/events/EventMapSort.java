/*
 * Describes how a map of events is sorted: a direction, whether visits or orders are ranked, and
 * an index. DEFAULT sorts by visits, descending, with index -1.
 */
package com.etsy.android.lib.eventbus.events;

public class EventMapSort {
    /**
     * sortOrder and sortIndex stay reassignable, so any change made through DEFAULT is seen by
     * every code path that uses this shared instance.
     */
    public static final EventMapSort DEFAULT = new EventMapSort(SortOrder.DESCENDING, SortType.VISITS, -1);
    public SortOrder sortOrder;
    public final SortType sortType;
    public int sortIndex;

    public EventMapSort(SortOrder sortOrder, SortType sortType, int sortIndex) {
        this.sortOrder = sortOrder;
        this.sortType = sortType;
        this.sortIndex = sortIndex;
    }

    public enum SortOrder {
        ASCENDING, DESCENDING;

        public boolean isAscending() {
           return this == ASCENDING;
        }

        public boolean isDescending() {
           return this == DESCENDING;
        }
    }

    public enum SortType {
        VISITS(0), ORDERS(1);

        /**
         * A fixed number for each type, VISITS 0 and ORDERS 1, independent of declaration order.
         */
        public final int position;

        SortType(int position) {
            this.position = position;
        }

        public boolean isVisits() {
            return this == VISITS;
        }

        public boolean isOrders() {
           return this == ORDERS;
        }
    }
}
