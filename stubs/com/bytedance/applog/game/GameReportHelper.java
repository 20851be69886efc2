// Stand-in for ByteDance AppLog (RangersAppLog), which Maven Central does not serve.
// There is no analytics server behind it, so events go nowhere.
package com.bytedance.applog.game;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean success) {
    }
}
