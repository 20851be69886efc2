/*
 * Runnable that defers one path-based router call to whichever thread runs it; the kind fixed at
 * construction picks between two static calls, each given the stored path.
 */
package app.action;

import com.therouter.TheRouter;
import com.therouter.router.action.ActionManager;

public final class ActionPathTask implements Runnable {

    // Selects which path operation to run
    public final int kind;

    public final String path;

    public ActionPathTask(String str, int kind) {
        this.kind = kind;
        this.path = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 reaches ActionManager.f; every other value, including negatives, goes to
        // TheRouter.b.
        if (this.kind == 0) {
            ActionManager.f(this.path);
        } else {
            TheRouter.b(this.path);
        }
    }
}
