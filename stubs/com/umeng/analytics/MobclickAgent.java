// Stand-in for Umeng analytics (com.umeng.umsdk:common): served, but a one-method stand-in keeps
// its collectors out. There is no analytics server behind it, so events go nowhere.
package com.umeng.analytics;

public class MobclickAgent {
    public static void onProfileSignIn(String userId) {
    }
}
