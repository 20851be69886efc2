/*
 * Stateless Runnable whose only job is calling RouteMapKt.a when executed.
 */
package app.router.init;

import com.therouter.router.RouteMapKt;

public final class RouteMapInitializer implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        RouteMapKt.a();
    }
}
