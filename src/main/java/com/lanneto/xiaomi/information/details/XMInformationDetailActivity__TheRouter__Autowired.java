/*
 * Copies an InformationBean into an XMInformationDetailActivity through TheRouter's parser list.
 * Each parser is asked for the value under the key data, and any non-null result replaces the
 * activity's information field.
 */
package com.lanneto.xiaomi.information.details;

import androidx.annotation.Keep;

import com.lanneto.venus.bean.InformationBean;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.Iterator;

@Keep
public class XMInformationDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by sample_dev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(Object obj) {
        XMInformationDetailActivity t = (XMInformationDetailActivity) obj;
        Iterator<AutowiredParser> iterator = TheRouter.getParserList().iterator();

        // The loop keeps going after a hit, so the last parser returning non-null wins; if none
        // does, information keeps its previous value.
        while(iterator.hasNext()) {
            AutowiredParser targetParam = iterator.next();
            Object targetResult;
            targetResult = targetParam.parse("com.lanneto.venus.bean.InformationBean", t, new AutowiredItem("com.lanneto.venus.bean.InformationBean", "data", 0, "", "com.lanneto.xiaomi.information.details.XMInformationDetailActivity", "information", false, "No desc."));

            if (targetResult != null) {
                t.information = (InformationBean)targetResult;
            }
        }

    }
}
