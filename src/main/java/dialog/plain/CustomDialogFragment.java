package dialog.plain;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.dialog.IDialogFragment;

/**
 * A dialog around a child fragment: a header with the title, a close button, an optional back
 * button and the OK button, and the child below it. The close button closes it; the navigation
 * listener that a child sets runs from the OK button. The child finds this dialog as its parent
 * fragment and sets its size, buttons and listeners. The "DIALOG_CANCEL" argument (default true)
 * says whether a touch outside closes it, "USE_DIM" whether the screen behind is dimmed.
 */
public class CustomDialogFragment extends DialogFragment implements IDialogFragment {

    /** Header options: 0 = standard, 1 = no header, 2 = header without divider. */
    public int headerMode = 0;
    public Fragment childFragment;
    public String titleText;
    public String buttonLabel;
    public View.OnClickListener okClickListener;
    public boolean okEnabled = true;
    /** Whether OK also closes the dialog after its listener ran. */
    public boolean dismissOnOk = true;
    public String backButtonText;
    public View.OnClickListener backClickListener;
    public boolean backButtonEnabled;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnKeyListener backPressHandler;
    public boolean consumeBack;
    /** Window animation style; 0 keeps the theme's. */
    public int dialogAnimation;
    public int gravity = Gravity.CENTER;
    /** Whether a touch outside the dialog closes it. */
    public boolean cancelable = true;
    public WindowMode windowMode = WindowMode.STANDARD;
    /** Negative keeps the theme's dim. */
    public float dimAmount = -1f;
    public int buttonsVisibility = View.VISIBLE;

    public Dialog dialog;
    public View headerView;
    public View divider;
    public TextView titleView;
    public Button button;
    public Button backButton;
    public View closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            cancelable = args.getBoolean("DIALOG_CANCEL", cancelable);
            if (!args.getBoolean("USE_DIM", true)) {
                dimAmount = 0f;
            }
        }
        setStyle(STYLE_NO_TITLE, getTheme());
        // A child that closes itself (a dialog fragment's own dismiss) closes this frame with it.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                if (f == childFragment && f.isRemoving() && !isRemoving()) {
                    dismiss();
                }
            }
        }, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(cancelable);
        applyBackPressHandler();
        return dialog;
    }

    /** Routes the dialog's key presses through backPressHandler; does nothing before the dialog exists. */
    public void applyBackPressHandler() {
        if (dialog == null) {
            return;
        }
        if (backPressHandler == null) {
            dialog.setOnKeyListener(null);
            return;
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                boolean handled = backPressHandler.onKey(d, keyCode, event);
                return handled || (consumeBack && keyCode == KeyEvent.KEYCODE_BACK);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_custom_fragment, container, false);
        headerView = root.findViewById(R.id.dialog_header);
        divider = root.findViewById(R.id.divider);
        titleView = root.findViewById(R.id.txt_title);
        button = root.findViewById(R.id.btn_ok);
        backButton = root.findViewById(R.id.dialog_back);
        closeButton = root.findViewById(R.id.btn_x);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setupTitles();
        setupButtons();
        // After recreation the child fragment manager restores the child itself.
        if (childFragment != null && savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.dialog_content, childFragment).commit();
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindow();
    }

    /**
     * Shows the title in the header; does nothing before the view is created.
     */
    public void setupTitles() {
        if (titleView == null) {
            return;
        }
        titleView.setText(titleText);
        headerView.setVisibility(headerMode == 1 ? View.GONE : View.VISIBLE);
        divider.setVisibility(headerMode == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies the OK and back button settings; does nothing before the view is created. OK is
     * shown only with a label.
     */
    public void setupButtons() {
        if (button == null) {
            return;
        }
        button.setText(buttonLabel);
        button.setEnabled(okEnabled);
        button.setVisibility(TextUtils.isEmpty(buttonLabel) ? View.GONE : buttonsVisibility);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okClickListener != null) {
                    okClickListener.onClick(v);
                }
                if (dismissOnOk) {
                    dismiss();
                }
            }
        });
        if (backButton != null) {
            backButton.setText(backButtonText);
            backButton.setEnabled(backButtonEnabled);
            backButton.setVisibility(TextUtils.isEmpty(backButtonText) ? View.GONE : buttonsVisibility);
            backButton.setOnClickListener(new DialogButtonClickListener(this));
        }
    }

    /**
     * Sizes the window for the window mode: widths are a share of the screen (small 60%,
     * standard and wrap 90%, medium 90%, large 95%); medium and large are also that tall (60% and
     * 90%), the others as tall as the content; wrap all is as wide as the content too.
     */
    public void applyWindow() {
        Dialog shown = getDialog();
        Window window = shown != null ? shown.getWindow() : null;
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        switch (windowMode) {
            case SMALL:
                width = (int) (metrics.widthPixels * 0.6f);
                break;
            case MEDIUM:
                width = (int) (metrics.widthPixels * 0.9f);
                height = (int) (metrics.heightPixels * 0.6f);
                break;
            case LARGE:
                width = (int) (metrics.widthPixels * 0.95f);
                height = (int) (metrics.heightPixels * 0.9f);
                break;
            case WRAP_ALL:
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case STANDARD:
            case WRAP:
            default:
                width = (int) (metrics.widthPixels * 0.9f);
                break;
        }
        window.setLayout(width, height);
        window.setGravity(gravity);
        if (dialogAnimation != 0) {
            window.setWindowAnimations(dialogAnimation);
        }
        if (dimAmount >= 0f) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dimAmount);
        }
    }

    @Override
    public void setWindowMode(WindowMode mode) {
        windowMode = mode;
        applyWindow();
    }

    @Override
    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        applyWindow();
    }

    @Override
    public void setButtonsVisibility(int visibility) {
        buttonsVisibility = visibility;
        setupButtons();
    }

    @Override
    public void hideTitle() {
        headerMode = 1;
        setupTitles();
    }

    @Override
    public void setNavigationListener(View.OnClickListener listener, boolean dismissOnClick) {
        okClickListener = listener;
        dismissOnOk = dismissOnClick;
    }

    @Override
    public void setBackPressHandler(DialogInterface.OnKeyListener handler, boolean consumeBack) {
        backPressHandler = handler;
        this.consumeBack = consumeBack;
        applyBackPressHandler();
    }

    @Override
    public void dismissDialog(boolean allowingStateLoss) {
        if (allowingStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public void closeDialog() {
        dismiss();
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
        applyWindow();
    }

    @Override
    public void setWindowAnimation(int animationStyle) {
        dialogAnimation = animationStyle;
        applyWindow();
    }

    @Override
    public void setOkButtonEnabled(boolean enabled) {
        okEnabled = enabled;
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }

    /**
     * Shown in a screen's content rather than in a dialog window, it is closed by being removed,
     * which calls no onDismiss: the dismiss listener runs here instead, with no dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!getShowsDialog() && isRemoving() && dismissListener != null) {
            dismissListener.onDismiss(null);
        }
    }
}
