/*
 * Base dialog fragment that builds a sized dialog which does not close on outside taps, and wraps
 * subclass content in a shared frame layout. Lifecycle work is delegated to
 * FragmentLifecycleDelegate. onCreate creates the delegate's request tracker and hides the
 * fragment again if it was hidden when its state was saved. onDestroyView and onDestroy cancel
 * pending requests, and onSaveInstanceState writes the hidden flag that onCreate reads back. Back
 * key handling goes through shouldCloseOnBack, which the delegate answers with false unless a
 * subclass overrides it.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import app.data.util.DeviceUtils;
import app.di.network.ServiceLocator;
import app.resources.Drawables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public abstract class BaseDialogFragment extends DialogFragment {
    public FragmentLifecycleDelegate lifecycleDelegate = new FragmentLifecycleDelegate(this);

    /**
     * Ends the host activity if the fragment is attached; does nothing when getActivity() is null.
     */
    public void finishHostActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * @return True if a back key press is consumed
     */
    public boolean shouldCloseOnBack() {
        return lifecycleDelegate.shouldCloseOnBack();
    }

    /**
     * @return true when this fragment consumed the back press, so the host does nothing more.
     */
    public boolean handleBackPressed() {
        return shouldCloseOnBack();
    }

    /**
     * Initialize the dialog created
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void setContentView(View view) {
                super.setContentView(view);
                // the dialog width is set once the content view is attached
                WindowManager.LayoutParams params = getWindow().getAttributes();
                final DeviceUtils deviceUtils = new DeviceUtils(getActivity());
                // Example: a phone 1080 px wide gives a width of (int)(1080 * 0.9) = 972; a tablet
                // 1600 px wide gives (int)(1600 * 0.66) = 1056.
                float dialogWidthPercent = deviceUtils.isTablet() ? 0.66f : 0.9f;
                params.width = (int) (deviceUtils.displayMetrics.widthPixels * dialogWidthPercent);
            }
        };

        // requestFeature must run before the window has content, so it is done here, before the
        // fragment sets the content view; on large screens the background behind the dialog is
        // also not dimmed.
        if (DeviceUtils.isLargeScreen(getActivity())) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent keyEvent) {
                // Only the key-up of BACK is checked. Returning true consumes it and keeps the
                // dialog open, while false lets the dialog's default back handling run. All other
                // keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    return shouldCloseOnBack();
                }
                return false;
            }
        });

        // Taps outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);

        // adjust parameter in case keyboard opens
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleDelegate.restoreHiddenState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclass content is placed in content_frame; if createContentView returns contentFrame
        // itself, the subclass has already filled the frame, and the frame is not added to itself.
        View frameView = inflater.inflate(LayoutIds.dialog_fragment_container, container, false);
        ViewGroup contentFrame = (ViewGroup) frameView.findViewById(ViewIds.content_frame);
        View userContent = createContentView(inflater, contentFrame, savedInstanceState);
        if (userContent != contentFrame) {
            contentFrame.addView(userContent);
        }

        return frameView;
    }

    public View createContentView(LayoutInflater inflater, ViewGroup contentFrame, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests queued with this fragment as their tag, and also cancels image loads
        // tracked by the delegate.
        ServiceLocator.requestManager.queue.cancelAll(lifecycleDelegate.fragment);
        lifecycleDelegate.requestTracker.cancelAll();
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs before super, so getView() still returns the view whose references get
        // cleared.
        lifecycleDelegate.cleanupOnDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (getActivity() != null) {
            // Rebuilds the host activity's options menu after the dialog closes.
            ActivityCompat.invalidateOptionsMenu(getActivity());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one restoreHiddenState reads when the fragment is recreated.
        outState.putBoolean("HIDDEN", lifecycleDelegate.fragment.isHidden());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = (Toolbar) view.findViewById(ViewIds.app_bar_toolbar);
        if (toolbar != null && getActivity() instanceof AppCompatActivity) {
            // Runs only when the layout has this toolbar and the host is an AppCompatActivity: the
            // toolbar gets a close icon and becomes the action bar.
            toolbar.setNavigationIcon(toolbar.getContext().getDrawable(Drawables.clg_ic_close));
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
    }

    public void releaseResources() {
        lifecycleDelegate.releaseResources();
    }
}
