/*
 * Provides a clickable span for the refund screen. A tap opens the configured refund support URL
 * in SOEWebActivity through the app navigator, and the span's text is drawn in the orange colour
 * resource.
 */
package app.refund.ui;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEWebActivity;
import com.etsy.android.soe.ui.orders.refund.RefundFragment;

import app.config.AppConfig;
import app.config.ConfigKeys;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

public class RefundLinkSpan extends ClickableSpan {

    public final RefundFragment fragment;
    public final FragmentActivity context;

    public RefundLinkSpan(RefundFragment fragment, FragmentActivity context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        AppNavigator navigator = Navigator.createActivityNavigator(context);
        // The URL is read from the config map on each click, so no value is cached in the span.
        String supportUrl = AppConfig.getInstance().configMap.getString(ConfigKeys.REFUND_LINK_URL);
        Intent webViewIntent = new Intent();
        webViewIntent.setClass(navigator.activity, SOEWebActivity.class);
        // The web activity receives a type code of 1 and the configured URL as intent extras.
        webViewIntent.putExtra("type", 1);
        webViewIntent.putExtra("url", supportUrl);
        navigator.navigate(webViewIntent);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Only the colour is set and the base updateDrawState is not called, so ClickableSpan's
        // default link colour and underline are not applied.
        paint.setColor(context.getResources().getColor(R.color.orange));
    }
}
