/*
 * Declares an AndroidInjector builder type for SOEDialogLauncherActivity, adding no members.
 */
package app.injection;

import com.etsy.android.soe.ui.core.SOEDialogLauncherActivity;

public abstract class SOEDialogLauncherInjector extends dagger.android.AndroidInjector.Builder<SOEDialogLauncherActivity> {}
