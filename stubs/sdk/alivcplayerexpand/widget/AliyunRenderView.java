// Stand-in for the alivcplayerexpand module of the Aliyun player demo (alivcplayerexpand.widget.AliyunRenderView):
// a plain view around the stand-in player; it shows nothing but its background.
package alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliyunRenderView extends FrameLayout {

    public enum SurfaceType {
        TEXTURE_VIEW, SURFACE_VIEW
    }

    private final StandInPlayer player = new StandInPlayer();
    private SurfaceType surfaceType = SurfaceType.SURFACE_VIEW;

    public AliyunRenderView(Context context) {
        this(context, null);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setSurfaceType(SurfaceType surfaceType) {
        this.surfaceType = surfaceType;
    }

    public void setAutoPlay(boolean autoPlay) {
        player.autoPlay = autoPlay;
    }

    public void setDataSource(UrlSource source) {
        player.setSource(source);
    }

    public void prepare() {
        player.prepare();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public int getPlayerState() {
        return player.state;
    }

    public PlayerConfig getPlayerConfig() {
        return player.playerConfig;
    }

    public void setPlayerConfig(PlayerConfig config) {
        player.playerConfig = config;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        player.onPreparedListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        player.onErrorListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        player.onCompletionListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        player.onInfoListener = listener;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        player.onStateChangedListener = listener;
    }
}
