/*
 * Root view of the location screen. After inflation it gives the location RecyclerView a vertical
 * linear layout manager and a divider decoration. onFinishInflate runs once per inflation, so the
 * decoration is added only once. getRecyclerView looks the same list up by id for the fragment and
 * presenter.
 */
package com.etsy.android.soe.ui.ipp

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.user.session.ViewIds
import app.signup.square.SquareLocationDividerDecoration

class SquareLocationChangeLayout(context: Context, attrs: AttributeSet?)
    : RelativeLayout(context, attrs, 0) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<RecyclerView>(ViewIds.recycler_change_location).apply {
            layoutManager = LinearLayoutManager(context)
        }
        findViewById<RecyclerView>(ViewIds.recycler_change_location).apply {
            val dividerItemDecoration = SquareLocationDividerDecoration(context)
            addItemDecoration(dividerItemDecoration)
        }
    }

    fun getRecyclerView(): RecyclerView
    {
        return findViewById(ViewIds.recycler_change_location)
    }
}
