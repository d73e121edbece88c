/*
 * Static helpers shared by the activities: reading the app version, asset text and files on
 * external storage, listing folders, turning values into display text, building a rounded ripple
 * background for a widget, and reading and writing boolean preferences through the static prefs
 * and prefsEditor. The preference helpers need prefs and prefsEditor to be assigned before any
 * call, and each write commits at once. An instance is also a timer callback that writes the
 * current HH:mm time into a BangzckActivity's timeView on each tick.
 */
package com.bridetia.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通用工具方法合集
 */
public final class AppHelper implements TimerCallback {

    /**
     * Read by getBoolean; it must be set before any preference read, or the call fails on a null
     * field.
     */
    public static SharedPreferences prefs;
    /**
     * Used by removePref and putBoolean, which each commit synchronously and return commit's
     * result, so it must also be set before the first write.
     */
    public static SharedPreferences.Editor prefsEditor;

    /**
     * Returns 0 after printing the stack trace when the package manager cannot find this app's own
     * package.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Reads the whole asset as one string in the given charset, using a buffer sized from
     * available(); an IOException, such as a missing asset, becomes a RuntimeException that names
     * the file.
     */
    public static String readAssetText(Context context, String fileName, String charset) {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            String res;
            if (inputStream == null) res = "";
            else {
                int len = inputStream.available();
                byte[] data = new byte[len];
                inputStream.read(data);
                res = new String(data, 0, len, charset);
                inputStream.close();
            }
            return res;
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException("读入资源文件( 未找到文件: " + fileName);
        }
    }

    /**
     * Strings pass through, throwables become their full stack trace, and object arrays print
     * deeply, so {"a", {1, 2}} gives [a, [1, 2]]; any other value goes through String.valueOf.
     */
    public static String toDisplayText(Object text) {
        if (text instanceof String) return (String) text;
        if (text instanceof Throwable) {
            Throwable t = ((Throwable) text);
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            t.printStackTrace(printWriter);
            return stringWriter.toString();
        }
        Class<?> clz = text.getClass();
        if (clz.isArray()) return Arrays.deepToString((Object[]) text);
        return String.valueOf(text);
    }

    /**
     * Any IOException yields an empty string, so a caller cannot tell a failed read from an empty
     * file.
     */
    public static String readFileWithCharset(String fileUri, String charset) {
        String text;
        try {
            text = FileUtil.readWithCharset(new File(fileUri), charset);
        } catch (IOException e) {
            e.printStackTrace();
            text = "";
        }
        return text;
    }

    /**
     * The ripple colour comes from a state list, while the content layer and the mask share one
     * rounded shape filled with baseColor; Color.parseColor throws IllegalArgumentException for a
     * colour string it cannot parse.
     */
    public static void applyRippleBackground(BaseWidget widget, float radiusDp, String baseColor, String pressColor) {

        final int base = Color.parseColor(baseColor);
        final int press = Color.parseColor(pressColor);

// 按下、聚焦、激活状态用按下色，其余用底色
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_activated},
                new int[]{}
        };
        // Each colour lines up by index with the states above; the empty last state matches any
        // state, so it must stay last to act as the fallback.
        int[] colors = new int[]{
                press, press, press, base
        };

        ColorStateList csl = new ColorStateList(states, colors);

// 圆角（像素）
        float r = radiusDp;
        // The eight values are x and y radii for the four corners, so every corner gets the same
        // radius r.
        float[] radii = new float[]{r, r, r, r, r, r, r, r};
        // Null inset and inner radii make a solid rounded rectangle with no hole.
        RoundRectShape rrs = new RoundRectShape(radii, null, null);

// 裁剪掩码
        ShapeDrawable mask = new ShapeDrawable();
        mask.setShape(rrs);
        mask.getPaint().setColor(base);
        mask.getPaint().setStyle(Paint.Style.FILL);

// 内容层（同样是圆角）
        ShapeDrawable content = new ShapeDrawable();
        content.setShape(rrs);
        content.getPaint().setColor(base);
        content.getPaint().setStyle(Paint.Style.FILL);

// Ripple
        RippleDrawable ripple = new RippleDrawable(
                csl,        // 状态颜色列表
                content,        // 内容层
                mask            // 裁剪为圆角形状
        );

        // Replaces any background the view already had.
        widget.getView().setBackground(ripple);
    }

    /**
     * Removes the key and commits at once; returns false if the commit failed.
     */
    public static boolean removePref(String string) {
        prefsEditor.remove(string);
        return prefsEditor.commit();
    }

    /**
     * Writes and commits at once, so each switch callback's toggle is saved before the call
     * returns.
     */
    public static boolean putBoolean(String string, boolean bool) {
        prefsEditor.putBoolean(string, bool);
        return prefsEditor.commit();
    }

    /**
     * Returns a whole number from 550 to 1200: Math.random() stays below 1, so the product stays
     * below 651 and the cast floors it; for example, 0.5 gives 550 + 325.5, which becomes 875.
     */
    public static int randomInterval() {
        return (int) (550 + Math.random() * (1201 - 550));
    }

    /**
     * The file's name, which the lists and the player show as a video's title.
     */
    public static String readFileText(String fileUri) {
        return new File(fileUri).getName();
    }

    /**
     * Returns bool when the key is missing.
     */
    public static boolean getBoolean(String string, boolean bool) {
        return prefs.getBoolean(string, bool);
    }

    public static boolean deleteFile(String fileUri) {
        return FileUtil.delete(new File(fileUri));
    }

    public static boolean deleteDirectory(String pathUri) {
        return FileUtil.deleteDirectory(new File(pathUri));
    }

    /**
     * Gives true only for an existing directory; a missing path or a plain file gives false.
     */
    public static boolean isDirectory(String fileUri) {
        File file = new File(fileUri);
        return (file.exists() && file.isDirectory());
    }

    public static boolean fileExists(String fileUri) {
        File file = new File(fileUri);
        return file.exists();
    }

    /**
     * Uses FileUtil's default reading and, like readFileWithCharset, turns any IOException into an
     * empty string.
     */
    public static String readFileOrEmpty(String fileUri) {
        try {
            return FileUtil.readToString(new File(fileUri));
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the absolute paths of the folder's direct entries, files and subfolders alike, in
     * unsorted listFiles order; the result may be empty but is never null.
     */
    public static String[] listFilePaths(String folderUri) {
        File file = new File(folderUri);
        List<String> pathList = new ArrayList<>();
        File[] filesInFolder = file.listFiles();

        // listFiles gives null for a missing or unreadable folder, which lists nothing.
        for (int i = 0; filesInFolder != null && i < filesInFolder.length; i++) {
            pathList.add(filesInFolder[i].getAbsolutePath());
        }

        return pathList.toArray(new String[pathList.size()]);
    }

    /**
     * Formats the current time in the default locale and time zone, so HH:mm gives a value like
     * 09:05; a bad pattern throws IllegalArgumentException.
     */
    public static String formatTime(String pattern) {
        return new SimpleDateFormat(pattern).format(System.currentTimeMillis());
    }

    /**
     * The activity whose timeView onTick rewrites; the constructor sets it once.
     */
    private BangzckActivity activity;

    public AppHelper(BangzckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText2(AppHelper.formatTime("HH:mm"));
    }
}
