/*
 * Fills a PlayActivityV2's fields from values supplied by TheRouter's registered parsers.
 * autowiredInject casts its argument, then asks each parser in turn for three values, each
 * described by type, key and target field name. Any non-null answer is written into the matching
 * field.
 */
package com.lanneto.venus.ui.play;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.Iterator;

@Keep
public class PlayActivityV2__TheRouter__Autowired {
    public static final String TAG = "Created by sample_dev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(Object obj) {
        // An argument that is not a PlayActivityV2 fails here with ClassCastException.
        PlayActivityV2 t = (PlayActivityV2) obj;
        Iterator<AutowiredParser> iterator = TheRouter.getParserList().iterator();

        // Every parser is consulted even after one succeeds, so when several return a value for
        // the same key, the last one in the list decides the field.
        while(iterator.hasNext()) {
            AutowiredParser targetParam = iterator.next();
            Object targetResult;
            targetResult = targetParam.parse("int", t, new AutowiredItem("int", "videoId", 0, "", "com.lanneto.venus.ui.play.PlayActivityV2", "episodeIndex", false, "No desc."));

            if (targetResult != null) {
                t.episodeIndex = (Integer)targetResult;
            }

            targetResult = targetParam.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "videoCover", 0, "", "com.lanneto.venus.ui.play.PlayActivityV2", "videoCover", false, "No desc."));

            if (targetResult != null) {
                t.seriesId = (String)targetResult;
            }

            targetResult = targetParam.parse("java.lang.String", t, new AutowiredItem("java.lang.String", "videoName", 0, "", "com.lanneto.venus.ui.play.PlayActivityV2", "videoName", false, "No desc."));

            if (targetResult != null) {
                t.seriesTitle = (String)targetResult;
            }
        }

    }
}
