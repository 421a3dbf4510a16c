package app.resources;

import com.etsy.android.lib.auth.ForgotPasswordFragment;
import dagger.android.AndroidInjector;

/**
 * Injector builder for {@link ForgotPasswordFragment}.
 */
public abstract class ForgotPasswordFragmentBase extends AndroidInjector.Builder<ForgotPasswordFragment> {
}
