// Stand-in for the alivcplayerexpand module of the Aliyun player demo (alivcplayerexpand.constants.GlobalPlayerConfig):
// the player settings shared by the player screens, with the SDK's default values.
package alivcplayerexpand.constants;

import com.aliyun.player.IPlayer;

public class GlobalPlayerConfig {

    public enum PLAYTYPE {
        DEFAULT, URL, STS, AUTH, MPS, LIVE_STS
    }

    /** The clarity (bit rate) to start with; AUTO lets the player pick. */
    public enum MUTIRATE {
        RATE_AUTO(-1), RATE_400000(400000), RATE_900000(900000), RATE_1500000(1500000), RATE_2000000(2000000);

        private final int value;

        MUTIRATE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static final String CACHE_DIR_PATH = "save_cache";

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.DEFAULT;
    public static String mUrlPath = "";
    public static boolean mEnableHardDecodeType = true;
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;
    public static MUTIRATE mCurrentMutiRate = MUTIRATE.RATE_AUTO;

    public static class PlayConfig {
        public static int mStartBufferDuration = 500;
        public static int mHighBufferDuration = 3000;
        public static int mMaxBufferDuration = 50000;
        public static int mMaxDelayTime = 5000;
        public static int mNetworkTimeout = 15000;
        public static int mMaxProbeSize = -1;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static int mNetworkRetryCount = 2;
        public static boolean mEnableSei = false;
        public static boolean mEnableClearWhenStop = false;
        public static boolean mEnablePlayBackground = false;
    }

    public static class PlayCacheConfig {
        public static boolean mEnableCache = false;
        public static String mDir = "";
        public static int mMaxDurationS = 100;
        public static int mMaxSizeMB = 200;
    }
}
