/*
 * A function object that inflates the tooltip layout with no parent, making a new detached view on
 * each call.
 */
package com.etsy.android.landeria.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.resources2.LayoutIds

class TooltipContentInflater( val context: Context) : () -> View {
    override fun invoke(): View {
        return LayoutInflater.from(context).inflate(LayoutIds.clg_tooltip_layout, null)
    }
}
