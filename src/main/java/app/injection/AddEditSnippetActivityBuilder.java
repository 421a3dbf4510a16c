/*
 * Abstract Dagger AndroidInjector builder for AddEditSnippetActivity; it declares nothing further.
 */
package app.injection;

import com.etsy.android.soe.ui.convos.snippets.AddEditSnippetActivity;

import dagger.android.AndroidInjector;

public abstract class AddEditSnippetActivityBuilder extends AndroidInjector.Builder<AddEditSnippetActivity> {}
