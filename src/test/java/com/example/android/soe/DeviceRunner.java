package com.example.android.soe;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric as a device starts an app: the manifest's content providers are created before
 * Application.onCreate (WorkManager's initializer among them), which Robolectric leaves off by
 * default. Each test starts as a new process would: WorkManager, which keeps its instance in
 * statics that Robolectric does not reset, starts without one, and so do the app's shop sync and the push library.
 */
public class DeviceRunner extends RobolectricTestRunner {

    public DeviceRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        Class<?> workManager = sandbox.getRobolectricClassLoader().loadClass("androidx.work.impl.WorkManagerImpl");
        for (String instance : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = workManager.getDeclaredField(instance);
            field.setAccessible(true);
            field.set(null, null);
        }
        // The app keeps its one shop sync per process in a static; a new process has none, so a sign-in syncs again.
        Field sync = sandbox.getRobolectricClassLoader().loadClass("app.sync.SoeHelpers").getDeclaredField("syncDisposable");
        sync.setAccessible(true);
        sync.set(null, null);
        // Nor has it the shop cache of an earlier test.
        Field shopCache = sandbox.getRobolectricClassLoader().loadClass("app.sync.ShopInfoCache").getDeclaredField("instance");
        shopCache.setAccessible(true);
        shopCache.set(null, null);
        // Nor the config an earlier test fetched: it starts from its defaults and fetches the server's again.
        Field config = sandbox.getRobolectricClassLoader().loadClass("app.config.AppConfig").getDeclaredField("sInstance");
        config.setAccessible(true);
        config.set(null, null);
        // Nor the install info of an earlier test (its install id is of that test's data): it is read afresh.
        Field installInfo = sandbox.getRobolectricClassLoader().loadClass("app.config.InstallInfo").getDeclaredField("sInstance");
        installInfo.setAccessible(true);
        installInfo.set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * Nor has a new process the push library's app and token store of an earlier test, which read that test's files
     * (its push tokens): they are dropped as each test ends, while its main looper, which the library's app class needs
     * to load, is still there. The next test's init provider starts the app afresh, and its instance id opens that
     * test's store (zzb, its shrunk name in 20.1.5).
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
            loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null);
            Field pushTokens = loader.loadClass("com.google.firebase.iid.FirebaseInstanceId").getDeclaredField("zzb");
            pushTokens.setAccessible(true);
            pushTokens.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
