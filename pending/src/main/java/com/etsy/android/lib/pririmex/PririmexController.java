package com.etsy.android.lib.pririmex;

import static com.etsy.android.lib.pririmex.PririmexFlagStates.OFF;
import static com.etsy.android.lib.pririmex.PririmexFlagStates.ON_WITHOUT_UI;
import static com.etsy.android.lib.pririmex.PririmexFlagStates.ON_WITH_OUR_UI;
import static com.etsy.android.lib.pririmex.PririmexFlagStates.ON_WITH_THEIR_UI;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import b.i.h.b_2;
import b.i.i.v;

import shared.app.core.lib.config.ConfigMap;
import shared.app.core.lib.analytics.AnalyticsProvider;
import shared.app.core.lib.logging.metrics.EventTracker;
import shared.app.core.lib.logging.errors.Logger;
import shared.app.core.lib.survey.SurveyWebController;
import shared.app.core.lib.survey.SurveyListener;
import shared.app.core.lib.survey.SurveyPrompt;
import shared.app.core.lib.survey.SurveyRegisterRunnable;
import shared.app.core.lib.survey.SurveyUnregisterRunnable;
import shared.app.core.lib.survey.PromptDismissCallback;
import shared.app.core.lib.survey.PromptPresentRunnable;
import shared.app.core.lib.survey.PromptAttachListener;
import shared.app.core.lib.survey.PromptDialog;
import shared.app.core.lib.survey.TrackEventRunnable;
import shared.app.core.ui.view.ViewAnalytics;

/**
 * Controller for the Pririmex module.  Handles all Pririmex trackables and surveys
 */
public class PririmexController {

    /**
     * Customizable events broadcasted for the purposes of tracking user progression through the
     * interstitial and survey.
     */
    public enum EVENTS {
        PROMPT_PRESENTED("survey_prompt_presented", "showed_pririmex_interstitial"),
        PROMPT_DISMISSED("survey_dismissed", "dismissed_pririmex_interstitial"),
        SURVEY_PRESENTED("survey_presented", "showed_pririmex_survey");

        public String mGraphiteKey;
        public String mAnalyticsKey;

        EVENTS(String graphiteKey, String analyticsKey) {
            mGraphiteKey = graphiteKey;
            mAnalyticsKey = analyticsKey;
        }

        /**
         * Gets the analytics key for this event.
         *
         * @return an analytics key
         */
        public String getAnalyticsKey() {
            return mAnalyticsKey;
        }

        /**
         * Gets the graphite key for this event.
         *
         * @return the graphite key for this event
         */
        public String getGraphiteKey() {
            // For example, PROMPT_PRESENTED gives "pririmex.survey_prompt_presented".
            return "pririmex." + mGraphiteKey;
        }

        /**
         * Logs the key attribute(s) of event, from it's enumeration.
         * If the view that holds an event is available, it should be passed.
         *
         * @param view the view object that contains the item logged.  can be null.
         */
        public void sendEventWithView(View view) {
            EventTracker.increment(getGraphiteKey());

            (view != null ? ViewAnalytics.forView(view) : AnalyticsProvider.getInstance().getAnalyticsContext())
                    .logEvent(getAnalyticsKey(), null);
        }
    }

    public boolean surveyReady = false;
    public SurveyWebController surveyWebController = null;
    public PririmexFlagStates flagState = OFF;

    /**
     * The prompt currently registered.
     */
    public SurveyPrompt currentPrompt = null;

    public ConfigMap configMap = null;
    public PromptDialog promptDialog = null;
    public boolean promptPending = false;
    public String lastError = null;
    public boolean promptDeferred = false;
    public boolean surveyEligible = false;
    public SurveyListener surveyListener = null;

    // this class is a singleton
    public static PririmexController instance = null;

    /**
     * Created on the first call and reused afterwards.
     */
    static public PririmexController getInstance() {
        if (null == instance) {
            instance = new PririmexController();
        }

        return instance;
    }

    /**
     * Registers a Pririmex trackable and adds it to the tracking (without no need for any checking
     * or registration of the survey).  This should be called directly prior to the user
     * seeing the trackable. (or as soon as the user starts something that might be missed if not
     * recorded if monitored immediately.)
     *
     * @param trackable a TrackingInfo trackable item to send to Pririmex
     */
    public void trackEvent2(
            final PririmexTrackingInfo trackable) {


        // The web view has to be used on the main thread, so calls from other threads are
        // dispatched to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {

            // OFF returns quietly, while an illegal state bails out. bailOut resets the flag to
            // OFF, so after one bail-out every later call takes this quiet return.
            if (flagState == OFF) {
                return;
            }

            if (isIllegalState()) {
                bailOut("asked to register trackable in illegal state in trackEvent()");
                return;
            }

            b_2<String, String> keyValuePair = trackable.toPair();

            if (flagState == OFF) {
                return;
            }

            if (isIllegalState()) {
                bailOut("asked to register trackable in illegal state in addPririmexTracking()");
                return;
            }
            try {
                surveyWebController.prepareTracking();
                surveyWebController
                        .addTrackingValue(keyValuePair.a, keyValuePair.b_4, false);
            } catch (RuntimeException e) {
                bailOutOnException(e);
            }

        } else {
            // Calls from other threads are re-posted and run through this method again on the main
            // thread.
            new Handler(Looper.getMainLooper()).post(new TrackEventRunnable(this, trackable));
        }
    }

    /**
     * Registers the survey prompt the user currently sees.  Depending on the flag state, this
     * presents our prompt, loads the survey, or shows the survey in the prompt's container.
     *
     * @param newPrompt the survey prompt to be registered
     */
    public final void registerSurvey(final SurveyPrompt newPrompt) {

        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Everything below touches the web view and prompt state, so it runs only on the main
            // thread.
            new Handler(Looper.getMainLooper()).post(new SurveyRegisterRunnable(this, newPrompt));
            return;
        }

        if (flagState == OFF) {
            return;
        }

        if (isIllegalState()) {
            bailOut("asked to register trackable in illegal state in registerSurveyableAndSurveyIfEligible()");
            return;
        }

        if (flagState == OFF) {
            return;
        }

        if (isIllegalState()) {
            bailOut("asked to present survey prompt in illegal state");
            return;
        }

        // This return comes before currentPrompt is assigned, so in ON_WITHOUT_UI no prompt is
        // ever recorded.
        if (flagState == ON_WITHOUT_UI) {
            return;
        }

        SurveyPrompt oldPrompt = currentPrompt;
        currentPrompt = newPrompt;

        // An earlier presentPrompt call that found no prompt is carried out now that one is
        // registered.
        if (promptDeferred) {
            presentPrompt();
            return;
        }

        // A new prompt is handled according to the flag state.
        if (currentPrompt != oldPrompt) {
            if (flagState == ON_WITH_OUR_UI) {
                if (promptPending) {
                    presentPrompt();
                } else {
                    surveyWebController.loadSurvey();
                }
            } else if (flagState == ON_WITH_THEIR_UI) {
                ViewGroup container = currentPrompt.getContainer();
                surveyWebController.presentIn(container);
            }
        }
    }

    /**
     * Setting pending to true also marks the user eligible. Setting it to false leaves
     * surveyEligible unchanged.
     */
    public static void setPromptPending(PririmexController controller, boolean promptPending) {
        controller.promptPending = promptPending;
        if (controller.promptPending) {
            controller.surveyEligible = true;
        }
    }

    /**
     * Presents our interstitial in the container of the current prompt, or defers it until a
     * prompt is registered.  Bails out in any state other than ON_WITH_OUR_UI.
     */
    public final void presentPrompt() {
        if (flagState == OFF) {
            return;
        }

        if (isIllegalState()) {
            bailOut("asked to present our prompt in illegal state");
            return;
        } else if (flagState == ON_WITH_OUR_UI) {
            // With no prompt yet, the request is only flagged. registerSurvey then calls back here
            // once a prompt arrives.
            if (currentPrompt == null) {
                promptDeferred = true;
                return;
            }
            promptDeferred = false;
            // Any dialog already showing is dismissed first so that only one is shown at a time.
            if (promptDialog != null) {
                promptDialog.dismiss(false);
                promptDialog = null;
            }

            // Animate only when no prompt is pending yet
            boolean animate = !promptPending;
            final ViewGroup container = currentPrompt.getContainer();

            final PromptDismissCallback dismissCallback =
                    new PromptDismissCallback(this, container);

            Runnable presentTask =
                    new PromptPresentRunnable(this, container, dismissCallback, animate);

            // If the check on the container fails, presentation is handed to a listener on the
            // container's attach state instead of running now.
            if (v.z(container)) {
                presentTask.run();
            } else {
                container.addOnAttachStateChangeListener(new PromptAttachListener(this, presentTask));
            }
        } else {
            bailOut("asked to present our prompt in illegal state");
        }

    }

    /**
     * reset nulls surveyWebController but leaves surveyReady alone, so this stays true after a
     * reset until a new web view is set.
     */
    public final boolean isIllegalState() {
        // Illegal while the survey isn't ready or there is no web view
        return !surveyReady || (null == surveyWebController);
    }

    public final void unregisterSurvey(SurveyPrompt prompt) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new SurveyUnregisterRunnable(this, prompt));
            return;
        }

        // Only the matching prompt is cleared. A late unregister of an older prompt leaves a newer
        // one in place.
        if (prompt == currentPrompt) {
            currentPrompt = null;
        }
    }

    /**
     * Sends out to Graphite that we have bailed, and logs it.
     * Called whenever in the midst of doing Pririmex-related work, something is determined to be in
     * an illegal state, and so damage control is initiated.
     *
     * @param details Details of the exception that was caught, or of the conditions under which the
     *                PririmexController decided to bail out.
     */
    public final void bailOutOnException(
            Exception details) {
        // If the exception has no message, the log line ends in "null".
        bailOut(details.getLocalizedMessage());
    }

    public final void bailOutFormatted(final String format, final Object... args) {
        bailOut(String.format(format, args));
    }

    public final void bailOut(final String details) {
        // Every bail-out is counted, logged, and then turns Pririmex off through reset.
        EventTracker.increment("pririmex.bailed_out");

        final String log = "pririmex android: " + details;
        Logger.getInstance().error(this, log);

        reset();
    }

    public final void reset() {
        // Setting OFF first makes every entry point return before it reaches the fields cleared
        // below.
        flagState = OFF;
        promptPending = false;
        currentPrompt = null;

        if (promptDialog != null) {
            promptDialog.dismiss(false);
        }

        promptDialog = null;

        // The web view is removed from its parent before the reference is dropped.
        if (surveyWebController != null && surveyWebController.getParent() != null) {
            ((ViewGroup) surveyWebController.getParent()).removeView(surveyWebController);
        }

        surveyWebController = null;
    }
}
