/*
 * Single touch listener that hands events to a DragStartHelper for kind 0, or to SearchView.c for
 * any other kind, and returns that result as the consumed flag.
 */
package app.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;

/**
 * 转发触摸事件的回调
 */
public final class TouchForwarder implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    /**
     * @see DragStartHelper
     * @see SearchView#c(SearchView, View, MotionEvent)
     */
    public TouchForwarder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        // The target's type must match the kind, or the cast throws before the event is handled.
        return switch (kind) {
            case 0 -> ((DragStartHelper) target).onTouch(v, event);
            default -> SearchView.c((SearchView) target, v, event);
        };
    }
}
