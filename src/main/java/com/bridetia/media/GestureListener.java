/*
 * Gesture handlers for the detector BaseWidget creates. Every handler returns true, and none calls
 * a widget callback.
 */
package com.bridetia.media;

import android.view.GestureDetector;
import android.view.MotionEvent;

// 手势监听器，供BaseWidget中的gestureDetector使用
final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        // Distance runs from the first event to the second, e.g. a down at x 300 and a fling
        // ending at x 100 give xDistance 200, positive for a leftward move.
        int xDistance = (int) (e1.getRawX() - e2.getRawX());
        int yDistance = (int) (e1.getRawY() - e2.getRawY());
        Math.abs(xDistance);
        Math.abs(yDistance);
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        Math.abs(distanceX);
        Math.abs(distanceY);

        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e){

        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e){
        return true;
    }
}
