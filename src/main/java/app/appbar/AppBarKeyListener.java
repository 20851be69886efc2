/*
 * Unhandled-key listener that forwards each key event to BaseBehavior.a, along with the behavior,
 * view and app bar captured at construction; the boolean it returns tells the framework whether
 * the event was consumed.
 */
package app.appbar;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarKeyListener implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View view;
    public final AppBarLayout layout;

    public AppBarKeyListener(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.behavior = baseBehavior;
        this.view = view;
        this.layout = appBarLayout;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent keyEvent) {
        return AppBarLayout.BaseBehavior.a(behavior, view, layout, v, keyEvent);
    }
}
