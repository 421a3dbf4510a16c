/*
 * Holds one section's rows in a list that insert and remove change in place; size gives the row
 * count that the adapter adds up to find flat positions.
 */
package app.listing.gallery.sectioned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One section of a SectionedAdapter: its id and its rows, in order.
 */
public class Section<T> extends SectionBase {

    public final List<T> items;

    /**
     * The list is kept as given, not copied, so insert and remove need a list that supports them.
     */
    public Section(String id, List<T> items) {
        super(id);
        this.items = items;
    }

    public static <T> Section<T> of(String id, T[] items) {
        // Arrays.asList is fixed-size; copying it into an ArrayList lets insert and remove work.
        return new Section<>(id, new ArrayList<>(Arrays.asList(items)));
    }

    @Override
    public int size() {
        return items.size();
    }

    public void insert(int index, T item) {
        items.add(index, item);
    }

    public T remove(int index) {
        return items.remove(index);
    }
}
