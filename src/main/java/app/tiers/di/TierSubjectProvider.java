/*
 * Dagger factory that returns a new, empty RxJava BehaviorSubject of TierMeta from each get call,
 * so values emitted on one subject never reach subscribers of another.
 */
package app.tiers.di;

import com.etsy.android.soe.ui.tiers.TierMeta;

import dagger.internal.Factory;
import io.reactivex.subjects.BehaviorSubject;

public final class TierSubjectProvider implements Factory<BehaviorSubject<TierMeta>> {
  public final TierUtil module;

  public TierSubjectProvider(TierUtil module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<TierMeta> get() {
    TierUtil tierUtil = this.module;
    if (tierUtil == null) {
        // throw null raises a NullPointerException if no module was given.
        throw null;
    }
    BehaviorSubject<TierMeta> subject = BehaviorSubject.create();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create<TierMeta>()");
    dagger.internal.Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
    return subject;
  }
}
