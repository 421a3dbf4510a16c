package p.h.a.d.auth.external;

import com.etsy.android.lib.auth.external.ExternalAccountDelegate;

import app.elk.LogWriter;

import q.b.b;

import t.a.a;

/**
 * Returns a new ExternalAccountDelegate on every get(). Each instance keeps the n_2 activity and
 * LogWriter it was given.
 */
public final class ExternalAccountDelegateFactory implements b {
    public final a<n.m.d.n_2> activityProvider;
    public final a<LogWriter> settingsProvider;

    public ExternalAccountDelegateFactory(a<n.m.d.n_2> activityProvider, a<LogWriter> settingsProvider) {
        this.activityProvider = activityProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        a<n.m.d.n_2> activityProvider = this.activityProvider;
        a<LogWriter> settingsProvider = this.settingsProvider;
        return new ExternalAccountDelegate(activityProvider.get(), settingsProvider.get());
    }
}
