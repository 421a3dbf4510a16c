/*
 * Fills a stats card's frame with banners built from the change-filter modules of a
 * StatsBannerData. Each bind clears the frame. Then, for each matching module, it inflates a
 * banner, wires an optional dismiss button to DismissClickListener and turns the button text into
 * a tappable ActionLinkSpan. The dismiss listener later reads actionHandler and bannerListener
 * from this holder, so both must be supplied at construction.
 */
package app.shop.stats.charts.viewholders;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.card.view.BaseCardViewHolder;
import app.listing.gallery.ContextBaseAdapter;
import app.listing.spec.ConfigRequest;
import app.sync.SoeHelpers;

import com.etsy.android.lib.models.stats.ModuleContainer;
import com.etsy.android.lib.models.stats.Modules;
import com.etsy.android.lib.models.stats.StatsBannerData;
import com.etsy.android.soe.R;

public class BannerViewHolder extends BaseCardViewHolder {
    public final LayoutInflater inflater;
    public final FrameLayout bannerContainer;
    public final ConfigRequest actionHandler;
    public final ContextBaseAdapter bannerListener;

    public BannerViewHolder(LayoutInflater inflaterIn, ViewGroup parent, ContextBaseAdapter bannerListenerIn, ConfigRequest actionHandlerIn){
        super(inflaterIn.inflate(R.layout.list_item_card_view_stats_banner_container, parent, false));
        inflater = inflaterIn;
        bannerContainer = (FrameLayout) findView(R.id.banner_container);
        bannerListener = bannerListenerIn;
        actionHandler = actionHandlerIn;
    }

    @Override
    public void bind(final Object thing) {
        final StatsBannerData data = (StatsBannerData) thing;
        // Cleared first so that a rebound holder does not keep banners from its previous data.
        bannerContainer.removeAllViews();
        for (ModuleContainer container : data.getItems()) {
            // Containers of any other view type are skipped without adding a view.
            switch (container.getViewType()) {
                case R.id.view_type_module_banner_change_filter:
                    final Modules modules = container.getModules();
                    // With several colored modules the frame keeps the last color; a module
                    // without one leaves the earlier color in place.
                    if (modules.getBannerColor() != null) {
                        bannerContainer.setBackgroundColor(SoeHelpers.toColorInt(modules.getBannerColor()));
                    }
                    final View bannerView = inflater.inflate(R.layout.view_shop_stats_banner_basic,
                                                             bannerContainer, false);
                    final View dismissButton = bannerView.findViewById(R.id.btn_dismiss);
                    if (modules.getDismissAction() != null) {
                        dismissButton.setOnClickListener(new DismissClickListener(this, modules));
                        dismissButton.setVisibility(View.VISIBLE);
                    } else {
                        dismissButton.setVisibility(View.GONE);
                    }
                    final TextView bannerText = (TextView) bannerView.findViewById(R.id.banner_text);
                    final String bannerMessage = modules.getTitle() + "\n" + modules.getButtonText();
                    final SpannableString clickableMessage = new SpannableString(bannerMessage);
                    final ClickableSpan actionLink = new ActionLinkSpan(this, modules);
                    // The span starts one past the title to skip the newline, so only the button
                    // text is clickable. For title "Hi" and button "Go", the message is Hi,
                    // newline, Go, and the span covers offsets 3 to 5.
                    clickableMessage.setSpan(actionLink, modules.getTitle().length() + 1, bannerMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    bannerText.setText(clickableMessage);
                    // The link movement method is what routes taps on the text to the span's
                    // onClick.
                    bannerText.setMovementMethod(LinkMovementMethod.getInstance());
                    bannerContainer.addView(bannerView);
                    break;
            }
        }
    }


}
