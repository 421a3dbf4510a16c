/*
 * Defines a SignInXAuthException subtype built from an XAuthResult, so callers can catch this case
 * separately.
 */
package com.etsy.android.lib.auth;

import com.etsy.android.lib.auth.xauth.XAuthResult;

public class TwoFactorXAuthException extends SignInXAuthException {

  public static final long serialVersionUID = -1565169918359104587L;

  public TwoFactorXAuthException(XAuthResult xAuthResult) {
    super(xAuthResult);
  }
}
