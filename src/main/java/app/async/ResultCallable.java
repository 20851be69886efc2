/*
 * Callable that produces its result lazily from one stored source object; kind decides both the
 * call made and the type the source must have.
 */
package app.async;

import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {

    // Selects which call produces the result
    public final int kind;

    public final Object source;

    public ResultCallable(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        Object obj = this.source;
        // The cast only happens inside call, so a source of the wrong type fails with
        // ClassCastException when the task runs, not when it is built.
        if (kind != 0) {
            return LottieCompositionFactory.c((ByteArrayInputStream) obj, null);
        }
        return IdGenerator.b((IdGenerator) obj);
    }
}
