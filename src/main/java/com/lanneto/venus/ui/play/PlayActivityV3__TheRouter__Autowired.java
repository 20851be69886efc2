package com.lanneto.venus.ui.play;

import androidx.annotation.Keep;

import v6.e_2;

@Keep
public class PlayActivityV3__TheRouter__Autowired {

    public static final String TAG = "Created by alexdev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Every element of e_2.b is tried for videoId, videoCover and videoName. A null answer keeps
     * the current field value, so the last non-null answer wins. Any non-Integer result for
     * videoId throws ClassCastException.
     */
    public static void autowiredInject(PlayActivityV3 target) {
        for (d7.a_2 handler : e_2.b) {
            Integer videoId = (Integer) handler.a("int", target, new z6.a_2("int", "videoId", "com.lanneto.venus.ui.play.PlayActivityV3", "videoId"));
            if (videoId != null) {
                target.videoId = videoId;
            }
            String videoCover = (String) handler.a("java.lang.String", target, new z6.a_2("java.lang.String", "videoCover", "com.lanneto.venus.ui.play.PlayActivityV3", "videoCover"));
            if (videoCover != null) {
                target.videoCover = videoCover;
            }
            String videoName = (String) handler.a("java.lang.String", target, new z6.a_2("java.lang.String", "videoName", "com.lanneto.venus.ui.play.PlayActivityV3", "videoName"));
            if (videoName != null) {
                target.videoName = videoName;
            }
        }
    }
}
