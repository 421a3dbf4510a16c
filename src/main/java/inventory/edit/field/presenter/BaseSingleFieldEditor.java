package inventory.edit.field.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.common.singlefieldedit.AbsInventoryEditSingleFieldFragment;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;

import app.listing.edit.inventory.ListingValidator;

/**
 * Base class for the single-field editors used within inventory-related edits
 */
public abstract class BaseSingleFieldEditor<T extends ListingValidator>
        implements AbsInventoryEditSingleFieldFragment.FieldContent<T> {

    /**
     * The presenter which is managing edit and validation logic for this view
     */
    @NonNull public final EditFieldPresenter presenter;

    /**
     * The EditText which we differentiate the error state of
     */
    public EditText editText;

    /**
     * The edit region view of the bound layout
     */
    public View editRegion;

    /**
     * The normal background drawable for {@link #editText}
     */
    public Drawable normalBackground;

    /**
     * The drawable to use with {@link #editText} during an error state
     */
    public Drawable errorBackground;

    public BaseSingleFieldEditor(@NonNull final EditFieldPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bindView(@NonNull final View view) {
        // Must run before showContent or onTextChanged, since both use editText. The layout must
        // contain field_edit_text.
        editText = (EditText) view.findViewById(R.id.field_edit_text);
        final Context context = editText.getContext();
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView inputView, int actionId, KeyEvent event) {
                // Only Done is consumed. Returning false for any other action leaves it to the
                // default IME handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        // Done runs a full validation through the presenter.
                        presenter.onEditorDone(context);
                        return true;
                    default:
                        return false;
                }
            }
        });

        editRegion = view.findViewById(R.id.edit_region);

        normalBackground = ContextCompat.getDrawable(context, R.drawable.bg_edit_listing_field);
        errorBackground = context.getDrawable(R.drawable.bg_im_edit_field_error);
    }

    public void showContent(@NonNull final T item) {
        final String editContent = item.getEditContent();

        editText.setText(editContent);
        // Moves the cursor to the end so typing appends. TextUtils.isEmpty also covers null, which
        // would otherwise fail on length().
        if (!TextUtils.isEmpty(editContent)) {
            editText.setSelection(editContent.length());
        }
    }

    public void onTextChanged(@NonNull TextViewTextChangeEvent event) throws Exception {
        // Each change event is forwarded to the presenter as a plain String.
        presenter.updateText(event.getText().toString(), editText.getContext());
    }
}
