/*
 * Dispatches a server-driven action together with the position of the card that triggered it. It
 * records the card's adapter position in its parent list. When that list is nested inside an outer
 * RecyclerView, it walks up the view tree to record the outer item's position too, then passes
 * both to the fragment's handleAction.
 */
package app.home.action;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.interfaces.IServerDrivenAction;
import com.etsy.android.vespa.PositionList;
import com.etsy.android.vespa.VespaBaseFragment;

import androidx.fragment.app.FragmentActivity;

import app.card.AdapterConfig;
import app.card.ElementBinder;
import app.log.AnalyticsTracker;

public class PositionedActionDispatcher extends ElementBinder {

    public final AdapterConfig fragment;

    public PositionedActionDispatcher(FragmentActivity activity, AnalyticsTracker tracker,
            AdapterConfig fragment) {
        super(activity, tracker);
        this.fragment = fragment;
    }

    @Override
    public void bind(Object t) {

    }

    public void dispatchAction(View itemView, IServerDrivenAction action) {
        PositionList ml = new PositionList();
        if (itemView.getParent() instanceof RecyclerView) {
            RecyclerView parent = (RecyclerView) itemView.getParent();
            ViewParent stop = parent;
            ml.setChildPosition(parent.getChildAdapterPosition(itemView));
            View root = itemView.getRootView();
            // The walk ends at the root view or a null parent, and then only the child position is
            // sent; for example, a card in a top-level list yields a child position and no parent
            // position.
            while (!(stop.getParent() instanceof RecyclerView)) {
                stop = stop.getParent();
                if (stop == null || stop == root) {
                    ((VespaBaseFragment) fragment).handleAction(ml, action);
                    return;

                }
            }
            if (stop.getParent() instanceof RecyclerView) {
                RecyclerView grandParent = (RecyclerView) stop.getParent();
                ml.setParentPosition(grandParent.getChildAdapterPosition((View) stop));
            }
        }
        ((VespaBaseFragment) fragment).handleAction(ml, action);
    }

}
