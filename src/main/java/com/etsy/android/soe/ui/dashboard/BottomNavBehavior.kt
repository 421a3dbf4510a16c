/*
 * Coordinator behavior for the bottom navigation bar that pins any Snackbar above the bar while
 * layout dependencies are being checked, by anchoring it to the bar's id with top gravity.
 */
package com.etsy.android.soe.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

class BottomNavBehavior : CoordinatorLayout.Behavior<BottomNavigationView> {

    constructor() : super()

    /**
     * Needed so the behavior can be declared from layout XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Anchors any Snackbar to the top of the [BottomNavigationView].
     */
    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: BottomNavigationView,
        dependency: View
    ): Boolean {

        if (dependency is Snackbar.SnackbarLayout) {
            val params = dependency.layoutParams
            if (params is CoordinatorLayout.LayoutParams) {
                params.apply {
                    anchorId = child.id
                    anchorGravity = Gravity.TOP
                    gravity = Gravity.TOP
                    dependency.layoutParams = this
                }
            }
        }

        // False: no real dependency is declared, and the check serves only as a hook to rewrite
        // the Snackbar's params.
        return false
    }
}
