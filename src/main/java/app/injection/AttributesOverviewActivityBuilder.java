/*
 * Abstract Dagger AndroidInjector builder bound to AttributesOverviewActivity, with no members of
 * its own.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.AttributesOverviewActivity;

import dagger.android.AndroidInjector;

public abstract class AttributesOverviewActivityBuilder extends AndroidInjector.Builder<AttributesOverviewActivity> {}
