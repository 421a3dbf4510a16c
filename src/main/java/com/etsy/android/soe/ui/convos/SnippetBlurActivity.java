package com.etsy.android.soe.ui.convos;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.etsy.android.lib.util.DensityUtil;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.core.BlurActivity;
import com.etsy.android.uikit.util.TabConfig;

import app.ui.nav.Navigator;

public class SnippetBlurActivity extends BlurActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode defaults to false when the extra is absent.
        boolean selectionMode = getIntent().getBooleanExtra("snippet_selection_mode", false);

        ((ScrollView) findViewById(R.id.scroll_view)).setEnabled(false);

        positionFragmentFrame();

        // Snippets are added only on first creation. After recreation, the fragment manager
        // restores the existing fragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            // The snippet list is its own screen (SnippetsActivity2), opened over this one with the
            // same selection-mode extra.
            Navigator.createActivityNavigator(this).openSnippets(selectionMode);
        }
    }

    /**
     * Margins depend on the device form. Tablets derive theirs from the screen width, while phones
     * use margin_xlarge on every edge.
     */
    private void positionFragmentFrame() {
        FrameLayout frame = (FrameLayout) findViewById(R.id.fragment_frame);
        TabConfig config = new TabConfig(this);
        ViewGroup.MarginLayoutParams frameParams = (ViewGroup.MarginLayoutParams) frame.getLayoutParams();
        DensityUtil densityUtil = new DensityUtil(this);
        int normalMarginEdge = getResources().getDimensionPixelSize(R.dimen.margin_xlarge);
        if (config.isTabletLandscape()) {
            // equal side margins taking 30% of the screen width in total
            int frameMarginSide = (int) Math.floor((0.3f * densityUtil.getScreenWidth()) / 2f);
            // On a 1280px-wide screen, 0.3 * 1280 / 2 = 192px on each side.
            frameParams.setMargins(frameMarginSide, normalMarginEdge, frameMarginSide, normalMarginEdge);
        } else if (config.isTabletPortrait()) {
            // a third of the screen width as vertical space, split 40/60 between top and bottom
            int frameMarginSide = (int) Math.floor(densityUtil.getScreenWidth() / 3f);
            int frameMarginTop = (int) Math.floor(frameMarginSide * 0.4f);
            // Bottom takes the rounding remainder, so top and bottom always sum to the third. For
            // 1200px: 400px total, 160 top and 240 bottom.
            int frameMarginBottom = frameMarginSide - frameMarginTop;
            int frameMarginLeft = normalMarginEdge * 2;
            frameParams.setMargins(frameMarginLeft, frameMarginTop, frameMarginLeft, frameMarginBottom);
        } else {
            // phones: the same margin on every edge
            frameParams.setMargins(normalMarginEdge, normalMarginEdge, normalMarginEdge, normalMarginEdge);
        }

        // Setting the params again makes the frame apply the changed margins.
        frame.setLayoutParams(frameParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blur_border;
    }
}
