/*
 * Card holder backed by a bare View from the parent's context, so the slot shows nothing.
 */
package app.shophome.sections

import android.view.View
import android.view.ViewGroup
import app.card.view.BaseCardViewHolder

class EmptyViewHolder internal constructor(parent: ViewGroup) : BaseCardViewHolder<Void>(View(parent.context))
