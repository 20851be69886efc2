// Stand-in for Bugly (com.tencent.bugly:crashreport): served, but it carries a native crash
// catcher. There is no crash server behind it, so nothing is reported.
package com.tencent.bugly.crashreport;

public class CrashReport {
    public static void setUserId(String userId) {
    }
}
