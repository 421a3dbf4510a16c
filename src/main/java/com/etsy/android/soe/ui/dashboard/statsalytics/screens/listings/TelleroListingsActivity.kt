/*
 * Hosts TelleroListingsFragment. onCreate copies the selected date key and the start and end dates
 * from the launching intent into the fragment's arguments, under the same keys the fragment reads,
 * then navigates to the fragment. Any missing extra is passed on as null.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import net.melsatia.Marker
import app.ui.nav.Navigator
import com.etsy.android.soe.SOEActivity
import java.util.Date

class TelleroListingsActivity : SOEActivity(), Marker {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selectedDate = intent?.extras?.getString("arg_selected_date")
        val startDate = intent?.extras?.getSerializable("arg_start_date") as? Date
        val endDate = intent?.extras?.getSerializable("arg_end_date") as? Date
        val navigator = Navigator.createFromContext(this).addFragment()
        val fragment: Fragment = TelleroListingsFragment()
        navigator.arguments.putString("arg_selected_date", selectedDate)
        navigator.arguments.putSerializable("arg_start_date", startDate)
        navigator.arguments.putSerializable("arg_end_date", endDate)
        fragment.arguments = navigator.arguments
        navigator.navigate(fragment)
    }
    /**
     * The home button goes up through navigateUp and consumes the event, while other items go to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
