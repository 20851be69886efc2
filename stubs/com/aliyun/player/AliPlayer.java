// Stand-in for the Aliyun player SDK (com.aliyun.sdk.android:AliyunPlayer): Maven Central does not
// serve it and its native decoder cannot load on the JVM.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * Plays no media: it keeps the play position of a 60 s video, advancing it by speed times the
 * main looper's elapsed time while started. All listeners are called on the main looper, and the
 * position is reported (InfoCode.CurrentPosition) every second. Prepare answers later, as a loaded source
 * does: each player's in its own looper turn, in the order prepare was called.
 */
public class AliPlayer implements IPlayer {
    private static final long DURATION_MS = 60_000;
    private static final long REPORT_INTERVAL_MS = 1000;
    /** Loading a source: each prepare answers this long after the previous answer or the call, whichever is later. */
    private static final long PREPARE_MS = 100;
    private static long lastPreparedAt, lastPrepareCall;
    private static final int IDLE = 0, INITIALIZED = 1, PREPARED = 2, STARTED = 3, PAUSED = 4, STOPPED = 5,
            COMPLETION = 6, ERROR = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final Object preparing = new Object();
    private PlayerConfig config = new PlayerConfig();
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private boolean autoPlay;
    private float speed = 1f;
    private String url;
    private int state = IDLE;
    private boolean startWhenPrepared;
    private boolean rendered;
    private long position;
    private long positionTime;

    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnStateChangedListener onStateChangedListener;
    private OnInfoListener onInfoListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnErrorListener onErrorListener;

    AliPlayer() {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setTraceId(String traceId) {
    }

    public void enableHardwareDecoder(boolean enable) {
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        updatePosition();
        this.speed = speed;
    }

    /**
     * 0 until prepared.
     */
    public long getDuration() {
        return state == IDLE || state == INITIALIZED || state == ERROR ? 0 : DURATION_MS;
    }

    public void setSurface(Surface surface) {
    }

    public void surfaceChanged() {
    }

    public void setDataSource(UrlSource source) {
        url = source.getUri();
        rendered = false;
        position = 0;
        handler.removeCallbacksAndMessages(preparing);
        setState(INITIALIZED);
    }

    public void prepare() {
        if (url == null || url.isEmpty()) {
            setState(ERROR);
            handler.post(() -> {
                if (onErrorListener != null) {
                    onErrorListener.onError(new ErrorInfo(-1, "no data source", ""));
                }
            });
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (now < lastPrepareCall) {
            lastPreparedAt = 0; // the looper's clock started again (a new process)
        }
        lastPrepareCall = now;
        lastPreparedAt = Math.max(now, lastPreparedAt) + PREPARE_MS;
        handler.postAtTime(() -> {
            state = PREPARED;
            notifyState(PREPARED);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay || startWhenPrepared) {
                start();
            }
        }, preparing, lastPreparedAt);
    }

    /**
     * Before prepared, playback starts once it is.
     */
    public void start() {
        if (state == INITIALIZED) {
            startWhenPrepared = true;
            return;
        }
        if (state != PREPARED && state != PAUSED && state != COMPLETION) {
            return;
        }
        startWhenPrepared = false;
        if (state == COMPLETION) {
            position = 0;
        }
        positionTime = SystemClock.uptimeMillis();
        setState(STARTED);
        if (!rendered) {
            rendered = true;
            handler.post(() -> {
                if (onRenderingStartListener != null) {
                    onRenderingStartListener.onRenderingStart();
                }
            });
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, REPORT_INTERVAL_MS);
    }

    public void pause() {
        if (state == STARTED) {
            updatePosition();
            handler.removeCallbacks(tick);
            setState(PAUSED);
        }
    }

    public void stop() {
        startWhenPrepared = false;
        if (state != IDLE && state != STOPPED) {
            updatePosition();
            handler.removeCallbacks(tick);
            setState(STOPPED);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = IDLE;
        url = null;
    }

    public void seekTo(long positionMs) {
        seekTo(positionMs, SeekMode.Inaccurate);
    }

    public void seekTo(long positionMs, SeekMode mode) {
        position = Math.max(0, Math.min(positionMs, DURATION_MS));
        positionTime = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    private void updatePosition() {
        long now = SystemClock.uptimeMillis();
        if (state == STARTED) {
            position = Math.min(DURATION_MS, position + (long) ((now - positionTime) * speed));
        }
        positionTime = now;
    }

    private void tick() {
        updatePosition();
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
        }
        // the listener may have paused or stopped the player: then no more ticks
        if (state != STARTED) {
            return;
        }
        if (position < DURATION_MS) {
            handler.postDelayed(tick, REPORT_INTERVAL_MS);
            return;
        }
        state = COMPLETION;
        notifyState(COMPLETION);
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    /**
     * For calls from the app: the listener hears of the change on the main looper.
     */
    private void setState(int newState) {
        state = newState;
        handler.post(() -> notifyState(newState));
    }

    private void notifyState(int newState) {
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    /**
     * The stand-in has nothing to load, so this listener is never called.
     */
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
    }
}
