package app.resources;

import com.etsy.android.soe.R;

/**
 * Theme attribute ids by name.
 */
public final class AttrRes {
    public static final int colorAccent = R.attr.colorAccent;

    private AttrRes() {
    }
}
