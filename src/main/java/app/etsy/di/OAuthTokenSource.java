/*
 * Abstract contract for checking an OAuth 1 token and verifier pair and exchanging that pair for a
 * scribejava access token.
 */
package app.etsy.di;

import com.github.scribejava.core.model.OAuth1AccessToken;

public abstract class OAuthTokenSource {
    public abstract boolean verify(String token, String verifier);

    public abstract OAuth1AccessToken fetchAccessToken(String token, String verifier);
}
