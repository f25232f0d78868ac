// Stand-in for the video-cache library's switch class (obfuscated name kept as RemoteConfig calls it):
// the server's 'video_bytes' switch. While it is off, HttpProxyCacheServer hands out the original URL.
package com.danikula.videocache;

public class u90e {

    private static final u90e INSTANCE = new u90e();

    volatile boolean enabled;

    public static u90e 㮔() {
        return INSTANCE;
    }

    public void 㮔(boolean enabled) {
        this.enabled = enabled;
    }
}
