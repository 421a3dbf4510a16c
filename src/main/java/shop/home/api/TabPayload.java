package shop.home.api;

/**
 * The tag of a shop home tab: the range of list positions its section covers, from start to end
 * inclusive; an end below 0 means the section runs to the end of the list.
 */
public class TabPayload {

    public final int start;
    public final int end;

    public TabPayload(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
