/*
 * Lets the user edit one shop text field, chosen by the "api_key" fragment argument, and saves it
 * to the server. onCreate reads the key, then onActivityCreated uses it to set the hint, the
 * optional character limit, whether the field must be non-empty, and the saved and discarded
 * analytics event names. When Save is tapped, the input is checked against those rules and sent
 * through one of four repositories as a one-entry map from the key to the text. On success the new
 * text goes back to the host activity as a result. Leaving through back or home logs a discard
 * event if the text changed.
 */
package com.etsy.android.soe.ui.shopedit;

import kotlin.collections.MapsKt;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;

import javax.inject.Inject;

import kotlin.Pair;

import app.util.AppHelpers;
import app.etsy.di.BaseApplication;
import net.melsatia.Marker;
import app.config.ConfigKeys2;
import app.convo.factory.SchedulerProvider;
import app.ui.nav.Navigator;
import app.shopedit.ui.ShopAboutMapper;
import app.shopedit.ui.ShopDataRepository;
import app.shopedit.ui.ShopPolicyMapper;
import app.shopedit.ui.ShopPolicyRepository;
import app.shopedit.ui.ShopStoryRepository;
import app.shopedit.ui.ShopV3Mapper;
import app.shopedit.ui.ShopVacationMapper;
import app.shopedit.ui.ShopVacationRepository;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import app.core.android.uikit.dialog.ProgressIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class ShopEditTextFragment extends BaseShopTextEditDialogFragment implements Marker {

    /**
     * Stays empty if the argument is missing; then no case in onActivityCreated matches, and Save
     * falls to the default branch with "" as the map key.
     */
    public String mApiKey = "";
    /**
     * Both event names stay empty unless onActivityCreated matches a known key, so tracking for an
     * unknown key logs an empty name.
     */
    public String mSavedEventName = "";
    public String mDiscardedEventName = "";

    /**
     * Set to true only for "story" and "story_headline".
     */
    public boolean mRequiresNonEmpty;
    /**
     * Zero means no limit. Only "headline", "story_headline" and "story" read a limit from config;
     * every other key leaves it at zero.
     */
    public int mMaxChars;

    @Inject public ShopStoryRepository mAboutStoryService;
    @Inject public ShopPolicyRepository mPolicyService;
    @Inject public ShopDataRepository mShopFieldService;
    @Inject public ShopVacationRepository mVacationService;
    @Inject public SchedulerProvider mSchedulers;

    public ProgressIndicator mProgressIndicator;

    /**
     * Holds the pending save subscriptions so onDestroyView can dispose them before their
     * callbacks touch views that no longer exist.
     */
    public final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public boolean shouldCloseOnBack() {
        // Logs the discard event before delegating. This method returns false whatever the
        // superclass returns.
        reportDiscardIfChanged();
        super.shouldCloseOnBack();
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built here because it needs the activity. The save flow shows it and each success or
        // error callback hides it.
        mProgressIndicator = new ProgressIndicator(getActivity());

        // Depends on onCreate having already set mApiKey, which holds because onCreate runs before
        // onActivityCreated.
        switch (mApiKey) {
            case "headline":
                mMaxChars = getConfigMap().getInt(ConfigKeys2.TextLimits.SHOP_TITLE);
                mEditText.setHint(R.string.shop_title_hint);
                mSavedEventName = "shop_title_saved";
                mDiscardedEventName = "shop_title_discarded";
                break;
            case "message":
                mEditText.setHint(R.string.shop_announcement_hint);
                mSavedEventName = "shop_announcement_saved";
                mDiscardedEventName = "shop_announcement_discarded";
                break;
            case "message_to_buyers":
                mEditText.setHint(R.string.message_to_buyers_hint);
                mSavedEventName = "shop_message_saved";
                mDiscardedEventName = "shop_message_discarded";
                break;
            case "story_headline":
                mRequiresNonEmpty = true;
                mMaxChars = getConfigMap().getInt(ConfigKeys2.TextLimits.STORY_HEADLINE);
                mEditText.setHint(R.string.story_headline_hint);
                mSavedEventName = "shop_about_headline_saved";
                mDiscardedEventName = "shop_about_headline_discarded";
                break;
            case "story":
                mRequiresNonEmpty = true;
                mMaxChars = getConfigMap().getInt(ConfigKeys2.TextLimits.STORY);
                mEditText.setHint(R.string.story_hint);
                mSavedEventName = "shop_about_story_saved";
                mDiscardedEventName = "shop_about_story_discarded";
                break;
            case "welcome":
                mEditText.setHint(R.string.welcome_message_hint);
                mSavedEventName = "shop_policy_welcome_saved";
                mDiscardedEventName = "shop_policy_welcome_discarded";
                break;
            case "payment":
                mEditText.setHint(R.string.payment_policy_hint);
                mSavedEventName = "shop_policy_payment_saved";
                mDiscardedEventName = "shop_policy_payment_discarded";
                break;
            case "shipping":
                mEditText.setHint(R.string.shipping_policy_hint);
                mSavedEventName = "shop_policy_shipping_saved";
                mDiscardedEventName = "shop_policy_shipping_discarded";
                break;
            case "refunds":
                mEditText.setHint(R.string.refund_policy_hint);
                mSavedEventName = "shop_policy_refund_saved";
                mDiscardedEventName = "shop_policy_refund_discarded";
                break;
            case "additional":
                mEditText.setHint(R.string.additional_information_hint);
                mSavedEventName = "shop_policy_additional_saved";
                mDiscardedEventName = "shop_policy_additional_discarded";
                break;
            case "privacy":
                mEditText.setHint(R.string.structured_privacy_other_hint);
                mSavedEventName = "shop_policy_privacy_saved";
                mDiscardedEventName = "shop_policy_privacy_discarded";
                break;
            case "vacation_message":
                mEditText.setHint(R.string.vacation_message_hint);
                mSavedEventName = "shop_vacay_announcement_saved";
                mDiscardedEventName = "shop_vacay_announcement_discarded";
                break;
            case "vacation_autoreply":
                mEditText.setHint(R.string.vacation_reply_hint);
                mSavedEventName = "shop_vacay_convo_reply_saved";
                mDiscardedEventName = "shop_vacay_convo_reply_discarded";
                break;
        }

        // The counter is wired up only when a limit exists, so fields with no limit show no
        // counter.
        if (mMaxChars > 0) {
            mCharacterCounter.setObservable(mEditText);
            mCharacterCounter.setMaxChars(mMaxChars);
            mCharacterCounter.setVisibility(View.VISIBLE);
        }

    }

        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the framework never invokes onCreateOptionsMenu, and the Save action
        // would not appear.
        setHasOptionsMenu(true);

        mApiKey = getArguments().getString("api_key", "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_action_bar, menu);
        SoeHelpers.applyOptionsMenuIcons(BaseApplication.getInstance().getResources(), menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes every pending save, so onSaveSuccess and the error handlers cannot run
        // against a destroyed view.
        mDisposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            final String editedText = getInputText();
            // The empty check runs before the length check. For example, with a limit of 50, a
            // 51-character text sets the too-long error naming 50 and returns true without sending
            // anything.
            if (mRequiresNonEmpty && editedText.length() == 0) {
                mEditText.setError(getString(R.string.field_empty_error));
                return true;
            }
            if (mMaxChars > 0 && editedText.length() > mMaxChars) {
                mEditText.setError(getString(R.string.field_too_long_error, String.valueOf(mMaxChars)));
                return true;
            }
            // The keyboard is hidden and progress shown only after validation passes, so a
            // rejected input leaves the field editable.
            AppHelpers.hideKeyboard(mView);

            mProgressIndicator.show(R.string.saving);
            // The story and vacation endpoints take the raw id from getId(), while the policy and
            // shop-data endpoints take the whole EtsyId.
            EtsyId shopId = ShopInfoCache.getInstance().shopId;
            // In every branch, the mapped response is dropped by ignoreElement(), so only
            // completion or error matters. Work runs on the IO scheduler and results arrive on the
            // main thread.
            switch (mApiKey) {
                case "story":
                case "story_headline":
                    mDisposables.add(mAboutStoryService.endpoint
                            .saveStory(shopId.getId(), MapsKt.mapOf(new Pair<>(mApiKey, editedText)))
                            .map(ShopAboutMapper.INSTANCE)
                            .ignoreElement()
                            .subscribeOn(mSchedulers.ioScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onSaveSuccess, this::onStoryError));
                    break;
                case "payment":
                case "welcome":
                case "additional":
                case "shipping":
                case "refunds":
                case "privacy":
                    mDisposables.add(mPolicyService.endpoint
                            .savePolicy(shopId, MapsKt.mapOf(new Pair<>(mApiKey, editedText)))
                            .map(ShopPolicyMapper.INSTANCE)
                            .ignoreElement()
                            .subscribeOn(mSchedulers.ioScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onSaveSuccess, error -> {
                                mProgressIndicator.hide();
                                String errorMessage = AppHelpers.toUserFriendlyErrorMessage(error);
                                showError(errorMessage == null
                                        ? requireContext().getString(R.string.whoops_somethings_wrong)
                                        : errorMessage);
                            }));
                    break;
                case "vacation_autoreply":
                case "vacation_message":
                    mDisposables.add(mVacationService.endpoint
                            .saveVacation(shopId.getId(), MapsKt.mapOf(new Pair<>(mApiKey, editedText)))
                            .map(ShopVacationMapper.INSTANCE)
                            .ignoreElement()
                            .subscribeOn(mSchedulers.ioScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onSaveSuccess, this::onVacationError));
                    break;
                // Handles "headline", "message", "message_to_buyers" and any key not matched
                // above.
                default:
                    mDisposables.add(mShopFieldService.endpoint
                            .saveData(shopId, MapsKt.mapOf(new Pair<>(mApiKey, editedText)))
                            .map(ShopV3Mapper.INSTANCE)
                            .ignoreElement()
                            .subscribeOn(mSchedulers.ioScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onSaveSuccess, error -> {
                                mProgressIndicator.hide();
                                String errorMessage = AppHelpers.toUserFriendlyErrorMessage(error);
                                showError(errorMessage == null
                                        ? getString(R.string.whoops_somethings_wrong)
                                        : errorMessage);
                            }));
            }
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // Mirrors the back path: logs the discard if the text changed, then hands navigation
            // to the shared back-press helper.
            reportDiscardIfChanged();
            SoeHelpers.handleBackPress(
                    getActivity().getSupportFragmentManager(),
                    Navigator.createFromContext(getActivity()));
            return true;
        }
        // Returning false lets other handlers process menu items this fragment does not own.
        return false;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String text = getArguments().getString("text", "");
        // Clearing first ensures the appended text is the whole content. The null check covers a
        // "text" entry stored explicitly as null, because the default applies only when the key is
        // absent.
        mEditText.setText("");
        if (text != null) {
            mEditText.append(text); // moves cursor to the end of the string
        }

        // Only "refunds" gets the header and the legal help text. Only "privacy" gets the subtext,
        // so other keys leave both views as the layout defines them.
        if ("refunds".equals(mApiKey)) {
            TextView headerView = (TextView) mView.findViewById(R.id.textview_shop_single_item_edit_header);
            headerView.setText(R.string.structured_custom_returns_hint);
            headerView.setVisibility(View.VISIBLE);

            String legalText = getString(R.string.structured_legal_conflicting_hint);
            mHelpText.setText(legalText);
            mHelpText.setVisibility(View.VISIBLE);
        } else if ("privacy".equals(mApiKey)) {
            TextView subtextView = (TextView) mView.findViewById(R.id.help_subtext);
            // The privacy link from config is inserted as a format argument, and Html.fromHtml
            // renders the string's markup.
            subtextView.setText(Html.fromHtml(getString(R.string.structured_privacy_gdpr_message,
                    getConfigMap().getString(ConfigKeys2.PRIVACY_GDPR_LINK))));
            subtextView.setVisibility(View.VISIBLE);
        }
    }

    ////// Callbacks //////

    public void onStoryError(Throwable error) throws Exception {
        // Unlike the policy and default handlers, a friendly message here is shown inline in
        // mErrorText and the screen stays open. Only a null message falls back to showError with
        // the generic text.
        String errorMessage = AppHelpers.toUserFriendlyErrorMessage(error);
        mProgressIndicator.hide();

        if (errorMessage == null) {
            showError(requireContext().getString(R.string.whoops_somethings_wrong));
        } else {
            mErrorText.setText(errorMessage);
            mErrorText.setVisibility(View.VISIBLE);
        }
    }

    public void onVacationError(Throwable error) throws Exception {
        // Same handling as onStoryError, used for the two vacation keys.
        String errorMessage = AppHelpers.toUserFriendlyErrorMessage(error);
        mProgressIndicator.hide();

        if (errorMessage == null) {
            showError(requireContext().getString(R.string.whoops_somethings_wrong));
        } else {
            mErrorText.setText(errorMessage);
            mErrorText.setVisibility(View.VISIBLE);
        }
    }

    public final void onSaveSuccess() {
        // Logs the saved event, then returns the current input under "shop_edit_field_content"
        // with result code 1011 before finishing the host.
        getTracker().logEvent(mSavedEventName, null);
        mProgressIndicator.hide();
        Intent intent = new Intent();
        intent.putExtra("shop_edit_field_content", getInputText());
        getActivity().setResult(1011, intent);
        finishHostActivity();
    }

    public final void reportDiscardIfChanged() {
        // Compares against the original "text" argument. For example, original "Hi" and current
        // "Hi" logs nothing, while current "Hello" logs mDiscardedEventName.
        if (!getInputText().equals(getArguments().getString("text", ""))) {
            getTracker().logEvent(mDiscardedEventName, null);
        }
    }

}
