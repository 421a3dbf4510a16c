/*
 * Holds one process-wide PartnerEligibilityMatrix and decides whether a listing should show
 * production partners by testing three flags against it: maker, supply and the when-made flag.
 * setUp installs DEFAULT_MATRIX and registers a non-exported receiver that swaps in a new matrix
 * when a partner-eligibility broadcast carries one. The two query methods differ in where the last
 * flag comes from. Only the second one reinstalls the default when the matrix has no table.
 */
package com.etsy.android.soe.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.etsy.android.lib.models.apiv3.PartnerEligibilityMatrix;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.lib.models.enums.WhoMade;

import app.etsy.di.BaseApplication;
import app.data.util.ProviderUtils;
import app.sync.SoeHelpers;

import org.parceler.Parcels;

public enum SOEPartnerEligibilityMatrixManager {
    INSTANCE;
    
    /**
     * A 2x2x2 fallback table, set by setUp and by the two-argument query when the matrix is empty.
     */
    public static final Boolean[][][] DEFAULT_MATRIX;
    
    /**
     * Has no table until setUp or the two-argument query sets one. The receiver replaces the whole
     * object rather than editing it.
     */
    public PartnerEligibilityMatrix mMatrix = new PartnerEligibilityMatrix();

    static {
        DEFAULT_MATRIX = new Boolean[][][]{new Boolean[][]{new Boolean[]{true, false}, new Boolean[]{false, false}}, new Boolean[][]{new Boolean[]{true, false}, new Boolean[]{true, false}}};
    }

    SOEPartnerEligibilityMatrixManager() {
    }

    /**
     * The one-argument query does not install the default itself, so it depends on this having
     * run. Each call registers another receiver.
     */
    public void setUp(final Context context) {
        this.mMatrix.setMatrix(DEFAULT_MATRIX);
        context.registerReceiver(new BroadcastReceiver() {
            @Override // android.content.BroadcastReceiver
            public void onReceive(Context context, Intent intent) {
                // Only intents with this action that carry the matrix extra replace the matrix.
                // All other intents are ignored.
                if (intent != null && intent.getAction() != null && intent.getAction().equals(SoeHelpers.getPartnerEligibilityAction(context)) && intent.getExtras().containsKey("production_partner_eligibility_matrix")) {
                    SOEPartnerEligibilityMatrixManager.this.mMatrix = (PartnerEligibilityMatrix) Parcels.unwrap(intent.getParcelableExtra("production_partner_eligibility_matrix"));
                }
            }
        }, new IntentFilter(SoeHelpers.getPartnerEligibilityAction(context)), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The maker flag is true for any maker but WhoMade.SomeoneElse. isVeldeVexOlder is derived
     * from the listing's when-made value.
     */
    public boolean shouldShowProductionPartners(EditableListing listing) {
        boolean isVeldeVexOlder = ProviderUtils.isFlaggedValue(BaseApplication.getInstance(), listing.getVeldeVex());
        return this.mMatrix.test(listing.getMaker() != WhoMade.SomeoneElse, listing.isSupply(), isVeldeVexOlder);
    }

    /**
     * Runs the same test as the other overload, but the caller supplies the last flag, and an
     * empty matrix is reset to DEFAULT_MATRIX first.
     */
    public boolean shouldShowProductionPartners(EditableListing listing, boolean isVeldeVexOlder) {
        if (!this.mMatrix.hasMatrix()) {
            this.mMatrix.setMatrix(DEFAULT_MATRIX);
        }
        return this.mMatrix.test(listing.getMaker() != WhoMade.SomeoneElse, listing.isSupply(), isVeldeVexOlder);
    }
}
