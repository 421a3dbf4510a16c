/*
 * Hosts the conversation compose fragment on the background-image screen of BlurActivity, using
 * the border layout. On first creation it adds the fragment to the fragment frame under a fixed
 * tag, with the intent extras as its arguments. Activity results reaching this activity are passed
 * on to that tagged fragment.
 */
package com.etsy.android.soe.ui.convos;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.widget.ScrollView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.core.BlurActivity;
import com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeFragment2;

import app.ui.nav.AppFragmentNavigator;
import app.ui.nav.Navigator;

public class ComposeBlurActivity extends BlurActivity {

    /**
     * This one tag links onCreate, where the fragment is added, to onActivityResult, where it is
     * looked up.
     */
    static final String TAG_FRAGMENT_COMPOSE = "convoCompose";

    private Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            this.extras = getIntent().getExtras();
        }

        ((ScrollView) findViewById(R.id.scroll_view)).setEnabled(false);
        // After recreation the fragment manager restores the existing fragment, so returning here
        // keeps a second compose fragment from being added.
        if (savedInstanceState != null) {
            return;
        }

        AppFragmentNavigator navigator = Navigator.createFromContext(this).addFragment();
        navigator.containerId = R.id.fragment_frame;
        if (extras != null) {
            navigator.arguments = extras;
        }
        navigator.tag = TAG_FRAGMENT_COMPOSE;
        ConvoComposeFragment2 compose = new ConvoComposeFragment2();
        compose.setArguments(navigator.arguments);
        navigator.navigate(compose);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lookup does nothing if no fragment is attached under the tag.
        Fragment frag = getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT_COMPOSE);
        if (frag != null) {
            frag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blur_border;
    }
}
