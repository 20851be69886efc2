package com.lanneto.venus.ui.play;

import androidx.annotation.Keep;

import java.util.Iterator;

import v6.e_2;

import z6.a_2;

/**
 * Keep stops code shrinking from removing or renaming this injector.
 */
@Keep
public class PlayActivityV2__TheRouter__Autowired {
    public static final String TAG = "Created by sample_dev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(PlayActivityV2 t) {
        // Every entry is asked for every field. The loop never breaks, so a later non-null result
        // overwrites an earlier one.
        Iterator iterator = v6.e_2.b.iterator();

        while(iterator.hasNext()) {
            d7.a_2 targetParam = (d7.a_2)iterator.next();
            Object targetResult;
            targetResult = targetParam.a("int", t, new a_2("int", "videoId", "com.lanneto.venus.ui.play.PlayActivityV2", "videoId"));

            // A null result leaves the field's existing value untouched.
            if (targetResult != null) {
                // Throws ClassCastException if the returned object is not an Integer.
                t.episodeIndex = (Integer)targetResult;
            }

            targetResult = targetParam.a("java.lang.String", t, new a_2("java.lang.String", "videoCover", "com.lanneto.venus.ui.play.PlayActivityV2", "videoCover"));

            if (targetResult != null) {
                t.videoCover = (String)targetResult;
            }

            targetResult = targetParam.a("java.lang.String", t, new a_2("java.lang.String", "videoName", "com.lanneto.venus.ui.play.PlayActivityV2", "videoName"));

            if (targetResult != null) {
                t.videoName = (String)targetResult;
            }
        }

    }
}
