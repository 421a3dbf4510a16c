/*
 * Click handler for one location row. It shows progress on both the row's holder and its item,
 * then passes the item to the holder's listener if one is set. Without a listener, only the
 * progress state changes.
 */
package com.etsy.android.soe.ui.ipp

import android.view.View
import app.signup.square.SquareLocationViewHolder
import com.etsy.android.lib.models.apiv3.square.SquareLocation

class SquareLocationRowClickListener(private val holder: SquareLocationViewHolder,
                                     private val item: SquareLocation)
    : (View?) -> Unit {
    override fun invoke(view: View?) {
        holder.setInProgress(true)
        item.inProgress = true
        holder.listener?.onLocationSelected(item)
    }
}
