package app.shipping.editor;

import com.etsy.android.soe.ui.fentevan.shipping.EditShippingTemplateFragment;

import dagger.android.AndroidInjector;

// Builds the injector for EditShippingTemplateFragment.
public abstract class EditShippingTemplateFragmentTask extends AndroidInjector.Builder<EditShippingTemplateFragment> {
}
