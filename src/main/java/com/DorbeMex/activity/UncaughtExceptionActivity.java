/*
 * Shows a crash report, taken from the launching Intent's "error" extra, as selectable text that
 * scrolls both ways. Action-bar items copy the report to the clipboard or restart the app. The
 * restart item appears only when the static restartActivity is set. Choosing it starts that
 * activity's class as a new task and then ends the process.
 */
package com.DorbeMex.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class UncaughtExceptionActivity extends Activity {
	/**
	 * Static and shared by the whole process. Only its class is used, to build the restart Intent.
	 * Null hides the restart item and makes its handler do nothing.
	 */
	public static Activity restartActivity;
	private String errorText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		errorText = getIntent().getStringExtra("error");

		ScrollView scrollView = new ScrollView(this);
		FrameLayout.LayoutParams slp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		scrollView.setLayoutParams(slp);

		// The HorizontalScrollView sits inside the ScrollView, so long stack-trace lines can
		// scroll sideways while the whole report scrolls down.
		HorizontalScrollView horizontalView = new HorizontalScrollView(this);
		FrameLayout.LayoutParams hlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		horizontalView.setLayoutParams(hlp);
		scrollView.addView(horizontalView);

		horizontalView.setFillViewport(true);
		scrollView.setFillViewport(true);

		TextView textView = new TextView(this);
		textView.setText(errorText);
		textView.setTextIsSelectable(true);
		horizontalView.addView(textView);

		setContentView(scrollView);

		setTitle("应用崩溃");
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if(restartActivity!=null) {
			MenuItem restartItem = menu.add(0, 0, 0, "重启");
			restartItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
		MenuItem copyItem = menu.add(0, 1, 0, "复制");
		copyItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case 0:
				if(restartActivity!=null) {
					Intent intent = new Intent(this, restartActivity.getClass());
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					// The process is ended right after the Intent is sent, so the crashed state
					// does not carry into the restarted activity.
					System.exit(1);
				}
				break;
			case 1:
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(errorText);
				Toast.makeText(this, "已复制！", Toast.LENGTH_SHORT).show();
				break;
		}
		// Returns true for every item id, including ids this method does not handle.
		return true;
	}
}
