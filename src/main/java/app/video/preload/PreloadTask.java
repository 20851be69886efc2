/*
 * Runnable that starts or stops preloading one URL on an AliPlayerPreload, as the kind decides, so
 * the call can be handed to a queue or another thread and run later.
 */
package app.video.preload;

import com.lanneto.venus.view.ali_player.AliPlayerPreload;

/**
 * @see AliPlayerPreload
 * @see AliPlayerPreload#startPreload(AliPlayerPreload, String)
 * @see AliPlayerPreload#stopPreload(AliPlayerPreload, String)
 */
public final class PreloadTask implements Runnable {

    public final int kind;
    public final AliPlayerPreload preload;
    public final String url;

    public PreloadTask(final AliPlayerPreload preload, final String url, final int kind) {
        this.kind = kind;
        this.preload = preload;
        this.url = url;
    }

    @Override
    public final void run() {
        // Only kind 0 starts; every other value stops.
        if (kind != 0) {
            AliPlayerPreload.stopPreload(preload, url);
        } else {
            AliPlayerPreload.startPreload(preload, url);
        }
    }
}
