// Stand-in for the alivcplayerexpand module of the Aliyun player demo: the player state both player views share.
// It plays no media: it keeps the source and settings, steps through the player states and reports
// them to the listeners the code sets (prepared, then started when auto-play is on; stopped;
// completion never comes as nothing plays). Callbacks run on the main thread, as the SDK's do.
package alivcplayerexpand.widget;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

class StandInPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    int state = IPlayer.idle;
    UrlSource source;
    boolean autoPlay;
    PlayerConfig playerConfig = new PlayerConfig();
    CacheConfig cacheConfig;
    MediaInfo mediaInfo;
    IPlayer.OnPreparedListener onPreparedListener;
    IPlayer.OnErrorListener onErrorListener;
    IPlayer.OnCompletionListener onCompletionListener;
    IPlayer.OnInfoListener onInfoListener;
    IPlayer.OnStateChangedListener onStateChangedListener;
    private int generation;

    void setSource(UrlSource source) {
        this.source = source;
        setState(IPlayer.initalized);
    }

    void prepare() {
        final int gen = ++generation;
        handler.post(() -> {
            if (gen != generation) return;
            if (source == null || source.getUri() == null || source.getUri().isEmpty()) {
                setState(IPlayer.error);
                if (onErrorListener != null) {
                    ErrorInfo info = new ErrorInfo();
                    info.setCode(ErrorCode.ERROR_DEMUXER_OPENURL);
                    info.setMsg("no data source");
                    onErrorListener.onError(info);
                }
                return;
            }
            mediaInfo = new MediaInfo();
            setState(IPlayer.prepared);
            if (onPreparedListener != null) onPreparedListener.onPrepared();
            if (autoPlay && state == IPlayer.prepared) setState(IPlayer.started);
        });
    }

    void start() {
        if (state == IPlayer.prepared || state == IPlayer.paused || state == IPlayer.completion) {
            setState(IPlayer.started);
        }
    }

    void pause() {
        if (state == IPlayer.started) setState(IPlayer.paused);
    }

    void stop() {
        generation++;
        if (state != IPlayer.idle) setState(IPlayer.stopped);
    }

    void release() {
        generation++;
        state = IPlayer.idle;
        source = null;
        mediaInfo = null;
        onPreparedListener = null;
        onErrorListener = null;
        onCompletionListener = null;
        onInfoListener = null;
        onStateChangedListener = null;
    }

    boolean isPlaying() {
        return state == IPlayer.started;
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (onStateChangedListener != null) onStateChangedListener.onStateChanged(newState);
    }
}
