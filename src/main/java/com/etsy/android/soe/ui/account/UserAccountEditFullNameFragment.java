/*
 * Lets the user edit the first and last name on their profile and save them to the server.
 * onCreate reads the name length limits from config and the user from the fragment arguments.
 * onCreateView wires the two text fields to character counters that use those limits, and
 * onActivityCreated fills the fields from the profile. Tapping save trims and checks both names,
 * then sends one of two requests, chosen by a config flag, on a background scheduler and handles
 * the outcome on the main thread. A successful save sets result code 1031 and dismisses the parent
 * dialog; leaving by back or up logs a discard event when the text differs from the profile.
 */
package com.etsy.android.soe.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.models.User;
import com.etsy.android.lib.models.UserProfile;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.requests.UserProfileRequest;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.uikit.view.CharacterCounterView;

import kotlin.Pair;

import androidx.appcompat.app.AlertDialog;
import app.util.AppHelpers;

import app.config.ConfigKeys2;
import app.etsy.di.RequestBuilder;
import net.melsatia.Marker;
import app.convo.factory.SchedulerProvider;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import app.network.endpoints.DismissClickListener;
import app.network.endpoints.UserProfileMapper;
import app.network.endpoints.UserProfileRepository;
import app.core.android.uikit.dialog.ProgressIndicator;
import app.util2.TextHelpers;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class UserAccountEditFullNameFragment extends SOEFragment implements Marker {

    /**
     * Holds the save subscription; it is cleared in onDestroyView, so a save that finishes after
     * the view is gone runs neither callback.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    // UI bindings
    public EditText firstNameField;
    public EditText lastNameField;

    // Dialog state
    public ProgressIndicator loadingDialog;

    /**
     * Limits are read in onCreate and used both by the counters in onCreateView and by the save
     * check; onCreate runs before onCreateView, so the counters get the loaded values.
     */
    public int firstNameMaxLength;
    public int lastNameMaxLength;

    public SchedulerProvider schedulers;
    public UserProfileRepository accountRepository;

    /**
     * Null when the arguments carry no user; the field setup and the discard check both treat null
     * as nothing to compare against.
     */
    public UserProfile userProfile;

    public UserAccountEditFullNameFragment() {
    }

    /**
     * Tracks discarded changes before the back press goes on.
     *
     * @return always false, so the back press is never consumed here
     */
    @Override
    public boolean handleBackPressed() {
        // Tracking runs first, while the fields still hold the user's edits.
        trackDiscardedChanges();
        super.handleBackPressed();
        return false;
    }

    @Override
    public void onCreateMenuItems(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.save_action_bar, menu);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here because it needs the hosting activity; the save branch and both save
        // callbacks expect it to exist.
        loadingDialog = new ProgressIndicator(getActivity());

        // Field setup
        firstNameField.setHint(R.string.first_name_hint);
        // With no profile the fields start empty, so their hints show.
        firstNameField.setText(userProfile != null ? userProfile.getFirstName() : "");
        lastNameField.setHint(R.string.last_name_hint);
        lastNameField.setText(userProfile != null ? userProfile.getLastName() : "");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        firstNameMaxLength = getConfigMap().getInt(ConfigKeys2.NameLimits.FIRST_NAME);
        lastNameMaxLength = getConfigMap().getInt(ConfigKeys2.NameLimits.LAST_NAME);

        // The key "etsyUser" is the same string UserAccountFragment uses for the user extra on its
        // edit intent and for its own saved state.
        final User user = (User) getArguments().getSerializable("etsyUser");

        if (user != null) {
            userProfile = user.getProfile();
        }
    }

    @Override
    public String getTrackingName() {
        return "shop_full_name_edit";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_edit_user_account, container, false);

        firstNameField = (EditText) view.findViewById(R.id.first_name_text);
        lastNameField = (EditText) view.findViewById(R.id.last_name_text);

        final CharacterCounterView firstNameCounterView = (CharacterCounterView) view
                .findViewById(R.id.char_counter_first_name);
        firstNameCounterView.setObservable(firstNameField);
        firstNameCounterView.setMaxChars(firstNameMaxLength);

        final CharacterCounterView lastNameCounterView = (CharacterCounterView) view
                .findViewById(R.id.char_counter_last_name);
        lastNameCounterView.setObservable(lastNameField);
        lastNameCounterView.setMaxChars(lastNameMaxLength);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops a pending save, so onSaveSuccess and onSaveError never act on a destroyed
        // view.
        disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation is consumed here by returning true, after the same discard
                // tracking as the back press.
                trackDiscardedChanges();
                navigateUp();
                return true;
            case R.id.menu_save:
                // Lengths are checked after trimming, so leading and trailing spaces don't count
                // toward the limit.
                final String firstName = TextHelpers.getTrimmedText(firstNameField);
                final String lastName = TextHelpers.getTrimmedText(lastNameField);
                final EtsyId userId = ShopInfoCache.getInstance().ownerId;

                // Only the first failing field gets an error: if both limits are 20 and the names
                // are 25 and 30 characters long, the first name is flagged and the last name is
                // not flagged until the first is fixed.
                boolean isValid = true;
                if (firstName.length() > firstNameMaxLength) {
                    firstNameField.setError(getString(R.string.field_too_long_error,
                            firstNameMaxLength));
                    isValid = false;
                } else if (lastName.length() > lastNameMaxLength) {
                    lastNameField.setError(getString(R.string.field_too_long_error,
                            lastNameMaxLength));
                    isValid = false;
                }

                // On failure nothing is sent and the item is still consumed, leaving the error
                // showing on the field.
                if (isValid) {
                    AppHelpers.hideKeyboard(getView());
                    loadingDialog.show(R.string.saving);

                    // The config flag picks the account endpoint or the profile request
                    final Single<?> request;
                    final EtsyConfigKey updateKey = ConfigKeys2.Requests.UPDATE_USER_ACCOUNT_REQUEST;
                    // When the flag is true, the names go as a map with keys first_name and
                    // last_name through the account endpoint and the response is mapped with
                    // UserProfileMapper; otherwise a counter is incremented and a
                    // UserProfileRequest runs through the repository session.
                    if (accountRepository.configMap.getBoolean(updateKey)) {
                        TextHelpers.dispatchConfigValue(updateKey, "UPDATE_USER_ACCOUNT_REQUEST", updateKey,
                                accountRepository.graphite);
                        request = accountRepository.userAccountEndpoint
                                .getUserProfile(userId, kotlin.collections.MapsKt.mapOf(new Pair<>("last_name", lastName),
                                        new Pair<>("first_name", firstName)))
                                .map(UserProfileMapper.INSTANCE);
                    } else {
                        accountRepository.graphite.increment(AppHelpers.getNetworkModernizationRetrofitKey(updateKey));
                        final UserProfileRequest profileRequest =
                                UserProfileRequest.updateUserProfile(userId, firstName, lastName);
                        final RequestBuilder builder = new RequestBuilder<>(profileRequest);
                        request = AppHelpers.runJobAsSingle(accountRepository.session, builder);
                    }

                    // ignoreElement drops whatever response either branch produced, so both paths
                    // reduce to success or error; the network work runs on the I/O scheduler and
                    // the callbacks run on the main thread.
                    final Completable completable = request.ignoreElement()
                            .subscribeOn(schedulers.ioScheduler());
                    disposables.add(
                            completable
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::onSaveSuccess, this::onSaveError));

                }
                return true;
            default:
                return false;
        }
    }

    public void onSaveSuccess() throws Exception {
        getTracker().track("shop_full_name_saved", null);
        loadingDialog.hide();
        final Intent data = new Intent();
        // UserAccountFragment reloads the user only when it gets this result code together with
        // its request code 1021.
        getActivity().setResult(1031, data);
        SoeHelpers.dismissParentDialog(this);
    }

    /**
     * Hides the progress dialog and shows an alert whose OK button gets a DismissClickListener
     * bound to this fragment.
     */
    public void onSaveError(final Throwable throwable) throws Exception {
        final String msg = AppHelpers.toUserFriendlyErrorMessage(throwable);
        loadingDialog.hide();

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.loading_problem);
        // Falls back to a generic message when no user-friendly text can be made from the error.
        builder.setMessage((msg != null) ? msg : getString(R.string.whoops_somethings_wrong));
        builder.setPositiveButton(R.string.ok, new DismissClickListener(this));
        builder.show();
    }

    /**
     * Logs a discard only when a profile was loaded and at least one trimmed field differs from
     * its profile value; typing "Ann " over "Ann" counts as unchanged.
     */
    public final void trackDiscardedChanges() {
        if (userProfile != null &&
                (!TextHelpers.getTrimmedText(firstNameField).equals(userProfile.getFirstName()) ||
                        !TextHelpers.getTrimmedText(lastNameField).equals(userProfile.getLastName()))) {
            getTracker().track("shop_full_name_discarded", null);
        }
    }
}
