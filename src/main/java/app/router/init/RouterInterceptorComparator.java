/*
 * Raw Comparator used to sort router interceptors, where kind fixes which interceptor type both
 * arguments must be and which static comparison does the work. It adds no ordering logic itself;
 * the sign and meaning of the result come wholly from the delegated NavigatorKt or ActionManager
 * method.
 */
package app.router.init;

import com.therouter.router.NavigatorKt;
import com.therouter.router.action.ActionManager;
import com.therouter.router.action.interceptor.ActionInterceptor;
import com.therouter.router.interceptor.NavigatorPathFixHandle;
import com.therouter.router.interceptor.PathReplaceInterceptor;
import com.therouter.router.interceptor.RouterReplaceInterceptor;

import java.util.Comparator;

public final class RouterInterceptorComparator implements Comparator {

    // Selects which interceptor type is being compared
    public final int kind;

    public RouterInterceptorComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are cast to the type for this kind, so a list mixing interceptor types throws
     * ClassCastException while sorting.
     */
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        if (kind == 0) {
            return NavigatorKt.a((RouterReplaceInterceptor) first, (RouterReplaceInterceptor) second);
        }
        if (kind == 1) {
            return NavigatorKt.b((NavigatorPathFixHandle) first, (NavigatorPathFixHandle) second);
        }
        // Kinds 0, 1 and 2 go to NavigatorKt.a, NavigatorKt.b and NavigatorKt.c; any other value
        // uses ActionManager.d for action interceptors.
        if (kind == 2) {
            return NavigatorKt.c((PathReplaceInterceptor) first, (PathReplaceInterceptor) second);
        }
        return ActionManager.d((ActionInterceptor) first, (ActionInterceptor) second);
    }
}
