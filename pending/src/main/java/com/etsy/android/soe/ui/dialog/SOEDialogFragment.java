/*
 * Hosts a caller-supplied content fragment inside a dialog card with an optional header, title,
 * subtitle and one action button, and sizes the dialog window according to a WindowMode. Setters
 * store values in fields and then push them into views through updateTexts and updateButton. Those
 * two do nothing until onCreateView has found the views, and onActivityCreated runs both again so
 * values set before display still appear. The window is sized in updateWindow on each resume and
 * configuration change. Both dismiss paths report to the dismiss listener, and an instance rebuilt
 * from saved state closes itself on resume.
 */
package com.etsy.android.soe.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.lib.util.DensityUtil;
import com.etsy.android.lib.util.VersionUtil;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.view.FragmentDialog;
import com.etsy.android.uikit.view.MaxHeightFrameLayout;

public class SOEDialogFragment extends DialogFragment {
    /**
     * Chooses how updateWindow sizes the window; STANDARD leaves the window width as it is, while
     * every other mode sets or caps it.
     */
    public enum WindowMode {
        STANDARD, WRAP, WRAP_ALL, SMALL, MEDIUM, LARGE
    };

    @SuppressWarnings("unused")
    private static final String logTag = EtsyLogger.makeLogTag(SOEDialogFragment.class);

    /**
     * headerMode and titleMode are read only in onCreateView, so they must be set before the
     * dialog's view is built to have any effect.
     */
    private int headerMode = 0;
    private int titleMode = 0;
    /**
     * When true, updateTexts parses the title as HTML for both title views.
     */
    private boolean htmlTitle = false;

    private String title = "";
    /**
     * Starts empty, so updateTexts hides the subtitle view until a non-empty subtitle is set.
     */
    private Spannable subtitleText = new SpannableString("");
    private View headerView;
    private View divider;
    private TextView titleView = null;
    private TextView titleSansView = null;
    private TextView subtitleView = null;
    private Button okButton = null;
    private View closeButton = null;

    private View cardView;
    private int yOffset;
    /**
     * Height cap in pixels for rootLayout. It stays 0, meaning no cap is applied, until a SMALL,
     * MEDIUM or LARGE window mode is used, and it keeps its last value after the mode changes.
     */
    private int maxHeight;
    /**
     * Width cap in pixels, first read from dialog_max_width in onCreate. LARGE mode overwrites it
     * with its computed width, which then also caps any later non-standard mode.
     */
    private int maxWidth;
    private String buttonText;
    
    /**
     * Set in onCreate when saved state exists; onResume then dismisses instead of sizing the
     * window.
     */
    private boolean wasRestored;
    /**
     * Window animation style resource; 0 leaves the theme's animation in place.
     */
    private int windowAnimation;

    /**
     * Shared by setButton and setButtonListener. The click handler built in updateButton reads
     * these fields at click time, so changing them later takes effect without rebinding.
     */
    View.OnClickListener buttonClickListener;
    boolean dismissOnClick;
    /**
     * Read from the DIALOG_CANCEL argument and used only for whether touching outside cancels the
     * dialog.
     */
    boolean cancelable = true;
    private WindowMode windowMode = WindowMode.STANDARD;
    private boolean dimEnabled = true;
    private int gravity = Gravity.CENTER;
    private Fragment contentFragment;
    private DialogInterface.OnDismissListener dismissListener;
    private MaxHeightFrameLayout rootLayout;
    /**
     * Source of screen size and orientation; it is refreshed at the start of each updateWindow so
     * dimensions after a rotation are used.
     */
    private DensityUtil screenMetrics;

    public static SOEDialogFragment newInstance(Fragment contentFragment) {
        SOEDialogFragment frag = new SOEDialogFragment();
        frag.setContent(contentFragment);
        return frag;
    }

    public void setContent(Fragment contentFragment) {
        this.contentFragment = contentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean dim;
        
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps these fields across configuration changes; onDestroyView
        // checks this flag.
        setRetainInstance(true);
        // Turns off cancellation at fragment level; onCreateDialog sets outside-touch cancellation
        // separately from the cancelable field.
        setCancelable(false);
        
        wasRestored = savedInstanceState != null;
        
        // Without arguments the dialog uses the non-dimming theme and stays cancelable on outside
        // touch.
        if (getArguments() != null) {
            dim = getArguments().getBoolean("USE_DIM", false);
            cancelable = getArguments().getBoolean("DIALOG_CANCEL", true);
        } else {
            dim = false;

        }

        maxWidth = getResources().getDimensionPixelSize(R.dimen.dialog_max_width);

        // USE_DIM chooses between the dimming and non-dimming dialog theme, and STYLE_NO_TITLE
        // drops the platform title bar because the layout draws its own header.
        setStyle(STYLE_NO_TITLE, dim ? R.style.Theme_EtsyLib_Dialog : R.style.Theme_EtsyLib_Dialog_NoDim);
        screenMetrics = new DensityUtil(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootLayout = (MaxHeightFrameLayout) inflater.inflate(R.layout.fragment_dialog, container, false);
        titleView = (TextView) rootLayout.findViewById(R.id.txt_title);
        titleSansView = (TextView) rootLayout.findViewById(R.id.txt_title_sans);
        subtitleView = (TextView) rootLayout.findViewById(R.id.txt_subtitle);
        headerView = rootLayout.findViewById(R.id.dialog_header);
        cardView = rootLayout.findViewById(R.id.dialog_card);
        okButton = (Button) rootLayout.findViewById(R.id.btn_ok);
        closeButton = rootLayout.findViewById(R.id.btn_x);
        divider = rootLayout.findViewById(R.id.divider);

        // header options: 0 = standard, 1 = no header, 2 = header without divider
        switch (headerMode) {
            case 0:
                headerView.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                break;
            case 1:
                headerView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                break;
            case 2:
                headerView.setVisibility(View.VISIBLE);
                divider.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // title options: 1 = sans title
        if (headerMode != 1 && titleMode == 1) {
            titleView.setVisibility(View.GONE);
            titleSansView.setVisibility(View.VISIBLE);
        }



        return rootLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adds the content fragment only on first creation, since after a restore the child
        // fragment manager already holds it; contentFragment must be non-null here.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.inner_fragment_container, contentFragment).commit();
        }
        // The views exist now, so any texts and button settings made earlier are applied here.
        updateTexts();
        updateButton();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        // FragmentDialog receives this fragment and the id of the inner container that hosts the
        // content.
        FragmentDialog dialog = new FragmentDialog(getActivity(), this, getTheme(), R.id.inner_fragment_container);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A dialog recreated from saved state is closed rather than shown again, and
        // dismissAllowingStateLoss also notifies the dismiss listener.
        if (wasRestored) {
        	dismissAllowingStateLoss();
        } else {
        	updateWindow();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the hosted content fragment, if one was set.
        if (contentFragment != null) {
            contentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        updateTexts();
    }

    public void setSubtitle(String subtitle) {
        subtitleText = new SpannableString(subtitle);
        updateTexts();
    }

    public void setSubtitleSpannable(Spannable subtitle) {
        subtitleText = subtitle;
        updateTexts();
    }

    /**
     * Needs the view to exist; unlike headerMode, it takes effect at once.
     */
    public void hideHeader() {
        headerView.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }

    /**
     * Acts only on SDK levels that VersionUtil counts as modern, and requires the dialog to exist.
     */
    public void setDimAmount(float amount) {
        if (VersionUtil.isModernSdk()) {
            Window window = getDialog().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(amount);
        }
    }

    public void setButtonVisibility(int visibility) {
        if (okButton != null) {
            okButton.setVisibility(visibility);
        }
    }

    public void setButton(String text, View.OnClickListener listener, boolean dismissOnClick) {
        buttonText = text;
        buttonClickListener = listener;
        this.dismissOnClick = dismissOnClick;
        updateButton();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setButtonListener(View.OnClickListener listener, boolean dismissOnClick) {
        buttonClickListener = listener;
        this.dismissOnClick = dismissOnClick;
    }

    /**
     * Returns early before onCreateView, and onActivityCreated calls it again. A button text of
     * "x" in any letter case shows the close icon and hides the OK button; any other text, null
     * included, goes on the OK button.
     */
    private void updateButton() {
        if (closeButton == null || okButton == null) {
            return;
        }

        View btn;
        if ("x".equalsIgnoreCase(buttonText)) {
            btn = closeButton;
            closeButton.setVisibility(View.VISIBLE);
            okButton.setVisibility(View.GONE);
        } else {
            btn = okButton;
            okButton.setText(buttonText);
            okButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
        }

        // The same handler runs the caller's listener first and then dismisses if dismissOnClick
        // is set.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null) {
                    buttonClickListener.onClick(v);
                }
                if (dismissOnClick) {
                    dismiss();
                }
            }
        });
    }

    public void setWindowAnimation(int resource) {
        windowAnimation = resource;
    }
    
    @Override
    public void onDestroyView() {
        // Clearing the dismiss message keeps a retained dialog from being dismissed when its view
        // is destroyed during a configuration change.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
    	super.dismiss();
    	// Notifies only after the framework dismissal, and the listener receives the current
    	// getDialog() result.
    	notifyDismiss(true);
    }
    
    public void notifyDismiss(boolean wasDismissed) {
        // Does nothing when wasDismissed is false or no listener is set.
        if (wasDismissed && dismissListener != null) {
            dismissListener.onDismiss(getDialog());
        } 
    }
    
    @Override
    public void dismissAllowingStateLoss() {
        // Routed through dismissNotifying so this path, which onResume uses after a restore, also
        // reports to the listener.
        dismissNotifying(true);
    }

    public void dismissNotifying(boolean wasDismissed) {
    	super.dismissAllowingStateLoss();
    	if (wasDismissed && dismissListener != null) {
            dismissListener.onDismiss(getDialog());
        }
    }
    
    private void updateTexts() {
        // An empty title leaves both title views with whatever text they already show. A non-empty
        // title is written to both views so either one can be the visible one.
        if (!TextUtils.isEmpty(title)) {
            if (titleView != null) {
                if (htmlTitle) {
                    titleView.setText(Html.fromHtml(title), TextView.BufferType.SPANNABLE);
                } else {
                    titleView.setText(title);
                }
            }

            if (titleSansView != null) {
                if (htmlTitle) {
                    titleSansView.setText(Html.fromHtml(title), TextView.BufferType.SPANNABLE);
                } else {
                    titleSansView.setText(title);
                }
            }
        }

        if (subtitleView != null) {
            if (!TextUtils.isEmpty(subtitleText.toString())) {
                subtitleView.setText(subtitleText);
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateWindow();
    }

    public void setWindowMode(WindowMode mode) {
        if (windowMode != mode) {
            windowMode = mode;
            updateWindow();
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Requires the dialog, and also rootLayout when a height cap is set. It is called from
     * onResume, onConfigurationChanged and setWindowMode, and gravity and animation set through
     * their setters take effect only here.
     */
    public void updateWindow() {
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = gravity;

        screenMetrics.refresh();

        // Example: dialog_max_width of 600px on a 1080px-wide screen gives lp.width 600; WRAP_ALL
        // then replaces that with WRAP_CONTENT.
        if (windowMode != WindowMode.STANDARD) {
            lp.width = Math.min(maxWidth, screenMetrics.getScreenWidth());
        }

        if (windowMode == WindowMode.WRAP_ALL) {
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }


        // SMALL caps height at 45% of screen height, and MEDIUM at 83% in landscape and 56% in
        // portrait; a 2000px portrait screen in MEDIUM gives (int)(0.56*2000) = 1120px.
        if (windowMode == WindowMode.SMALL || windowMode == WindowMode.MEDIUM) {
            float maxheight = 0.45f;
            if (windowMode == WindowMode.MEDIUM) {
                maxheight = screenMetrics.isLandscape() ? 0.83f : 0.56f;
            }
            maxHeight = (int) (maxheight * screenMetrics.getScreenHeight());

        } else if (windowMode == WindowMode.LARGE) {
            // LARGE takes 90% of screen height, and 90% of width or 66% in landscape, and lets the
            // window wrap its content height. For example, 1080x1920 portrait gives a width of
            // 972px and a height cap of 1728px.
            maxHeight = computeHeight(WindowMode.LARGE);
            maxWidth = computeWidth(WindowMode.LARGE);

            lp.width = maxWidth;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        } else if (windowMode == WindowMode.WRAP || windowMode == WindowMode.WRAP_ALL) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        }
        // Only a positive cap is applied, and it goes to the root layout rather than to lp.height.
        if (maxHeight > 0) {
            rootLayout.setMaxHeight(maxHeight);
        }
        if (yOffset > 0) {
            lp.y = yOffset;
        }
        if (windowAnimation != 0) {
            window.setWindowAnimations(windowAnimation);
        }
        // The attributes are written back once, so all the changes above take effect together.
        window.setAttributes(lp);
    }

    public int computeHeight(WindowMode windowMode) {
        // Returns 0 for any mode other than LARGE.
        int result = 0;
        switch (windowMode) {
        case LARGE:
            float factor = 0.9f;
            if (screenMetrics.isLandscape()) {
                factor = 0.9f;
            }
            result = (int) (factor * screenMetrics.getScreenHeight());
            break;
        default:
            break;

        }

        return result;
    }

    public int computeWidth(WindowMode windowMode) {
        // Returns 0 for any mode other than LARGE; the landscape factor is smaller, so wide
        // screens get a narrower share.
        int result = 0;

        switch (windowMode) {
        case LARGE:
            float factor = .90f;
            if (screenMetrics.isLandscape()) {
                factor = .66f;
            }
            result = (int) (factor * screenMetrics.getScreenWidth());
            break;
        default:
            break;
        }

        return result;
    }

    public void setHeaderMode(int headerMode) {
        this.headerMode = headerMode;
    }

    public void setTitleMode(int titleMode) {
        this.titleMode = titleMode;
    }

    public void setHtmlTitle(boolean htmlTitle) {
        this.htmlTitle = htmlTitle;
    }
}
