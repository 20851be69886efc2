/*
 * Fills a RecommendListActivity's type and title fields from the values that TheRouter's
 * registered parsers extract for it, so the screen can read them once injection has run. The
 * object passed in must be a RecommendListActivity, or the cast throws ClassCastException.
 */
package com.lanneto.venus.ui.recommend;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class RecommendListActivity__TheRouter__Autowired {

    public static final String TAG = "Created by alexdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Every parser of TheRouter.getParserList() is tried for type and name. A null answer keeps
     * the current field value, and the last non-null answer wins.
     */
    public static void autowiredInject(Object obj) {
        RecommendListActivity target = (RecommendListActivity) obj;
        for (AutowiredParser handler : TheRouter.getParserList()) {
            Integer type = handler.parse("int", target, new AutowiredItem("int", "type", 0, "", "com.lanneto.venus.ui.recommend.RecommendListActivity", "type", false, "No desc."));
            if (type != null) {
                target.type = type;
            }
            // The value is looked up under the key "name" but stored in the title field, so
            // callers must pass "name" to set the title.
            String name = handler.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "name", 0, "", "com.lanneto.venus.ui.recommend.RecommendListActivity", "title", false, "No desc."));
            if (name != null) {
                target.title = name;
            }
        }
    }
}
