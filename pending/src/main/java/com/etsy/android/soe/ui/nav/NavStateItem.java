/*
 * Describes one navigation drawer entry by item id, section and the session requirements that gate
 * it; isAvailable checks those requirements against the release channel, the admin flag and
 * installed apps. NavStates builds its entry table from these items.
 */
package com.etsy.android.soe.ui.nav;

import android.content.Context;

import app.config.AppConfig;
import com.etsy.android.soe.ui.nav.NavStates.NavSection;
import com.etsy.android.soe.util.BoeUtil;
import com.etsy.android.soe.util.ReleaseChannel;

import java.util.EnumSet;
import java.util.Set;

/**
 * A nav drawer entry with its section and the session requirements for showing it.
 */
public class NavStateItem {
    private final Set<SessionRequirement> requirements;

    private final NavSection section;

    private int itemId;

    private NavStateItem() {
        requirements = EnumSet.noneOf(SessionRequirement.class);
        section = NavSection.PRIMARY;
    }

    /**
     * A null requirements set becomes an empty set and a null section becomes PRIMARY, so neither
     * field is null afterwards.
     */
    public NavStateItem(int itemId, NavSection section, Set<SessionRequirement> requirements) {
        if (requirements == null) {
            this.requirements = EnumSet.noneOf(SessionRequirement.class);
        } else {
            this.requirements = requirements;
        }

        if (section == null) {
            this.section = NavSection.PRIMARY;
        } else {
            this.section = section;
        }

        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }

    public NavSection getSection() {
        return section;
    }

    /**
     * Every listed requirement must pass, and unlisted ones are ignored. BETA accepts public beta
     * or internal alpha, and ADMIN accepts the admin flag or internal alpha. So an internal alpha
     * session without BOE shows an ADMIN item but hides a HAS_BOE_INSTALLED one.
     */
    public boolean isAvailable(Context context) {
        return (!requirements.contains(SessionRequirement.INTERNAL_ALPHA) ||
                ReleaseChannel.isInternalAlpha())
                && (!requirements.contains(SessionRequirement.PUBLIC_BETA) ||
                ReleaseChannel.isPublicBeta())
                && (!requirements.contains(SessionRequirement.BETA) ||
                ReleaseChannel.isPublicBeta() ||
                ReleaseChannel.isInternalAlpha())
                && (!requirements.contains(SessionRequirement.ADMIN) ||
                AppConfig.getInstance().isAdmin() || ReleaseChannel.isInternalAlpha())
                && (!requirements.contains(SessionRequirement.HAS_BOE_INSTALLED) ||
                BoeUtil.isBoeInstalled(context));
    }

    /**
     * Tests the ADMIN rule for the current session through a throwaway item whose id and section
     * play no part in the result.
     */
    public static boolean isAdminItem(Context context) {
        return new NavStateItem(1, NavSection.PRIMARY, EnumSet.of(SessionRequirement.ADMIN)).isAvailable(context);
    }

    public enum SessionRequirement {
        BETA,
        INTERNAL_ALPHA,
        PUBLIC_BETA,
        ADMIN,
        HAS_BOE_INSTALLED
    }
}
