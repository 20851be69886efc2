/*
 * Runnable that performs one Context-based startup step on whatever thread runs it: router
 * route-map setup, AppCompatDelegate work, profile installer work or TheRouter setup, chosen by
 * kind. The Context stays referenced by the task until it runs.
 */
package app.router.init;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.therouter.TheRouter;
import com.therouter.router.RouteMapKt;

public final class InitializerTask implements Runnable {

    // Selects which initialization step to run
    public final int kind;

    public final Context context;

    public InitializerTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * A switch selects the step; each case returns at once, so exactly one call runs per
     * execution.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RouteMapKt.b(this.context);
                return;
            case 1:
                AppCompatDelegate.a(this.context);
                return;
            case 2:
                AppCompatDelegate.b(this.context);
                return;
            case 3:
                ProfileInstallerInitializer.c(this.context);
                return;
            case 4:
                ProfileInstallerInitializer.b(this.context);
                return;
            // Kinds 5 and up, and negative kinds, all call TheRouter.a.
            default:
                TheRouter.a(this.context);
                return;
        }
    }
}
