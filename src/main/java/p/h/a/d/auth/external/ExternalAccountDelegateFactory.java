package p.h.a.d.auth.external;

import com.etsy.android.lib.auth.external.ExternalAccountDelegate;

import androidx.fragment.app.FragmentActivity;

import app.elk.LogWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new ExternalAccountDelegate on every get(). Each instance keeps the n_2 activity and
 * LogWriter it was given.
 */
public final class ExternalAccountDelegateFactory implements Factory {
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<LogWriter> settingsProvider;

    public ExternalAccountDelegateFactory(Provider<FragmentActivity> activityProvider, Provider<LogWriter> settingsProvider) {
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        Provider<FragmentActivity> activityProvider = this.activityProvider;
        Provider<LogWriter> settingsProvider = this.settingsProvider;
        return new ExternalAccountDelegate(activityProvider.get(), settingsProvider.get());
    }
}
