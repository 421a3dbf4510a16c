/*
 * Lists the two ways an order list can be selected: by user or by status.
 */
package com.etsy.android.soe.ui.orders

enum class GetOrdersByType {
    BY_USER,
    BY_STATUS
}
