/*
 * Edits one shop FAQ entry: it creates a new entry, or updates or deletes the one passed in the
 * arguments. onCreate reads the optional FAQ, the shop id and the length limits from config.
 * onViewCreated builds the question spinner, whose last entry switches to a free-text question,
 * and fills the fields from an existing FAQ. Text edits and spinner picks invalidate the options
 * menu, so onPrepareOptionsMenu enables Save only for valid input. Save builds FaqSpecs and sends
 * a create or update request through the repository on the I/O scheduler; on success it sets an
 * activity result carrying the saved FAQ and finishes the activity.
 */
package com.etsy.android.soe.ui.shopedit.policies;

import net.melsatia.Marker;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.etsy.android.lib.models.apiv3.FAQ;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEDialogFragment;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;
import app.util.AppHelpers;

import app.config.ConfigKeys;
import app.core.base.lib.dialog.DialogUtil;
import app.convo.factory.SchedulerProvider;
import com.etsy.android.lib.api.handlers.BackPressHandler;
import app.shop.edit.FaqDeleteClickListener;
import app.shop.edit.FaqResponseMapper;
import app.shop.edit.FaqsRepository;
import app.shop.edit.FaqSpecs;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import app.ui.listeners.SafeClickListener;

import io.reactivex.Single;

import org.parceler.Parcels;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class ShopEditFAQFragment extends SOEDialogFragment implements BackPressHandler, Marker {
    public FaqsRepository faqRepository;
    public SchedulerProvider schedulers;
    /**
     * Null when writing a new entry and set from the "FAQ" argument when editing; it decides
     * between create and update on save, and whether the delete button is shown.
     */
    public FAQ faq;
    public EtsyId shopId;
    public AppCompatSpinner questionSpinner;
    public TextInputLayout answerLayout;
    public TextView answerEdit;
    public TextInputLayout customQuestionLayout;
    public TextView customQuestionEdit;
    public Button deleteButton;
    public ArrayAdapter<String> questionAdapter;
    /**
     * Both limits come from the config map in onCreate; they drive the input counters and the Save
     * enable check.
     */
    public int maxQuestionLength;
    public int maxAnswerLength;
    /**
     * A new progress dialog is assigned at each save; the save callbacks and the delete callbacks
     * dismiss it.
     */
    public Dialog progressDialog;
    /**
     * Holds the save subscription so that onDestroyView can cancel a request that is still in
     * flight.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One watcher is shared by the answer and custom question fields; each edit refreshes the Save
     * button through invalidateOptionsMenu and clears errors once a field has text.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            getActivity().invalidateOptionsMenu();
            ShopEditFAQFragment shopEditFAQFragment = ShopEditFAQFragment.this;
            // A hidden custom question field always has its error cleared.
            if (shopEditFAQFragment.customQuestionLayout.getVisibility() != View.VISIBLE || shopEditFAQFragment.customQuestionEdit.getText().length() > 0) {
                shopEditFAQFragment.customQuestionLayout.setError(null);
            }
            // The answer error is cleared only after the answer becomes non-empty.
            if (shopEditFAQFragment.answerEdit.getText().length() > 0) {
                shopEditFAQFragment.answerLayout.setError(null);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }
    };

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public String getTrackingName() {
        return "shop_faq_edit";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_shop_edit_faqs, viewGroup, false);
    }

    @Override
    public void onCreateMenuItems(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.save_action_bar, menu);
    }

    // The last spinner entry stands for a custom question typed into the text field
    public final FaqSpecs buildFAQSpecs() {
        // With the six entries built in onViewCreated, position 5 equals getCount() - 1, so the
        // typed text is sent; position 1 sends the sizing question string itself.
        return new FaqSpecs(this.shopId.getId(), this.questionSpinner.getSelectedItemPosition() == this.questionAdapter.getCount() - 1 ? this.customQuestionEdit.getText().toString() : this.questionSpinner.getSelectedItem().toString(), this.answerEdit.getText().toString());
    }

    /** Ends the editor: the hosting activity finishes with whatever result was set. */
    public void closeScreen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Shows a message about a failed save or delete. */
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Reports a deletion to the host with result code 1090, carrying the FAQ that was being edited
     * under the same "FAQ" key used for input.
     */
    public void onFAQDeleted() {
        Intent intent = new Intent();
        intent.putExtra("FAQ", Parcels.wrap(this.faq));
        getActivity().setResult(1090, intent);
        closeScreen();
        this.progressDialog.dismiss();
    }

    public void onFAQDeleteError(Throwable throwable) {
        String message = throwable.getMessage();
        // A null throwable message leaves the error text followed by ": " and nothing after it.
        showMessage(getString(R.string.faq_delete_error) + ": " + (message == null ? "" : message));
        this.progressDialog.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Dismissing the dialog is logged as discarding the edit; nothing is saved.
        getAnalyticsTracker().logEvent("shop_faq_discarded", null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        // The FAQ argument is optional; when it is absent, a new entry is being written.
        if (getArguments().containsKey("FAQ")) {
            this.faq = (FAQ) Parcels.unwrap(getArguments().getParcelable("FAQ"));
        }
        // The "shop_id" argument is read without a containsKey check, unlike the FAQ.
        this.shopId = (EtsyId) Parcels.unwrap(getArguments().getParcelable("shop_id"));
        this.maxQuestionLength = getConfigMap().getInt(ConfigKeys.FAQ_QUESTION_MAX_LENGTH);
        this.maxAnswerLength = getConfigMap().getInt(ConfigKeys.FAQ_ANSWER_MAX_LENGTH);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the pending save so its callbacks don't run against a destroyed view,
        // and it leaves the container usable for later saves.
        this.disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up navigation discards the edits without setting a result.
        if (menuItem.getItemId() == android.R.id.home) {
            getAnalyticsTracker().logEvent("shop_faq_discarded", null);
            closeScreen();
            return true;
        } else if (menuItem.getItemId() != R.id.menu_save) {
            return false;
        } else {
            // The progress dialog is shown before the request starts, and both the success and
            // error callbacks dismiss it.
            this.progressDialog = DialogUtil.createProgressDialog(getActivity(), getString(R.string.saving));
            this.progressDialog.show();
            Single<FAQ> request;
            FAQ faq = this.faq;
            // Without a FAQ the entry is created; otherwise the existing FAQ id goes to updateFaq
            // so that same entry is overwritten.
            if (faq == null) {
                FaqsRepository repository = this.faqRepository;
                FaqSpecs specs = buildFAQSpecs();
                request = repository.faqsEndpoint.createFaq(specs.getShopId(), specs.toQueryMap()).map(FaqResponseMapper.INSTANCE);
            } else {
                String id = faq.getFaqId().getId();
                FaqSpecs updatedSpecs = buildFAQSpecs();
                FaqsRepository repository = this.faqRepository;
                request = repository.faqsEndpoint.updateFaq(updatedSpecs.getShopId(), id, updatedSpecs.toQueryMap()).map(FaqResponseMapper.INSTANCE);
            }
            // The request runs on the I/O scheduler, and observeOn moves the callbacks to the main
            // thread, where setResult, Toast and dismiss run.
            Single<FAQ> scheduledRequest = request.subscribeOn(this.schedulers.ioScheduler());
            Disposable disposable = scheduledRequest.observeOn(AndroidSchedulers.mainThread()).subscribe(savedFAQ -> {
                Intent intent = new Intent();
                // Result code 1089 marks a save; the FAQ extra is added only when the mapped FAQ
                // is non-null.
                if (savedFAQ != null) {
                    intent.putExtra("FAQ", Parcels.wrap(savedFAQ));
                }
                requireActivity().setResult(1089, intent);
                closeScreen();
                this.progressDialog.dismiss();
            }, throwable -> {
                String message = throwable.getMessage();
                // Without a message the plain save error is shown; otherwise the message is
                // appended after a colon.
                if (message == null) {
                    showMessage(getString(R.string.faq_save_error));
                } else {
                    showMessage(getString(R.string.faq_save_error) + ": " + message);
                }
                this.progressDialog.dismiss();
            });
            this.disposables.add(disposable);
            // This is logged as soon as the request is subscribed, before its outcome is known.
            getAnalyticsTracker().logEvent("shop_faq_saved", null);
            return true;
        }
    }

    /**
     * Opens the delete confirmation for the delete button. The positive button hands the fragment
     * to FaqDeleteClickListener, and Cancel has no listener, so it only closes the dialog.
     */
    public static void showDeleteConfirmation(ShopEditFAQFragment shopEditFAQFragment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(shopEditFAQFragment.getActivity());
        builder.setMessage(R.string.faq_confirm_delete);
        builder.setPositiveButton(R.string.delete, new FaqDeleteClickListener(shopEditFAQFragment));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    // Saving needs a non-empty answer and, when shown, a non-empty custom question, both within their length limits
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Example: with maxAnswerLength 500, a 501-character answer disables Save even though it
        // is non-empty. While the custom field is hidden, its contents are ignored.
        menu.findItem(R.id.menu_save).setEnabled(this.answerEdit.getText().length() > 0 && (this.customQuestionLayout.getVisibility() != View.VISIBLE || this.customQuestionEdit.getText().length() > 0) && this.answerEdit.getText().length() <= this.maxAnswerLength && (this.customQuestionLayout.getVisibility() != View.VISIBLE || this.customQuestionEdit.getText().length() <= this.maxQuestionLength));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.questionSpinner = (AppCompatSpinner) view.findViewById(R.id.faq_question_spinner);
        this.customQuestionLayout = (TextInputLayout) view.findViewById(R.id.faq_question_edit_layout);
        this.customQuestionEdit = (TextView) view.findViewById(R.id.faq_custom_question_edit);
        // The same watcher is attached to both editable fields, so either edit re-runs the Save
        // check.
        this.customQuestionEdit.addTextChangedListener(this.textWatcher);
        this.answerLayout = (TextInputLayout) view.findViewById(R.id.faq_answer_edit_layout);
        this.answerEdit = (TextView) view.findViewById(R.id.faq_answer_edit);
        this.answerEdit.addTextChangedListener(this.textWatcher);
        this.deleteButton = (Button) view.findViewById(R.id.faq_delete);
        // The custom-question entry must stay last, because buildFAQSpecs and the spinner listener
        // treat position getCount() - 1 as the custom choice.
        ArrayList arrayList = new ArrayList();
        arrayList.add(getString(R.string.faq_question_custom_orders));
        arrayList.add(getString(R.string.faq_question_sizing));
        arrayList.add(getString(R.string.faq_question_care));
        arrayList.add(getString(R.string.faq_question_gift_wrapping));
        arrayList.add(getString(R.string.faq_question_wholesale));
        arrayList.add(getString(R.string.faq_question_custom));
        this.questionAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item_orange_large_no_padding, arrayList);
        this.questionAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        this.questionSpinner.setAdapter(this.questionAdapter);
        this.questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Each pick clears any old question error and refreshes Save, because the
                // visibility of the custom field changes which checks apply.
                ShopEditFAQFragment.this.customQuestionLayout.setError(null);
                ShopEditFAQFragment shopEditFAQFragment = ShopEditFAQFragment.this;
                // The custom question field is shown only while the last entry is selected.
                shopEditFAQFragment.customQuestionLayout.setVisibility(i == shopEditFAQFragment.questionAdapter.getCount() - 1 ? View.VISIBLE : View.GONE);
                ShopEditFAQFragment.this.getActivity().invalidateOptionsMenu();
            }
        });
        FAQ faq = this.faq;
        if (faq != null) {
            // getPosition matches the stored question against the preset strings; a question
            // worded differently from all of them gives -1 and falls back to the custom entry.
            int position = this.questionAdapter.getPosition(faq.getQuestion());
            AppCompatSpinner appCompatSpinner = this.questionSpinner;
            if (position == -1) {
                position = this.questionAdapter.getCount() - 1;
            }
            appCompatSpinner.setSelection(position);
            this.customQuestionLayout.setVisibility(View.VISIBLE);
            // The custom field is prefilled with the stored question whichever entry ends up
            // selected.
            this.customQuestionEdit.setText(this.faq.getQuestion());
            this.answerEdit.setText(this.faq.getAnswer());
            // Delete is offered only when an existing FAQ is being edited; for a new entry the
            // button stays hidden.
            this.deleteButton.setVisibility(View.VISIBLE);
            this.deleteButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View view) {
                    ShopEditFAQFragment.showDeleteConfirmation(ShopEditFAQFragment.this);
                }
            });
        } else {
            this.customQuestionLayout.setVisibility(View.GONE);
            this.deleteButton.setVisibility(View.GONE);
        }
        // The counters show the same config limits that onPrepareOptionsMenu enforces.
        this.customQuestionLayout.setCounterEnabled(true);
        this.customQuestionLayout.setCounterMaxLength(this.maxQuestionLength);
        this.answerLayout.setCounterEnabled(true);
        this.answerLayout.setCounterMaxLength(this.maxAnswerLength);
    }
}
