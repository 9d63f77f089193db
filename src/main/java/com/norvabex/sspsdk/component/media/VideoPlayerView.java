package com.norvabex.sspsdk.component.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays a video creative (local path or url) and reports its state.
 */
public class VideoPlayerView extends FrameLayout {

    private final VideoView videoView;

    private Listener listener;

    private PlaybackListener playbackListener;

    private long prepareTime;

    public VideoPlayerView(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion();
            }
            if (playbackListener != null) {
                playbackListener.onCompletion(videoView.getDuration());
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onPlayError();
            }
            if (playbackListener != null) {
                playbackListener.onFailure(videoView.getCurrentPosition(), videoView.getDuration(),
                        SystemClock.elapsedRealtime() - prepareTime);
            }
            return true;
        });
    }

    public void setVideoPath(String path) {
        videoView.setVideoPath(path);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    /**
     * Marks the start of loading; the video is prepared once its path is set.
     */
    public void prepare() {
        prepareTime = SystemClock.elapsedRealtime();
    }

    public void start() {
        videoView.start();
        if (listener != null) {
            listener.onStarted();
        }
    }

    public void pause() {
        videoView.pause();
        if (playbackListener != null) {
            playbackListener.onPaused(videoView.getCurrentPosition(), videoView.getDuration());
        }
    }

    public void resume() {
        videoView.start();
        if (playbackListener != null) {
            playbackListener.onResume(videoView.getCurrentPosition(), videoView.getDuration());
        }
    }

    private void onPrepared(MediaPlayer mp) {
        if (playbackListener != null) {
            playbackListener.onSize(mp.getVideoWidth(), mp.getVideoHeight());
            playbackListener.onBegin(videoView.getCurrentPosition(), videoView.getDuration(),
                    SystemClock.elapsedRealtime() - prepareTime);
        }
    }

    /**
     * Start, end and failure of the playback.
     */
    public interface Listener {

        void onStarted();

        void onCompletion();

        void onPlayError();
    }

    /**
     * Detailed playback events: video size, begin, pause, resume, end, failure and caching.
     */
    public interface PlaybackListener {

        void onSize(int width, int height);

        void onBegin(int position, int duration, long loadTime);

        void onPaused(int position, int duration);

        void onResume(int position, int duration);

        void onCompletion(int duration);

        void onFailure(int position, int duration, long pastTime);

        void onCache(boolean fromCache, int sourceType, int packLevel);
    }
}
