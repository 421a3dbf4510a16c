/*
 * Stateless marker row; ReceiptItemsBuilder finds it and places it by type check alone.
 */
package app.refund.stub

import app.ui.item.Item

class BuyerHeader: Item
