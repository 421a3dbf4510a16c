/*
 * Final, instantiable leader type that passes its four values straight to the parent constructor.
 */
package com.etsy.etsyapi.models.resource.pub;


public final class AutoValue_BugHuntLeader extends $AutoValue_BugHuntLeader {

    public AutoValue_BugHuntLeader(String fullname, String avatarUrl, Integer score, String username) {
        super(fullname, avatarUrl, score, username);
    }
}
