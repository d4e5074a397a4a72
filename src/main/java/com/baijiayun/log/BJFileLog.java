/*
 * Logs lines to a per-day file on a background thread. The level methods d, i, w and e format each
 * line with a timestamp, the class's simple name, the level and the tag, then put it on an
 * unbounded queue. A LogWriterThread started by start polls that queue and appends each line in
 * UTF-8 to prefix + yyyyMMdd + ".log" in the log directory. start does nothing while isRunning is
 * set, so stop must run before it can start again. The writer is replaced only under the class
 * lock, and zipLogFiles compresses a directory on a background task, reporting to an IZipCallback.
 */
package com.baijiayun.log;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Description:封装应用至本地文件语句
 */

public class BJFileLog {

    private final static String TAG = "BJFileLog";
    /**
     * SimpleDateFormat is not thread-safe and produce runs on any caller thread, so produce
     * formats inside a lock on this object.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Used only inside start, which is synchronized, to name the day's file.
     */
    private static final SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    // 日志文件在sdcard中的路径
    private static String LOG_DIR;
    private static String ZIP_LOG_PATH;
    private static String PREFIX = "";
    private static String filePath;
    private static File file;
    private static BufferedWriter writer;
    private static BJFileLog sInstance;

    private static final LinkedBlockingQueue<String> msgQueue = new LinkedBlockingQueue<>();
    private static LogWriterThread consumerThread;
    private static volatile boolean isRunning = false;
    /**
     * Default limit of 52,428,800 bytes; the only setter is private and rejects values of zero or
     * less.
     */
    private static long maxLogFileLength = 50 * 1024 * 1024; // 50M
    /**
     * Used by start: when the directory holds more log files with the current prefix than this,
     * one file is deleted per start.
     */
    private static int MAX_LOG_COUNT = 7;

    private BJFileLog() {

    }

    public static void d(Class className, String tag, String msg) {
        produce("D", className, tag, msg);
    }

    public static void e(Class className, String tag, String msg) {
        produce("E", className, tag, msg);
    }

    /**
     * Fills LOG_DIR with the app's external files directory only while it is still empty, so a
     * directory set earlier through setLogDirPath wins.
     */
    private static void ensureLogDir(Context context) {
        if (TextUtils.isEmpty(LOG_DIR)) {
            File dir = new File(context.getExternalFilesDir(null).getAbsolutePath());
            LOG_DIR = dir.getAbsolutePath();
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    /**
     * Lazily creates the instance without locking; every logging method is static and does not use
     * it.
     */
    public static BJFileLog getInstance() {
        if (sInstance == null) {
            sInstance = new BJFileLog();
        }
        return sInstance;
    }

    private static String getLogDirPath() {
        return LOG_DIR;
    }

    public static int getMaxRecordDay() {
        return MAX_LOG_COUNT;
    }

    public static void i(Class className, String tag, String msg) {
        produce("I", className, tag, msg);
    }

    private static void produce(String level, Class clazz, String tag, String msg) {

        String clazzName = clazz == null ? "" : clazz.getSimpleName();
        String date;
        synchronized (DATE_FORMAT) {
            date = DATE_FORMAT.format(new Date());
        }
        // Example: level "I", class Foo, tag "net" and msg "ok" give the formatted time, then "Foo
        // I/net: ok" and the platform line separator from %n. The two-argument overloads pass an
        // empty tag, giving "Foo D/: ok", and a null class gives an empty name.
        String s = String.format(Locale.CHINA, "%s %s %s/%s: %s%n", date, clazzName, level, tag, msg);
        // offer never blocks on this unbounded queue, and lines are queued even before start; they
        // wait there until a consumer drains them.
        msgQueue.offer(s);
    }

    /**
     * Closes any current writer and reopens filePath in append mode; on failure it leaves writer
     * null and returns false, and the callers shown ignore that result.
     */
    private static synchronized boolean resetWriter() {
        try {
            if (writer != null) {
                writer.close();
            }
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath, true), "UTF-8"));
            return true;
        } catch (Exception ex) {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
            }
            writer = null;
            return false;
        }
    }

    /**
     * Ignored unless the path is an existing directory; it only affects the next start, which
     * reads LOG_DIR to build the file path.
     */
    public static void setLogDirPath(String path) {
        File file = new File(path);
        if (!file.isDirectory()) {
            return;
        }
        LOG_DIR = path;
    }

    /**
     * start reads this for both the new file's name and the pruning filter, so it takes effect
     * only when set before start.
     */
    public static void setLogNamePrefix(String prefix) {
        PREFIX = prefix;
    }

    private static void setMaxLogFileLength(long maxLogFileLength) {
        if (maxLogFileLength > 0) {
            BJFileLog.maxLogFileLength = maxLogFileLength;
        } else {
            Log.w(TAG, "set maxLogFileLength failed, it must bigger than 0");
        }
    }

    public static void setMaxRecordDay(int day) {
        MAX_LOG_COUNT = day;
    }

    /**
     * Order matters: the directory must exist before listing, and pruning works on the list taken
     * before today's file is opened. The writer is open before the consumer thread starts. Any
     * exception is only logged, and isRunning stays set.
     */
    public static synchronized void start(Context context) {
        if (isRunning) {
            return;
        }
        isRunning = true;
        try {
            ensureLogDir(context);
            File dir = new File(LOG_DIR);
            // String.valueOf turns a null prefix into "null", the same text the concatenation
            // below puts in the file name, so the filter and the name agree.
            final String prefix = String.valueOf(PREFIX);
            String[] fileList = dir.list(new FilenameFilter() {
                @Override
                public boolean accept(File d, String name) {
                    // Accepts the prefix, exactly eight digits, then ".log". With prefix "app_",
                    // only 16-character names such as app_12345678.log match; the 12 is 8 digits
                    // plus 4 for the extension.
                    return name.length() == prefix.length() + 12 && name.startsWith(prefix)
                            && name.endsWith(".log")
                            && name.substring(prefix.length(), prefix.length() + 8).matches("\\d{8}");
                }
            });
            if (fileList == null) {
                fileList = new String[0];
            }
            // All matched names share the prefix and a fixed-width digit block, so lexical order
            // is numeric order and index 0 holds the smallest number.
            Arrays.sort(fileList);
            // Only one file is removed per start: with a limit of 7 and 9 matching files, 8 remain
            // afterwards.
            if (fileList.length > MAX_LOG_COUNT) {
                File fn = new File(LOG_DIR + File.separator + fileList[0]);
                boolean isDeleted = fn.delete();
                Log.d(TAG, fileList[0] + " isDeleted=" + isDeleted);
            }
            // The date is taken once here, so a session that runs past midnight keeps appending to
            // the earlier day's file until the next start.
            filePath = LOG_DIR + File.separator + PREFIX + yyyyMMdd.format(new Date()) + ".log";
            file = new File(filePath);
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
            }
            // Append mode keeps what earlier starts on the same day wrote.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath, true), "UTF-8"));
            consumerThread = new LogWriterThread();
            consumerThread.start();
        } catch (Exception ex) {
            Log.e(TAG, "init error - " + ex.getMessage());
        }
    }

    /**
     * Closes the writer and asks the consumer to stop, but the consumer keeps running until the
     * queue is empty.
     */
    public static synchronized void stop() {
        if (!isRunning) {
            return;
        }
        Log.i(TAG, "stop");
        isRunning = false;
        file = null;
        try {
            if (writer != null) {
                writer.close();
            }
        } catch (IOException e) {
        }
        writer = null;
        if (consumerThread != null) {
            consumerThread.requestStop();
            consumerThread = null;
        }
    }

    public static void w(Class className, String tag, String msg) {
        produce("W", className, tag, msg);
    }

    /**
     * 压缩指定目录的日志文件，并输出到log目录的上级目录
     *
     * @param srcPath 源文件路径
     * @param zipName 目标文件名
     */
    public static void zipLogFiles(final String srcPath, final String zipName, final IZipCallback callback) {

        // doInBackground returns either the zip path or "error:" plus the exception message, and
        // onPostExecute on the main thread tells them apart by that prefix. Example: srcPath
        // /a/logs and zipName x.zip give /a/x.zip.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    ZIP_LOG_PATH = new File(srcPath).getParentFile().getAbsolutePath() + File.separator + zipName;
                    ZipUtils.compress(srcPath, ZIP_LOG_PATH);
                } catch (IOException e) {
                    e.printStackTrace();
                    return "error:" + e.getMessage();
                }
                return ZIP_LOG_PATH;
            }

            @Override
            protected void onPostExecute(String path) {
                super.onPostExecute(path);
                if (path.startsWith("error:")) {
                    // 6 is the length of "error:", so the callback receives only the message.
                    callback.zipFailed(path.substring(6));
                } else {
                    callback.zipSuccess(path);
                }
            }
        }.execute();
    }

    public static void d(Class className, String msg) {
        produce("D", className, "", msg);
    }

    public static void e(Class className, String msg) {
        produce("E", className, "", msg);
    }

    public static void i(Class className, String msg) {
        produce("I", className, "", msg);
    }

    public static void w(Class className, String msg) {
        produce("W", className, "", msg);
    }

    public interface IZipCallback {
        void zipFailed(String paths);

        void zipSuccess(String path);
    }

    private static class LogWriterThread extends Thread {
        private boolean stopRequested = false;

        public void requestStop() {
            stopRequested = true;
        }

        @Override
        public void run() {
            long lastCheckTime = System.currentTimeMillis();
            // Runs until a stop is requested and the queue is empty, so lines still queued at stop
            // are written; if stop already closed the writer, the write step reopens it through
            // resetWriter.
            while (!stopRequested || !msgQueue.isEmpty()) {
                try {
                    long loopTime = System.currentTimeMillis();
                    // The file check runs at most once per 10 seconds; because poll can block up
                    // to 5 seconds, the real gap falls between about 10 and 15 seconds.
                    if (loopTime - lastCheckTime > 10 * 1000) {
                        try {
                            if (file != null && !file.exists()) {
                                Log.i(TAG, "found log file is not exists, will create it");

                                resetWriter();
                            } else if (file != null && file.exists() && file.length() > maxLogFileLength) {
                                Log.i(TAG, "log file is too big, will recreate it");
                                file.delete();
                                resetWriter();
                            }
                        } finally {
                            // the check time advances even if the file check fails
                            lastCheckTime = loopTime;
                        }
                    }

                    // The timeout keeps the loop returning to the stop flag and the file check
                    // even when no lines arrive.
                    String msg = msgQueue.poll(5, TimeUnit.SECONDS);
                    if (msg != null) {
                        synchronized (BJFileLog.class) {
                            if (writer == null) {
                                resetWriter();
                            }
                            writer.write(msg);
                            writer.flush();
                        }
                    }
                } catch (Exception ex) {
                    // Any failure is printed and the loop moves on to the next line.
                    ex.printStackTrace();
                }
            }
            synchronized (BJFileLog.class) {
                // The isRunning test keeps an old consumer from closing the writer that a later
                // start has already opened.
                if (!isRunning && writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                    }
                    writer = null;
                }
            }
        }
    }
}
