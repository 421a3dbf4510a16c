/*
 * Shows who made a listing, the timeframe text derived from its getVeldeVex value, its category
 * and the category-to-taxonomy note, in views found once under a parent view. bindListing writes
 * everything it can at once. When only a raw getVeldeVex value exists without formatted text, it
 * starts a VeldeVexLoader, and a MakerTimeframeCallback fills the timeframe view later. Those
 * loads are tracked in a CompositeDisposable that unbind clears. Subclasses supply the Context,
 * and getResources throws IllegalStateException while there is none.
 */
package app.listing.edit.sections;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;
import app.log.AnalyticsTracker2;
import app.ui.typeface.CustomTypefaceSpan;
import app.veldevex.VeldeVexLoader;

import io.reactivex.disposables.CompositeDisposable;

public abstract class MakerSection implements ListingSection {

    public final TextView makerView;
    public final TextView timeframeView;
    public final View itemTypeLayout;
    public final TextView categoryView;
    public final CompositeDisposable disposables;
    public final View categoryToTaxonomyDescView;

    public MakerSection(AnalyticsTracker2 tracker, View parent) {
        disposables = new CompositeDisposable();

        makerView = (TextView) parent.findViewById(R.id.product_maker);
        timeframeView = (TextView) parent.findViewById(R.id.product_timeframe);
        categoryView = (TextView) parent.findViewById(R.id.category);
        itemTypeLayout = parent.findViewById(R.id.item_type_layout);

        categoryToTaxonomyDescView = parent.findViewById(R.id.category_to_taxonomy_desc);
    }

    @Override
    public void bindListing(EditableListing listing) {

        // Falls back from the assigned taxonomy node to the suggested one, and to empty text when
        // neither exists.
        categoryView.setText(listing.getTaxonomyNode() != null ? listing.getTaxonomyNode().getLongName()
                : listing.getSuggestedTaxonomyNode() != null ? listing.getSuggestedTaxonomyNode().getLongName() : "");
        if (listing.getMaker() == null) {
            makerView.setVisibility(View.GONE);
        } else {
            String chosenMaker;
            // first maker value is the seller, the second a shop member
            int ordinal = listing.getMaker().ordinal();
            if (ordinal == 0) {
                chosenMaker = getString(R.string.me);
            } else if (ordinal == 1) {
                chosenMaker = getString(R.string.member_of_shop).toLowerCase(Locale.getDefault());
            } else {
                chosenMaker = getString(R.string.someone_else);
            }

            String answer = String.format(getString(R.string.made_by), chosenMaker);
            SpannableString spannable = new SpannableString(answer);
            // The span runs from the first occurrence of the chosen maker text to the end of the
            // string, so the maker and anything the format puts after it are drawn black and bold.
            int startingIndex = answer.indexOf(chosenMaker);

            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.clg_color_black)), startingIndex, answer.length(), 0);
            spannable.setSpan(new CustomTypefaceSpan.BoldTypefaceSpan(getContext()), startingIndex, answer.length(), 0);
            makerView.setText(spannable);
            makerView.setVisibility(View.VISIBLE);
        }

        String veldeVexText = ProviderUtils.lookupFormattedValue(getContext(), listing.getVeldeVex());
        // There are three cases. With neither formatted text nor a raw value the view is hidden.
        // Formatted text is shown directly. A raw value without formatted text keeps the view's
        // current text until the loader's callback replaces it.
        if (!TextUtils2.hasMeaningfulText(veldeVexText) && !TextUtils2.hasMeaningfulText(listing.getVeldeVex())) {
            timeframeView.setVisibility(View.GONE);
        } else {
            timeframeView.setVisibility(View.VISIBLE);
            if (TextUtils2.hasMeaningfulText(veldeVexText)) {
                timeframeView.setText(veldeVexText);
            } else if (TextUtils2.hasMeaningfulText(listing.getVeldeVex())) {
                // Clearing first disposes any load an earlier bind left tracked here, so only the
                // latest load stays in the container.
                disposables.clear();
                Disposable disposable = new VeldeVexLoader(getContext(), new MakerTimeframeCallback(MakerSection.this, listing)).load();
                disposables.add(disposable);
            }
        }

        if (listing.isDigitalDownload()) {
            itemTypeLayout.setVisibility(View.VISIBLE);
        }

        // Hidden only when the listing already has a taxonomy node and no machine-learned
        // suggestion; in every other case it is shown.
        categoryToTaxonomyDescView.setVisibility((listing.getTaxonomyNode() != null && !listing.hasMachineLearnedTaxonomySuggestion()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void unbind() {
        // clear disposes pending loads but leaves the container usable for the next bind, unlike
        // dispose.
        disposables.clear();
    }

    public abstract Context getContext();

    public Resources getResources() {
        final Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment helper " + this + " was not provided an Activity");
        }
        return context.getResources();
    }

    public final String getString(int strId) {
        return getResources().getString(strId);
    }
}
