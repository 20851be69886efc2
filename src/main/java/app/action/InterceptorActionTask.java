/*
 * Runnable that carries a path and an interceptor to a later thread, then passes both to one of
 * two ActionManager calls chosen by kind.
 */
package app.action;

import com.therouter.router.action.ActionManager;
import com.therouter.router.action.interceptor.ActionInterceptor;

public final class InterceptorActionTask implements Runnable {

    // Selects which interceptor operation to run
    public final int kind;

    public final String path;

    public final ActionInterceptor interceptor;

    /**
     * No null check here, so a null path or interceptor is passed on unchanged when run executes.
     */
    public InterceptorActionTask(String str, ActionInterceptor actionInterceptor, int kind) {
        this.kind = kind;
        this.path = str;
        this.interceptor = actionInterceptor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls ActionManager.a; any other value calls ActionManager.e.
        if (this.kind == 0) {
            ActionManager.a(this.path, this.interceptor);
        } else {
            ActionManager.e(this.path, this.interceptor);
        }
    }
}
