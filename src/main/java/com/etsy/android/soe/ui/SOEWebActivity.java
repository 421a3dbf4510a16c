/*
 * Shows web content chosen by the "type" intent extra. Type 0 builds an SOEWebFragment that is
 * passed the url. Type 1 and any other value show the url through the navigator. The default of
 * -1, used when no type extra is given, shows a blank page. The fragment is added only on first
 * creation, while the title and the share flag are worked out on every creation. The share menu
 * item sends the WebView's title and url through a chooser.
 */
package com.etsy.android.soe.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import java.util.HashMap;

import net.melsatia.Marker;
import app.ui.nav.Navigator;

public class SOEWebActivity extends SOEActivity implements Marker {

    /**
     * Prefixed with the class name so that the extra key does not clash with other extras.
     */
    public static final String SHAREABLE_INTENT_KEY = SOEWebActivity.class.getName() + ".SHAREABLE_INTENT_KEY";

    /**
     * Stays -1 when the intent has no "type" extra, which selects the blank page.
     */
    public int type = -1;

    public String title;
    public String url;

    /**
     * Read by onCreateCustomOptionsMenu to decide whether the share menu is inflated.
     */
    public boolean shareEnabled = true;

    @Override
    public boolean onCreateCustomOptionsMenu(Menu menu) {
        if (shareEnabled) {
            getMenuInflater().inflate(R.menu.share_action_bar, menu);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().hasExtra("type")) {
            type = getIntent().getExtras().getInt("type");
        }

        // getExtras is called without a null check, so the intent must carry extras.
        url = getIntent().getExtras().getString("url");

        if (savedInstanceState == null) {
            // Navigation runs only on first creation; after recreation the fragment manager
            // restores the fragment.
            switch (type) {
                case 0: {
                    FragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
                    Fragment fragment = new SOEWebFragment();
                    HashMap<String, String> parameters = new HashMap<>();
                    parameters.put("url", url);
                    // Stored under "parameters" with the key "url", which is what
                    // SOEWebFragment.loadWebContent reads.
                    navigator.arguments.putSerializable("parameters", parameters);
                    fragment.setArguments(navigator.arguments);
                    navigator.navigate(fragment);
                    shareEnabled = false;
                    break;
                }
                case 1:
                    Navigator.createFromContext(this).addFragment().showWebUrl(url);
                    shareEnabled = false;
                    break;
                case -1:
                    Navigator.createFromContext(this).addFragment().showWebPage("about:blank", null);
                    break;
                default:
                    Navigator.createFromContext(this).addFragment().showWebUrl(url);
                    break;
            }
        }

        // An explicit SHAREABLE_INTENT_KEY extra wins. Otherwise, type 2 gives true and types 0
        // and 1 give false. The type check matters after recreation, where the switch above is
        // skipped and shareEnabled starts again at true.
        shareEnabled = getIntent().getExtras().getBoolean(SHAREABLE_INTENT_KEY, shareEnabled && type != 0 && type != 1);

        switch (type) {
            case 0:
                setTitle(R.string.track_package);
                break;
            case 1:
                setTitle(R.string.refund);
                break;
            case 2:
                // Read here, outside the first-creation branch, so it is set after recreation too.
                title = getIntent().getExtras().getString("title");
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share does nothing when the layout has no R.id.webview; the item is still passed on to
        // super, whose result is returned.
        if (item.getItemId() == R.id.menu_share) {
            WebView webView = (WebView) findViewById(R.id.webview);
            if (webView != null) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, webView.getTitle());
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, webView.getUrl());
                startActivity(Intent.createChooser(sharingIntent,  getString(R.string.share)));
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
