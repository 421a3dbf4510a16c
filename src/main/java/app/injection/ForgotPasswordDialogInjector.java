/*
 * Declares an AndroidInjector builder type for ForgotPasswordDialogActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.auth.ForgotPasswordDialogActivity;

public abstract class ForgotPasswordDialogInjector extends dagger.android.AndroidInjector.Builder<ForgotPasswordDialogActivity> {}
