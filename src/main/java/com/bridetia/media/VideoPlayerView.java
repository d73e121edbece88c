/*
 * Connects the player view to the page code. The constructor creates the view, keeps it in player
 * and subscribes to its events; each event method then relays to the matching public listener
 * field. Control calls such as setSpeed and openVideo go straight to player. Back clicks are split
 * by mode between two listener types, and the back key in full screen goes to a third.
 */
package com.bridetia.media;

import android.content.Context;
import android.view.View;

import com.bridetia.media.stub.StubVideoView;

/**
 * The player page's widget over the video view `player`. The view's events go to the listeners,
 * read when they happen, so null listeners are skipped.
 */
public final class VideoPlayerView extends BaseWidget implements StubVideoView.EventListener {
    public StubVideoView player;
    public OnLongTouchDownListener longTouchDownListener;
    public OnLongTouchUpListener longTouchUpListener;
    public OnNormalBackClickListener normalBackClickListener;
    public OnFullBackListener fullKeyBackListener;
    public OnBackClickListener fullBackListener;
    public OnCompletionListener completionListener;
    public OnPreparedListener preparedListener;

    public VideoPlayerView(Context context) {
        super(context);
        player = (StubVideoView) getView();
        // The view keeps a single listener field, so this assignment replaces any earlier
        // subscriber.
        player.listener = this;
    }

    @Override
    public final View createView() {
        return new StubVideoView(context);
    }

    /**
     * 1 asks the player for hardware decoding, 0 for software.
     */
    public final void setUsingMediaCodec(int mode) {
        player.setUsingMediaCodec(mode);
    }

    /**
     * "" hides the hint.
     */
    public final void setTopHintText(String text) {
        player.setTopHintText(text);
    }

    public final void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    /**
     * Opens a file path or URL and plays it, with the title shown at the top.
     */
    public final void openVideo(String title, String path) {
        // title comes before path both here and in play, so the two calls keep the same order.
        player.play(title, path);
    }

    @Override
    public final void onLongTouchDown() {
        if (longTouchDownListener != null) longTouchDownListener.onLongTouchDown();
    }

    @Override
    public final void onLongTouchUp() {
        if (longTouchUpListener != null) longTouchUpListener.onLongTouchUp();
    }

    @Override
    public final void onBackClick(boolean full) {
        // full is false in normal mode. A click in full screen uses fullBackListener, while the
        // back key in full screen arrives separately through onFullKeyBack.
        if (!full) {
            if (normalBackClickListener != null) normalBackClickListener.onNormalBackClick();
        } else if (fullBackListener != null) {
            fullBackListener.onBackClick();
        }
    }

    @Override
    public final void onFullKeyBack() {
        if (fullKeyBackListener != null) fullKeyBackListener.onFullBack();
    }

    @Override
    public final void onCompletion(boolean isError) {
        if (completionListener != null) completionListener.onCompletion(isError);
    }

    @Override
    public final void onPrepared(boolean isError) {
        if (preparedListener != null) preparedListener.onPrepared(isError);
    }
}
