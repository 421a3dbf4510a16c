/*
 * Stateless marker row; ReceiptItemsBuilder removes it when it sits first in the adapter.
 */
package app.refund.stub

import app.ui.item.Item

class PrivateNotesHeader: Item
