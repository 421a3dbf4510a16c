/*
 * Share-target screen that gives ShareBrokerFragment a ShareTargetAdapter of ResolveInfo items and
 * a four-column grid, inflates its own layout, and marks the recycler view as fixed size once the
 * view exists.
 */
package com.etsy.android.uikit.share

import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listing.gallery.ContextBaseAdapter
import app.resources.LayoutIds
import app.share.ShareTargetAdapter

class SocialShareListingFragment : ShareBrokerFragment() {

    override fun createAdapter(): ContextBaseAdapter<ResolveInfo> =
        ShareTargetAdapter(activity, LayoutIds.standard_image_grid_item)

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(activity, 4)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.fragment_social_share_listing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells RecyclerView that item changes never resize it, so it can skip a full relayout;
        // the null-safe call does nothing when no recycler view is set.
        recyclerView?.setHasFixedSize(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
