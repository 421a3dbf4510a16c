/*
 * Supplies a new TierMetaCacheDuration on each get call, after first checking that the module
 * reference is set.
 */
package app.tiers.di;

import dagger.internal.Factory;

public final class TierMetaCacheDurationProvider implements Factory<TierMetaCacheDuration> {
  public final TierUtil module;

  public TierMetaCacheDurationProvider(TierUtil module) {
    this.module = module;
  }

  @Override
  public TierMetaCacheDuration get() {
    TierUtil tierUtil = this.module;
    // A null module makes get fail, because throw null throws a NullPointerException.
    if (tierUtil == null) {
        throw null;
    }
    TierMetaCacheDuration duration = new TierMetaCacheDuration();
    dagger.internal.Preconditions.checkNotNull(duration, "Cannot return null from a non-@Nullable @Provides method");
    return duration;
  }
}
