/*
 * Opens the conversation composer for a guest buyer when the contact button is tapped. The intent
 * always carries the guest flag and the guest user id. It also carries a subject built from the
 * receipt id when that subject is not empty, and the login name when it has meaningful text. The
 * intent is sent through a navigator built from the adapter's activity, with a slide-from-bottom
 * animation.
 */
package app.orders.adapters.v1;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.etsy.android.lib.models.GuestUser;
import com.etsy.android.uikit.nav.ActivityNavigator;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeActivity2;
import com.etsy.android.soe.ui.orders.presentation.GuestBuyer;

import app.log.ActionHandler;
import app.data.util.TextUtils2;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class GuestContactAction extends SafeClickListener {

    public final GuestBuyerAdapter adapter;
    public final GuestBuyer buyer;

    public GuestContactAction(GuestBuyerAdapter adapter, ActionHandler[] eventHandlers, GuestBuyer buyer) {
        super(eventHandlers);
        this.adapter = adapter;
        this.buyer = buyer;
    }

    @Override
    public void onViewClick(View v) {
        // The subject is the order_title_message_text string formatted with the order's receipt
        // id.
        final String subject = v.getContext().getString(R.string.order_title_message_text, buyer.getReceiptId().getId());
        AppNavigator navigator = Navigator.createFromContext(adapter.activity).createActivityNavigatorWithReferrer();
        String loginName = buyer.getGuestUser().getLoginName();
        GuestUser guestUser = buyer.getGuestUser();
        Intent intent = new Intent();
        // The username extra is added only for a meaningful login name. A guest without one gets
        // no username extra.
        if (TextUtils2.hasMeaningfulText(loginName)) {
            intent.putExtra("username", loginName);
        }
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra("subject", subject);
        }
        intent.putExtra("IS_GUEST_CONVO", true);
        intent.putExtra("GUEST_USER_ID", guestUser.getGuestUserId().getId());
        // The target class is set after the extras, with the navigator's context as the package
        // context.
        intent.setClass(navigator.context, ConvoComposeActivity2.class);
        navigator.animationMode = ActivityNavigator.AnimationMode.SLIDE_BOTTOM;
        navigator.navigate(intent);
    }
}
