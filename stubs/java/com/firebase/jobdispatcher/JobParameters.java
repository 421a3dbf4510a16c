package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, not served): what a running job was scheduled with.
 */
public interface JobParameters {
    String getTag();

    String getService();
}
