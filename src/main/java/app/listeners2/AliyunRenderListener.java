/*
 * Registers as one object for five IPlayer callbacks (error, prepared, info, state change and
 * rendering start). Each event, with its argument if it has one, goes straight to the matching
 * static handler on the single ALiYunRenderView it holds. It keeps no state besides that view, so
 * events reach the view in the order the player sends them.
 */
package app.listeners2;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.lanneto.venus.view.aliyun.ALiYunRenderView;

public final class AliyunRenderListener implements IPlayer.OnErrorListener, IPlayer.OnPreparedListener, IPlayer.OnInfoListener, IPlayer.OnStateChangedListener, IPlayer.OnRenderingStartListener {

    public final ALiYunRenderView renderView;

    /**
     * @see ALiYunRenderView#handlePlayerError(ALiYunRenderView, ErrorInfo)
     * @see ALiYunRenderView#handlePlayerInfo(ALiYunRenderView, InfoBean)
     * @see ALiYunRenderView#handlePrepared(ALiYunRenderView)
     * @see ALiYunRenderView#handleRenderingStart(ALiYunRenderView)
     * @see ALiYunRenderView#handleStateChanged(ALiYunRenderView, int)
     */
    public AliyunRenderListener(final ALiYunRenderView payload) {
        renderView = payload;
    }

    @Override
    public void onError(final ErrorInfo payload) {
        ALiYunRenderView.handlePlayerError(renderView, payload);
    }

    @Override
    public void onInfo(final InfoBean payload) {
        ALiYunRenderView.handlePlayerInfo(renderView, payload);
    }

    @Override
    public void onPrepared() {
        ALiYunRenderView.handlePrepared(renderView);
    }

    @Override
    public void onRenderingStart() {
        ALiYunRenderView.handleRenderingStart(renderView);
    }

    @Override
    public void onStateChanged(final int payload) {
        // The state int is passed through exactly as the player reports it; no mapping or range
        // check happens here.
        ALiYunRenderView.handleStateChanged(renderView, payload);
    }
}
