/*
 * Loads the VeldeVex list once per load() call: it fetches the list from the repository endpoint
 * on the io scheduler, maps it with VeldeVexMapper and handles the result on the main thread. A
 * non-empty list replaces the stored values through ProviderUtils and then calls onSuccess; an
 * empty list or any error calls onFailure instead.
 */
package app.veldevex;

import android.content.Context;

import com.etsy.android.soe.SOEApplication;

import io.reactivex.disposables.Disposable;

import java.util.List;

import app.convo.factory.SchedulerProvider;
import app.data.util.ProviderUtils;
import app.etsy.di.BaseApplication;
import app.log.Logger;
import p.h.a.d.veldevex.VeldeVexMapper;
import com.etsy.android.lib.models.apiv3.VeldeVex;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Fetches the When Made timeframe values and hands them to {@link ProviderUtils}. Afterwards the
 * {@link VeldeVexCallback} that was passed in is called.
 */
public class VeldeVexLoader {

    public final Context context;
    public final VeldeVexCallback callback;

    public VeldeVexLoader(Context context, VeldeVexCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The returned Disposable belongs to the caller; once it is disposed, neither callback runs
     * for that load.
     */
    public Disposable load() {
        SchedulerProvider config = ((SOEApplication) BaseApplication.getInstance()).schedulerProvider;

        Single<List<VeldeVex>> veldeVexTimeframes = (Single) BaseApplication.getInstance().veldeVexRepository.getEndpoint().fetchVeldeVex()
                .map(VeldeVexMapper.INSTANCE);

        // subscribe on the io scheduler, observe on the main thread
        return veldeVexTimeframes
                .subscribeOn(config.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(veldeVex -> {
                    if (!veldeVex.isEmpty()) {
                        ProviderUtils.replaceVeldeVex(context, veldeVex);
                        callback.onSuccess();
                    } else {
                        onLoadFailed();
                    }
                }, error -> onLoadFailed());
    }

    public final void onLoadFailed() {
        // The callback runs before the debug log, so a callback that throws skips the log.
        callback.onFailure();
        Logger.DEFAULT.logDebug("Error loading when made timeframes");
    }

}
