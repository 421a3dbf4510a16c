/*
 * Stateless marker row; ReceiptItemsBuilder inserts it or removes it at position 0 by type check.
 */
package app.refund.stub

import app.ui.item.Item

class ShipmentsHeader: Item
