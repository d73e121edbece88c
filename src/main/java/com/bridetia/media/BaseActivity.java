/*
 * Base Activity that the app's pages extend. onCreate registers the activity in
 * AppApplication.activities, builds the page from createPage, runs setupViews and then setupData,
 * and finally passes the "param" intent extra to paramListener before calling initListener. The
 * four protected listener fields are set by subclasses and are each optional; a null one is
 * skipped. openActivityWithParam is the sending side of the "param" extra. progressDialog is
 * shared with handlers such as the update check, which creates it lazily and closes it through
 * hideProgress.
 */
package com.bridetia.media;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

//Activity基类
//说明：本类用于扩展活动和窗口的通用功能，将同类Activity的共有功能放在本类内，可以简化其它页面代码。
public class BaseActivity extends Activity
{
    //页面组件成员
    private BaseWidget pageWidget;

    //进度对话框
    public ProgressDialog progressDialog;

    /**
     * Hooks filled in by subclasses: initListener and paramListener fire at the end of onCreate,
     * resumeListener on every onResume, and destroyListener after onDestroy.
     */
    protected InitListener initListener;
    protected ResumeListener resumeListener;
    protected DestroyListener destroyListener;
    protected ParamListener paramListener;

    //创建页面组件
    public BaseWidget createPage()
    {
        //返回空组件，在后续类中才能返回实际组件
        return null;
    }

    //设置页面组件
    public void setupViews()
    {
        //组件创建后初始化，在后续类中可以修改组件及各项参数设置
    }

    //设置页面数据
    public void setupData()
    {
    }

    //通过Activity类打开窗口
    public final void openActivity(Activity activity)
    {
        // Only the class of the passed activity is used; that instance itself is not started.
        startActivity(new Intent(this, activity.getClass()));
    }

    //通过Activity类打开窗口，提供Param参数，同时调用AddFlags
    public final void openActivityWithParam(Activity activity, String param)
    {
        Intent intent = new Intent(this, activity.getClass());
        // The key "param" must match the one onCreate reads back with getStringExtra.
        intent.putExtra("param", param);
        // Unlike openActivity, this adds FLAG_ACTIVITY_NEW_TASK to the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //弹出迷你提示
    public final void showToast(Object message)
    {
        // The message goes through AppHelper.toDisplayText, so any object can be passed.
        Toast.makeText(this, AppHelper.toDisplayText(message), 1500).show();
    }

    //通过DialogWidget类弹出一般提示框
    public final void showAlert(Object title, Object message)
    {
        DialogWidget alert = new DialogWidget(this);

        alert.setTitle(AppHelper.toDisplayText(title));
        alert.setMessage(AppHelper.toDisplayText(message));
        alert.setPositiveButton("确定");

        alert.show();
    }

    //关闭进度对话框
    public final void hideProgress()
    {
        // Does nothing while progressDialog is still null, for example before any update check has
        // created it.
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }
    }

    //创建活动时，登记到应用并建立页面组件
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((AppApplication)getApplication()).activities.add(this);//每次创建活动后添加

        // In this base class createPage returns null, in which case setContentView is skipped.
        pageWidget = createPage();

        if (pageWidget != null)
        {
            setContentView(pageWidget.getView());
        }

        // The order matters: views are adjusted first, then data is loaded, and only then do the
        // param and init listeners fire.
        setupViews(); //后续类实现该方法对组件及其属性进行补充设置
        setupData(); //所有组件初始化后可以进行数据插入等操作

        //获取Param值
        try {
            // A missing extra yields null, which is still passed to paramListener. Any exception
            // thrown here or inside onParam is printed and swallowed, so initListener still runs.
            String param = getIntent().getStringExtra("param");
            if (paramListener != null) paramListener.onParam(param);
        }
        catch (Exception ex) { ex.printStackTrace(); }

        if (initListener != null) initListener.onInit();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    //重载菜单创建方法
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    //重载菜单配置方法
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }

    //重载键盘事件处理方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }

    //重载页面关闭方法
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The listener runs only after the framework's onDestroy has completed.
        if (destroyListener != null) destroyListener.onDestroyed();
    }

    //重载页面停止方法
    @Override
    protected void onStop()
    {
        super.onStop();
    }

    //重载页面重启方法，重启后触发
    @Override
    protected void onRestart()
    {
        super.onRestart();
    }

    //原始启动Activity方法
    @Override
    protected void onStart()
    {
        super.onStart();
    }

    //重载页面恢复方法
    @Override
    protected void onResume()
    {
        super.onResume();
        // Fires on every resume, including the first one that follows onCreate and onStart.
        if (resumeListener != null) resumeListener.onResumed();
    }

    //重载页面暂停方法
    @Override
    protected void onPause()
    {
        super.onPause();
    }

    //重载活动结果处理方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null)
        {
            new ExtendedIntent(data);
        }
    }

    //重载选项事件处理
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        CharSequence title = item.getTitle();
        if (title == null)
        {
            int id = item.getItemId();
            if (id == android.R.id.home)
            {
            }
        }
        else
        {
            title.toString();
        }

        return super.onOptionsItemSelected(item);
    }

    //重载申请权限结果接收事件
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
