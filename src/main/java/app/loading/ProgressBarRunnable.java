/*
 * Wraps one of four static ContentLoadingProgressBar calls as a Runnable, so the chosen call can
 * be queued and run later against the bar given at construction.
 */
package app.loading;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * @see ContentLoadingProgressBar
 * @see ContentLoadingProgressBar#a(ContentLoadingProgressBar)
 * @see ContentLoadingProgressBar#b(ContentLoadingProgressBar)
 * @see ContentLoadingProgressBar#c(ContentLoadingProgressBar)
 * @see ContentLoadingProgressBar#d(ContentLoadingProgressBar)
 */
public final class ProgressBarRunnable implements Runnable {

    public final int kind;
    public final ContentLoadingProgressBar bar;

    public ProgressBarRunnable(final ContentLoadingProgressBar payload, final int kind) {
        this.kind = kind;
        bar = payload;
    }

    @Override
    public final void run() {
        // Kind 0 calls d, 1 calls c, 2 calls a, and 3 or any other value calls b; each receives
        // the stored bar.
        switch (kind) {
        case 0:
            ContentLoadingProgressBar.d(bar);
            break;
        case 1:
            ContentLoadingProgressBar.c(bar);
            break;
        case 2:
            ContentLoadingProgressBar.a(bar);
            break;
        default:
            ContentLoadingProgressBar.b(bar);
        }
    }
}
