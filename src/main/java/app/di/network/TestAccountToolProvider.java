/*
 * Wraps the TestAccountToolEndpoint from its provider in a new TestAccountApiImpl on each get().
 * The endpoint is resolved before the ConstantsHolder module is tested, so a null module throws
 * NullPointerException only after the endpoint exists. A null endpoint fails the Kotlin check that
 * names "testAccountToolEndpoint".
 */
package app.di.network;

import com.etsy.android.lib.requests.apiv3.TestAccountToolEndpoint;

import p.h.a.d.testaccount.TestAccountApiImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class TestAccountToolProvider implements Factory {
    public final ConstantsHolder module;
    public final Provider<TestAccountToolEndpoint> endpointProvider;

    public TestAccountToolProvider(ConstantsHolder constantsHolder, Provider<TestAccountToolEndpoint> endpointProvider) {
        this.module = constantsHolder;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Object get() {
        ConstantsHolder constantsHolder = module;
        TestAccountToolEndpoint testAccountToolEndpoint = endpointProvider.get();
        // the module instance is required
        if (constantsHolder != null) {
            Intrinsics.checkParameterIsNotNull(testAccountToolEndpoint, "testAccountToolEndpoint");
            // The endpoint is the only dependency handed over; the module contributes nothing to
            // the result.
            TestAccountApiImpl testAccountApiImpl = new TestAccountApiImpl(testAccountToolEndpoint);
            Preconditions.checkNotNull(testAccountApiImpl, "Cannot return null from a non-@Nullable @Provides method");
            return testAccountApiImpl;
        }
        throw null;
    }
}
