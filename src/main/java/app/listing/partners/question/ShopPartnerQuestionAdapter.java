/*
 * Builds the partner question list from three delegates, header, choices and trailing Other text,
 * and holds the one selected choice. selectChoice keeps a single item checked and shows the Other
 * text field only while Other is selected. getSelectedChoiceId reads the answer back.
 */
package app.listing.partners.question;

import android.text.Editable;
import android.widget.RadioButton;

import com.etsy.android.soe.ui.fentevan.partners.question.ProductionPartnerChoice;

import androidx.fragment.app.FragmentActivity;

import app.etsy.image.ImageLoaderHelper;
import app.listing.gallery.ItemListAdapter;
import app.ui.item.TextItem;
import app.ui.text.TextWatcherAdapter;

/**
 * Displays the partner question and choices.
 */
public class ShopPartnerQuestionAdapter extends ItemListAdapter {
    public PartnerChoiceAdapter choiceAdapter;
    public PartnerChoiceItem selectedChoice;
    /** TextItem to keep track of an Other text if needed */
    public TextItem otherTextItem;

    public ShopPartnerQuestionAdapter(FragmentActivity activity,
                                      ImageLoaderHelper imageLoader,
                                      String otherCacheText) {
        super(activity, imageLoader);
        // The watcher keeps the typed text in otherTextItem and refreshes the options menu, so the
        // text survives rebinding and getSelectedChoiceId sees every edit.
        otherTextItem = new TextItem(otherCacheText, new TextWatcherAdapter() {
            @Override public void afterTextChanged(Editable editable) {
                otherTextItem.text = editable;
                activity.invalidateOptionsMenu();
            }
        });
        choiceAdapter = new PartnerChoiceAdapter(activity);
        this.pageSource.addDelegate(new PartnerQuestionHeaderAdapter(activity));
        this.pageSource.addDelegate(choiceAdapter);
        this.pageSource.addDelegate(new PartnerQuestionOtherAdapter(activity));
    }

    /**
     * Returns null with no selection, the typed text for Other ("" if none has been set), and the
     * choice's own id otherwise.
     */
    public String getSelectedChoiceId() {
        if (selectedChoice == null) return null;
        ProductionPartnerChoice choice = selectedChoice.choice;
        if (choice == ProductionPartnerChoice.ANSWER_OTHER) {
            return otherTextItem.text == null ? "" : otherTextItem.text.toString();
        } else {
            return choice.getChoiceId();
        }
    }

    /**
     * Sets new choice as the selected one and adds/removes the "other" text item based on whether
     * choice is the "Other" choice.
     */
    public void selectChoice(PartnerChoiceItem newChoice) {
        if (selectedChoice != null) {
            if (selectedChoice.checked)  selectedChoice.checked = false;
            // The button lookup returns null when the previous item has no bound view; the item's
            // flag has already been cleared either way.
            RadioButton button = choiceAdapter.buttonsByChoice.get(selectedChoice);
            if (button != null) {
                button.setChecked(false);
            }
        }
        selectedChoice = newChoice;
        if (true != newChoice.checked) newChoice.checked = true;
        if (ProductionPartnerChoice.ANSWER_OTHER.equals(selectedChoice.choice)) {
            // Testing the last item adds the Other field only once. For [header, A, Other],
            // selecting Other appends the text item, and picking A afterwards removes it again.
            // The list must not be empty here.
            if (!(getDataItem(getItemCount() - 1) instanceof TextItem)) {
                addItem(otherTextItem);
            }
        } else if (getDataItem(getItemCount() - 1) instanceof TextItem) {
            removeItemAt(getItemCount() - 1);
        }
    }
}
