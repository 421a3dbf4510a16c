package app.injection;

import com.etsy.android.soe.ui.SOEWebActivity;

/**
 * No body; its only content is the SOEWebActivity type argument.
 */
public abstract class SOEWebActivityModule extends q.a.a.a_2<SOEWebActivity> {}
