/*
 * Unchecked exception whose getMessage always returns the same fixed text.
 */
package com.etsy.android.lib.exceptions;

public class CrashReportingTestException extends RuntimeException {
    @Override
    public String getMessage() {
        return "This is an exception which was generated to test Crash Reporting";
    }
}
