package ui.dropdown;

/**
 * Told when the user picks an item of a dropdown.
 */
public interface SelectionCallback<T> extends DropdownAdapter.SelectionCallback<T> {
}
