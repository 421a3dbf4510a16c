/*
 * Recycler delegate that draws each partner choice as a radio button and maps each choice item to
 * its currently bound button. ShopPartnerQuestionAdapter.selectChoice uses that map to uncheck the
 * previous choice's button directly. Checking a button leads through handleChecked back into
 * selectChoice.
 */
package app.listing.partners.question;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.partners.question.ShopPartnerQuestionFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listing.gallery.ActivityRecyclerAdapter;
import app.ui.item.Item;

/**
 * Displays the possible answers in a partner question.
 */
public class PartnerChoiceAdapter extends ActivityRecyclerAdapter {

    /**
     * Tracks the radio buttons bound to each choice item.
     */
    public Map<PartnerChoiceItem, RadioButton> buttonsByChoice = new HashMap<>();

    public PartnerChoiceAdapter(Activity activity) {
        super(activity);
    }

    /**
     * The item is cast to Item before the test, so every list item must implement Item; a null
     * item just returns false.
     */
    @Override public boolean isForViewType(Object o, List list, int position) {
        return (Item) o instanceof PartnerChoiceItem;
    }

    @Override public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
        PartnerChoiceItem choiceItem = (PartnerChoiceItem) item;
        ChoiceViewHolder choiceHolder = (ChoiceViewHolder) holder;
        // Recording the button lets selectChoice uncheck it later. A recycled button is first
        // unmapped from the items it was bound to earlier.
        buttonsByChoice.values().removeAll(Collections.singleton(choiceHolder.radioButton));
        buttonsByChoice.put((PartnerChoiceItem) item, choiceHolder.radioButton);
        choiceHolder.radioButton.setText(choiceItem.choice.getChoiceRes());
        // Dropping the old listener first keeps setChecked from firing handleChecked for the state
        // being restored, which could otherwise run selectChoice during binding.
        choiceHolder.radioButton.setOnCheckedChangeListener(null);
        choiceHolder.radioButton.setChecked(choiceItem.checked);
        choiceHolder.radioButton.setOnCheckedChangeListener(
            (buttonView, isChecked) -> choiceHolder.handleChecked(
                (PartnerChoiceItem) item, buttonView, isChecked)
        );
    }

    @Override public RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        final int layout = R.layout.list_item_edit_shop_partner_question_choice;
        View view = layoutInflater.inflate(layout, parent, false);
        return new ChoiceViewHolder(view);
    }

    /**
     * Holds references to {@link PartnerChoiceItem} views.
     */
    public class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public final RadioButton radioButton;

        public ChoiceViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.question_choice);
        }

        /**
         * Only a check on an item with a callback selects it; an uncheck just records false. When
         * selectChoice unchecks the previous button, that button's listener runs here with
         * isChecked false, which clears its item without recursing.
         */
        void handleChecked(PartnerChoiceItem item,
                           CompoundButton buttonView,
                           boolean isChecked) {
            item.checked = isChecked;
            if (item.callback != null && isChecked) {
                // The callback must be a ShopPartnerQuestionFragment or this cast fails. The
                // options menu is refreshed so it reflects the new selection.
                ShopPartnerQuestionFragment fragment = (ShopPartnerQuestionFragment) item.callback;
                fragment.adapter.selectChoice(item);
                fragment.getActivity().invalidateOptionsMenu();
            }
        }
    }
}
