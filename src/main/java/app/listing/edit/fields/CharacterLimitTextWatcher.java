/*
 * Filters the text typed into the fragment's edit field. Every character that appears in
 * fragment.titleSetting is removed, and if anything was removed the field is rewritten with the
 * filtered text. Otherwise the help line shows the maximum and remaining character counts.
 */
package app.listing.edit.fields;

import android.text.Editable;
import android.text.TextWatcher;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFieldFragment;

public class CharacterLimitTextWatcher implements TextWatcher {
    public final EditListingFieldFragment fragment;

    public CharacterLimitTextWatcher(EditListingFieldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String inputText = s.toString();
        String characterLimitRegex = inputText;

        // Each listed character is removed wherever it occurs. For example, with titleSetting "<>"
        // the input "a<b>" becomes "ab".
        for (int i = 0; i < fragment.titleSetting.length(); i++) {
            char character = fragment.titleSetting.charAt(i);
            characterLimitRegex = characterLimitRegex.replace(Character.toString(character), "");
        }

        if (characterLimitRegex.equals(s.toString())) {

            // Remaining is fragment.maxLength minus the length of fragment.getInputText(), so it
            // goes negative when the input is longer than maxLength.
            String remainingCount = String.valueOf(fragment.maxLength - fragment.getInputText().length());
            String maxCount = String.valueOf(fragment.maxLength);
            String helpString = String.format(fragment.getString(R.string.maximum_count_characters_and_remaining), maxCount, remainingCount);
            fragment.showHelp(helpString);
        } else {
            // Clearing the field and then appending leaves the cursor after the filtered text.
            fragment.editText.setText("");
            fragment.editText.append(characterLimitRegex);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do
    }

    @Override
    public void afterTextChanged(Editable s) {
        // nothing to do
    }
}
