/*
 * Declares an AndroidInjector builder type for OnboardingActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.onboarding.OnboardingActivity;

public abstract class OnboardingInjector extends dagger.android.AndroidInjector.Builder<OnboardingActivity> {}
