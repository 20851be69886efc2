/*
 * Runnable for deferred toolbar work: mode 0 collapses any expanded action view, and any other
 * mode invalidates the menu so it is rebuilt.
 */
package app.toolbar;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int mode;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int i) {
        this.mode = i;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                toolbar.collapseActionView();
                return;
            default:
                toolbar.invalidateMenu();
                return;
        }
    }
}
