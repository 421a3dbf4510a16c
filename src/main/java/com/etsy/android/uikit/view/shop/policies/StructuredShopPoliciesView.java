/*
 * Base view for structured shop policy sections. The constructor inflates a shared frame, lets the
 * subclass inflate into its content container, and then looks for an optional expand button and
 * expansion section. It also decides which edit icon to use and applies the editMode attribute.
 * linkifyText either strips or rewires URL spans depending on the handler. setContentCollapsible
 * and setExpanded together govern collapsing, and SavedState carries both flags across recreation.
 */
package com.etsy.android.uikit.view.shop.policies;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import com.etsy.android.accessibility.views.AccessibilityClassNames;
import com.etsy.android.iconsy.views.IconView;
import com.etsy.android.uikit.util.EtsyLinkify;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.accessibility.AccessibilityNodeDelegate;
import app.ui.listeners.SafeClickListener;
import shophome.policies.ShopPoliciesBinder;
import app.core.mobile.lib.ClgColorRes;
import app.resources.LayoutIds;
import app.resources.Styleables;
import app.resources.ViewIds;
import app.sync.SoeHelpers;

public abstract class StructuredShopPoliciesView extends RelativeLayout {

    /**
     * Both lists grow by one entry on each linkifyText call with a non-null handler and are never
     * cleared here. The listener list keeps strong references that the weak reference below relies
     * on.
     */
    public final ArrayList<TextView> linkViews = new ArrayList<>();
    public final ArrayList<OnClickListener> linkClickListeners = new ArrayList<>();
    public View expansionSection;
    public View expandButton;
    public boolean editMode;
    /**
     * Defaults make a fresh section expanded and not collapsible, so collapsing is refused until a
     * subclass allows it.
     */
    public boolean contentCollapsible = false;
    public boolean expanded = true;

    public abstract void inflateContent(Context context, LinearLayout parent);

    public StructuredShopPoliciesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, LayoutIds.view_structured_shop_policies, this);

        // Looked up before inflateContent runs, so this can only find the frame's own edit icon.
        ImageView editIcon = (IconView) findViewById(ViewIds.edit_icon);

        LinearLayout content = (LinearLayout) findViewById(ViewIds.content);
        // Subclass hook called from this constructor, before the subclass's own fields are
        // initialized.
        inflateContent(context, content);

        // Both views are optional. When either is missing, setExpanded always returns false.
        expansionSection = content.findViewById(ViewIds.expansion_section);
        expandButton = content.findViewById(ViewIds.btn_expand);
        if (expandButton != null) {
            // Wrap any existing delegate so the expand control is announced as a button
            AccessibilityDelegateCompat existingDelegate = ViewCompat.getAccessibilityDelegate(expandButton);
            ViewCompat.setAccessibilityDelegate(expandButton,
                    new AccessibilityNodeDelegate(existingDelegate, AccessibilityClassNames.BUTTON));
        }
        // If the subclass layout supplies its own edit icon, the frame's icon is removed and the
        // subclass icon is used instead, so only one is shown.
        if (content.findViewById(ViewIds.edit_icon) != null) {
            ((ViewGroup) editIcon.getParent()).removeView(editIcon);
            editIcon = (IconView) content.findViewById(ViewIds.edit_icon);
        }
        // editMode and the icon's visibility are set only from XML attributes; a view built
        // without attrs keeps editMode false and the icon's default visibility.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.StructuredShopPoliciesView, 0, 0);
            editMode = a.getBoolean(Styleables.StructuredShopPoliciesView_editMode, false);
            editIcon.setVisibility(editMode ? VISIBLE : GONE);
            a.recycle();
        }
    }

    /**
     * Rewrites the URL spans already on the text view, so it must be called after the text is set.
     */
    public void linkifyText(final TextView textView, final LinkHandler linkHandler) {
        if (linkHandler == null) {
            URLSpan[] urls = textView.getUrls();
            SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
            for (URLSpan url : urls) {
                builder.removeSpan(url);
            }
            textView.setText(builder);
            return;
        }

        // Registering the view and listener keeps both alive for as long as this view is.
        linkViews.add(textView);
        OnClickListener clickListener = new SafeClickListener() {
            @Override
            public void onViewClick(View view) {
                // Both paths throw a NullPointerException
                if ((ShopPoliciesBinder) linkHandler != null) {
                    throw null;
                }
                throw null;
            }
        };
        linkClickListeners.add(clickListener);

        // The list entry above holds a strong reference, so get() returns the listener and not
        // null.
        final WeakReference<OnClickListener> internalListener = new WeakReference<OnClickListener>(clickListener);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        URLSpan[] urls = textView.getUrls();
        Context context = textView.getContext();
        if (urls.length > 0) {
            Spannable spannable = new SpannableStringBuilder(textView.getText());
            for (URLSpan span : urls) {
                String url = span.getURL();
                int spanStart = spannable.getSpanStart(span);
                int spanEnd = spannable.getSpanEnd(span);
                // Each URLSpan is replaced over the same start and end range, which keeps the
                // linked text unchanged while routing clicks through the new span.
                spannable.removeSpan(span);
                spannable.setSpan(new EtsyLinkify.ListenerUrlSpan(url, false, internalListener.get(), context, url),
                        spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannable);
        }
        // Link color uses the default color of the theme's primary text color state list, so links
        // match body text.
        textView.setLinkTextColor(SoeHelpers.getColorStateListFromAttr(textView.getContext(),
                                                                       ClgColorRes.clg_color_text_primary)
                                            .getDefaultColor());

    }

    /**
     * Returns whether the change was applied. Expanding needs only the two views, but collapsing
     * also needs contentCollapsible. For example, with collapsible false, setExpanded(false)
     * returns false and nothing changes.
     */
    public boolean setExpanded(boolean expand) {
        if (!expand && !contentCollapsible) {
            return false;
        }
        if (expandButton == null || expansionSection == null) {
            return false;
        }

        // When collapsed, the button is visible and expands on tap; when expanded, it is hidden
        // and its listener is cleared.
        expandButton.setVisibility(expand ? GONE : VISIBLE);
        expandButton.setOnClickListener(expand ? null : new SafeClickListener() {
            @Override
            public void onViewClick(View view) {
                setExpanded(true);
            }
        });
        expansionSection.setVisibility(expand ? VISIBLE : GONE);
        expanded = expand;
        return true;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other state type comes from the superclass alone and is passed straight through.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The collapsible flag is restored first, because setExpanded refuses to collapse until it
        // is set.
        setContentCollapsible(savedState.contentCollapsible);
        setExpanded(savedState.expanded);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        SavedState savedState = new SavedState(superState);
        savedState.contentCollapsible = contentCollapsible;
        savedState.expanded = expanded;
        return savedState;
    }

    /**
     * Does not change visibility; callers must call setExpanded to apply a collapse.
     */
    public void setContentCollapsible(boolean collapsible) {
        contentCollapsible = collapsible;
    }

    public interface LinkHandler {
    }

    public static class SavedState extends BaseSavedState {

        public boolean contentCollapsible;
        public boolean expanded;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel parcel) {
            super(parcel);
            // Reads the flags in the same order writeToParcel writes them, with 1 meaning true and
            // any other value false.
            contentCollapsible = parcel.readInt() == 1;
            expanded = parcel.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel destination, int flags) {
            super.writeToParcel(destination, flags);
            destination.writeInt(contentCollapsible ? 1 : 0);
            destination.writeInt(expanded ? 1 : 0);
        }

        @SuppressWarnings("UnusedDeclaration")
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            // Used by the framework to rebuild a SavedState from a parcel; it calls the private
            // parcel constructor.
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
