/*
 * A click listener that reloads the data through the fragment's view model.
 */
package app.tellero.adapter

import android.view.View
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment

class RefreshClickListener(val fragment: TelleroFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.loadTellero()
    }
}
