/*
 * Abstract Dagger AndroidInjector builder for SnippetsActivity2, with nothing added.
 */
package app.injection;

import com.etsy.android.soe.ui.convos.snippets.SnippetsActivity2;

import dagger.android.AndroidInjector;

public abstract class SnippetsActivity2Builder extends AndroidInjector.Builder<SnippetsActivity2> {}
