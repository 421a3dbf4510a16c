/*
 * Abstract Dagger AndroidInjector builder for BulkEditDialogActivity; it adds no members.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.bulkedit.BulkEditDialogActivity;

import dagger.android.AndroidInjector;

public abstract class BulkEditDialogActivityBuilder extends AndroidInjector.Builder<BulkEditDialogActivity> {}
