/*
 * Renders one chip as a text label and wires its click to change the editing fragment's
 * suggestions or selected values. The constructor inflates the chip layout, finds the label and
 * builds the delete icon once. setType then switches between an orange look with that icon and a
 * grey look without it. Both click setters read the chip's value from the label text at click
 * time, and they reach the fragment, its containers and the chip to remove through the listener
 * object.
 */
package com.etsy.android.soe.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etsy.android.lib.util.fonts.StandardFontIcon;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.EditChipsFragment;

import icon.font.FontIconDrawable;
import app.listing.edit.fields.ChipEditListener;
import app.listing.edit.fields.ChipSelectListener;
import app.ui.click.SafeClickListener;
import androidx.loader.app.LoaderManager;

/**
 * A chip label that shows a delete icon when deletable,
 * or a grey style without icon when addable.
 */
public class ChipView extends LinearLayout {
    /**
     * Holds the chip value; both click handlers read its text back as the string to submit or
     * remove.
     */
    public TextView label;
    /**
     * Starts as DELETABLE to match the delete icon the constructor attaches; only setType changes
     * it afterwards.
     */
    public ChipType type = ChipType.DELETABLE;
    public FontIconDrawable icon;

    public enum ChipType {
        DELETABLE, ADDABLE
    }
    public ChipView(Context context) {
        super(context);
        ((LayoutInflater)context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_chip, this, true);
        // Because inflate was given true, the layout is attached to this view, so the label is
        // found among this view's own children.
        label = findViewById(android.R.id.text1);
        FontIconDrawable.FontIconBuilder builder = FontIconDrawable.FontIconBuilder.create(getResources());
        builder.icon = StandardFontIcon.DELETE;
        builder.color = getResources().getColor(R.color.clg_color_white);
        builder.size = getResources().getDimensionPixelSize(R.dimen.text_small);
        // Built once here; setType reuses this same instance when it restores the deletable look.
        icon = builder.build();
        label.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    /**
     * Both setters use setOnClickListener, so whichever is called last wins. The listener must be
     * a ChipEditListener or the cast fails on click.
     */
    public void setOnChipAddedClickListener(final OnChipAddedClickListener listener) {
        setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                String chip = label.getText().toString();
                ChipEditListener handler = (ChipEditListener) listener;
                // Only a true result from submitText removes a chip, and the chip removed is
                // handler.chipView from the suggestions row, which need not be this view.
                if (EditChipsFragment.submitText(handler.fragment, chip)) {
                    handler.fragment.suggestionsContainer.removeView(handler.chipView);
                }
            }
        });
    }

    /**
     * The listener must be a ChipSelectListener or the cast fails on click.
     */
    public void setOnChipDeleteClickListener(final OnChipDeleteClickListener listener) {
        setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                String chip = label.getText().toString();
                ChipSelectListener handler = (ChipSelectListener) listener;
                // The label text is the key, so chips with equal text remove the same entry.
                handler.fragment.selectedValues.remove(chip);
                // The chip list is updated before updateState runs, so it sees the list
                // without this chip.
                handler.fragment.updateState();
                handler.fragment.chipsContainer.removeView(handler.chipView);
                // Restarts loader id 0 with no arguments and the fragment as callbacks, after the
                // chip is gone from both the values and the container.
                LoaderManager.getInstance(handler.fragment).restartLoader(0, null, handler.fragment);
            }
        });
    }

    public void setText(String text) {
        label.setText(text);
    }

    /**
     * Background and text colour are set only here; the constructor sets nothing but the icon.
     */
    public void setType(ChipType type) {
        this.type = type;
        switch (type) {
            case DELETABLE:
                label.setBackgroundResource(R.drawable.chip_bubble_orange_selector);
                label.setTextColor(getResources().getColor(R.color.clg_color_white));
                label.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                break;
            case ADDABLE:
                label.setBackgroundResource(R.drawable.chip_bubble_grey_selector);
                // A colour state list lets the grey text colour follow the label's state.
                label.setTextColor(getResources().getColorStateList(R.color.text_disabled_selector_grey));
                label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
        }
    }

    /**
     * Both interfaces declare no methods; the setters reach the fragment and chip by casting to a
     * concrete listener class.
     */
    public interface OnChipAddedClickListener {
    }
    public interface OnChipDeleteClickListener {
    }
}
