/*
 * Account authenticator that stores and issues nothing. editProperties, addAccount and
 * confirmCredentials return null, while getAuthToken, getAuthTokenLabel, updateCredentials and
 * hasFeatures throw UnsupportedOperationException. Any code that asks this authenticator for a
 * token, a token label, a credential update or a feature check therefore fails at runtime, and no
 * account data is kept between calls.
 */
package app.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;

public class SyncAuthenticator extends AbstractAccountAuthenticator {

    public SyncAuthenticator(Context context) {
        // Only forwards the context to the platform base class; this class keeps no fields of its
        // own.
        super(context);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options)
            throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
                                     Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                               String authTokenType, Bundle options)
            throws NetworkErrorException {
        // Throws on every call, so no auth token is ever produced for any account or token type.
        throw new UnsupportedOperationException(
                "SyncAuthenticator is just a stub");
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException(
                "SyncAuthenticator is just a stub");
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                                    String authTokenType, Bundle options) throws
            NetworkErrorException {
        throw new UnsupportedOperationException(
                "SyncAuthenticator is just a stub");
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
                              String[] features) throws NetworkErrorException {
        throw new UnsupportedOperationException(
                "SyncAuthenticator is just a stub");
    }
}
