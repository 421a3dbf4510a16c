/*
 * Abstract, empty Dagger AndroidInjector builder that only fixes SignUpWithSquareWebFragment as
 * the injected type.
 */
package app.signup.square;

import com.etsy.android.soe.ui.ipp.SignUpWithSquareWebFragment;

import dagger.android.AndroidInjector;

public abstract class SignUpWithSquareWebFragmentBase extends AndroidInjector.Builder<SignUpWithSquareWebFragment> {
}
