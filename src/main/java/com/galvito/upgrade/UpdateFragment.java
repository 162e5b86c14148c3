/*
 * Shows an update dialog that downloads an APK with FileDownloader and installs it. show() packs
 * the arguments into a Bundle that onCreate reads or restores. initView binds the views and picks
 * CHECKED or DOWNLOADED depending on whether the file already exists, and the confirm button then
 * starts the download or installs. The shared download listener moves the state field through
 * applyState and sends each progress step as a local broadcast, which UpdateAppService's receiver
 * turns into a notification and, at 100, an install. In update mode the dialog cannot be cancelled
 * and stays open; otherwise a confirm or cancel click dismisses it unless a download is running.
 */
package com.galvito.upgrade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import app.aspect.Aspect;
import app.base.MainApplication;
import h.n.b.t.StatusBarUtils;
import h.n.q.ApkUtils;
import h.n.q.AspectInvoker;
import h.n.q.LayoutRes;
import h.n.q.Strings;
import h.n.q.ViewIds;
import toast.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;

public class UpdateFragment extends BaseDialogFragment implements View.OnClickListener {

    public interface UpdateCallback {
        void onDismiss();

        void onFinish();
    }

    // Dialog states
    private static final int CHECKED = 6;
    private static final int DOWNLOADING = 7;
    private static final int DOWNLOADED = 8;
    private static final int ERROR = 9;
    private static final int PENDING = 10;

    /**
     * Static part for the click join point, filled by the static initializer before any onClick
     * can run.
     */
    public static JoinPoint.StaticPart joinPointFactory = null;
    public String apkName;
    public String savePath;
    public UpdateCallback callback;
    public String title;
    public String desc;
    public String apkUrl;
    public String packageName;
    public AppCompatTextView confirmText;
    public AppCompatTextView cancelText;
    public int state = CHECKED;
    public ProgressBar progressBar;
    /**
     * True for a forced update: there is no cancel button or button bar, and notifyDismissed never
     * closes the dialog.
     */
    public boolean updateMode;
    /**
     * Task from the latest startDownload, or null if the application instance was missing;
     * handleClick checks whether it is running before ignoring a confirm click.
     */
    public BaseDownloadTask downloadTask;
    public FileDownloadListener downloadListener;
    public View buttonBar;

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    /**
     * The version argument is stored under apk_url, so it becomes the download URL in onCreate.
     * The callback is set, and FileDownloader is set up, after show is called.
     */
    public static void show(
            AppCompatActivity activity,
            String apkName,
            String version,
            String title,
            String desc,
            String packageName,
            boolean update,
            UpdateCallback callback) {
        UpdateFragment fragment = new UpdateFragment();

        Bundle bundle = new Bundle();
        bundle.putString("apk_url", version);
        bundle.putString("desc", desc);
        bundle.putString("apkName", apkName);
        bundle.putString("title", title);
        bundle.putBoolean("isUpdate", update);
        bundle.putString("packageName", packageName);

        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager());
        fragment.setCallback(callback);

        FileDownloader.setup(activity);
    }

    public void setCallback(UpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * Outside update mode this tells the callback and closes the dialog; in update mode it does
     * nothing, so the dialog stays up.
     */
    public final void notifyDismissed() {
        if (!updateMode) {
            if (callback != null) {
                callback.onDismiss();
            }
            dismiss();
        }
    }

    /**
     * Also fixes savePath, which the download and install steps reuse; an existing file at that
     * path skips straight to DOWNLOADED.
     */
    public final void checkDownloaded() {
        savePath = ApkUtils.getSavePath(getContext(), apkName);
        File apkFile = new File(savePath);
        if (apkFile.exists()) {
            applyState(DOWNLOADED);
        } else {
            applyState(CHECKED);
        }
    }

    public final void bindViews(View root) {
        TextView descView = root.findViewById(ViewIds.DESC);
        TextView titleView = root.findViewById(ViewIds.TITLE);
        progressBar = root.findViewById(ViewIds.PROGRESS_BAR);
        cancelText = root.findViewById(ViewIds.CANCEL_BUTTON);
        confirmText = root.findViewById(ViewIds.CONFIRM_BUTTON);
        buttonBar = root.findViewById(ViewIds.BUTTON_BAR);

        // Progress is kept as a percentage from 0 to 100, matching the values the listener
        // computes.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        descView.setText(desc != null ? desc : "");
        titleView.setText(title != null ? title : "");

        // Update mode leaves only the confirm button, so the user cannot cancel out.
        if (updateMode) {
            confirmText.setVisibility(View.VISIBLE);
            cancelText.setVisibility(View.GONE);
            buttonBar.setVisibility(View.GONE);
        } else {
            confirmText.setVisibility(View.VISIBLE);
            cancelText.setVisibility(View.VISIBLE);
            buttonBar.setVisibility(View.VISIBLE);
        }

        confirmText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    public final void setupKeyListener() {
        if (getDialog() != null) {
            // Returning true for the back key consumes it, so back never closes the dialog; other
            // keys pass through.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                return keyCode == KeyEvent.KEYCODE_BACK;
            });
        }
    }

    /**
     * Views must be bound before checkDownloaded, because applyState returns early while
     * confirmText is null.
     */
    @Override
    public void initView(View root) {
        bindViews(root);
        setupKeyListener();
        checkDownloaded();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.UPDATE_DIALOG;
    }

    public final void beginDownload() {
        // Sends a 0, 0, 0 broadcast first, which the receiver draws as a progress notification
        // with empty size text.
        broadcastProgress(0, 0, 0);

        // If startDownload returns null, no task runs and downloadTask stays null.
        downloadTask = startDownload(apkUrl, savePath, getDownloadListener());
    }

    /**
     * Sends on the same action UpdateAppService listens for, with savePath so the receiver can
     * install at 100; the packageName extra carries the action string.
     */
    public final void broadcastProgress(int progress, float total, float downSize) {
        MainApplication context = MainApplication.Companion.getApp();
        if (context == null) {
            return;
        }

        //发送广播更新
        String action = StatusBarUtils.getAction(context);
        Intent intent = new Intent(action);
        intent.putExtra("progress", progress);
        intent.putExtra("total", total);
        intent.putExtra("downsize", downSize);
        intent.putExtra("saveApkPath", savePath);
        intent.putExtra("packageName", action);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The field is updated even when the views are not bound yet; the isAdded checks guard
     * getText, which needs the fragment attached.
     */
    public final void applyState(int state) {
        this.state = state;
        if (confirmText == null) {
            return;
        }

        switch (state) {
            case CHECKED:
                if (isAdded()) {
                    confirmText.setText(getText(Strings.UPDATE_NOW));
                    progressBar.setVisibility(View.GONE);
                }
                break;
            case DOWNLOADING:
                if (isAdded()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case DOWNLOADED:
                if (isAdded()) {
                    confirmText.setText(getText(Strings.UPDATE_NOW));
                    progressBar.setVisibility(View.INVISIBLE);
                }
                break;
            case ERROR:
                // The toast uses the application context, so it can appear even after the dialog
                // has been dismissed.
                Context ctx = MainApplication.Companion.getApp();
                if (ctx != null) {
                    ToastUtil.INSTANCE.show(ctx.getString(Strings.ERROR_MESSAGE));
                }
                break;
        }
    }

    /**
     * Built once and reused, so every task started from this fragment reports to the same
     * listener.
     */
    public FileDownloadListener getDownloadListener() {
        if (downloadListener == null) {
            downloadListener = new FileDownloadListener() {
                @Override
                public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    Context context = MainApplication.Companion.getApp();
                    if (context != null) {
                        // Deletes the path formed from the cache directory and
                        // ApkUtils.APK_CACHE_DIR before the state moves to DOWNLOADING.
                        ApkUtils.deleteFile(context.getCacheDir() + ApkUtils.APK_CACHE_DIR);
                    }

                    UpdateFragment.changeState(UpdateFragment.this, DOWNLOADING);
                }

                @Override
                public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    float total = task.getSmallFileTotalBytes();
                    float downSize = task.getSmallFileSoFarBytes();
                    // For example, 1048576 of 4194304 bytes gives 25. The dialog's bar is touched
                    // only while the fragment has a context, but the broadcast is sent regardless.
                    int percent = (int) (downSize / total * 100);
                    if (UpdateFragment.this.getContext() != null) {
                        UpdateFragment.getProgressBar(UpdateFragment.this).setProgress(percent);
                    }
                    UpdateFragment.sendProgress(UpdateFragment.this, percent, total, downSize);
                }

                @Override
                public void completed(BaseDownloadTask task) {
                    float total = task.getSmallFileTotalBytes();
                    float downSize = task.getSmallFileSoFarBytes();
                    // Sending 100 makes the receiver cancel its notification and install from
                    // savePath.
                    UpdateFragment.sendProgress(UpdateFragment.this, 100, total, downSize);

                    // The bar is set to 100 only in update mode, where confirming does not dismiss
                    // the dialog.
                    if (UpdateFragment.isUpdateMode(UpdateFragment.this) && UpdateFragment.this.getContext() != null) {
                        UpdateFragment.getProgressBar(UpdateFragment.this).setProgress(100);
                    }
                    UpdateFragment.changeState(UpdateFragment.this, DOWNLOADED);

                    if (UpdateFragment.getCallback(UpdateFragment.this) != null) {
                        UpdateFragment.getCallback(UpdateFragment.this).onFinish();
                    }
                }

                @Override
                public void warn(BaseDownloadTask task) {
                    UpdateFragment.changeState(UpdateFragment.this, ERROR);
                }

                @Override
                public void error(BaseDownloadTask task, Throwable throwable) {
                    float total = task.getSmallFileTotalBytes();
                    float downSize = task.getSmallFileSoFarBytes();
                    // -1 marks the failure for the receiver, which redraws the notification
                    // without installing.
                    UpdateFragment.sendProgress(UpdateFragment.this, -1, total, downSize);

                    UpdateFragment.changeState(UpdateFragment.this, ERROR);
                    Log.e("UpdateFragment", String.valueOf(throwable.getLocalizedMessage()));
                }

                @Override
                public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    // PENDING has no case in applyState, so pausing only records the state; a
                    // later confirm finds no matching case and goes straight to notifyDismissed.
                    UpdateFragment.changeState(UpdateFragment.this, PENDING);
                }
            };
        }
        return downloadListener;
    }

    public final BaseDownloadTask startDownload(
            String url,
            String savePath,
            FileDownloadListener listener) {
        // Without an application instance no service starts and no download runs; the caller gets
        // null.
        Context context = MainApplication.Companion.getApp();
        if (context == null) {
            return null;
        }

        // The service must be running for its receiver to get the progress broadcasts.
        context.startService(new Intent(context, UpdateAppService.class));

        BaseDownloadTask task = FileDownloader
                .getImpl()
                .create(url);
        task.setPath(savePath);
        task.setListener(listener);
        task.start();

        return task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setPosition(Position.CENTER);
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            apkUrl = args.getString("apk_url");
            desc = args.getString("desc");
            apkName = args.getString("apkName");
            title = args.getString("title");
            updateMode = args.getBoolean("isUpdate");
            packageName = args.getString("packageName");
        }

        // Saved state overrides the arguments, so values restored after recreation win.
        if (savedInstanceState != null) {
            apkUrl = savedInstanceState.getString("apk_url");
            desc = savedInstanceState.getString("desc");
            apkName = savedInstanceState.getString("apkName");
            title = savedInstanceState.getString("title");
            updateMode = savedInstanceState.getBoolean("isUpdate");
            packageName = savedInstanceState.getString("packageName");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putString("apk_url", apkUrl);
            outState.putString("desc", desc);
            outState.putString("apkName", apkName);
            outState.putString("title", title);
            outState.putBoolean("isUpdate", updateMode);
            outState.putString("packageName", packageName);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the static part describing onClick's execution for the aspect; the static initializer
     * calls it once per class load.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("UpdateFragment.java", UpdateFragment.class);
        joinPointFactory = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galvito.upgrade.UpdateFragment", "android.view.View", "v", "", "void"), 192);
    }

    @Override
    public void onClick(View view) {
        // Instead of handling the click here, onClick wraps this, the view and a join point for
        // Aspect.aroundClick; handleClick holds the click logic and takes the same three values.
        JoinPoint joinPoint = Factory.makeJP(joinPointFactory, this, this, view);
        Aspect tracker = Aspect.aspectOf();
        AspectInvoker aspectInvoker = new AspectInvoker(new Object[]{this, view, joinPoint});
        tracker.aroundClick(aspectInvoker.linkClosureAndJoinPoint(69648));
    }

    public static final void handleClick(UpdateFragment fragment, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == ViewIds.CONFIRM_BUTTON) {
            // A confirm during a running download is ignored; if the task has stopped, the click
            // continues, matches no case, and only reaches notifyDismissed.
            if (fragment.state == DOWNLOADING) {
                BaseDownloadTask task = fragment.downloadTask;
                if (task != null && task.isRunning()) {
                    return;
                }
            }

            switch (fragment.state) {
                case CHECKED:
                    fragment.beginDownload();
                    break;
                case DOWNLOADED:
                    // DOWNLOADED is rechecked against the disk, and a missing file starts a new
                    // download instead of installing.
                    File apkFile = new File(fragment.savePath);
                    if (apkFile.exists()) {
                        Context context = MainApplication.Companion.getApp();
                        ApkUtils.install(context, fragment.savePath, fragment.packageName);
                        if (!fragment.updateMode) {
                            fragment.dismiss();
                        }
                    } else {
                        fragment.beginDownload();
                    }
                    break;
            }

            // In non-update mode this closes the dialog right after a download starts, leaving
            // progress to the notification.
            fragment.notifyDismissed();
        } else if (id == ViewIds.CANCEL_BUTTON) {
            // Cancel reports onFinish first; notifyDismissed then adds onDismiss outside update
            // mode.
            if (fragment.callback != null) {
                fragment.callback.onFinish();
            }

            fragment.notifyDismissed();
        }
    }

    public static boolean isUpdateMode(UpdateFragment fragment) {
        return fragment.updateMode;
    }

    public static UpdateCallback getCallback(UpdateFragment fragment) {
        return fragment.callback;
    }

    /**
     * Static helpers let the listener reach the fragment's members; each one forwards to a single
     * field or method.
     */
    public static void changeState(UpdateFragment fragment, int state) {
        fragment.applyState(state);
    }

    public static void sendProgress(UpdateFragment fragment, int progress, float total, float downSize) {
        fragment.broadcastProgress(progress, total, downSize);
    }

    public static ProgressBar getProgressBar(UpdateFragment fragment) {
        return fragment.progressBar;
    }

    static {
        // Runs initJoinPoints at class load, so joinPointFactory is ready before any click.
        initJoinPoints();
    }
}
