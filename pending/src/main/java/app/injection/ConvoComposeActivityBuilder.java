/*
 * Abstract Dagger AndroidInjector builder for ConvoComposeActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.convos.ConvoComposeActivity;

import dagger.android.AndroidInjector;

public abstract class ConvoComposeActivityBuilder extends AndroidInjector.Builder<ConvoComposeActivity> {}
