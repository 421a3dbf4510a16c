package com.etsy.android.soe.ui.dashboard.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MoreMenuLayoutManager extends LinearLayoutManager {

    public boolean notAtEnd = false;

    public MoreMenuLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
        this.setStackFromEnd(true);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);

        // Jump back to the first item once the list no longer fits on screen
        boolean isAtEnd = findFirstCompletelyVisibleItemPosition() == 0 && state.getItemCount() - 1 == findLastCompletelyVisibleItemPosition();
        // notAtEnd latches: scrollToPosition(0) runs once when isAtEnd turns false, not again on later layout
        // passes, and rearms only after isAtEnd is true again.
        if (!isAtEnd && !notAtEnd) {
            scrollToPosition(0);
            notAtEnd = true;
        } else {
            notAtEnd = !isAtEnd;
        }
    }
}
