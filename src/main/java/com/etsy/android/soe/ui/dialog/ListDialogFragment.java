/*
 * A list fragment for use inside a dialog. It holds its adapter until the list view exists, then
 * applies it. On a row click it tells the host activity, if that activity implements
 * OnItemSelectedListener, and then closes the parent dialog.
 */
package com.etsy.android.soe.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.etsy.android.soe.ui.SOECommonListFragment;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;

@Deprecated
public class ListDialogFragment extends SOECommonListFragment {

    public ListAdapter adapter;
    public IDialogFragment dialog;

    /**
     * The adapter is stored on the new fragment so onViewCreated can attach it once the list view
     * has been built.
     */
    public static ListDialogFragment newInstance(ListAdapter adapter) {
        ListDialogFragment frag = new ListDialogFragment();
        frag.adapter = adapter;
        if (frag.listView != null) {
            frag.setListAdapter(adapter);
        }
        return frag;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
       super.onActivityCreated(savedInstanceState);
       // The parent fragment is cast without a check, so a parent that is not an IDialogFragment
       // throws here. With no parent the field is null and clicks just skip closing.
       dialog = (IDialogFragment)getParentFragment();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The activity is notified first; the dialog closes after the selection is handled.
        if (getActivity() instanceof AdapterView.OnItemSelectedListener) {
            AdapterView.OnItemSelectedListener listener = (AdapterView.OnItemSelectedListener) getActivity();
            listener.onItemSelected(l, v, position, id);
        }
        if (dialog != null) {
            dialog.closeDialog();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListAdapter(adapter);
    }

    @Override
    public void setListAdapter(ListAdapter adapter){
        this.adapter = adapter;
        if (listView != null) {
            super.setListAdapter(this.adapter);
        }
    }
}
