// Stand-in for the alivcplayerexpand module of the Aliyun player demo (alivcplayerexpand.widget.AliyunVodPlayerView):
// the skinned player view, as a plain view around the stand-in player that keeps the settings the
// code makes and reports the player states to its listeners.
package alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import alivcplayerexpand.listener.OnStoppedListener;
import alivcplayerexpand.theme.Theme;
import alivcplayerexpand.view.tipsview.TipsView;

public class AliyunVodPlayerView extends RelativeLayout {

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    private final StandInPlayer player = new StandInPlayer();
    private OnStoppedListener onStoppedListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private OnScreenBrightnessListener onScreenBrightnessListener;
    private TipsView.OnTipClickListener onTipClickListener;
    private Theme theme = Theme.Blue;
    private boolean onlyFullScreen;
    private int screenBrightness;
    private boolean enableHardwareDecoder = true;
    private IPlayer.MirrorMode mirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    private IPlayer.RotateMode rotateMode = IPlayer.RotateMode.ROTATE_0;
    private int defaultBandWidth;
    private boolean nativeLog;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setOnClickListener(v -> {
            if (onPlayStateBtnClickListener != null) onPlayStateBtnClickListener.onPlayBtnClick(player.state);
            if (player.isPlaying()) player.pause();
            else player.start();
        });
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setAutoPlay(boolean autoPlay) {
        player.autoPlay = autoPlay;
    }

    public void needOnlyFullScreenPlay(boolean onlyFullScreen) {
        this.onlyFullScreen = onlyFullScreen;
    }

    public void setLocalSource(UrlSource source) {
        player.setSource(source);
        player.prepare();
    }

    public void reTry() {
        if (player.source != null) player.prepare();
    }

    public void showReplay() {
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public int getPlayerState() {
        return player.state;
    }

    public void onResume() {
        if (player.autoPlay && player.state == IPlayer.paused) player.start();
    }

    public void onStop() {
        player.pause();
    }

    public void onDestroy() {
        player.stop();
        if (onStoppedListener != null) onStoppedListener.onStop();
        player.release();
    }

    /** Keys are left to the activity: the stand-in has no full-screen mode to leave. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        player.onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        player.onCompletionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        player.onErrorListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        player.onInfoListener = listener;
    }

    public void setOnStoppedListener(OnStoppedListener listener) {
        this.onStoppedListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        this.onPlayStateBtnClickListener = listener;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        this.onScreenBrightnessListener = listener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        this.onTipClickListener = listener;
    }

    public void setScreenBrightness(int brightness) {
        this.screenBrightness = brightness;
    }

    public void enableNativeLog() {
        nativeLog = true;
    }

    public void setEnableHardwareDecoder(boolean enable) {
        this.enableHardwareDecoder = enable;
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mode) {
        this.mirrorMode = mode;
    }

    public void setRenderRotate(IPlayer.RotateMode mode) {
        this.rotateMode = mode;
    }

    public void setDefaultBandWidth(int bandWidth) {
        this.defaultBandWidth = bandWidth;
    }

    public PlayerConfig getPlayerConfig() {
        return player.playerConfig;
    }

    public void setPlayerConfig(PlayerConfig config) {
        player.playerConfig = config;
    }

    public void setCacheConfig(CacheConfig config) {
        player.cacheConfig = config;
    }

    public MediaInfo getMediaInfo() {
        return player.mediaInfo;
    }
}
