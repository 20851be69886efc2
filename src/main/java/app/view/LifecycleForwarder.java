/*
 * Relays lifecycle events to one of two static handlers, adding a stored target and payload to the
 * source and event. The kind chosen at construction decides the casts and the handler.
 */
package app.view;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

/**
 * 转发生命周期事件的回调
 */
public final class LifecycleForwarder implements LifecycleEventObserver {

    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * @see androidx.core.view.MenuHostHelper#b(MenuHostHelper, MenuProvider, LifecycleOwner, Lifecycle.Event)
     * @see androidx.lifecycle.LifecycleController#a(LifecycleController, Job, LifecycleOwner, Lifecycle.Event)
     */
    public LifecycleForwarder(final Object target, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        // Kind 0 needs a MenuHostHelper target with a MenuProvider payload; any other kind needs a
        // LifecycleController with a Job, or the casts throw.
        switch (kind) {
        case 0:
            MenuHostHelper.b((MenuHostHelper) target, (MenuProvider) payload, source, event);
            break;
        default:
            LifecycleController.a((LifecycleController) target, (Job) payload, source, event);
        }
    }
}
