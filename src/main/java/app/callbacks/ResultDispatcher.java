/*
 * Routes each value passed to accept by the kind set at construction: kind 0 hands the target and
 * value to OnBackPressedDispatcher.a, and any other kind hands the value to the target's
 * handleException.
 */
package app.callbacks;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.util.Consumer;
import androidx.work.InitializationExceptionHandler;

/**
 * 分发处理结果的回调
 */
public final class ResultDispatcher implements Consumer {

    public final int kind;
    public final Object target;

    /**
     * @see androidx.activity.OnBackPressedDispatcher#a(OnBackPressedDispatcher, Boolean)
     * @see androidx.work.InitializationExceptionHandler
     */
    public ResultDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        // Kind 0 needs an OnBackPressedDispatcher target and a Boolean value; every other kind
        // needs an InitializationExceptionHandler and a Throwable, or the casts throw
        // ClassCastException.
        switch (kind) {
        case 0:
            OnBackPressedDispatcher.a((OnBackPressedDispatcher) target, (Boolean) value);
            break;
        default:
            ((InitializationExceptionHandler) target).handleException((Throwable) value);
        }
    }
}
