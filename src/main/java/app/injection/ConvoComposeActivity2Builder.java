/*
 * Abstract Dagger AndroidInjector builder for ConvoComposeActivity2, declaring no members of its
 * own.
 */
package app.injection;

import com.etsy.android.soe.ui.convos.convocomposeredesign.ConvoComposeActivity2;

import dagger.android.AndroidInjector;

public abstract class ConvoComposeActivity2Builder extends AndroidInjector.Builder<ConvoComposeActivity2> {}
