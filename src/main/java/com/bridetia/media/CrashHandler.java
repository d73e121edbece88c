/*
 * Builds a plain-text crash report when a thread dies with an uncaught exception, and hands it to
 * UncaughtExceptionActivity before ending the process. getInstance keeps one shared handler bound
 * to the first Context it receives. uncaughtException then fills logBuilder section by section
 * through appendEntry: app details, device details, then stack traces. It may write the report to
 * a file under logDirectory, starts the report activity with the text as the "error" extra, and
 * calls System.exit(1). logBuilder is recreated on each crash, so a report holds only the current
 * one.
 */
package com.bridetia.media;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.DorbeMex.activity.UncaughtExceptionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class CrashHandler
        implements Thread.UncaughtExceptionHandler
{
    public Thread.UncaughtExceptionHandler defaultHandler;
    private StringBuilder logBuilder;
    private Context context;
    private static String logDirectory = "";

    private static CrashHandler instance;

    private CrashHandler(Context context) {
        this.context = context;
    }

    /**
     * Creates the single instance on first use. The context passed to later calls is ignored, so
     * the first caller's Context is used for package lookups and for starting the report activity.
     * Being synchronized keeps two simultaneous first calls from building two handlers.
     */
    public synchronized static CrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CrashHandler(context);
        }
        return instance;
    }

    /**
     * Appends one "key = value" line, or just the value when key is null; section headers and
     * blank separators use the null form. A String[] value is rendered through List.toString, so
     * {"a","b"} prints as "[a, b]".
     */
    private void appendEntry(String key, Object value) {
        if (value instanceof String[]) {
            String[] array = (String[]) value;
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
            this.logBuilder.append(key).append(" = ").append(list.toString()).append("\n");
        }
        if (key == null) {
            this.logBuilder.append(value).append("\n");
        }
        else
        {
            this.logBuilder.append(key).append(" = ").append(value).append("\n");
        }
    }

    /**
     * Creates any missing parent directories, then the file. Returns false after an IOException,
     * and otherwise whatever createNewFile reports, which is false when the file already existed.
     */
    private static boolean createLogFile(File file) {
        boolean success = true;
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            success = file.createNewFile();
        } catch (IOException ex) {
            ex.printStackTrace();
            success = false;
        }
        return success;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception)
    {

        if (exception == null) {
            this.defaultHandler.uncaughtException(thread, exception);
        }
        // The time goes down to milliseconds. The same string stamps the report and names the log
        // file, so crashes in the same second still get distinct file names unless they share a
        // millisecond.
        String recordTime = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss.SSS秒", Locale.getDefault())
                .format(new Date());
        this.logBuilder = new StringBuilder();

        appendEntry(null, "<==========应用信息==========>");
        appendEntry(null, "\n");
        // If the package lookup fails, a single error line replaces the app details and the rest
        // of the report is still built.
        try {
            PackageManager pm = this.context.getPackageManager();

            PackageInfo pkg = pm.getPackageInfo(this.context.getPackageName(), 1);

            ApplicationInfo appinfo = pkg.applicationInfo;
            appendEntry("应用名称", pm.getApplicationLabel(appinfo).toString());

            appendEntry("应用包名", pkg.packageName);
            appendEntry("版本名", pkg.versionName);
            appendEntry("版本号", Integer.valueOf(pkg.versionCode));
            appendEntry("最小SDK版本", Integer.valueOf(appinfo.minSdkVersion));
            appendEntry("目标SDK版本", Integer.valueOf(appinfo.targetSdkVersion));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appendEntry("error", "记录版本信息失败！" + e.getMessage());
        }

        appendEntry("崩溃时间", recordTime);
        appendEntry(null, "\n");


        appendEntry(null, "<==========设备信息==========>");
        appendEntry(null, "\n");
        appendEntry("手机品牌", Build.BRAND);
        appendEntry("手机名称", Build.MODEL);
        appendEntry("安卓SDK版本", Build.VERSION.SDK_INT +
                "");
        appendEntry(null, "\n");


        appendEntry(null, "<==========崩溃信息==========>");
        appendEntry(null, "\n");
        // The traces are printed into a StringWriter so they can become report text. After the
        // exception's own trace, each cause down the chain is printed in turn until getCause
        // returns null.
        StringWriter info = new StringWriter();
        PrintWriter printWriter = new PrintWriter(info);
        exception.printStackTrace(printWriter);


        Throwable cause = exception.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        appendEntry(null, info.toString());

        try {
            // No file is written while logDirectory is empty. An existing directory gets a file
            // named after the crash time inside it, and a '/' is added when the path lacks one.
            // Any other path is treated as the file itself and is created if missing.
            if (!logDirectory.equals(""))
            {
                File logFile = new File(logDirectory);
                if ((logFile.exists()) && (logFile.isDirectory())) {
                    String logDir = logDirectory;
                    if (!logDirectory.endsWith("/")) {
                        logDir = logDirectory + "/";
                    }
                    logFile = new File(logDir + "崩溃异常——" + recordTime + ".log");
                }

                if (!logFile.exists()) {
                    createLogFile(logFile);
                }
                // FileOutputStream replaces any existing content, and getBytes encodes with the
                // platform default charset.
                FileOutputStream fos = new FileOutputStream(logFile);
                fos.write(this.logBuilder.toString().getBytes());
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            this.defaultHandler.uncaughtException(thread, exception);
        }

        // FLAG_ACTIVITY_NEW_TASK lets the stored Context start an activity even when it is not an
        // Activity. The whole report travels to the activity as the "error" extra.
        Intent intent = new Intent(this.context, UncaughtExceptionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("error", this.logBuilder.toString());

        this.context.startActivity(intent);
        System.exit(1);
    }
}
