// Stand-in for RxActivityResult (rx_activity_result2, served only by JitPack): starts an intent for a result from a FragmentActivity through a headless fragment and emits the result once.
package rx_activity_result2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class RxActivityResult {

    private static final int REQUEST_CODE = 0x52a1;

    private RxActivityResult() {
    }

    public static <T extends FragmentActivity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static final class Builder<T extends FragmentActivity> {
        private final T activity;

        Builder(T activity) {
            this.activity = activity;
        }

        /** Starts the intent when subscribed; emits its result, then completes. */
        public Observable<Result<T>> startIntent(Intent intent) {
            return Observable.defer(() -> {
                PublishSubject<Result<T>> results = PublishSubject.create();
                ResultFragment<T> fragment = new ResultFragment<>();
                fragment.activity = activity;
                fragment.intent = intent;
                fragment.results = results;
                activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
                return results.take(1);
            });
        }
    }

    /** Headless fragment: starts the intent once it is created and hands back its result. */
    public static final class ResultFragment<T extends FragmentActivity> extends Fragment {
        T activity;
        Intent intent;
        PublishSubject<Result<T>> results;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE && results != null) {
                results.onNext(new Result<>(activity, resultCode, data));
                results.onComplete();
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
