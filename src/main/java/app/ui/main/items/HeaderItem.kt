package app.ui.main.items

import app.ui.item.Item

/**
 * The header row at the top of a list of items.
 */
class HeaderItem : Item
