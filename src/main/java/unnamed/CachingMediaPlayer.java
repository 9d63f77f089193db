package unnamed;

import android.media.MediaPlayer;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * 缓存式MediaPlayer.
 * 封装Listener的注册，保证在listener注册完成之前不拦截任何事件
 */
public class CachingMediaPlayer extends MediaPlayer {
    private final ListenerDispatcher dispatcher = new ListenerDispatcher();

    public CachingMediaPlayer() {
        super();
        super.setOnBufferingUpdateListener(dispatcher);
        super.setOnCompletionListener(dispatcher);
        super.setOnVideoSizeChangedListener(dispatcher);
        super.setOnErrorListener(dispatcher);
        super.setOnPreparedListener(dispatcher);
    }

    @Override
    public void release() {
        super.release();
        ListenerDispatcher.reset(dispatcher);
    }

    @Override
    public void setOnBufferingUpdateListener(
        OnBufferingUpdateListener l) {
        ListenerDispatcher.setBufferingListener(dispatcher, l);
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
        ListenerDispatcher.setCompletionListener(dispatcher, l);
    }

    @Override
    public void setOnErrorListener(android.media.MediaPlayer.OnErrorListener l) {
        ListenerDispatcher.setErrorListener(dispatcher, l);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        ListenerDispatcher.setPreparedListener(dispatcher, l);
    }

    @Override
    public void setOnVideoSizeChangedListener(
        OnVideoSizeChangedListener l) {
        ListenerDispatcher.setVideoSizeListener(dispatcher, l);
    }

    /**
     * 一个Pair的变体……
     */
    public static class PendingEvent {

        public MediaPlayer player;

        private PendingEvent() {

        }
    }

    /**
     * 处理需要缓存的事件.
     * Prepared,Error,completion等事件可能在设置listener之前就已经到达
     */
    public static final class ListenerDispatcher implements
        OnPreparedListener, OnVideoSizeChangedListener,
        OnBufferingUpdateListener, OnCompletionListener, OnErrorListener {

        private OnBufferingUpdateListener bufferingListener;
        private OnCompletionListener completionListener;
        private OnErrorListener errorListener;
        private OnPreparedListener preparedListener;
        private OnVideoSizeChangedListener videoSizeListener;

        private PendingBufferUpdate pendingBuffer;
        private PendingEvent pendingCompletion;
        private PendingError pendingError;
        private PendingEvent pendingPrepared;
        private PendingVideoSize pendingVideoSize;

        private ListenerDispatcher() {

        }

        public static void setBufferingListener(ListenerDispatcher dispatcher,
            OnBufferingUpdateListener l) {
            dispatcher.applyBufferingListener(l);
        }

        public static void setCompletionListener(ListenerDispatcher dispatcher,
            OnCompletionListener l) {
            dispatcher.applyCompletionListener(l);
        }

        public static void setErrorListener(ListenerDispatcher dispatcher, OnErrorListener l) {
            dispatcher.applyErrorListener(l);
        }

        public static void setPreparedListener(ListenerDispatcher dispatcher,
            OnPreparedListener l) {
            dispatcher.applyPreparedListener(l);
        }

        public static void setVideoSizeListener(ListenerDispatcher dispatcher,
            OnVideoSizeChangedListener l) {
            dispatcher.applyVideoSizeListener(l);
        }

        public static void reset(ListenerDispatcher dispatcher) {
            dispatcher.clearListeners();
        }

        private void applyBufferingListener(OnBufferingUpdateListener l) {
            bufferingListener = l;
            PendingBufferUpdate cache = pendingBuffer;
            if (cache != null && l != null) {
                l.onBufferingUpdate(cache.player, cache.getBufferPercent());
                pendingBuffer = null;
            }
        }

        private void applyCompletionListener(OnCompletionListener l) {
            completionListener = l;
            PendingEvent cache = pendingCompletion;
            if (cache != null && l != null) {
                l.onCompletion(cache.player);
                pendingCompletion = null;
            }
        }

        private void applyErrorListener(android.media.MediaPlayer.OnErrorListener l) {
            errorListener = l;
            PendingError pendingError = this.pendingError;
            if (pendingError != null && l != null) {
                l.onError(pendingError.player, pendingError.getWhat(), pendingError.getExtra());
                this.pendingError = null;
            }
        }

        private void applyVideoSizeListener(OnVideoSizeChangedListener l) {
            videoSizeListener = l;
            PendingVideoSize pendingVideoSize = this.pendingVideoSize;
            if (pendingVideoSize != null && l != null) {
                l.onVideoSizeChanged(pendingVideoSize.player, pendingVideoSize.getWidth(),
                    pendingVideoSize.getHeight());
                this.pendingVideoSize = null;
            }
        }

        private void applyPreparedListener(OnPreparedListener l) {
            preparedListener = l;
            PendingEvent pendingEvent = this.pendingPrepared;
            if (pendingEvent != null && l != null) {
                l.onPrepared(pendingEvent.player);
                this.pendingPrepared = null;
            }
        }

        private void clearListeners() {
            bufferingListener = null;
            errorListener = null;
            preparedListener = null;
            completionListener = null;
            videoSizeListener = null;
            LogUtils.logi(null, StringDecoder.decode(""));
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            OnBufferingUpdateListener listener = bufferingListener;
            if (listener != null) {
                listener.onBufferingUpdate(mp, percent);
            } else {
                if (pendingBuffer == null) {
                    pendingBuffer = new PendingBufferUpdate();
                }
                PendingBufferUpdate pendingBuffer = this.pendingBuffer;
                if (pendingBuffer != null) {
                    pendingBuffer.player = mp;
                    pendingBuffer.setBufferPercent(percent);
                }
            }
            LogUtils.logi(null,
                StringDecoder.decode("") + percent);
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            OnCompletionListener listener = completionListener;
            if (listener != null) {
                listener.onCompletion(mp);
            } else {
                if (pendingCompletion == null) {
                    pendingCompletion = new PendingEvent();
                }
                PendingEvent pendingCompletion = this.pendingCompletion;
                if (pendingCompletion != null) {
                    pendingCompletion.player = mp;
                }
            }
            LogUtils.logi(null, StringDecoder.decode(""));
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            LogUtils.logi(null,
                StringDecoder.decode("") + what
                    + StringDecoder.decode("") + extra);
            OnErrorListener listener = errorListener;
            if (listener != null) {
                return listener.onError(mp, what, extra);
            } else {
                if (pendingError == null) {
                    pendingError = new PendingError();
                }
                PendingError pendingError = this.pendingError;
                if (pendingError != null) {
                    pendingError.player = mp;
                    pendingError.setWhat(what);
                    PendingError pendingError2 = this.pendingError;
                    if (pendingError2 != null) {
                        pendingError2.setExtra(extra);
                    }
                }
                return false;
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            OnPreparedListener listener = preparedListener;
            if (listener != null) {
                listener.onPrepared(mp);
            } else {
                if (pendingPrepared == null) {
                    pendingPrepared = new PendingEvent();
                }
                PendingEvent pendingPrepared = this.pendingPrepared;
                if (pendingPrepared != null) {
                    pendingPrepared.player = mp;
                }
            }
            LogUtils.logi(null, StringDecoder.decode(""));
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            OnVideoSizeChangedListener listener = videoSizeListener;
            if (listener != null) {
                listener.onVideoSizeChanged(mp, width, height);
            } else {
                if (pendingVideoSize == null) {
                    pendingVideoSize = new PendingVideoSize();
                }
                PendingVideoSize pendingVideoSize = this.pendingVideoSize;
                if (pendingVideoSize != null) {
                    pendingVideoSize.player = mp;
                    pendingVideoSize.setWidth(width);
                    PendingVideoSize pendingVideoSize2 = this.pendingVideoSize;
                    if (pendingVideoSize2 != null) {
                        pendingVideoSize2.setHeight(height);
                    }
                }
            }
            LogUtils.logi(null,
                StringDecoder.decode("")
                    + width + StringDecoder.decode("") + height);
        }
    }

    public static final class PendingBufferUpdate extends PendingEvent {

        private int bufferPercent;

        private PendingBufferUpdate() {

        }

        public int getBufferPercent() {
            return bufferPercent;
        }

        public void setBufferPercent(int percent) {
            bufferPercent = percent;
        }
    }

    public static final class PendingError extends PendingEvent {

        private int extra;
        private int what;

        private PendingError() {

        }

        public int getExtra() {
            return extra;
        }

        public int getWhat() {
            return what;
        }

        public void setExtra(int extra) {
            this.extra = extra;
        }

        public void setWhat(int what) {
            this.what = what;
        }
    }

    public static final class PendingVideoSize extends PendingEvent {

        private int height;
        private int width;

        private PendingVideoSize() {

        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
