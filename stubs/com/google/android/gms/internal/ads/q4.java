// Stand-in for the error/event report message: the fields SpatializerHelper.sendReport fills in
// through the static setters. Null fields were not set.
package com.google.android.gms.internal.ads;

public final class q4 {
    public String packageName;
    public long timestamp;
    public int sessionId;
    public String stackTrace;
    public String exceptionName;
    public String tag;
    public String label;
    /** The report's trace id, set when it is sent. */
    public int eventCode;

    public static rD newBuilder() {
        return new rD(new q4());
    }

    q4 copy() {
        q4 c = new q4();
        c.packageName = packageName;
        c.timestamp = timestamp;
        c.sessionId = sessionId;
        c.stackTrace = stackTrace;
        c.exceptionName = exceptionName;
        c.tag = tag;
        c.label = label;
        c.eventCode = eventCode;
        return c;
    }

    public static void setTimestamp(q4 report, long timestamp) {
        report.timestamp = timestamp;
    }

    public static void setStackTrace(q4 report, String stackTrace) {
        report.stackTrace = stackTrace;
    }

    public static void setExceptionName(q4 report, String exceptionName) {
        report.exceptionName = exceptionName;
    }

    public static void setTag(q4 report, String tag) {
        report.tag = tag;
    }

    public static void setLabel(q4 report, String label) {
        report.label = label;
    }

    public static void setPackageName(q4 report, String packageName) {
        report.packageName = packageName;
    }

    public static void setSessionId(q4 report, int sessionId) {
        report.sessionId = sessionId;
    }
}
