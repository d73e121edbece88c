/*
 * Repeats callback.onTick at a fixed interval on the thread whose Looper the Handler captured at
 * construction. start schedules the first run one interval later, and run re-posts itself after
 * each tick while running is true; e.g. start(1000) ticks at about 1 s, 2 s, 3 s.
 */
package com.bridetia.media;

import android.content.Context;
import android.os.Handler;

public final class RepeatingTimer extends Component implements Runnable {
    private Handler handler;
    private int intervalMs;
    private boolean running;
    public TimerCallback callback;

    public RepeatingTimer(){
        // Handler() binds to the current thread's Looper, so construct this on a thread that has
        // one, such as the main thread.
        handler = new Handler();
    }
    public RepeatingTimer(Context context){
        super(context);
        handler = new Handler();
    }

    // 开始定时
    public final void start(int milliseconds) {

        intervalMs = milliseconds;
        // A zero or negative interval clears running, so the next pending run returns without
        // rescheduling; start(0) stops a running timer.
        if (milliseconds>0){
            running = true;
        }else {
            running = false;
        }

        if (running) {
            // 延迟一个间隔后开始第一次执行
            handler.removeCallbacks(this); // 确保没有重复的回调
            handler.postDelayed(this, milliseconds);
        }
    }

    @Override
    public final void run() {
        if (!running) {
            return; // 如果已停止，直接退出
        };


// 执行新的定时任务

        if (callback!=null){
            callback.onTick();
        }

// 循环：再次安排这个任务在间隔后运行

        handler.postDelayed(this, intervalMs);

    }
}
