package app.injection;

import com.etsy.android.soe.ui.fentevan.SelectListingActivity;

/**
 * No body; the SelectListingActivity type argument is its only content.
 */
public abstract class SelectListingActivityModule extends q.a.a.a_2<SelectListingActivity> {}
