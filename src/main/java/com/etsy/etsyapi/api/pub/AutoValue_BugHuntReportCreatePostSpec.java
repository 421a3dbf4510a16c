/*
 * Final concrete class that read and build instantiate.
 */
package com.etsy.etsyapi.api.pub;


public final class AutoValue_BugHuntReportCreatePostSpec extends $$AutoValue_BugHuntReportCreatePostSpec {

    public AutoValue_BugHuntReportCreatePostSpec() {
        super();
    }
}
