package com.etsy.android.soe.ui.about

import android.os.Bundle

import com.etsy.android.soe.R
import com.etsy.android.soe.SOEActivity

/**
 * An activity that shows the about page of SOE.
 */
class AboutPageActivity : SOEActivity() {

    /**
     * All content comes from the layout; no intent extras or saved state are read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about_page)

        setTitle(R.string.about_page_soe)
    }
}
