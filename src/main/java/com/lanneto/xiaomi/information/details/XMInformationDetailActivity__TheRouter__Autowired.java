package com.lanneto.xiaomi.information.details;

import androidx.annotation.Keep;

import com.lanneto.venus.bean.InformationBean;

import java.util.Iterator;

import v6.e_2;

import z6.a_2;

@Keep
public class XMInformationDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by sample_dev, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Fills information from the data key. The loop does not stop at the first hit, so the last
     * non-null result wins.
     */
    public static void autowiredInject(XMInformationDetailActivity t) {
        Iterator iterator = v6.e_2.b.iterator();

        while(iterator.hasNext()) {
            d7.a_2 targetParam = (d7.a_2)iterator.next();
            Object targetResult;
            targetResult = targetParam.a("com.lanneto.venus.bean.InformationBean", t, new a_2("com.lanneto.venus.bean.InformationBean", "data", "com.lanneto.xiaomi.information.details.XMInformationDetailActivity", "data"));

            // Null keeps whatever information held before. A result that is not an InformationBean
            // throws ClassCastException.
            if (targetResult != null) {
                t.information = (InformationBean)targetResult;
            }
        }

    }
}
