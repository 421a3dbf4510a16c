/*
 * Opens the conversation compose screen to message a buyer when the bound view is clicked.
 * onViewClick builds an intent carrying the buyer's login name, a subject naming the order and the
 * buyer's user object. It then navigates with a referrer and a slide-right animation, starting
 * from the host adapter's activity.
 */
package app.orders.adapters.v1;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.log.ActionHandler;
import app.data.util.TextUtils2;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

import com.etsy.android.lib.models.User;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeActivity2;
import com.etsy.android.uikit.nav.ActivityNavigator;
import com.etsy.android.soe.ui.orders.presentation.Buyer;

public class MessageBuyerClickListener extends SafeClickListener {

    public final ContactBuyerAdapter host;
    public final Buyer buyer;

    public MessageBuyerClickListener(ContactBuyerAdapter adapter, ActionHandler[] actionHandler, Buyer buyer) {
        super(actionHandler);
        this.host = adapter;
        this.buyer = buyer;
    }


    @Override
    public void onViewClick(View view) {
        String orderId = buyer.getReceiptId().getId();
        // The subject comes from a string resource formatted with the order's receipt id.
        String subject = view.getContext().getString(R.string.order_title_message_text, orderId);

        final AppNavigator navigator = Navigator.createFromContext(host.activity).createActivityNavigatorWithReferrer();
        String userName = buyer.getUser().getLoginName();
        User etsyUser = buyer.getUser();
        Intent intent = new Intent();
        // The username extra is added only when the login name has meaningful text; the user
        // object is always added.
        if(TextUtils2.hasMeaningfulText(userName)) {
            intent.putExtra("username", userName);
        }
        if(!TextUtils.isEmpty(subject)) {
            intent.putExtra("subject", subject);
        }
        intent.putExtra("etsyUser", etsyUser);
        intent.setClass(navigator.context, ConvoComposeActivity2.class);
        navigator.animationMode = ActivityNavigator.AnimationMode.SLIDE_RIGHT;
        navigator.navigate(intent);
    }
}
