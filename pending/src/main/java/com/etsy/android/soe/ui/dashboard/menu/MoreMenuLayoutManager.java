package com.etsy.android.soe.ui.dashboard.menu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MoreMenuLayoutManager extends LinearLayoutManager {

    public boolean notAtEnd = false;

    public MoreMenuLayoutManager(Context context) {
        super(LinearLayoutManager.VERTICAL, false);
        this.K1(true);
    }

    @Override
    public void y0(RecyclerView.y_2 state) {
        super.y0(state);

        // Jump back to the first item once the list no longer fits on screen
        boolean isAtEnd = k1() == 0 && state.b() - 1 == p1();
        // notAtEnd latches: P0(0) runs once when isAtEnd turns false, not again on later y0
        // passes, and rearms only after isAtEnd is true again.
        if (!isAtEnd && !notAtEnd) {
            P0(0);
            notAtEnd = true;
        } else {
            notAtEnd = !isAtEnd;
        }
    }
}
