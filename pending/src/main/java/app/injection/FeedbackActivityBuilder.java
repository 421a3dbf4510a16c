/*
 * Abstract Dagger AndroidInjector builder for FeedbackActivity, with nothing added.
 */
package app.injection;

import com.etsy.android.soe.ui.feedback.FeedbackActivity;

import dagger.android.AndroidInjector;

public abstract class FeedbackActivityBuilder extends AndroidInjector.Builder<FeedbackActivity> {}
