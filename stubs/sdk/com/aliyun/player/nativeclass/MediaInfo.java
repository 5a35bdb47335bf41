// Stand-in for the Aliyun Player SDK (com.aliyun.player.nativeclass.MediaInfo): what is known of the media played;
// a URL source has no video id.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private String videoId;
    private String title;
    private int duration;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }
}
