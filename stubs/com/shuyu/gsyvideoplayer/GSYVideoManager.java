/* Stand-in for GSYVideoPlayer 8 (not served here): keeps the one player that plays, so that it can be released. */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> sCurrentPlayer;

    private GSYVideoManager() {
    }

    /**
     * The stand-in's own link: a player that starts becomes the current one, and the one before
     * it is released, so only one plays at a time.
     */
    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer current = sCurrentPlayer == null ? null : sCurrentPlayer.get();
        if (current != null && current != player) {
            current.release();
        }
        sCurrentPlayer = new WeakReference<>(player);
    }

    /**
     * Stops and releases the current player's media.
     */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer current = sCurrentPlayer == null ? null : sCurrentPlayer.get();
        sCurrentPlayer = null;
        if (current != null) {
            current.release();
        }
    }
}
