/*
 * Dagger factory that creates a new ExternalAccountDelegate on every get(), passing the
 * FragmentActivity and then the LogWriter from its two providers. No instance is reused across
 * calls, and no module check is made.
 */
package p.h.a.d.auth.external;

import com.etsy.android.lib.auth.external.ExternalAccountDelegate;

import androidx.fragment.app.FragmentActivity;

import app.elk.LogWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalAccountDelegateFactory implements Factory {
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<LogWriter> logWriterProvider;

    public ExternalAccountDelegateFactory(Provider<FragmentActivity> activityProvider, Provider<LogWriter> logWriterProvider) {
        this.activityProvider = activityProvider;
        this.logWriterProvider = logWriterProvider;
    }

    @Override
    public Object get() {
        return new ExternalAccountDelegate(activityProvider.get(), logWriterProvider.get());
    }
}
