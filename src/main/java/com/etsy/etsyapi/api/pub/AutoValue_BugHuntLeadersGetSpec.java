/*
 * Concrete final class that the reader and Builder create.
 */
package com.etsy.etsyapi.api.pub;


public final class AutoValue_BugHuntLeadersGetSpec extends $$AutoValue_BugHuntLeadersGetSpec {

    public AutoValue_BugHuntLeadersGetSpec() {
        super();
    }
}
