/*
 * Hosts the swiper practice fragment with a title and an up button. It keeps the screen on while
 * the window is visible.
 */
package com.etsy.android.soe.ui.ipp;

import android.os.Bundle;
import android.view.WindowManager;

import com.etsy.android.soe.R;
import app.builder.BaseActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

/**
 * Tool for testing swiper badness
 */
public class SwiperPracticeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation, so recreation does not stack a second
        // copy.
        if (savedInstanceState == null) {
            ActivityNavigator.from(this).fragmentNavigator().showSwiperPractice();
        }
        setTitle(R.string.ipp_swiper_practice);
        setHomeAsUpEnabled(true);
        // This window flag stops the screen from sleeping while practice runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
