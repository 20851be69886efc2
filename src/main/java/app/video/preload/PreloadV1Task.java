/*
 * Runnable that starts or stops preloading a PreloadBean on an AliPlayerPreloadV1; the player,
 * bean and kind are fixed at construction and only read when run is called.
 */
package app.video.preload;

import com.lanneto.venus.bean.PreloadBean;
import com.lanneto.venus.view.ali_player.AliPlayerPreloadV1;

/**
 * @see AliPlayerPreloadV1
 * @see AliPlayerPreloadV1#startPreload(AliPlayerPreloadV1, PreloadBean)
 * @see AliPlayerPreloadV1#stopPreload(AliPlayerPreloadV1, PreloadBean)
 */
public final class PreloadV1Task implements Runnable {

    public final int kind;
    public final AliPlayerPreloadV1 player;
    public final PreloadBean bean;

    public PreloadV1Task(final AliPlayerPreloadV1 player, final PreloadBean bean, final int kind) {
        this.kind = kind;
        this.player = player;
        this.bean = bean;
    }

    @Override
    public final void run() {
        // Kind 0 starts preloading the bean; any other value, including negatives, stops it.
        if (kind != 0) {
            AliPlayerPreloadV1.stopPreload(player, bean);
        } else {
            AliPlayerPreloadV1.startPreload(player, bean);
        }
    }
}
