/*
 * Declares an AndroidInjector builder type for ConvoActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.convos.convoredesign.ConvoActivity;

public abstract class ConvoInjector extends dagger.android.AndroidInjector.Builder<ConvoActivity> {}
