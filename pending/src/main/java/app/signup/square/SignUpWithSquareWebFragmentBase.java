package app.signup.square;

import com.etsy.android.soe.ui.ipp.SignUpWithSquareWebFragment;

import q.a.a;

/**
 * Abstract and empty; it only fixes SignUpWithSquareWebFragment as the type argument.
 */
public abstract class SignUpWithSquareWebFragmentBase extends a.a_2<SignUpWithSquareWebFragment> {
}
