/*
 * Stateless list row type with no fields or behaviour of its own.
 */
package app.refund.stub

import app.ui.item.Item

class DividerRow : Item
