/*
 * Shows an upgrade prompt dialog that downloads a new APK and hands it to the installer.
 * initDialog must run before the dialog is shown, because it inflates the views, wires the buttons
 * and sets the window options. A tap on the upgrade button, or on the progress bar in its retry
 * state, calls requestPermissionAndDownload. That requests storage permissions and, once all are
 * granted, calls download, which swaps the button row for the progress bar. ApkDownloader
 * callbacks then update the bar on the hosting Activity's UI thread. Any dismissal cancels the
 * download.
 */
package cn.selnono.menglian.base.network.upgrade;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.selnono.menglian.R;
import cn.selnono.menglian.widget.ProgressBarView;

import permission.PermissionHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import util.ApkInstaller;
import util.DimenUtils;
import util.ToastUtils;

import listener.ViewClickListener;

import download.ApkDownloader;

public class VersionUpgrade extends Dialog {
    /**
     * Held weakly so the dialog and download callbacks don't keep the Activity alive; callbacks
     * check for a cleared reference before touching the UI.
     */
    public WeakReference<Context> contextRef;
    public LinearLayout buttonLayout;
    public View divider;
    public TextView titleView;
    public TextView messageView;
    public TextView upgradeButton;
    public TextView cancelButton;
    public ProgressBarView progressBar;
    public ApkDownloader downloader = new ApkDownloader();
    public DismissListener dismissListener;
    /**
     * True while a download is running; taps on the progress bar are ignored while it is set.
     */
    public boolean downloading = false;
    /**
     * Set only by onComplete; the progress bar's install branch reuses it instead of downloading
     * again.
     */
    public File apkFile;

    public VersionUpgrade(@NonNull Context context) {
        super(context);
        this.contextRef = new WeakReference<Context>(context);
    }


    /**
     * 初始化dialog设置
     */
    public void initDialog(boolean isForce, String title, String message,
                           final String url, final String savePath) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.upgrade_dialog_newstyle, null);
        buttonLayout = view.findViewById(R.id.button_layout);
        titleView = view.findViewById(R.id.upgrades_titles);
        messageView = view.findViewById(R.id.upgrades_content);
        upgradeButton = view.findViewById(R.id.upgrades_button);
        divider = view.findViewById(R.id.upgrades_split_line);
        cancelButton = view.findViewById(R.id.upgrades_cancels);
        progressBar = view.findViewById(R.id.node_progress_bar);
        if (!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(message)){
            messageView.setText(message);
        }

        progressBar.setReachColor(0xffc8a165);
        progressBar.setUnReachColor(0xffd8d8d8);

        // A forced upgrade hides the cancel button and its divider. Combined with
        // setCancelable(false) below, this leaves the user no control in the dialog for closing
        // it.
        if (isForce) {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        progressBar.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (downloading) {
                    return;
                }
                // Tells finished from failed. onFailure also sets progress to 100 but sets the
                // text 重试, so that state falls through to a new download. A full bar with empty
                // text, left by onProgress, installs the saved apkFile.
                if (progressBar.getProgress() >= 100 && TextUtils.isEmpty(progressBar.getText())) {
                    ApkInstaller.install(apkFile, contextRef.get());
                } else {
                    requestPermissionAndDownload(url, savePath);
                }
            }
        });
        upgradeButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                requestPermissionAndDownload(url, savePath);
            }
        });
        cancelButton.setOnClickListener(this::onCancelClicked);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.WindowBottomAnim);
        LinearLayout.LayoutParams innerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = DimenUtils.dpToPx(20);
        innerParams.setMargins(margin, 0, margin, 0);
        setContentView(view, innerParams);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        getWindow().setAttributes(wl);
        // Back presses and outside touches do not close the dialog; only explicit dismiss calls
        // such as the cancel button's do.
        setCancelable(false);
        // Any dismissal, not only the cancel button, cancels the running download.
        setOnDismissListener(this::onDialogDismissed);
    }

    /**
     * Only this path notifies dismissListener; other dismissals still cancel the download but skip
     * the listener.
     */
    private void onCancelClicked(View v) {
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void onDialogDismissed(DialogInterface dialog) {
        downloader.cancel();
    }

    public final void requestPermissionAndDownload(String url, String savePath) {
        // The context must be a FragmentActivity for PermissionHelper. If the weak reference has
        // been cleared, nothing happens.
        FragmentActivity activity = (FragmentActivity) contextRef.get();
        if (activity == null) {
            return;
        }
        PermissionHelper.init(activity)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((isAllGranted, granted, denied) -> onPermissionResult(url, savePath, isAllGranted, granted, denied));
    }

    /**
     * Downloads only when every requested permission was granted; a partial grant just shows a
     * toast.
     */
    private void onPermissionResult(String url, String savePath, boolean isAllGranted, List<String> granted, List<String> denied) {
        if (isAllGranted) {
            download(url, savePath);
        } else {
            ToastUtils.show("请同意文件存储权限");
        }
    }


    public final void download(String url, String savePath) {
        // The button row stays hidden from here on; after a failure, the progress bar itself acts
        // as the retry control.
        buttonLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        downloading = true;
        downloader.download(url, savePath, new ApkDownloader.DownloadCallback() {
            @Override
            public void onProgress(int progress) {
                // Each callback posts its UI work to the Activity's UI thread and is skipped if
                // the Activity reference has been cleared.
                if (contextRef. get ()!=null) {
                    (( Activity) contextRef. get ()).runOnUiThread( new Runnable() {
                        @Override
                        public void run() {
                            downloading = true;
                            progressBar.setText("");
                            progressBar.setProgress(progress);
                        }
                    });
                }
        }

            @Override
            public void onFailure(Exception e) {
                if (contextRef. get ()!=null) {
                    (( Activity) contextRef. get ()).runOnUiThread( new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the flag lets the next tap through, and the non-empty text
                            // on a full bar routes that tap to a new download.
                            downloading = false;
                            progressBar.setText("重试");
                            progressBar.setProgress(100);
                            Toast.makeText(contextRef. get (), "下载失败!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
        }

            @Override
            public void onComplete(File file) {
                if (contextRef. get ()!=null) {
                    (( Activity) contextRef. get ()).runOnUiThread( new Runnable() {
                        @Override
                        public void run() {
                            // Keeps the file so a later tap on the bar can install it again
                            // without downloading.
                            downloading = false;
                            apkFile = file;
                            ApkInstaller.install(file, contextRef. get ());
                        }
                    });
                }

            }
        });
    }


    /**
     * Called after the cancel button dismisses the dialog.
     */
    public interface DismissListener {
        void onDismiss();
    }

}
