/*
 * Spinner adapter over a list of countries built once. The constructor looks up a CountryOption
 * for each id in CountryRepository.countryIds, keeping that order. getView and getDropDownView
 * both go through bindView, which reuses row views via a ViewHolder kept in the view's tag. Each
 * row shows the local name, or the English name when the local one is null. Observer registration
 * is ignored, so spinners are never told of changes.
 */
package app.address.form;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

public class CountryAdapter implements SpinnerAdapter {
    public LayoutInflater inflater;
    public ArrayList<CountryOption> items;

    public static class ViewHolder {

        public View root;

        public TextView text;

        public ViewHolder(View view) {
            this.root = view;
            // Storing the holder as the tag lets bindView recover the TextView from a recycled row
            // without searching the view again.
            view.setTag(this);
            this.text = (TextView) view.findViewById(android.R.id.text1);
        }
    }

    public CountryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        CountryRepository repository = CountryRepository.getInstance(context);
        ArrayList<CountryOption> arrayList = new ArrayList<>();
        Iterator<Integer> it = CountryRepository.countryIds.iterator();
        while (it.hasNext()) {
            arrayList.add(repository.getCountry(it.next().intValue()));
        }
        this.items = arrayList;
    }

    public final View bindView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder(this.inflater.inflate(LayoutIds.support_simple_spinner_dropdown_item, viewGroup, false));
        } else {
            // A non-null recycled view must have been inflated by this adapter, or this tag cast
            // fails.
            holder = (ViewHolder) view.getTag();
        }
        TextView textView = holder.text;
        CountryOption countryOption = this.items.get(position);
        String localName = countryOption.localName;
        String label = localName;
        if (localName == null) {
            label = countryOption.englishName;
        }
        textView.setText(label);
        return holder.root;
    }

    public CountryOption getItemAt(int position) {
        return this.items.get(position);
    }

    public int getCount() {
        return this.items.size();
    }

    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        return bindView(position, view, viewGroup);
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * Every row reports id 0, matching hasStableIds returning false.
     */
    public long getItemId(int position) {
        return 0L;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        return bindView(position, view, viewGroup);
    }

    public int getViewTypeCount() {
        return 1;
    }

    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reports false even when the item list has no entries.
     */
    public boolean isEmpty() {
        return false;
    }

    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
    }

    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    }
}
