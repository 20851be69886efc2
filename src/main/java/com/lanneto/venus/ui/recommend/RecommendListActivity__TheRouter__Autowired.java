package com.lanneto.venus.ui.recommend;

import androidx.annotation.Keep;

import v6.e_2;

@Keep
public class RecommendListActivity__TheRouter__Autowired {

    public static final String TAG = "Created by alexdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Every element of e_2.b is tried for type and name. A null answer keeps the current field
     * value, and the last non-null answer wins.
     */
    public static void autowiredInject(RecommendListActivity target) {
        for (d7.a_2 handler : e_2.b) {
            Integer type = (Integer) handler.a("int", target, new z6.a_2("int", "type", "com.lanneto.venus.ui.recommend.RecommendListActivity", "type"));
            if (type != null) {
                target.type = type;
            }
            String name = (String) handler.a("java.lang.String", target, new z6.a_2("java.lang.String", "name", "com.lanneto.venus.ui.recommend.RecommendListActivity", "name"));
            if (name != null) {
                target.name = name;
            }
        }
    }
}
