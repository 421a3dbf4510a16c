package com.etsy.android.lib.models.apiv3.editable

/**
 * Photos are linked to the options of the listing's first variation; these look its values up.
 */
private fun EditableInventoryValue.firstPropertyValues(): List<EditableInventoryValue> =
    inventoryProperties.firstOrNull()?.inventoryValues ?: emptyList()

/**
 * The place of the option with the given text among the first variation's options, or -1.
 */
fun EditableInventoryValue.getIndexFromInventoryValue(value: String?): Int =
    firstPropertyValues().indexOfFirst { it.value == value }

/**
 * The place of the option with the given value id among the first variation's options, or -1.
 */
fun EditableInventoryValue.getIndexFromValueId(valueId: Long?): Int =
    firstPropertyValues().indexOfFirst { valueId != null && it.valueId.hasId() && it.valueId.idAsLong == valueId }

/**
 * The first variation's option at the given 1-based order.
 */
fun EditableInventoryValue.getInventoryValueFromOrder(order: Int): EditableInventoryValue =
    firstPropertyValues()[order - 1]
