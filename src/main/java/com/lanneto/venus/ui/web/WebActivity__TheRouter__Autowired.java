package com.lanneto.venus.ui.web;

import androidx.annotation.Keep;

import v6.e_2;

@Keep
public class WebActivity__TheRouter__Autowired {

    public static final String TAG = "Created by alexdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Every element of e_2.b is tried for title and url. A null answer keeps the current field
     * value, and the last non-null answer wins.
     */
    public static void autowiredInject(WebActivity target) {
        for (d7.a_2 handler : e_2.b) {
            String title = (String) handler.a("java.lang.String", target, new z6.a_2("java.lang.String", "title", "com.lanneto.venus.ui.web.WebActivity", "title"));
            if (title != null) {
                target.title = title;
            }
            String url = (String) handler.a("java.lang.String", target, new z6.a_2("java.lang.String", "url", "com.lanneto.venus.ui.web.WebActivity", "url"));
            if (url != null) {
                target.url = url;
            }
        }
    }
}
