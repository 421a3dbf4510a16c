/*
 * Builds view holders for the social content creator list. Two view types, the card and the hero,
 * get their own holders, and every other type is left to the superclass. The click handler for
 * each of the two types is created once in registerBinders, stored in componentCache under that
 * view type, and shared by every holder of that type.
 */
package app.socialcontent.hero;

import android.view.ViewGroup;

import com.etsy.android.soe.R;

import androidx.fragment.app.FragmentActivity;

import app.card.AdapterCallbacks;
import app.card.AdapterConfig;
import app.card.ViewHolderFactory;
import app.card.view.BaseCardViewHolder;
import app.log.AnalyticsTracker;

public class SocialContentCreatorAdapter extends ViewHolderFactory<FragmentActivity> {

    public SocialContentCreatorAdapter(FragmentActivity activity, AnalyticsTracker tracker, AdapterCallbacks callbacks, AdapterConfig config) {
        super(activity, tracker, callbacks, config);
        // createViewHolder fetches handlers by view type from componentCache, so they are registered
        // before any holder exists.
        registerBinders();
    }

    @Override
    public BaseCardViewHolder createViewHolder(ViewGroup parent, int viewType) {

        BaseCardViewHolder viewHolder;

        switch (viewType) {
        case R.id.view_type_social_content_creator_card:
            // componentCache.get returns null when nothing is stored for the view type; here the
            // entry put by registerBinders is cast to the handler type.
            viewHolder = new SocialCardViewHolder(parent, imageLoader, (SocialCardActionHandler) componentCache.get(viewType, null));
            break;
        case R.id.view_type_social_content_creator_hero:
            viewHolder = new SocialContentCreatorHeroViewHolder(parent, (SocialContentCreatorHeroCardOpener) componentCache.get(viewType, null));
            break;
        default:
            // Any view type other than these two is created by the superclass.
            viewHolder = super.createViewHolder(parent, viewType);
        }

        return viewHolder;
    }

    @Override
    public void registerBinders() {
        // Superclass binders are registered first, so putting these two ids afterwards replaces
        // anything the superclass stored under the same ids.
        super.registerBinders();
        componentCache.put(R.id.view_type_social_content_creator_card, new SocialCardActionHandler(context, tracker));
        componentCache.put(R.id.view_type_social_content_creator_hero, new SocialContentCreatorHeroCardOpener(context, tracker));
    }

    /**
     * Horizontal sections of this adapter wrap their content.
     */
    @Override
    public int getHorizontalSectionHeight(int viewType) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
