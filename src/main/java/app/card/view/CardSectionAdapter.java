/*
 * Section adapter for a nested horizontal list that returns the ViewHolderFactory supplied at
 * construction instead of building one from the URL checker, so the inner list's cards come from
 * that factory.
 */
package app.card.view;

import androidx.fragment.app.FragmentActivity;

import app.card.HomeSectionAdapter;
import app.card.ViewHolderFactory;
import app.log.AnalyticsTracker;
import p.h.a.d.j1.imageurl.ImageUrlChecker;

public class CardSectionAdapter extends HomeSectionAdapter {
    public final ViewHolderFactory listener;

    public CardSectionAdapter(HorizontalSectionViewHolder section,
            FragmentActivity context,
            AnalyticsTracker tracker,
            ViewHolderFactory listener) {
        super(context, tracker, null, null);
        this.listener = listener;
    }

    @Override
    public ViewHolderFactory createViewHolderFactory(ImageUrlChecker urlChecker) {
        return listener;
    }
}
