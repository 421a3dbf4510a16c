package com.etsy.android.lib.auth.xauth;

import com.github.scribejava.core.model.OAuth1AccessToken;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The answer of one xAuth sign-in request. The server answers form-encoded:
 * oauth_token and oauth_token_secret on success (with user_id, login_name, refresh_token), or a
 * problem ("oauth_problem=...") on failure. A sign-in that needs a second step carries
 * two_factor_required=1 with workflow_key, two_factor_method and forced_email; one that must be
 * redone after the external account authenticates again carries retry_required=1.
 */
public class XAuthResult {

    /** How the two-factor code reaches the member. */
    public enum TwoFactorMethod {
        EMAIL, SMS, AUTHENTICATOR, UNKNOWN;

        public static TwoFactorMethod fromName(String name) {
            if (name != null) {
                for (TwoFactorMethod method : values()) {
                    if (method.name().equalsIgnoreCase(name)) {
                        return method;
                    }
                }
            }
            return UNKNOWN;
        }
    }

    public final boolean success;
    public final int statusCode;
    public final String errorMessage;
    /** The server's words for a refusal (its X-Error-Detail header), or null when it sent none. */
    public final String errorDetail;
    public final OAuth1AccessToken accessToken;
    public final TwoFactorMethod twoFactorMethod;
    public final String twoFactorWorkflowKey;
    private final Map<String, String> parameters;

    public XAuthResult(int statusCode, String body, String errorDetail) {
        this.statusCode = statusCode;
        this.errorDetail = errorDetail;
        this.parameters = Collections.unmodifiableMap(parseForm(body));
        String token = parameters.get("oauth_token");
        String secret = parameters.get("oauth_token_secret");
        this.success = statusCode >= 200 && statusCode < 300;
        this.accessToken = success && token != null && secret != null
                ? new OAuth1AccessToken(token, secret, body) : null;
        this.twoFactorMethod = TwoFactorMethod.fromName(parameters.get("two_factor_method"));
        this.twoFactorWorkflowKey = parameters.get("workflow_key");
        if (success) {
            this.errorMessage = null;
        } else if (parameters.containsKey("oauth_problem")) {
            // The problem is kept in its wire form ("oauth_problem=token_rejected"), which is what
            // the retry rules compare against.
            this.errorMessage = "oauth_problem=" + parameters.get("oauth_problem");
        } else {
            this.errorMessage = errorDetail != null ? errorDetail : body;
        }
    }

    /** A result for a request that never got an answer (no connection, unreadable answer). */
    public static XAuthResult failure(String errorMessage) {
        return new XAuthResult(0, null, errorMessage);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> values = new HashMap<>();
        if (body == null) {
            return values;
        }
        for (String pair : body.trim().split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(decode(key), decode(value));
        }
        return values;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** One value of the answer, or null. */
    public String getParameter(String name) {
        return parameters.get(name);
    }

    public String getUserId() {
        return parameters.get("user_id");
    }

    public String getRefreshToken() {
        return parameters.get("refresh_token");
    }

    public boolean twoFactorRequired() {
        return "1".equals(parameters.get("two_factor_required"));
    }

    public boolean retryRequired() {
        return "1".equals(parameters.get("retry_required"));
    }

    /** Signed in: the answer carries an access token. */
    public boolean completed() {
        return success && accessToken != null;
    }

    public String forcedEmail() {
        return parameters.get("forced_email");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XAuthResult)) {
            return false;
        }
        XAuthResult other = (XAuthResult) o;
        return statusCode == other.statusCode && parameters.equals(other.parameters)
                && (errorMessage == null ? other.errorMessage == null : errorMessage.equals(other.errorMessage));
    }

    @Override
    public int hashCode() {
        return 31 * (31 * statusCode + parameters.hashCode()) + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public String toString() {
        return "XAuthResult(status=" + statusCode + ", completed=" + completed() + ", error=" + errorMessage + ")";
    }
}
