package com.etsy.android.soe.ui.convos.convoredesign

import android.os.Bundle

import com.etsy.android.soe.SOEActivity

import net.melsatia.Marker
import app.ui.nav.Navigator

/**
 * Shows one conversation thread, named by the intent's convo_id, with the thread options the
 * intent carries (convo_change_read_state, marketing_override, show_count_meta).
 */
class ConvoActivity : SOEActivity(), Marker {
    /** The thread's screen holds the app bar, whose toolbar shows the conversation's title. */
    override fun getLayoutResId(): Int = com.etsy.android.soe.R.layout.activity_convo

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Only on first creation; after recreation the fragment manager restores the thread.
        if (bundle == null) {
            val intent = getIntent()
            Navigator
                    .createFromContext(this)
                    .addFragment()
                    .showConvoThread(
                            intent.getLongExtra("convo_id", 0L),
                            intent.getBooleanExtra("convo_change_read_state", false),
                            intent.getBooleanExtra("marketing_override", false),
                            intent.getBooleanExtra("show_count_meta", false))
        }
    }
}
