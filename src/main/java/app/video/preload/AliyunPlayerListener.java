/*
 * Implements seven IPlayer listener interfaces in one object bound to a single AliyunRenderView.
 * Each callback, from prepare through info, state change, rendering start, seek, completion and
 * error, is handed with its argument straight to the matching static handler on that view.
 * Registering this one instance for all seven events keeps every player event for a view in one
 * place, delivered in the order the player sends them.
 */
package app.video.preload;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.lanneto.venus.view.ali_player.AliyunRenderView;

public final class AliyunPlayerListener implements IPlayer.OnPreparedListener, IPlayer.OnInfoListener, IPlayer.OnStateChangedListener, IPlayer.OnRenderingStartListener, IPlayer.OnSeekCompleteListener, IPlayer.OnCompletionListener, IPlayer.OnErrorListener {

    /**
     * Set once in the constructor and never replaced, so one listener always serves the same view.
     */
    public final AliyunRenderView renderView;

    /**
     * @see AliyunRenderView#handleCompletion(AliyunRenderView)
     * @see AliyunRenderView#handleError(AliyunRenderView, ErrorInfo)
     * @see AliyunRenderView#handleInfo(AliyunRenderView, InfoBean)
     * @see AliyunRenderView#handlePrepared(AliyunRenderView)
     * @see AliyunRenderView#handleRenderingStart(AliyunRenderView)
     * @see AliyunRenderView#handleSeekComplete(AliyunRenderView)
     * @see AliyunRenderView#handleStateChanged(AliyunRenderView, int)
     */
    public AliyunPlayerListener(final AliyunRenderView payload) {
        renderView = payload;
    }

    @Override
    public void onCompletion() {
        AliyunRenderView.handleCompletion(renderView);
    }

    @Override
    public void onError(final ErrorInfo payload) {
        AliyunRenderView.handleError(renderView, payload);
    }

    @Override
    public void onInfo(final InfoBean payload) {
        AliyunRenderView.handleInfo(renderView, payload);
    }

    @Override
    public void onPrepared() {
        AliyunRenderView.handlePrepared(renderView);
    }

    @Override
    public void onRenderingStart() {
        AliyunRenderView.handleRenderingStart(renderView);
    }

    @Override
    public void onSeekComplete() {
        AliyunRenderView.handleSeekComplete(renderView);
    }

    @Override
    public void onStateChanged(final int payload) {
        // The state code is forwarded as received, with no range check or translation here.
        AliyunRenderView.handleStateChanged(renderView, payload);
    }
}
