/*
 * Hosts a dialog fragment that edits one field: it inflates a shared layout, inserts the
 * subclass's content view into it, and routes user actions to a presenter that calls back through
 * the EditFieldView methods. The presenter and content are created in onCreate, attached in
 * onActivityCreated and detached in onDestroyView. Data enters either from the saved Bundle or
 * from the fragment arguments through initPresenter. The Done menu item starts presenter
 * validation and logs the tracking name. The content is cast to BaseSingleFieldEditor wherever its
 * edit text or backgrounds are needed, so subclasses must supply that type.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.common.singlefieldedit;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEDialogFragment;

import io.reactivex.internal.functions.Functions;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.AppHelpers;

import app.di.network.ServiceLocator;
import app.data.util.DeviceUtils;
import app.data.util.ProviderUtils;
import app.listing.edit.inventory.ListingValidator;
import inventory.edit.field.presenter.BaseSingleFieldEditor;
import inventory.edit.field.presenter.EditFieldPresenter;
import inventory.edit.field.presenter.EditFieldView;
import app.listing.edit.constants.InputField;
import app.listing.edit.constants.PropertiesLoader;

/**
 * Subclasses supply the menu, the Done item id, the presenter, the content and the tracking name;
 * DataType is what the presenter loads and ItemType is what gets shown and validated.
 */
public abstract class AbsInventoryEditSingleFieldFragment<DataType, ItemType extends ListingValidator,
        PresenterType extends EditFieldPresenter<DataType, ItemType>>
        extends SOEDialogFragment implements EditFieldView<ItemType> {

    /**
     * Created in onCreate by createPresenter and kept for the fragment's life; attached once the
     * activity exists and detached when the view is destroyed.
     */
    public PresenterType presenter;
    /**
     * Built from the presenter in onCreate, so it already exists when createContentView asks it
     * for a view.
     */
    public FieldContent<ItemType> content;
    /**
     * Looked up in onViewCreated; showError both sets its text and toggles its visibility.
     */
    public TextView errorLabel;
    public TextView descriptionLabel;
    public ViewGroup contentRoot;

    public abstract int getMenuResId();
    public abstract int getDoneMenuId();
    /**
     * Called only on a first start, when no saved state exists; args are the fragment arguments.
     */
    public abstract void initPresenter(PresenterType presenter, Bundle args, InputField constants);
    public abstract PresenterType createPresenter();
    public abstract FieldContent<ItemType> createContent(PresenterType presenter);
    /**
     * A null return skips both the analytics event and the counter increment on Done.
     */
    public abstract String getTrackingName();

    @Override
    public void showTitle(final String title) {
        descriptionLabel.setText(title);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstance) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        final ViewGroup root = (ViewGroup)inflater.inflate(
                R.layout.fragment_inventory_edit_single_field, container, false);
        contentRoot = (ViewGroup)root.findViewById(R.id.im_single_field_content_root);
        // Index 0 puts the field's view ahead of any children the layout already has in the
        // content root.
        contentRoot.addView(content.createView(inflater, root), 0);
        return root;
    }

    @Override
    public void onCreateMenuItems(Menu menu, MenuInflater inflater) {
        inflater.inflate(getMenuResId(), menu);
    }

    @Override
    public void showPrimaryItem(final ItemType item) {
        // Fills the editor with the item first, then wires text changes to it and shows the item's
        // current error.
        final BaseSingleFieldEditor fieldEditor = (BaseSingleFieldEditor)content;
        fieldEditor.showContent(item);

        final EditText editText = fieldEditor.editText;
        // Checked before subscribing, since the text-change binding needs a non-null view.
        if (editText == null) {
            throw new NullPointerException("view == null");
        }
        // skips the current text and forwards later edits on the main thread
        RxTextView.textChangeEvents(editText).skip(1L).observeOn(AndroidSchedulers.mainThread())
                .subscribe(fieldEditor::onTextChanged, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Applies the item's own error right away, so an item that already carries an error shows
        // it as soon as it is displayed.
        showError(item.getError());

        // AppHelpers.showKeyboardDelayed is applied to the edit text only when the device is not a tablet.
        if (!DeviceUtils.isTablet(getActivity())) {
            AppHelpers.showKeyboardDelayed(((BaseSingleFieldEditor)content).editText);
        }
    }

    @Override
    public void showItem(final ItemType dataItem) {
        showEmpty();
    }

    @Override
    public void showMessage(final CharSequence message) {
        ProviderUtils.showSnackbar(getView(), message);
    }

    @Override
    public void showEmpty() {
        // Used as the close path by showItem and by the Up/home menu item; the keyboard is hidden
        // from the edit text before the dialog closes.
        AppHelpers.hideKeyboard(((BaseSingleFieldEditor)content).editText);
        hideKeyboardAndClose();
    }

    @Override
    public void showHint(final String placeholder) {
        final Activity activity = getActivity();
        // getActivity returns null while the fragment is detached; the title is then skipped.
        if (activity == null) {
            return;
        }
        activity.setTitle(placeholder);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();
        // Attached before any data is loaded, so the presenter has a view to call back when it
        // loads or restores.
        presenter.attach(this);
        final PropertiesLoader constants = PropertiesLoader.Holder.instance;
        // A saved Bundle means recreation, so the presenter restores from it instead of rereading
        // the arguments.
        if (savedInstanceState != null) {
            presenter.restoreWithData(savedInstanceState, constants, getActivity());
        } else {
            initPresenter(presenter, getArguments(), constants);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the options menu so the Done and home items reach onOptionsItemSelected.
        setHasOptionsMenu(true);
        // The presenter is built before the content because createContent receives it.
        presenter = createPresenter();
        content = createContent(presenter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onActivityCreated.
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == getDoneMenuId()) {
            // Validation is handed to the presenter; the item counts as handled whether or not
            // tracking runs.
            presenter.validate(getActivity());
            if (getTrackingName() != null) {
                getAnalyticsTracker().logEvent(getTrackingName(), null);
                // The counter key is the tracking name with underscores turned into dots, e.g.
                // a_b_c becomes a.b.c.
                ServiceLocator.INSTANCE.getAuthRepository().increment(getTrackingName().replaceAll("_", "."));
            }
            return true;
        }

        // The Up/home button closes without validating.
        if (id == android.R.id.home) {
            showEmpty();
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes its own state here, which onActivityCreated later passes to
        // restoreWithData.
        presenter.saveState(outState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after createContentView, so the content's view is already in the hierarchy to bind.
        content.bindView(view);
        errorLabel = (TextView)view.findViewById(R.id.error_label);
        descriptionLabel = (TextView)view.findViewById(R.id.field_description);
    }

    @Override
    public void showError(final CharSequence error) {
        errorLabel.setText(error);
        // TextUtils.isEmpty treats null and empty alike, so both clear the error, and GONE hides
        // the label without leaving space.
        final boolean hasError = !TextUtils.isEmpty(error);
        errorLabel.setVisibility(hasError ? View.VISIBLE : View.GONE);
        final BaseSingleFieldEditor fieldEditor = (BaseSingleFieldEditor)content;
        Drawable background = fieldEditor.editText.getBackground();
        // mutate is called only when DrawableUtils allows it for this drawable, so the tint is
        // applied to this view's own copy where possible.
        if (DrawableUtils.canSafelyMutateDrawable(background)) {
            background = background.mutate();
        }
        if (hasError) {
            fieldEditor.editRegion.setBackground(fieldEditor.errorBackground);
            // The old filter is cleared before the brick color is applied with SRC_IN, which
            // paints the background's shape in that color.
            background.clearColorFilter();
            background.setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(ContextCompat.getColor(fieldEditor.editText.getContext(), R.color.clg_color_brick),
                    PorterDuff.Mode.SRC_IN));
        } else {
            fieldEditor.editRegion.setBackground(fieldEditor.normalBackground);
            // Without an error the normal region background returns and the tint is removed.
            background.clearColorFilter();
        }
    }

    /**
     * Supplies the field's own view: createView is called from createContentView, and bindView
     * from onViewCreated with the full root view.
     */
    public interface FieldContent<ItemType> {
        View createView(LayoutInflater inflater, ViewGroup root);
        void bindView(View rootView);
    }
}
