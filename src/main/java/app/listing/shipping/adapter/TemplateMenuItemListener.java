/*
 * Answers the edit and delete items of a template cell's popup menu. Edit replaces the current
 * fragment with an EditShippingTemplateFragment that receives the template as a serialized
 * argument. Delete asks for confirmation in a dialog whose listener carries the fragment and the
 * template. Both paths cast the fragment to ShippingProfilesFragment and do nothing when it is
 * null.
 */
package app.listing.shipping.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.editable.EditableShippingTemplate;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.shipping.EditShippingTemplateFragment;
import com.etsy.android.soe.ui.fentevan.shipping.ShippingProfilesFragment;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.shipping.editor.DeleteTemplateDialogListener;
import p.h.a.g.v.n.l.shipping.ShippingTemplateTag;
import app.ui.nav.Navigator;

public class TemplateMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final ShippingTemplateTag fragment;
    public final EditableShippingTemplate template;

    public TemplateMenuItemListener(ShippingRowFactory factory,
                                    ShippingTemplateTag fragment,
                                    EditableShippingTemplate template) {
        this.fragment = fragment;
        this.template = template;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true for the two handled items even when the fragment is null. Any other id
        // returns false, so the menu click is reported as not consumed.
        switch (item.getItemId()) {
            case R.id.menu_edit:
                if (null != this.fragment) {
                    FragmentNavigator navigator = Navigator
                            .createFromContext(((ShippingProfilesFragment) this.fragment).getActivity())
                            .replaceFragment();
                    // The edit screen goes on the back stack under its own name, so back returns
                    // to the template list; it is tagged with it too, the tag ShippingActivity
                    // looks up to hand it the destination picked in its picker.
                    navigator.animationMode = FragmentNavigator.AnimationMode.SLIDING;
                    navigator.addToBackStack = true;
                    navigator.backStackName = "SHIPPING_TEMPLATES_EDIT";
                    navigator.tag = "SHIPPING_TEMPLATES_EDIT";
                    Fragment editFragment = new EditShippingTemplateFragment();
                    // The arguments bundle belongs to the navigator. It is set on the new fragment
                    // after the template is put in it, so the template reaches the edit screen.
                    navigator.arguments.putSerializable("shipping_template", this.template);
                    editFragment.setArguments(navigator.arguments);
                    navigator.navigate(editFragment);
                }
                return true;
            case R.id.menu_delete:
                if (null != this.fragment) {
                    ShippingProfilesFragment profilesFragment = (ShippingProfilesFragment) this.fragment;
                    // Yes and No label the dialog's buttons, 0 is passed as the third argument,
                    // and the message names the template by its title. The deletion itself is left
                    // to DeleteTemplateDialogListener.
                    Navigator.createFromContext(profilesFragment.getActivity()).createDialog()
                            .createTrioDialog(new DeleteTemplateDialogListener(profilesFragment, this.template),
                                    R.string.yes, R.string.no, 0,
                                    profilesFragment.getString(
                                            R.string.shipping_confirm_template_delete_message,
                                            this.template.getTitle()));
                }
                return true;
            default:
                return false;
        }
    }

}
