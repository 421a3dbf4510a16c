/*
 * Shows a swipeable onboarding carousel for shop sharing and lets the seller pick a photo to start
 * a new share. onCreateView reads the minimum image size from config and copies it into the crop
 * options. It also creates the ImagePickerHelper with this fragment as its callback, and wires up
 * the pager, its page indicator and the camera button. Activity results are handed to the helper,
 * and this fragment takes the outcome through the Callback methods it implements. onImageLoaded
 * then either forwards a draft EditableShareItem to CreateAnnotationsActivity or rejects the image
 * as too small.
 */
package com.etsy.android.soe.ui.shopshare.onboarding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.etsy.android.lib.logger.referrers.Referrer;
import com.etsy.android.lib.models.editable.EditableShareItem;
import com.etsy.android.lib.util.fonts.StandardFontIcon;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.ui.shopshare.annotations.CreateAnnotationsActivity;
import com.etsy.android.stylekit.views.pageindicator.CirclePageIndicator;
import com.etsy.android.uikit.image.CropImageUtil;
import com.etsy.android.uikit.view.ProgressButton;

import java.io.File;

import app.config.ConfigKeys2;
import app.data.util.ImagePickerHelper;
import app.data.util.ProviderUtils;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import icon.font.FontIconDrawable;
import app.ui.listeners.SafeClickListener;
import app.core.android.kit.adapter.ReferrerPagerAdapter;

public class OnboardingFragment extends SOEFragment implements ViewPager.OnPageChangeListener,
    ImagePickerHelper.Callback {

  /**
   * The crop limits are set to minImageSize in onCreateView, so the cropper enforces the same size
   * that onImageLoaded checks.
   */
  public CropImageUtil.Options cropOptions = new CropImageUtil.Options();
  /**
   * Minimum width and height in pixels, read from config in onCreateView. It is used both for the
   * crop limits and for the size check in onImageLoaded, so it must be set before any image result
   * arrives.
   */
  public int minImageSize;

  public ProgressButton shareButton;
  /**
   * Created in onCreateView from the saved state. It is written back in onSaveInstanceState so
   * that a picker or crop in progress survives re-creation.
   */
  public ImagePickerHelper photoHelper;

  @Override
  public void onCameraError() {
    ProviderUtils.showToastResId(getActivity(), R.string.camera_error_creating_file);
  }

  @Override
  public void onImageLoadFailed(Object caller, File file) {
    ProviderUtils.showToastResId(getActivity(), R.string.camera_error_creating_file);
  }

  @Override
  public void onImageLoaded(Object caller, Bitmap bitmap, File file) {
    // Both sides must reach the minimum. With a minimum of 600, an 800x500 bitmap is rejected
    // because its height of 500 is below 600, and the toast is formatted with 600 for both
    // dimensions.
    if (bitmap.getWidth() >= minImageSize && bitmap.getHeight() >= minImageSize) {
      EditableShareItem item = new EditableShareItem();
      item.setFile(file);
      AppNavigator navigator = Navigator.createFromContext(getActivity())
          .createActivityNavigatorWithReferrer();
      Intent intent = new Intent(navigator.context, CreateAnnotationsActivity.class);
      // The draft carries only the chosen file at this point. The annotation screen reads it under
      // the same "shop_share_draft" key that the post screens use.
      intent.putExtra("shop_share_draft", item);
      navigator.navigate(intent);
    } else {
      ProviderUtils.showToastText(getActivity(),
          getString(R.string.error_image_too_small, minImageSize, minImageSize));
    }
  }

  @Override
  public void onCropRequested(Uri srcUri, Uri dstUri) {
    AppNavigator navigator = Navigator.createFromContext(getActivity())
        .createActivityNavigatorWithReferrer();
    // The crop result is delivered back to this fragment.
    navigator.requestCode = ImagePickerHelper.REQUEST_CROP;
    navigator.targetFragment = this;
    navigator.openCropImage(srcUri, dstUri, cropOptions);
  }

  @Override
  public Object getCropResult() {
    // No crop result object is supplied to the helper.
    return null;
  }

  @Override
  public void onPhotoRequested() {
    // The request code is set on the helper before the picker is shown, so that the returning
    // result is treated as pick-then-crop.
    photoHelper.requestCode = ImagePickerHelper.REQUEST_PICK_AND_CROP;
    photoHelper.showPicker(this, R.string.photo_demo, null, false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent result) {
    super.onActivityResult(requestCode, resultCode, result);
    // Every result is forwarded, whatever its request code; the helper decides which ones it
    // handles.
    photoHelper.handleActivityResult(requestCode, resultCode, result, 3);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_shop_share_onboarding, container, false);

    getActivity().setTitle(R.string.nav_shop_social_feed);

    // Read on each view creation, so a config change takes effect the next time the view is built.
    minImageSize = getConfigMap()
        .getInt(ConfigKeys2.SHOP_SHARE_MIN_IMAGE_SIZE);
    cropOptions.setMinWidth(minImageSize);
    cropOptions.setMinHeight(minImageSize);

    // The helper is rebuilt with every view. onDetach clears its callback so that a late result
    // does not call into a detached fragment.
    photoHelper = new ImagePickerHelper(getActivity(), savedInstanceState, this);

    // Child fragment manager, because the pages are nested inside this fragment.
    ReferrerPagerAdapter pagerAdapter = new OnboardingPagerAdapter(
        Referrer.fromBundle(getArguments()),
        getChildFragmentManager()
    );

    ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
    viewPager.setAdapter(pagerAdapter);

    CirclePageIndicator circlePageIndicator = (CirclePageIndicator) view.findViewById(
        R.id.pagination);
    circlePageIndicator.setViewPager(viewPager);
    // The indicator starts on the first page and takes the page-change listener itself, so
    // onPageSelected is reached through the indicator.
    circlePageIndicator.setCurrentItem(0);
    circlePageIndicator.setOnPageChangeListener(this);

    // Set up button
    FontIconDrawable.FontIconBuilder iconBuilder = FontIconDrawable.FontIconBuilder.from(getResources());
    iconBuilder.icon = StandardFontIcon.CAMERA;
    iconBuilder.color(R.color.clg_color_white);
    iconBuilder.sizeRes(R.dimen.shop_share_button_icon);
    FontIconDrawable drawableLeft = iconBuilder.build();
    shareButton = (ProgressButton) view.findViewById(R.id.shop_share_button);
    shareButton.setDrawableLeft(drawableLeft);
    shareButton.setDrawablePadding(
        getActivity()
            .getResources()
            .getDimensionPixelOffset(R.dimen.padding_medium)
    );
    // The button opens the same picker as onPhotoRequested, but without setting the helper's
    // request code first.
    shareButton.setOnClickListener(new PhotoDemoClickListener());

    return view;
  }

  @Override
  public void onDetach() {
    super.onDetach();

    photoHelper.callback = null;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    photoHelper.saveState(outState);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // no-op
  }

  @Override
  public void onPageSelected(int value) {
    // The share button is shown when the page at index 2 (the third page) is selected. Nothing
    // here hides it again, so it stays visible once it has appeared.
    if (value == 2) {
      shareButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onPageScrollStateChanged(int value) {
    // no-op
  }

  public class PhotoDemoClickListener extends SafeClickListener {
    @Override
    public void onViewClick(View view) {
      photoHelper.showPicker(OnboardingFragment.this, R.string.photo_demo, null, false);
    }
  }

  public static class OnboardingPagerAdapter extends ReferrerPagerAdapter {
    /**
     * Page count comes from this array. DRAWABLE_RES_IDS is indexed by the same position, so the
     * two arrays must stay the same length and in matching order.
     */
    public static final int[] TEXT_RES_IDS = {
        R.string.shop_share_onboarding_0,
        R.string.shop_share_onboarding_2,
        R.string.shop_share_onboarding_3,
        R.string.shop_share_onboarding_4
    };
    public static final int DRAWABLE_RES_IDS[] = {
        R.drawable.shop_share_onboarding_illo_01_shop,
        R.drawable.shop_share_onboarding_illo_02_home,
        R.drawable.shop_share_onboarding_illo_03_phone,
        R.drawable.shop_share_onboarding_illo_04_share
    };

    public OnboardingPagerAdapter(Referrer referrer, FragmentManager fm) {
      super(referrer, fm);
    }

    @Override
    public int getCount() {
      return TEXT_RES_IDS.length;
    }

    @Override
    public Fragment getItem(int position) {
      return OnboardingPageFragment.newInstance(TEXT_RES_IDS[position], DRAWABLE_RES_IDS[position]);
    }
  }

  /**
   * One carousel page, showing a single illustration with its text. Both resource ids travel in
   * the arguments, so a page re-created by the framework still shows the same content.
   */
  public static class OnboardingPageFragment extends Fragment {
    public int textRes;
    public int drawableRes;

    public static OnboardingPageFragment newInstance(int textRes, int drawableRes) {
      Bundle args = new Bundle();
      args.putInt("text", textRes);
      args.putInt("drawable", drawableRes);

      OnboardingPageFragment fragment = new OnboardingPageFragment();
      fragment.setArguments(args);
      return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // With no arguments both ids stay 0, and onCreateView would then pass 0 to setImageResource
      // and setText.
      if (getArguments() != null) {
        textRes = getArguments().getInt("text");
        drawableRes = getArguments().getInt("drawable");
      }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
      View rootView = inflater.inflate(
          R.layout.fragment_shop_share_onboarding_page,
          container,
          false
      );
      ((ImageView) rootView.findViewById(R.id.image)).setImageResource(drawableRes);
      ((TextView) rootView.findViewById(R.id.text)).setText(textRes);

      return rootView;
    }
  }
}
