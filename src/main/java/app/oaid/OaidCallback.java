/*
 * Serves as both the success and the failure listener for HWProvider tasks, with the kind choosing
 * which static HWProvider methods receive the outcome.
 */
package app.oaid;

import com.bun.miitmdid.provider.huawei.HWProvider;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.aaid.entity.AAIDResult;
import com.huawei.hms.support.api.opendevice.OdidResult;

/**
 * 获取 Oaid 的回调
 *
 * @see HWProvider
 * @see HWProvider#b(HWProvider, Exception)
 */
public final class OaidCallback implements OnSuccessListener, OnFailureListener {

    public final int kind;
    public final HWProvider provider;

    public OaidCallback(final HWProvider payload, final int kind) {
        this.kind = kind;
        this.provider = payload;
    }

    @Override
    public void onFailure(final Exception payload) {
        // Only kind 1 sends failures to HWProvider.b; kind 0 and every other value use
        // HWProvider.a.
        if (kind == 1) {
            HWProvider.b(provider, payload);
        } else {
            HWProvider.a(provider, payload);
        }
    }

    @Override
    public void onSuccess(final Object payload) {
        // Any nonzero kind casts the result to OdidResult and kind 0 casts it to AAIDResult; a
        // result of the other type throws ClassCastException.
        if (kind != 0) {
            HWProvider.d(provider, (OdidResult) payload);
        } else {
            HWProvider.c(provider, (AAIDResult) payload);
        }
    }
}
