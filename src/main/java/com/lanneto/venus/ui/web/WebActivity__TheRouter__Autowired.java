package com.lanneto.venus.ui.web;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class WebActivity__TheRouter__Autowired {

    public static final String TAG = "Created by alexdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Every parser of TheRouter.getParserList() is tried for title and url. A null answer keeps
     * the current field value, and the last non-null answer wins.
     */
    public static void autowiredInject(Object obj) {
        WebActivity target = (WebActivity) obj;
        for (AutowiredParser handler : TheRouter.getParserList()) {
            String title = handler.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "title", 0, "", "com.lanneto.venus.ui.web.WebActivity", "title", false, "No desc."));
            if (title != null) {
                target.title = title;
            }
            String url = handler.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "url", 0, "", "com.lanneto.venus.ui.web.WebActivity", "url", false, "No desc."));
            if (url != null) {
                target.url = url;
            }
        }
    }
}
