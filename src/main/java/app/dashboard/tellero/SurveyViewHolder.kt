/*
 * Holds the survey row's single text view; the link spans take their context from this holder's
 * item view.
 */
package app.dashboard.tellero

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.etsy.android.soe.R

class SurveyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val gizmoView: TextView = view.findViewById(R.id.tellero_survey_gizmo)
}
