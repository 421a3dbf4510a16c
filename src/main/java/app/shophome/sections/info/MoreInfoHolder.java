/*
 * Shows a shop's seller details as one block of text. When a policies listener was given, it adds
 * a contact line naming the shop and turns that line into a link handled by
 * PolicyLinkClickListener.
 */
package app.shophome.sections.info;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.apiv3.SellerDetails;
import com.etsy.android.lib.shophome.model.section.ShopHomeMoreInfoSectionViewModel;

import app.card.view.BaseCardViewHolder;
import app.sync.SoeHelpers;
import app.resources.LayoutIds;
import app.resources.StringIds;
import shophome.policies.ShopPoliciesBinder;

public class MoreInfoHolder extends BaseCardViewHolder {
    public final TextView textView;
    public final ShopPoliciesBinder listener;

    public MoreInfoHolder(ViewGroup container, ShopPoliciesBinder listener) {
        super(LayoutInflater.from(container.getContext())
                .inflate(LayoutIds.shop_home_section_content_text, container, false));
        textView = itemView.findViewById(android.R.id.text1);
        this.listener = listener;
    }

    @Override
    public void bind(Object obj) {
        ShopHomeMoreInfoSectionViewModel infoSectionViewModel = (ShopHomeMoreInfoSectionViewModel) obj;

        // Built before the details check because both the appended text and the linkify step below
        // use it.
        String sndText = itemView.getResources().getString(StringIds.seller_details_contact,
                infoSectionViewModel.getShop().getShopName());

        // Stays null when there are no details, which leaves the text view empty.
        String text = null;
        if (infoSectionViewModel.hasDetails()) {
            SellerDetails details = infoSectionViewModel.getSellerDetails();
            // The builder joins the formatted details and the contact line; only its plain string
            // reaches the view.
            SpannableStringBuilder sb = new SpannableStringBuilder(
                    details.getFormattedDetails());
            if (listener != null) {
                // append the contact text, if we have a listener
                sb.append("\n").append(sndText);
            }
            text = sb.toString();
        }
        textView.setText(text);
        if (listener != null) {
            // only linkify the contact text if we have a listener
            SoeHelpers.linkifyPattern(
                    textView, sndText, null, false, new PolicyLinkClickListener(this, listener));
        }
    }
}
