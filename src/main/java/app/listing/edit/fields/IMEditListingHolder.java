package app.listing.edit.fields;

import android.content.Context;
import android.view.View;

import com.etsy.android.soe.ui.fentevan.edit.IMEditListingFragment;

import app.listing.attributes.taxonomy.util.AttributeFeatureFlags;
import app.listing.edit.sections.IMEditListingViewHolderBase;

public class IMEditListingHolder extends IMEditListingViewHolderBase {
    public final IMEditListingFragment imListingFragment;

    public IMEditListingHolder(IMEditListingFragment imListingFragment, View mainView, AttributeFeatureFlags attributeFeatureFlags) {
        super(mainView, attributeFeatureFlags);
        this.imListingFragment = imListingFragment;
    }

    @Override
    public View.OnClickListener createClickListener(int clickTarget) {
        // The base constructor asks for the listeners before imListingFragment is set here (an
        // inner class had it set first), so those are made on the click, once it is set.
        if (imListingFragment == null) return v -> createClickListener(clickTarget).onClick(v);
        // Targets 2, 3, 6 and 7 get the same logging listener as the default. Only target 8
        // differs: it opens attributes.
        switch (clickTarget) {
            case 2:
            case 3:
            case 6:
            case 7:
                return IMEditListingFragment.newLogClickListener(imListingFragment, clickTarget);

            case 8:
                return IMEditListingFragment.createAttributesClickListener(imListingFragment);

            default:
                return IMEditListingFragment.newLogClickListener(imListingFragment, clickTarget);
        }
    }

    @Override
    public Context getContext() {
        // The context is the host activity, which is null while the fragment is detached.
        return imListingFragment.getActivity();
    }
}
