package app.aldevel.editpost.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The base view holder for all different types for the edit post screen.
 */
sealed class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v)
