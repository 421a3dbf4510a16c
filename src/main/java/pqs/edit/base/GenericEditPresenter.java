/*
 * Generic presenter for editing one EditableField. loadData or restoreWithData sets the data
 * first, and then fetchConstants shows it and requests listing constants, which ConstantsCallback
 * stores in constants. updateText revalidates on each change and shows an error only when it
 * changes. validate either shows the error together with a general message, or hands the item back
 * through showItem.
 */
package pqs.edit.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.soe.R;

import org.parceler.Parcels;

import app.currency.CurrencyProvider;
import app.listing.edit.constants.InputField;
import app.listing.edit.constants.PropertiesLoader;
import app.listing.edit.inventory.WeakViewHolder;
import inventory.edit.field.presenter.EditFieldPresenter;
import inventory.edit.field.presenter.EditFieldView;

public class GenericEditPresenter<DataType extends EditableField> extends WeakViewHolder<EditFieldView<DataType>>
    implements EditFieldPresenter<Object, DataType> {

  public DataType data;
  /**
   * Starts null and is set only when ConstantsCallback receives constants, so edits made before
   * then are validated with null.
   */
  public ListingEditConstants constants;

  public GenericEditPresenter() {
    super(EditFieldView.class);
  }

  @Override public void updateText(String newContent, Context context) {
    EditableField.Listener listener = new EditableField.Listener() {
      @Override public void showError(String error) {
        getView().showError(error);
      }
    };
    data.setContent(newContent, listener, context, constants);
  }

  @Override public void loadData(Object data, InputField field, Context context) {
    // The cast is checked only against the erased bound EditableField, so an object of another
    // EditableField type passes here.
    this.data = (DataType) data;
    fetchConstants(field);
  }

  @Override public void restoreWithData(Bundle savedInstanceState, InputField field, Context context) {
    // Uses the same key that saveState writes.
    this.data = Parcels.unwrap(savedInstanceState.getParcelable("arg_input_data"));
    fetchConstants(field);
  }

  @Override public void onEditorDone(Context context) {
    validate(context);
  }

  @Override public void validate(Context context) {
    String newError = data.getValidationRunner(constants, context).validate();
    // A null or empty error counts as valid and hands the data back through showItem.
    if (!TextUtils.isEmpty(newError)) {
      getView().showError(newError);
      getView().showMessage(context.getString(R.string.errors_in_entry));
    } else {
      getView().showItem(data);
    }
  }

  @Override public void saveState(Bundle outState) {
    outState.putParcelable("arg_input_data", Parcels.wrap(data));
  }

  public final void fetchConstants(InputField field) {
    // data must already be set, which is why loadData and restoreWithData assign it before calling
    // this.
    getView().showPrimaryItem(data);
    PropertiesLoader loader = (PropertiesLoader) field;
    // Constants are cached under the currency they were fetched for.
    String key = CurrencyProvider.getInstance().getCurrencyCode();
    // The current currency code is the cache key, so a change of currency fetches a separate set
    // of constants.
    loader.load(key, new ConstantsCallback(this));
  }
}
