/*
 * Final, instantiable bug report type whose constructor forwards all ten values, in the same
 * order, to its parent, the class that also reads reports from JSON.
 */
package com.etsy.etsyapi.models.resource.pub;

import com.etsy.etsyapi.models.EtsyId;

public final class AutoValue_BugHuntReport extends $AutoValue_BugHuntReport {

    public AutoValue_BugHuntReport(EtsyId userId, EtsyId taskId, String state, String message, String platform, String etsyVersion, String platformVersion, String deviceType, String jiraKey, Integer createDate) {
        super(userId, taskId, state, message, platform, etsyVersion, platformVersion, deviceType, jiraKey, createDate);
    }
}
