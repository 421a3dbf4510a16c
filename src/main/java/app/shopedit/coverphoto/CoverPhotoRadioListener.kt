/*
 * Handles the branding radio group: it records the chosen option on the cover photo fragment, then
 * shows or hides the fragment's cover photo views. It marks the fragment as changed and rebuilds
 * the options menu the first time the choice differs from the starting option or a cover photo
 * exists.
 */
package app.shopedit.coverphoto

import android.widget.RadioGroup
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.shopedit.image.ShopEditCoverPhotoFragment

class CoverPhotoRadioListener(
  private val fragment: ShopEditCoverPhotoFragment
) : RadioGroup.OnCheckedChangeListener
{

  override fun onCheckedChanged(group: RadioGroup, checkId: Int)
  {

    // The cover photo button stores 2; every other id stores 0, including the none button.
    val currentOption = if (checkId == R.id.btn_branding_option_cover_photo) {
      2
    } else {
      0
    }
    fragment.brandingOption = currentOption

    when (checkId) {
      R.id.btn_branding_option_none -> {
        fragment.hideCoverPhotoViews()
        // The none button counts as a change only when the option differs from
        // initialBrandingOption.
        if (fragment.brandingOption != fragment.initialBrandingOption) {
          val activity = fragment.activity
          if (!fragment.didMakeChanges && activity != null) {
            fragment.didMakeChanges = true
            activity.invalidateOptionsMenu()
          }
        }
      }
      // Custom cover photo branding
      R.id.btn_branding_option_cover_photo -> {
        fragment.showCoverPhotoViews()
        // Choosing a cover photo counts as a change only if a new file or an existing shop photo
        // is present.
        if (fragment.coverPhotoFile != null || fragment.shopCoverPhoto != null) {
          val activity = fragment.activity
          if (!fragment.didMakeChanges && activity != null) {
            fragment.didMakeChanges = true
            activity.invalidateOptionsMenu()
          }
        }
      }
    }
  }
}
