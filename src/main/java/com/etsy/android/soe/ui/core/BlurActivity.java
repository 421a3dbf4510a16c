/*
 * Base screen that shows its content over a background image loaded from a file named by the
 * BLUR_BG_FILENAME intent extra, with a coloured overlay above it. onCreate inflates the layout
 * from getLayoutId, sends overlay taps to onOverlayClicked, reads whether the image includes an
 * action bar, and then loads the background. With no file name it shows a plain colour and hides
 * both the image and the overlay. Subclasses can override getLayoutId and onOverlayClicked and can
 * call applyTint. The background file is deleted once the activity finishes.
 */
package com.etsy.android.soe.ui.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.etsy.android.lib.core.AsyncTaskExecutor;
import com.etsy.android.lib.core.bitmap.BitmapFileStore;
import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.lib.util.DensityUtil;
import com.etsy.android.soe.R;
import app.builder.BaseActivity;
import com.etsy.android.uikit.nav.ActivityNavigator;
public class BlurActivity extends BaseActivity implements View.OnClickListener {

    static final String logTag = EtsyLogger.makeLogTag(BlurActivity.class);

    private ImageView blurImage;
    private View windowContainer;
    private View blurOverlay;
    /**
     * Stays false unless the intent carries BLUR_INCLUDES_ACTIONBAR, and loadBlurBackground reads
     * it, so it must be set first.
     */
    private boolean includesActionBar;
    /**
     * Set in loadBlurBackground and read again when the activity finishes, so the same file is
     * deleted.
     */
    String bgFileName;

    /**
     * Overlay strengths for applyTint: LIGHT gives alpha 0.35, NORMAL 0.55 and DARK 0.75.
     */
    protected enum Tint {
        LIGHT,
        NORMAL,
        DARK
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any layout returned by getLayoutId must contain window_container, blur_image and
        // blur_overlay, because the lookups below rely on them and the overlay's listener is set
        // without a null check.
        setContentView(getLayoutId());

        windowContainer = findViewById(R.id.window_container);
        blurImage = (ImageView) findViewById(R.id.blur_image);
        blurOverlay = findViewById(R.id.blur_overlay);
        blurOverlay.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("BLUR_INCLUDES_ACTIONBAR")) {
            includesActionBar = intent.getBooleanExtra("BLUR_INCLUDES_ACTIONBAR", false);
        }

        // Runs after includesActionBar is read, because the image offset depends on it.
        this.loadBlurBackground();
    }

    protected int getLayoutId() {
        return R.layout.activity_frame_glass;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The background file is deleted when the activity finishes; a configuration change keeps
        // it for the recreated activity. Deletion runs off the main thread, and failures are only
        // logged at debug level.
        if (isFinishing()) {
            cleanupBackground();
        }
    }

    private void cleanupBackground() {
        // TextUtils.isEmpty covers both null and empty, so a screen launched without a file
        // schedules no task.
        if (!TextUtils.isEmpty(bgFileName)) {
            AsyncTaskExecutor.execute(new AsyncTask<Void, Void, Void>() {

                // Runs on a worker thread after onDestroy. Any exception is caught here, so a
                // failed delete never reaches the caller.
                protected Void doInBackground(Void... params) {
                    try {
                        BitmapFileStore.delete(bgFileName);
                    } catch (Exception e) {
                        EtsyLogger.d(logTag, "error cleaning up background file " + bgFileName, e);
                    }
                    return null;
                }

            }, new Void[0]);
        }
    }

    private void loadBlurBackground() {
        bgFileName = getIntent().getStringExtra("BLUR_BG_FILENAME");
        if (!TextUtils.isEmpty(bgFileName)) {
            windowContainer.setVisibility(View.VISIBLE);
            // If no bitmap comes back, the container still shows and the image view keeps what the
            // layout gave it. The fallback colour is used only when no file name was given.
            Bitmap bgBitmap = BitmapFileStore.load(bgFileName);
            if (bgBitmap != null) {
                if (includesActionBar) {
                    // adjust the location of the blur image
                    // to account for non-blurred actionbar in the background image
                    FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) blurImage.getLayoutParams();
                    frameParams.setMargins(0, -DensityUtil.getActionBarHeight(getResources()), 0, 0);
                    blurImage.setLayoutParams(frameParams);
                }

                blurImage.setImageBitmap(bgBitmap);
            }
        } else {
            showFallbackBackground();
        }
    }

    /**
     * Hides the overlay along with the image, which turns later applyTint calls into no-ops.
     */
    private void showFallbackBackground() {
        windowContainer.setVisibility(View.VISIBLE);
        windowContainer.setBackgroundResource(R.color.background_main_v2);
        blurImage.setImageBitmap(null);
        blurImage.setVisibility(View.GONE);
        blurOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the overlay is registered with this listener in this class, and the id check keeps
        // other views from triggering the hook.
        if (v.getId() == R.id.blur_overlay) {
            onOverlayClicked();
        }
    }

    /**
     * Does nothing here. Subclasses override it to react to taps on the overlay.
     */
    protected void onOverlayClicked() {
    }

    protected void applyTint(int tintColorRes, Tint tintAmount) {
        // Skipped while the overlay is hidden, for example after the fallback background was
        // shown.
        if (blurOverlay.getVisibility() == View.VISIBLE) {
            blurOverlay.setBackgroundColor(getResources().getColor(tintColorRes));
            switch (tintAmount) {
                case LIGHT:
                    blurOverlay.setAlpha(0.35f);
                    break;
                case DARK:
                    blurOverlay.setAlpha(0.75f);
                    break;
                case NORMAL:
                default:
                    blurOverlay.setAlpha(0.55f);
                    break;
            }
        }
    }

    /**
     * Calls finish 200 ms later through the container's message queue. Nothing is scheduled if
     * windowContainer has not been set yet.
     */
    public void dismissAfterDelay() {
        if (windowContainer != null) {
            windowContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 200);
        }
    }

}
