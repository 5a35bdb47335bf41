// Stand-in for the Aliyun Player SDK (com.aliyun.player.IPlayer): the player states, the listener interfaces and the
// render modes the code uses. No media is played by the stand-ins.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;

public interface IPlayer {
    int unknow = -1;
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    enum MirrorMode {
        MIRROR_MODE_NONE(0), MIRROR_MODE_HORIZONTAL(1), MIRROR_MODE_VERTICAL(2);

        private final int value;

        MirrorMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    enum RotateMode {
        ROTATE_0(0), ROTATE_90(90), ROTATE_180(180), ROTATE_270(270);

        private final int value;

        RotateMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    enum ScaleMode {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL
    }
}
