/*
 * List item holding text and an optional TextWatcher; either can be null, depending on the
 * constructor used.
 */
package app.ui.item;

import android.text.TextWatcher;

public class TextItem implements Item {
    public CharSequence text;
    public TextWatcher watcher;

    public TextItem(){}

    public TextItem(CharSequence text){
        this.text = text;
    }

    public TextItem(CharSequence text, TextWatcher watcher) {
        this.text = text;
        this.watcher = watcher;
    }
}
