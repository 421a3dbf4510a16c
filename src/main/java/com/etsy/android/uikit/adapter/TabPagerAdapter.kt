package com.etsy.android.uikit.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.etsy.android.lib.logger.referrers.Referrer

/**
 * Pages of fragments behind tabs, kept with the referrer of the screen the tabs are on.
 */
abstract class TabPagerAdapter(val referrer: Referrer?, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager)
