/*
 * Shows one production partner question as a single-choice list and returns the picked answer to
 * the hosting activity. onCreate resolves the question and the previous answer from the arguments
 * or from saved state. The adapter and the list are built in onActivityCreated and onViewCreated,
 * and populateChoices fills the list once both exist. The done action is enabled only while a
 * choice is selected. Pressing it sets the activity result with the question and answer ids and
 * closes the screen.
 */
package com.etsy.android.soe.ui.fentevan.partners.question;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.TrackingBaseDialogFragment;

import app.di.network.ServiceLocator;
import app.etsy.di.BaseApplication;
import app.data.util.TextUtils2;
import app.sync.SoeHelpers;
import app.listing.partners.question.PartnerChoiceItem;
import app.listing.partners.question.ShopPartnerQuestionAdapter;
import app.ui.nav.Navigator;
import app.ui.item.TextItem;

public class ShopPartnerQuestionFragment extends TrackingBaseDialogFragment implements PartnerChoiceItem.ChoiceCallback {
    public ShopPartnerQuestionAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Free text handed to the adapter when it is built; on save it is read back from the adapter's
     * other-text item.
     */
    public String answerText;
    /**
     * Answer to preselect when the list is built; null when none was given or the id matched no
     * choice.
     */
    public ProductionPartnerChoice answer;
    public ProductionPartnerQuestion question;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_baserecyclerview, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here because it needs the activity. answerText has already been restored by
        // onCreate, which runs earlier in the lifecycle.
        adapter = new ShopPartnerQuestionAdapter(getActivity(), ServiceLocator.INSTANCE.getImageLoader(), answerText);
        populateChoices();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // A missing or unknown question id shows an error toast and navigates back. onCreate then
        // returns early and leaves question null, which makes populateChoices do nothing.
        question = ProductionPartnerQuestion.fromString(getArguments().getString("partner_question_id"));
        if(question == null) {
            Toast.makeText(getContext(), R.string.shop_partner_question_error, Toast.LENGTH_SHORT).show();
            SoeHelpers.handleBackPress(getActivity().getSupportFragmentManager(),
                    Navigator.createFromContext(getActivity()));
            return;
        }

        // Restore the previously selected answer, if it exists
        if(savedInstanceState == null) {
            // On first creation this reads the answer the caller passed in. After recreation the
            // saved bundle uses the same keys, so the user's newer selection replaces the original
            // argument.
            answer = ProductionPartnerChoice.fromString(
                    getArguments().getString("partner_question_answer_id"));
            answerText = getArguments().getString("partner_question_answer");
        }
        else {
            answer = ProductionPartnerChoice.fromString(
                    savedInstanceState.getString("partner_question_answer_id"));
            answerText = savedInstanceState.getString("partner_question_answer");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.done_action_bar, menu);
        SoeHelpers.tintMenuIcons(
                BaseApplication.getInstance().getResources(), menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An answer id is sent back only when a choice is selected, together with the question id
        // so the caller can tell which question was answered; otherwise the result is cancelled.
        if(item.getItemId() == R.id.menu_done) {
            if(adapter.getSelectedChoiceId() != null) {
                getActivity().setResult(Activity.RESULT_OK,
                        new Intent()
                            .putExtra("partner_question_id", question.getQuestionId())
                            .putExtra("partner_question_answer_id", adapter.getSelectedChoiceId())
                );
            }
            else {
                getActivity().setResult(Activity.RESULT_CANCELED);
            }

            // Close the activity
            getActivity().finish();
            SoeHelpers.handleBackPress(getActivity().getSupportFragmentManager(),
                    Navigator.createFromContext(getActivity()));
            return true;
        }

        // The up button goes back without setting a result in this method.
        if(item.getItemId() == android.R.id.home) {
            SoeHelpers.handleBackPress(getActivity().getSupportFragmentManager(),
                    Navigator.createFromContext(getActivity()));
            return true;
        }

        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Re-evaluated each time the menu is prepared: done is enabled only when a selected id
        // exists and its string form has text.
        menu.findItem(R.id.menu_done).setEnabled(adapter.getSelectedChoiceId() != null
                && TextUtils2.hasText(String.valueOf(adapter.getSelectedChoiceId())));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        PartnerChoiceItem selectedChoice = adapter.selectedChoice;
        // Stored under the same keys the arguments use, so onCreate reads either bundle the same
        // way. A missing selection or missing text is stored as null.
        outState.putString("partner_question_answer_id",
                selectedChoice == null ? null : selectedChoice.choice.getChoiceId());
        outState.putString("partner_question_answer",
                adapter.otherTextItem.text == null ? null : adapter.otherTextItem.text.toString());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        populateChoices();
    }

    /**
     * Adds a header item with the question text, then one PartnerChoiceItem per answer with this
     * fragment as its callback, and selects the item that equals answer; a null answer selects
     * nothing. It is called from both onViewCreated and onActivityCreated. The guard makes it do
     * nothing until the adapter, the list and the question all exist, which on first creation is
     * the onActivityCreated call, since onViewCreated runs before it.
     */
    public final void populateChoices() {

        if(adapter == null || recyclerView == null || question == null) {
            return;
        }

        adapter.addItem(new TextItem(getString(question.getStringRes())));
        for(ProductionPartnerChoice choice : question.getChoices()) {
            PartnerChoiceItem item = new PartnerChoiceItem(choice, this);
            adapter.addItem(item);

            if(choice.equals(answer)) {
                adapter.selectChoice(item);
            }
        }

        // The adapter is attached only after every item has been added.
        recyclerView.setAdapter(adapter);
    }
}
