package com.etsy.android.lib.shophome.model;

import com.etsy.android.lib.models.Review;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.shophome.ShopHomeStateManager;
import com.etsy.android.uikit.util.MachineTranslationViewState;

/**
 * One review on the shop home: the review, the buyer who wrote it, the state manager its
 * translate action goes through, and where the translation of its message stands.
 */
public class ShopHomeReviewViewModel {

    public final Review mReview;
    public final EtsyId mBuyerUserId;
    public final ShopHomeStateManager mStateManager;
    public final MachineTranslationViewState mTranslationState = new MachineTranslationViewState();

    public ShopHomeReviewViewModel(Review review, EtsyId buyerUserId, ShopHomeStateManager stateManager) {
        mReview = review;
        mBuyerUserId = buyerUserId;
        mStateManager = stateManager;
    }

    public Review getReview() {
        return mReview;
    }

    public EtsyId getBuyerUserId() {
        return mBuyerUserId;
    }

    public ShopHomeStateManager getStateManager() {
        return mStateManager;
    }

    public MachineTranslationViewState getTranslationState() {
        return mTranslationState;
    }
}
