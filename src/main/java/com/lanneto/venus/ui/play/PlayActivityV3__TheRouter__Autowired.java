package com.lanneto.venus.ui.play;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class PlayActivityV3__TheRouter__Autowired {

    public static final String TAG = "Created by alexdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Every parser of TheRouter.getParserList() is tried for videoId, videoCover and videoName. A
     * null answer keeps the current field value, so the last non-null answer wins. Any
     * non-Integer result for videoId throws ClassCastException.
     */
    public static void autowiredInject(Object obj) {
        PlayActivityV3 target = (PlayActivityV3) obj;
        for (AutowiredParser handler : TheRouter.getParserList()) {
            Integer videoId = handler.parse("int", target, new AutowiredItem("int", "videoId", 0, "", "com.lanneto.venus.ui.play.PlayActivityV3", "videoId", false, "No desc."));
            if (videoId != null) {
                target.setVideoId(videoId);
            }
            String videoCover = handler.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "videoCover", 0, "", "com.lanneto.venus.ui.play.PlayActivityV3", "videoCover", false, "No desc."));
            if (videoCover != null) {
                target.setVideoCover(videoCover);
            }
            String videoName = handler.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "videoName", 0, "", "com.lanneto.venus.ui.play.PlayActivityV3", "videoName", false, "No desc."));
            if (videoName != null) {
                target.setVideoName(videoName);
            }
        }
    }
}
