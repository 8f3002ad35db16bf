package com.vallezo.android.sdk.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vallezo.android.sdk.data.service.ServerConfig;
import com.vallezo.android.sdk.data.task.DataTask;
import com.vallezo.android.sdk.ui.network.WifiConnectionUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where data tasks run: the app's context, the server they talk to, and the main-thread handler
 * their callbacks are posted to. submit runs a task's perform off the main thread.
 */
public class TaskContext {

    private static final String TAG = TaskContext.class.getSimpleName();

    private final Context context;
    private final ServerConfig serverConfig;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TaskContext(Context context, ServerConfig serverConfig) {
        this.context = context;
        this.serverConfig = serverConfig;
    }

    public static boolean isOnline(Context context) {
        return WifiConnectionUtils.isNetworkConnected(context);
    }

    public Context getContext() {
        return context;
    }

    public ServerConfig getServerConfig() {
        return serverConfig;
    }

    public Handler getHandler() {
        return handler;
    }

    public void onTaskStart(Context context, String name) {
        Log.d(TAG, "start " + name);
    }

    public void onTaskFinished() {
        Log.d(TAG, "finished");
    }

    /**
     * Hands the task this context, runs its execute, then perform on a worker thread; an exception
     * from perform is stored on the task before runTask reports it.
     */
    public void submit(final DataTask task) {
        task.setContext(context);
        task.execute(this);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.perform(TaskContext.this);
                } catch (Exception e) {
                    task.setException(e);
                }
                task.runTask(TaskContext.this);
            }
        });
    }
}
