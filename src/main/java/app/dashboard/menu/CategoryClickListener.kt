/*
 * Click listener for a category row that hands its bound dropdown item to the owning adapter's
 * callback.
 */
package app.dashboard.menu

import android.view.View

internal class CategoryClickListener(
        private val holder: DashboardCategoryAdapter.CategoryViewHolder,
        private val item: StatsFilterDropdown
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.clickListener(item)
    }
}
