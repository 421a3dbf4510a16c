package com.firebase.jobdispatcher;

import java.util.List;

/**
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, not served): checks a job before it is scheduled; null means valid.
 */
public interface JobValidator {
    List<String> validate(Job job);
}
