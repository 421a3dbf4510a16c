/*
 * Edits one shop about-page member, or creates a new one when no member arrives in the arguments,
 * and saves the result through a multipart request. onCreate reads the member and the length and
 * count limits from config. onViewCreated binds the fields, character counters and buttons, and
 * onActivityCreated fills the image, name, bio and role rows. Role rows are MemberRoleView
 * children of rolesLayout, and the shared listener keeps one empty row at the end up to maxRoles.
 * Save validates the input, sends an update or create request off the main thread, and the
 * main-thread callbacks hide the progress dialog and finish the host activity with the saved
 * member.
 */
package com.etsy.android.soe.ui.shopedit.about;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.ShopAboutMember;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.image.CropImageUtil;
import com.etsy.android.uikit.ui.core.TrackingBaseDialogFragment;
import com.etsy.android.uikit.view.CharacterCounterView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import app.util.AppHelpers;

import app.etsy.image.ImageLoaderHelper;
import net.melsatia.Marker;
import app.config.ConfigKeys;
import app.convo.factory.SchedulerProvider;
import app.data.util.ImagePickerHelper;
import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;
import app.sync.ShopInfoCache;
import com.etsy.android.uikit.nav.ActivityNavigator;
import app.ui.nav.Navigator;
import app.shop.about.ShopAboutMemberCreateMapper;
import app.shop.about.DeleteMemberClickListener;
import app.shop.about.DismissDialogClickListener;
import app.shop.about.ShopAboutMemberEndpoint;
import app.shop.about.ShopAboutMemberRepository;
import app.shop.about.ShopAboutMemberUpdateMapper;
import app.di.network.ServiceLocator;
import app.ui.nav.AppNavigator;
import app.shopedit.about.MemberRoleView;
import app.core.android.uikit.dialog.ProgressIndicator;
import app.ui.click.SafeClickListener;

import io.reactivex.Single;


import org.parceler.Parcels;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

/**
 * A null shopMember selects create mode everywhere in this class: the delete button is hidden, a
 * default avatar is shown, save calls createMember, and discard tracking looks at any entered
 * content.
 */
public class ShopEditAboutMemberFragment extends TrackingBaseDialogFragment implements Marker {

    /**
     * Set when the picker delivers an image, or restored from the "file" key of saved state; a
     * non-null value makes save attach a file part and makes a create-mode discard get tracked.
     */
    public File imageFile;
    /**
     * Read from the "shop_member" argument in onCreate; it stays null for a new member.
     */
    public ShopAboutMember shopMember;
    public ImageView imageView;
    public EditText nameText;
    public LinearLayout rolesLayout;
    public EditText bioText;
    /**
     * Pixel sizes from dimension resources, read in onCreate; margin is the top gap between role
     * rows and imageWidth is the side of the rounded avatar.
     */
    public int margin;
    public int imageWidth;
    /**
     * Config limits read in onCreate, which runs before onViewCreated hands maxNameChars and
     * maxBioChars to the counters.
     */
    public int maxNameChars;
    public int maxRoles;
    public int maxRoleChars;
    public int maxBioChars;
    public ImagePickerHelper imagePicker;
    public View roleError;
    public ProgressIndicator loadingDialog;
    /**
     * Cleared in onDestroyView, which disposes pending save requests so their callbacks do not
     * touch released views; clear keeps the container usable for a later view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Save reads memberApi.endpoint, shopSpecs.shopId and schedulers.ioScheduler(), so these three
     * must be set before the save item is tapped.
     */
    public ShopAboutMemberRepository memberApi;
    public ShopInfoCache shopSpecs;
    public SchedulerProvider schedulers;

    /**
     * Shared by every row that createRoleRow builds, so picking or removing a role in any row can
     * append a fresh empty row.
     */
    public MemberRoleView.RoleSelectionListener roleSelectionListener = new MemberRoleView.RoleSelectionListener() {
        @Override
        public void onRoleSelected(MemberRoleView selectedRole) {
            // Make sure there is at least one empty role available
            addEmptyRoleRow();
            // Hides the no-roles error that validateInput shows, once any role is picked.
            roleError.setVisibility(View.GONE);
        }

        @Override
        public void onRoleRemoved(MemberRoleView removedRole) {
            ((ViewGroup) removedRole.getParent()).removeView(removedRole);
            // Make sure there is at least one empty role available
            addEmptyRoleRow();
        }
    };

    /**
     * Rebuilds all rows from a list: it skips blank entries, then adds one empty row if the limits
     * allow. For example ["Owner", "", "Maker"] with maxRoles 3 gives two filled rows and one
     * empty row. With maxRoles 2 it gives only the two filled rows, because addEmptyRoleRow stops
     * at the limit.
     */
    public final void populateRoles(@Nullable List<String> roles) {
        rolesLayout.removeAllViews();
        if (roles != null) {
            for (String role : roles) {
                if (TextUtils2.hasText(role)) {
                    MemberRoleView memberRoleView = createRoleRow();
                    memberRoleView.setRole(role);
                    rolesLayout.addView(memberRoleView);
                }
            }
        }
        addEmptyRoleRow();
    }

    /**
     * Trimmed, so text made only of spaces counts as empty in validation and in discard tracking.
     */
    public final String getBioText() {
        return bioText.getText().toString().trim();
    }

    public final String getNameText() {
        return nameText.getText().toString().trim();
    }

    /**
     * Builds a row but does not add it. The hint depends on how many rows exist at that moment, so
     * the first row gets the member-role hint and later rows get the add-another hint.
     */
    public final MemberRoleView createRoleRow() {
        MemberRoleView role = new MemberRoleView(getActivity());
        int spinnerHint = R.string.add_another_role;
        if (rolesLayout.getChildCount() == 0) {
            spinnerHint = R.string.member_role;
        }
        role.setSpinnerHint(getString(spinnerHint));
        role.setCustomRoleHint(R.string.custom_member_role);
        role.setMaxRoleChars(maxRoleChars);
        role.setRoleSelectionListener(roleSelectionListener);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, margin, 0, 0);
        role.setLayoutParams(layoutParams);

        return role;
    }

    /**
     * Collects only rows with text, so the empty row at the end is left out. Every child is cast
     * to MemberRoleView, so rolesLayout must hold nothing else.
     */
    public final List<String> getRoles() {
        ArrayList<String> roles = new ArrayList<>();
        for (int i = 0; i < rolesLayout.getChildCount(); i++) {
            MemberRoleView memberRole = (MemberRoleView) rolesLayout.getChildAt(i);
            if (TextUtils2.hasText(memberRole.getRole())) {
                roles.add(memberRole.getRole());
            }
        }
        return roles;
    }

    /**
     * Logs a discard event, when there are unsaved changes, before the base class handles the back
     * press.
     */
    @Override
    public boolean handleBackPressed() {
        trackDiscardedEdit();

        super.handleBackPressed();
        return false;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_edit_about_member, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, and save and every result callback call show or hide on it, so they depend
        // on this step having run.
        loadingDialog = new ProgressIndicator(getActivity());

        if (shopMember != null) {
            // Prefers the member's image object, sized to imageWidth, and falls back to the fixed
            // 190x190 URL.
            String imageUrl = shopMember.getImage() != null
                    ? ImageLoaderHelper.selectUrl(imageWidth, 0, shopMember.getImage())
                    : shopMember.getImageUrl190x190();
            ServiceLocator.imageLoader.loadCircleWithPlaceholder(imageUrl, imageView, imageWidth, -1842209);
            // Clears each field and then appends the stored value.
            nameText.setText("");
            nameText.append(shopMember.getName());
            bioText.setText("");
            bioText.append(shopMember.getBio());
        } else if (imageFile != null) {
            // Reached in create mode when a picked file survived recreation; it decodes the file
            // with its orientation and rounds it to imageWidth.
            Bitmap bitmap = AppHelpers.decodeFileWithOrientation(imageFile);
            Bitmap roundBitmap =
                    AppHelpers.getRoundedBitmap(bitmap, imageWidth, imageWidth, imageWidth);
            imageView.setImageBitmap(roundBitmap);
        } else {
            // The default avatar URL is built on the base URL read from config.
            ServiceLocator.imageLoader.loadCircle(getConfigMap().getStringValue(ConfigKeys.IMAGE_BASE_URL)
                    + "/images/avatars/default_avatar_190x190.png", imageView, imageWidth);
        }
        // In create mode the list is null, so populateRoles leaves just one empty row.
        populateRoles(shopMember == null ? null : Arrays.asList(shopMember.getRoleList()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to the picker, which answers through imagePickerCallback
        // below.
        imagePicker.handleActivityResult(requestCode, resultCode, data, 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        // getArguments() is used without a null check, so this fragment needs an arguments bundle
        // even in create mode.
        if (args.containsKey("shop_member")) {
            shopMember = (ShopAboutMember) args.getSerializable("shop_member");
        }

        // restore instance state if it exists
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("file")) {
                // Restores an image picked before recreation, so save still uploads it.
                imageFile = (File) savedInstanceState.getSerializable("file");
            }
        }

        // The picker gets the saved state so it can restore its own state; onDetach clears its
        // callback again.
        imagePicker = new ImagePickerHelper(getActivity(), savedInstanceState, imagePickerCallback);

        // calculate layout constants
        imageWidth = getResources()
                .getDimensionPixelSize(R.dimen.shop_about_member_edit_image_width);
        margin = getResources().getDimensionPixelSize(R.dimen.margin_medium);

        //Get max characters
        maxNameChars = getConfigMap()
                .getInt(ConfigKeys.ShopAbout.MEMBER_NAME_MAX_LENGTH);
        maxRoles = getConfigMap()
                .getInt(ConfigKeys.ShopAbout.MAX_MEMBER_ROLES);
        maxRoleChars = getConfigMap()
                .getInt(ConfigKeys.ShopAbout.MEMBER_ROLE_MAX_LENGTH);
        maxBioChars = getConfigMap()
                .getInt(ConfigKeys.ShopAbout.MEMBER_BIO_MAX_LENGTH);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu,
            @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.save_action_bar, menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because onActivityCreated may not have created the dialog.
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
        disposables.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the picker from calling back into this fragment after it is detached.
        imagePicker.callback = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
        case R.id.menu_save:
            // Edit mode. Here a successful validation returns at the end of this block, and a
            // failed one falls through to the shared return true below, so the save item counts as
            // handled either way.
            if (shopMember != null) {
                String nameText = getNameText();
                String bioText = getBioText();
                List<String> roles = getRoles();
                if (validateInput(nameText, bioText, roles)) {
                    AppHelpers.hideKeyboard(getView());
                    loadingDialog.show(R.string.saving);
                    EtsyId memberId = shopMember.getId();
                    EtsyId shopId = shopSpecs.shopId;
                    boolean isOwner = false;
                    // isOwner is true if any row reports an owner role, the empty row at the end
                    // included.
                    for (int i = 0; i < rolesLayout.getChildCount(); i++) {
                        MemberRoleView memberRole = (MemberRoleView) rolesLayout.getChildAt(i);
                        if (memberRole.isOwner()) {
                            isOwner = true;
                            break;
                        }
                    }

                    // Attach the picked image as a multipart file, if any
                    MultipartBody.Part imagePart;
                    // The image is sent only when one was picked in this session. A null detected
                    // type falls back to "image/jpeg".
                    if (imageFile != null) {
                        // If the type cannot be detected, "image/jpeg" is used; MediaType.get
                        // throws on a malformed type string.
                        String mimeType = AppHelpers.mimeType(imageFile);
                        MediaType mediaType = MediaType.get(mimeType != null ? mimeType : "image/jpeg");
                        RequestBody requestBody = RequestBody.create(imageFile, mediaType);
                        imagePart = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);
                    } else {
                        imagePart = null;
                    }

                    ShopAboutMemberEndpoint endpoint = memberApi.endpoint;
                    String shopIdValue = shopId.getId();
                    String memberIdValue = memberId.getId();
                    // Roles are joined with commas, so ["Owner", "Maker"] becomes "Owner,Maker".
                    // The response is mapped through ShopAboutMemberUpdateMapper before it reaches
                    // onUpdateSuccess.
                    Single<ShopAboutMember> request = endpoint.updateMember(memberIdValue, shopIdValue, imagePart,
                            MultipartBody.Part.createFormData("name", nameText),
                            MultipartBody.Part.createFormData("role", TextUtils.join(",", roles)),
                            MultipartBody.Part.createFormData("bio", bioText != null ? bioText : ""), isOwner, true)
                            .map(ShopAboutMemberUpdateMapper.INSTANCE);

                    // The request runs on the IO scheduler and delivers on the main thread, so the
                    // callbacks can touch views and the dialog; adding it to disposables ties it
                    // to the view's lifetime.
                    disposables.add(
                            request
                                    .subscribeOn(schedulers.ioScheduler())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::onUpdateSuccess, this::onUpdateError)
                    );
                    return true;
                }
            } else {
                // Create mode: same validation and parts as above, but there is no member id, and
                // the request goes to createMember.
                String nameText = getNameText();
                String bioText = getBioText();
                List<String> roles = getRoles();
                if (validateInput(nameText, bioText, roles)) {
                    AppHelpers.hideKeyboard(getView());
                    loadingDialog.show(R.string.saving);
                    EtsyId shopId = shopSpecs.shopId;

                    // Attach the picked image as a multipart file, if any
                    MultipartBody.Part imagePart;
                    // The image part is built exactly as in edit mode, and it is left out when
                    // nothing was picked.
                    if (imageFile != null) {
                        String mimeType = AppHelpers.mimeType(imageFile);
                        MediaType mediaType = MediaType.get(mimeType != null ? mimeType : "image/jpeg");
                        RequestBody requestBody = RequestBody.create(imageFile, mediaType);
                        imagePart = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);
                    } else {
                        imagePart = null;
                    }

                    ShopAboutMemberEndpoint endpoint = memberApi.endpoint;
                    String shopIdValue = shopId.getId();
                    Single<ShopAboutMember> request = endpoint.createMember(shopIdValue, imagePart,
                            MultipartBody.Part.createFormData("name", nameText),
                            MultipartBody.Part.createFormData("role", TextUtils.join(",", roles)),
                            MultipartBody.Part.createFormData("bio", bioText != null ? bioText : ""), false)
                            .map(ShopAboutMemberCreateMapper.INSTANCE);

                    // The result reaches onCreateSuccess or onCreateError on the main thread.
                    disposables.add(
                            request
                                    .subscribeOn(schedulers.ioScheduler())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::onCreateSuccess, this::onCreateError)
                    );
                }
            }
            return true;

        // The up button logs a possible discard, then closes the host activity without setting a
        // result.
        case android.R.id.home:
            trackDiscardedEdit();

            finishHostActivity();
            return true;

        // Returning false lets other handlers process menu items this fragment does not handle.
        default:
            return false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the picked file under the same key that onCreate reads back.
        if (imageFile != null) {
            outState.putSerializable("file", imageFile);
        }
        // Saves only non-blank roles; the empty row at the end is rebuilt by populateRoles on
        // restore. A Bundle needs an ArrayList, hence the copy.
        outState.putStringArrayList("roles", new ArrayList<>(getRoles()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // view objects

        imageView = (ImageView) view.findViewById(R.id.image);

        nameText = (EditText) view.findViewById(R.id.name_text);
        roleError = view.findViewById(R.id.role_error);
        rolesLayout = (LinearLayout) view.findViewById(R.id.member_roles_layout);
        bioText = (EditText) view.findViewById(R.id.bio_text);

        CharacterCounterView nameCounter =
                (CharacterCounterView) view.findViewById(R.id.char_counter_name);
        // Each counter watches its field and shows the config limit read in onCreate.
        nameCounter.setObservable(nameText);
        nameCounter.setMaxChars(maxNameChars);

        CharacterCounterView bioCounter =
                (CharacterCounterView) view.findViewById(R.id.char_counter_bio);
        bioCounter.setObservable(bioText);
        bioCounter.setMaxChars(maxBioChars);

        View deleteButton = view.findViewById(R.id.delete_button);
        final View imageButton = view.findViewById(R.id.image_button);

        // Delete appears only in edit mode and first asks for confirmation.
        if (shopMember != null) {
            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    showDeleteConfirmation(ShopEditAboutMemberFragment.this);
                }
            });
        } else {
            deleteButton.setVisibility(View.GONE);
        }

        // onclick listeners
        imageButton.setVisibility(View.VISIBLE);
        imageButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The pick-and-crop request code must be set before the picker opens, so the
                // result is dispatched as a pick that then asks for a crop.
                imagePicker.requestCode = ImagePickerHelper.REQUEST_PICK_AND_CROP;
                imagePicker
                        .showPicker(ShopEditAboutMemberFragment.this, R.string.photo, null,
                                false);
            }
        });
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Restored roles replace the ones set in onActivityCreated
        if (savedInstanceState != null) {
            // Guarded because the key is present only when onSaveInstanceState ran.
            if (savedInstanceState.containsKey("roles")) {
                populateRoles(savedInstanceState.getStringArrayList("roles"));
            }
        }
    }

    /**
     * Picker events: a request for a photo reopens the picker, a crop request opens the cropper,
     * and a loaded image is kept in imageFile and shown.
     */
    public ImagePickerHelper.Callback imagePickerCallback = new ImagePickerHelper.Callback() {

        @Override
        public void onPhotoRequested() {
            imagePicker.requestCode = ImagePickerHelper.REQUEST_PICK_AND_CROP;
            imagePicker
                    .showPicker(ShopEditAboutMemberFragment.this, R.string.photo, null, false);
        }

        @Override
        public void onCropRequested(@NonNull final Uri sourceUri, @NonNull final Uri targetUri) {
            // The crop screen uses an oval viewport. It is opened with REQUEST_CROP and this
            // fragment as the target, so its result comes back through onActivityResult and on to
            // the picker.
            final CropImageUtil.Options options = new CropImageUtil.Options()
                    .setUseOvalViewport(true);
            AppNavigator navigator = Navigator.createFromContext(getActivity())
                    .createActivityNavigatorWithReferrer();
            navigator.requestCode = ImagePickerHelper.REQUEST_CROP;
            navigator.targetFragment = ShopEditAboutMemberFragment.this;
            navigator.openCropImage(sourceUri, targetUri, options);
        }

        @Override
        public void onImageLoaded(@NonNull final Object result, @NonNull final Bitmap bitmap,
                @NonNull final File path) {
            // The image is accepted only while the view exists; storing the path is what makes the
            // next save upload it.
            if (imageView != null) {
                imageFile = path;
                Bitmap roundBitmap =
                        AppHelpers.getRoundedBitmap(bitmap, imageWidth, imageWidth, imageWidth);
                imageView.setImageBitmap(roundBitmap);
            }
        }

        @Override
        public void onCameraError() {
            // The getActivity check skips the snackbar once the fragment is detached; both failure
            // callbacks show the same message.
            if (getActivity() != null) {
                ProviderUtils.showSnackbarResId(getView(), R.string.camera_error_creating_file);
            }
        }

        @Override
        public void onImageLoadFailed(@NonNull final Object intent, @NonNull final File path) {
            if (getActivity() != null) {
                ProviderUtils.showSnackbarResId(getView(), R.string.camera_error_creating_file);
            }
        }

        @Nullable
        @Override
        public Object getCropResult() {
            // No crop result is supplied to the picker.
            return null;
        }
    };

    /**
     * Adds a trailing empty row unless the count has reached maxRoles or the current last row has
     * no role yet. This keeps at most one empty row at the end. With maxRoles 3 and two filled
     * rows, a third row is added; with three rows, nothing is added.
     */
    public final void addEmptyRoleRow() {
        if (rolesLayout.getChildCount() >= maxRoles) {
            return;
        }

        //Make sure last row has been entered
        if (rolesLayout.getChildCount() > 0 && !((MemberRoleView) rolesLayout
                .getChildAt(rolesLayout.getChildCount() - 1)).hasRole()) {
            return;
        }

        rolesLayout.addView(createRoleRow());
    }

    /**
     * Edit mode compares only the trimmed name and bio with the stored values, so a changed role
     * or image alone logs nothing. Create mode logs if an image was picked or either field has
     * text. For example, a stored name "Ann" and a field reading " Ann " compare equal after
     * trimming.
     */
    public final void trackDiscardedEdit() {
        if (shopMember != null && (!getNameText()
                .equals(shopMember.getName())
                || !getBioText().equals(shopMember.getBio()))) {

            getTracker()
                    .track("shop_about_member_discarded", shopMember.getTrackingParameters());
        } else if (shopMember == null && (imageFile != null
                || !TextUtils.isEmpty(getNameText())
                || !TextUtils.isEmpty(getBioText()))) {
            getTracker()
                    .track("shop_about_member_discarded", null);
        }
    }

    /**
     * Checks all three rules without stopping early, so every error shows at once. The name must
     * be 1 to maxNameChars long, at least one role is needed, and the bio has only an upper limit.
     * With maxNameChars 40, a 41-character name gets the too-long error quoting 40.
     */
    public final boolean validateInput(String nameText, String descriptionText, List<String> roles) {
        boolean valid = true;
        if (nameText.length() < 1 || nameText.length() > maxNameChars) {
            // An empty name gets the empty-field message and an over-long name gets the too-long
            // message with the limit.
            this.nameText.setError(nameText.length() < 1
                    ? getString(R.string.field_empty_error)
                    : getString(R.string.field_too_long_error, maxNameChars));
            valid = false;
        }

        if (roles.size() < 1) {
            roleError.setVisibility(View.VISIBLE);
            valid = false;
        }

        if (descriptionText.length() > maxBioChars) {
            this.bioText.setError(getString(R.string.field_too_long_error, maxBioChars));
            valid = false;
        }
        return valid;
    }

    /**
     * For a non-null member it logs the save with the member id, hides the dialog and returns the
     * member to the caller; a null member leads to none of these steps.
     */
    public void onUpdateSuccess(@Nullable ShopAboutMember shopAboutMember) throws Exception {
        if (shopAboutMember != null) {
            final EtsyId id = shopAboutMember.getId();
            getTracker()
                    .track("shop_about_member_saved", new HashMap<AnalyticsLogAttribute, Object>() {{
                        put(AnalyticsLogAttribute.SHOP_MEMBER_ID, id);
                    }});
            loadingDialog.hide();
            finishWithResult(shopAboutMember);
        }
    }

    /**
     * Every failure, whatever its type, hides the dialog and shows the same upload-failed
     * snackbar, leaving the form open for another try.
     */
    public void onUpdateError(Throwable e) throws Exception {
        loadingDialog.hide();
        ProviderUtils.showSnackbarResId(getView(), R.string.image_failed_to_upload);
    }

    /**
     * Static, and given the fragment so that DeleteMemberClickListener can act on it when the
     * delete button is pressed.
     */
    public static void showDeleteConfirmation(ShopEditAboutMemberFragment fragment) {
        new AlertDialog.Builder(fragment.getActivity())
                .setMessage(R.string.shop_member_confirm_delete)
                .setPositiveButton(R.string.delete, new DeleteMemberClickListener(fragment))
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    /**
     * Returns early once detached. Otherwise it wraps the member with Parcels under "shop_member",
     * sets result code 1011 and closes the host activity; delete passes null.
     */
    public void finishWithResult(@Nullable ShopAboutMember member) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        final Intent intent = new Intent();

        intent.putExtra("shop_member", Parcels.wrap(member));
        activity.setResult(1011, intent);
        finishHostActivity();
    }

    /**
     * Mirrors onUpdateSuccess for a newly created member.
     */
    public void onCreateSuccess(@Nullable ShopAboutMember member) throws Exception {
        if (member != null) {

            final EtsyId id = member.getId();
            getTracker()
                    .track("shop_about_member_saved", new HashMap<AnalyticsLogAttribute, Object>() {{
                        put(AnalyticsLogAttribute.SHOP_MEMBER_ID, id);
                    }});

            loadingDialog.hide();
            finishWithResult(member);
        }
    }

    public void onCreateError(Throwable e) throws Exception {
        loadingDialog.hide();

        ProviderUtils.showSnackbarResId(getView(), R.string.image_failed_to_upload);
    }

    /**
     * Reads shopMember.getId() inside the map initializer, so it needs edit mode, which holds
     * because the delete button shows only there.
     */
    public void onDeleteSuccess() throws Exception {
        getTracker()
                .track("shop_about_member_deleted", new HashMap<AnalyticsLogAttribute, Object>() {{
                    put(AnalyticsLogAttribute.SHOP_MEMBER_ID, shopMember.getId());
                }});
        loadingDialog.hide();
        finishWithResult(null);
    }

    /**
     * Hides the dialog and shows an alert with the user-friendly message, falling back to a
     * generic text when none is available; OK is handled by DismissDialogClickListener.
     */
    public void showError(Throwable error) throws Exception {
        String errorMessage = AppHelpers.toUserFriendlyErrorMessage(error);
        loadingDialog.hide();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.loading_problem);
        builder.setMessage(errorMessage != null
                ? errorMessage : getString(R.string.whoops_somethings_wrong));
        builder.setPositiveButton(R.string.ok, new DismissDialogClickListener(this));
        builder.show();
    }

    /**
     * Name this screen reports to the tracking base class.
     */
    @Override
    public String getTrackingName() {
        return "shop_about_member_edit";
    }
}
