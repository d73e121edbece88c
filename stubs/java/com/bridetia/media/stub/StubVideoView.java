/*
 * A plain stand-in for the third-party video view the player page was built on (its resources are
 * the mz_* and ctl_* entries of the first commit's R$*.java). No registry serves that library, so
 * this small view is built on android.media.MediaPlayer. It has only the members the app calls and
 * what VideoPlayerView needs; its back and full-screen controls are plain text, no art is drawn.
 */
package com.bridetia.media.stub;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StubVideoView extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        SurfaceHolder.Callback, View.OnClickListener {

    /** The view's events, as VideoPlayerView hears them. */
    public interface EventListener {
        void onLongTouchDown();
        void onLongTouchUp();
        void onBackClick(boolean full);
        void onFullKeyBack();
        void onCompletion(boolean isError);
        void onPrepared(boolean isError);
    }

    // Player states, numbered as android.widget.VideoView numbers them.
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public EventListener listener;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder holder;
    private int state = STATE_IDLE;
    private boolean full;
    private boolean longTouch;
    private int feedbackMillis;
    private int usingMediaCodec;
    private String loadingText = "";
    private String bufferingText = "";
    private final TextView backView, titleView, hintView, statusView, fullView;
    private final GestureDetector gestureDetector;

    public StubVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setFocusable(true);
        setFocusableInTouchMode(true);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(-1, -1, Gravity.CENTER));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        backView = text("返回");
        backView.setOnClickListener(this);
        bar.addView(backView);
        titleView = text("");
        titleView.setSingleLine(true);
        bar.addView(titleView);
        top.addView(bar);
        hintView = text("");
        hintView.setVisibility(GONE);
        top.addView(hintView);
        addView(top, new LayoutParams(-1, -2, Gravity.TOP));
        statusView = text("");
        statusView.setVisibility(GONE);
        addView(statusView, new LayoutParams(-2, -2, Gravity.CENTER));
        fullView = text("全屏");
        fullView.setOnClickListener(this);
        addView(fullView, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longTouch = true;
                if (feedbackMillis > 0) {
                    ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(feedbackMillis);
                }
                listener.onLongTouchDown();
            }
        });
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(8, 4, 8, 4);
        return view;
    }

    public void setLoadingText(String text) {
        loadingText = text;
    }

    public void setBufferingText(String text) {
        bufferingText = text;
    }

    /** The stand-in has no speed menu, so the entry is not shown. */
    public void addSpeed(float speed, String name) {
    }

    /** The stand-in has no aspect-ratio menu, so the entry is not shown. */
    public void addAspectRatio(int ratio, String name) {
    }

    /** The stand-in handles only the long touch and its text controls, so the mask is not read. */
    public void setEventEnable(int events) {
    }

    /** Type 1 is a vibration of millis on a long touch, the only kind the app asks for. */
    public void setLongTouchFeedback(int type, int millis) {
        feedbackMillis = millis;
    }

    /** 1 asks for hardware decoding, 0 for software; MediaPlayer picks its own decoder, so the mode is only kept. */
    public void setUsingMediaCodec(int mode) {
        usingMediaCodec = mode;
    }

    /** "" hides the hint. */
    public void setTopHintText(String text) {
        hintView.setText(text);
        hintView.setVisibility(text.isEmpty() ? GONE : VISIBLE);
    }

    /** Opens a file path or URL and plays it once prepared; a failed open reports onPrepared(true). */
    public void play(String title, String path) {
        titleView.setText(title);
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        if (holder != null) mediaPlayer.setDisplay(holder);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(true);
            return;
        }
        state = STATE_PREPARING;
        showStatus(loadingText);
    }

    public void setSpeed(float speed) {
        if (state == STATE_PLAYING) mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    public int getPlayerState() {
        return state;
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public void seekTo(long position) {
        if (mediaPlayer != null) mediaPlayer.seekTo((int) position);
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STATE_IDLE;
        showStatus("");
    }

    /** Leaves full-screen mode. */
    public void toggleNormal() {
        full = false;
        fullView.setVisibility(VISIBLE);
        setSystemUiVisibility(0);
    }

    private void showStatus(String text) {
        statusView.setText(text);
        statusView.setVisibility(text.isEmpty() ? GONE : VISIBLE);
    }

    private void fail(boolean opening) {
        release();
        state = STATE_ERROR;
        if (opening) listener.onPrepared(true);
        else listener.onCompletion(true);
    }

    @Override
    public void onClick(View view) {
        if (view == backView) {
            listener.onBackClick(full);
        } else {
            full = true;
            fullView.setVisibility(GONE);
            setSystemUiVisibility(SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            requestFocus();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && full) {
            listener.onFullKeyBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (longTouch && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            longTouch = false;
            listener.onLongTouchUp();
        }
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        state = STATE_PREPARED;
        mp.start();
        state = STATE_PLAYING;
        showStatus("");
        listener.onPrepared(false);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        state = STATE_PLAYBACK_COMPLETED;
        listener.onCompletion(false);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        fail(state == STATE_PREPARING);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) showStatus(bufferingText);
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) showStatus("");
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
        if (mediaPlayer != null) mediaPlayer.setDisplay(null);
    }
}
