package landeria.widgets.ui.dropdown;

import android.widget.Spinner;

import ui.dropdown.DropdownAdapter;
import ui.dropdown.ViewFactory;

/**
 * Base for dropdown adapters that change how the closed or open rows are bound; everything else is
 * the plain {@link DropdownAdapter}.
 */
public abstract class BaseDropdownAdapter<T> extends DropdownAdapter<T> {
    public BaseDropdownAdapter(Spinner spinner, T[] items, ViewFactory<T> factory) {
        super(spinner, items, factory);
    }
}
