/*
 * A list item type that implements Item but adds no fields or methods.
 */
package app.refund.stub;

import app.ui.item.Item;

public class OrderNotesHeader implements Item {
}
