/*
 * Hosts PostFragment for one shop share draft and hands the edited draft back to the caller when
 * the screen is left. The back key and the home button both end in finishWithResult, which reads
 * the caption from the fragment found under "fragment_tag".
 */
package com.etsy.android.soe.ui.shopshare.post;

import app.ui.nav.Navigator;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.editable.EditableShareItem;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import net.melsatia.Marker;
import app.ui.nav.AppNavigator;

public class PostActivity extends SOEActivity implements Marker {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The fragment is added only on first creation; after a restore the fragment manager already
    // holds it under the same tag.
    if (savedInstanceState == null) {
      EditableShareItem editableShareItem = (EditableShareItem) getIntent()
          .getSerializableExtra("shop_share_draft");

      FragmentNavigator navigator = Navigator.createFromContext(this)
          .addFragment();
      navigator.tag = "fragment_tag";
      navigator.arguments.putSerializable("shop_share_draft", editableShareItem);
      Fragment fragment = new PostFragment();
      fragment.setArguments(navigator.arguments);
      navigator.navigate(fragment);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home: {
        finishWithResult();
      }
    }
    // Returns true for every menu item, not only for home.
    return true;
  }

  @Override
  public void onBackPressed() {
    finishWithResult();
  }

  /**
   * Nothing happens unless the tagged fragment is a PostFragment, and in that case the activity is
   * neither given a result nor finished.
   */
  public final void finishWithResult() {
    Fragment fragment = getSupportFragmentManager().findFragmentByTag("fragment_tag");

    if (fragment instanceof PostFragment) {
      PostFragment postFragment = (PostFragment) fragment;
      String message = postFragment.captionText.getText().toString();
      String hintText = postFragment.getResources().getString(R.string.post_shop_share_text_hint);

      // If the caption view still shows the hint text, no result is set and the caller receives no
      // draft. Otherwise the text is copied into the draft and returned with result code 972.
      if (!hintText.equals(message)) {
        Intent outputIntent = new Intent();
        postFragment.shareItem.setText(message);
        outputIntent.putExtra("shop_share_draft", postFragment.shareItem);
        postFragment.getActivity().setResult(972, outputIntent);
      }
      Navigator.createFromContext(postFragment.getActivity()).finishWithAnimation();
    }
  }
}
