package app.listing.gallery.sectioned;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of sections, each found by its id. The list shows the rows of
 * all sections one after the other; a row's flat position is its index in that run. Each row is
 * shown by the row adapter registered for its view type.
 */
public abstract class SectionedAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The row adapters, by view type. */
    public static class RowAdapters<T> extends AdapterDelegatesManager<List<T>> {
        public RowAdapters<T> register(int viewType, boolean allowReplacing, AdapterDelegate<List<T>> rowAdapter) {
            addDelegate(viewType, allowReplacing, rowAdapter);
            return this;
        }
    }

    public final RowAdapters<T> rowAdapters = new RowAdapters<>();
    public final List<Section<T>> sections = new ArrayList<>();

    public SectionedAdapter() {
    }

    /** The rows of all sections, in order. */
    public List<T> rows() {
        List<T> rows = new ArrayList<>();
        for (Section<T> section : sections) {
            rows.addAll(section.items);
        }
        return rows;
    }

    /** The index of the section with this id, or -1. */
    public int sectionIndex(String id) {
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).id.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /** The section with this id, or null. */
    public Section<T> findSection(String id) {
        int index = sectionIndex(id);
        return index >= 0 ? sections.get(index) : null;
    }

    /** True when the section with this id exists and holds at least one row. */
    public boolean hasItems(String id) {
        Section<T> section = findSection(id);
        return section != null && section.size() > 0;
    }

    /** The flat position of a section's first row. */
    public int sectionStart(int sectionIndex) {
        int start = 0;
        for (int i = 0; i < sectionIndex; i++) {
            start += sections.get(i).size();
        }
        return start;
    }

    /** Inserts the section at index; an index outside the list appends it at the end. */
    public void insertSection(int index, Section<T> section) {
        if (index < 0 || index > sections.size()) {
            index = sections.size();
        }
        sections.add(index, section);
        notifyItemRangeInserted(sectionStart(index), section.size());
    }

    public void removeSection(int index) {
        int start = sectionStart(index);
        Section<T> removed = sections.remove(index);
        notifyItemRangeRemoved(start, removed.size());
    }

    /** The section and item index of a flat position. */
    public SectionBase.Position positionAt(int flatPosition) {
        int remaining = flatPosition;
        for (int i = 0; i < sections.size(); i++) {
            int size = sections.get(i).size();
            if (remaining < size) {
                return new SectionBase.Position(i, remaining);
            }
            remaining -= size;
        }
        throw new IndexOutOfBoundsException("No row at " + flatPosition + " of " + getItemCount());
    }

    /** The position of the item index within the section with this id. */
    public SectionBase.Position sectionPosition(String id, int itemIndex) {
        return new SectionBase.Position(sectionIndex(id), itemIndex);
    }

    public int flatPosition(SectionBase.Position position) {
        return sectionStart(position.sectionIndex) + position.itemIndex;
    }

    public T rowAt(int flatPosition) {
        SectionBase.Position position = positionAt(flatPosition);
        return sections.get(position.sectionIndex).items.get(position.itemIndex);
    }

    /**
     * Moves the row at from to the place to (given as it stands before the move). A place past the
     * end of its section appends the row there.
     */
    public void moveItem(SectionBase.Position from, SectionBase.Position to) {
        int fromFlat = flatPosition(from);
        T row = sections.get(from.sectionIndex).remove(from.itemIndex);
        Section<T> target = sections.get(to.sectionIndex);
        int itemIndex = to.itemIndex;
        if (from.sectionIndex == to.sectionIndex && from.itemIndex < itemIndex) {
            itemIndex--;
        }
        itemIndex = Math.min(itemIndex, target.size());
        target.insert(itemIndex, row);
        notifyItemMoved(fromFlat, flatPosition(new SectionBase.Position(to.sectionIndex, itemIndex)));
    }

    /**
     * Puts the row at the position: the row already there is replaced; a position at the end of its
     * section adds the row.
     */
    public void insertRow(T row, SectionBase.Position position) {
        Section<T> section = sections.get(position.sectionIndex);
        if (position.itemIndex < section.size()) {
            section.items.set(position.itemIndex, row);
            notifyItemChanged(flatPosition(position));
        } else {
            section.insert(section.size(), row);
            notifyItemInserted(flatPosition(new SectionBase.Position(position.sectionIndex, section.size() - 1)));
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section<T> section : sections) {
            count += section.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return rowAdapters.getItemViewType(rows(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rowAdapters.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        rowAdapters.onBindViewHolder(rows(), position, holder);
    }
}
