/*
 * Callable that writes a fixed debug log line without a tag and always returns null, so callers
 * get no result value.
 */
package app.callbacks3;

import com.lanneto.venus.App;
import com.lanneto.venus.ext.CommonExtKt;

import java.util.concurrent.Callable;

public final class LeaveCallbackTask implements Callable {
    @Override
    public final Object call() {
        App.Companion companion = App.Companion;
        CommonExtKt.logDebugNoTag("custom leave callback");
        return null;
    }
}
