package app.listing.gallery.sectioned;

/**
 * What every section of a SectionedAdapter has: an id to find it by and a number of rows.
 */
public abstract class SectionBase {

    /**
     * A row's place in a sectioned list: the index of its section and its index inside that
     * section.
     */
    public static final class Position {
        public final int sectionIndex;
        public final int itemIndex;

        public Position(int sectionIndex, int itemIndex) {
            this.sectionIndex = sectionIndex;
            this.itemIndex = itemIndex;
        }
    }

    public final String id;

    public SectionBase(String id) {
        this.id = id;
    }

    public abstract int size();
}
