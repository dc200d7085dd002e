/*
 * Shows an app-update dialog whose positive button starts an update through a strategy chosen by
 * UpdateStrategyFactory, with an in-dialog download as fallback. That download uses FileDownload,
 * swaps the button row for a progress bar, and on success hands the file to AppUtil for
 * installing; later taps on the bar install or retry. init() inflates the layout and wires every
 * click, so it must run before the dialog is shown. The Context is held weakly, and dismissing the
 * dialog cancels any running download.
 */
package com.talmefen.app.base.network.upgrade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.talmefen.app.R;
import com.talmefen.app.base.network.download.FileDownload;
import com.talmefen.app.utils.AppUtil;
import com.talmefen.app.utils.DisplayUtil;
import com.talmefen.app.utils.ToastUtil;
import com.talmefen.app.version.bean.UpdateStrategyBean;
import com.talmefen.app.version.strategy.IUpdateStrategy;
import com.talmefen.app.version.strategy.UpdateStrategyFactory;
import com.talmefen.app.version.strategy.impl.AppUpdateStrategy;
import com.talmefen.app.widget.NoDoubleClickListener;
import com.talmefen.app.widget.ProgressBarView;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.Unit;

public class VersionUpgrade extends Dialog {

    /**
     * Held weakly so the dialog does not keep the Activity alive; the download callbacks skip
     * their work once it is cleared.
     */
    private WeakReference<Context> mContext;
    private TextView mTitle;
    private TextView mContent;
    private TextView mPositive;
    private TextView mNegative;
    private FileDownload fileDownload = new FileDownload();
    /**
     * Set only after a successful download; a later progress-bar tap installs it again.
     */
    private File mFile;
    private ProgressBarView mProgress;
    private LinearLayout mActionLayout;
    private View mSpaceView;
    /**
     * True from the start of a download until success or failure; while true, progress-bar taps
     * are ignored.
     */
    private boolean mIsDownloading = false;
    private Call mCall;
    private TextView mContact;
    private View.OnClickListener mContactListener;
    private View.OnClickListener mOnCancelListener;

    private UpdateStrategyBean mUpdateStrategyBean;


    public VersionUpgrade(Context context) {
        super(context);
        mContext = new WeakReference<>(context);
    }

    public void init(boolean isForceUpdate, String title, String content, String downloadUrl, String downloadName, UpdateStrategyBean updateStrategyBean) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_version, null);

        mActionLayout = view.findViewById(R.id.update_button_container);
        mTitle = view.findViewById(R.id.update_title);
        mContent = view.findViewById(R.id.update_content);
        mPositive = view.findViewById(R.id.update_positive_button);
        mSpaceView = view.findViewById(R.id.update_space_in_button);
        mNegative = view.findViewById(R.id.update_negative_button);
        mContact = view.findViewById(R.id.update_contact);
        mProgress = view.findViewById(R.id.progress);

        mUpdateStrategyBean = updateStrategyBean;

        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            mContent.setText(content);
        }

        mProgress.setReachColor(0xffc8a165);
        mProgress.setUnReachColor(0xffd8d8d8);

        // A forced update hides the cancel button and its spacer and shows the contact link
        // instead, so the update cannot be declined from this dialog.
        if (isForceUpdate) {
            //！！！强更无取消按钮
            mNegative.setVisibility(View.GONE);
            mSpaceView.setVisibility(View.GONE);
            mContact.setVisibility(View.VISIBLE);
        } else {
            mNegative.setVisibility(View.VISIBLE);
            mSpaceView.setVisibility(View.VISIBLE);
            mContact.setVisibility(View.GONE);
        }

        mProgress.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mIsDownloading) {
                    return;
                }

                // Success and failure both leave progress at 100, so the text tells them apart:
                // empty text (set by onDownloading) means the file is ready and is installed,
                // while the "重试" text set on failure leads to a new download.
                if (mProgress.getProgress() >= 100 && TextUtils.isEmpty(mProgress.getText())) {
                    if (mContext.get() instanceof Activity){
                        AppUtil.installApp((Activity)mContext.get(),mFile);
                    }else {
                        AppUtil.installAPK(mFile, mContext.get());
                    }
                } else {
                    downLoad(downloadUrl, downloadName);
                }
            }
        });

        mPositive.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startUpdate(downloadUrl, downloadName, updateStrategyBean);
            }
        });

        // Dismissing also cancels any download through the dismiss listener set below; the dismiss
        // callback and then the cancel listener are notified afterwards.
        mNegative.setOnClickListener(v -> {
            dismiss();
            if (mCall != null) {
                mCall.onDismiss();
            }

            if (mOnCancelListener != null) {
                mOnCancelListener.onClick(v);
            }
        });

        mContact.setOnClickListener(v -> {
            if (mContactListener != null) {
                mContactListener.onClick(v);
            }
        });

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature must come before setContentView, as Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setWindowAnimations(R.style.foundation_dialog_style);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DisplayUtil.dpToPx(20);
        params.setMargins(margin, 0, margin, 0);
        setContentView(view, params);

        // The window spans the screen width and is centered; the 20 dp side margins on the content
        // keep the card off the edges.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        // Back presses and outside touches do not close the dialog; of its own buttons only the
        // cancel button does, and a forced update hides it.
        setCancelable(false);
        // Leaving the dialog by any route stops the in-flight request.
        setOnDismissListener(dialog -> fileDownload.cancel());

    }

    public Call getCall() {
        return mCall;
    }

    public void setCall(Call call) {
        mCall = call;
    }

    public void setOnContactListener(View.OnClickListener contactListener) {
        mContactListener = contactListener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        mOnCancelListener = listener;
    }

    private void startUpdate(String downloadUrl, String downloadName, UpdateStrategyBean updateStrategyBean) {
        Context context = mContext.get();
        if (context == null) {
            return;
        }
        // The factory gets a fallback AppUpdateStrategy that runs this dialog's own download; the
        // lambda returns Unit.INSTANCE because it implements a Kotlin function type returning
        // Unit.
        final AppUpdateStrategy appUpdateStrategy = new AppUpdateStrategy(() -> {
            downLoad(downloadUrl, downloadName);
            return Unit.INSTANCE;
        });
        IUpdateStrategy iUpdateStrategy = UpdateStrategyFactory.Companion.createStrategy(updateStrategyBean, appUpdateStrategy);
        try {
            iUpdateStrategy.startUpdate(context);
        } catch (Throwable e) {
            // If the chosen strategy throws, the in-dialog download is tried instead; when the
            // failing strategy was already the in-dialog one, the error message is shown as a
            // toast.
            if (!(iUpdateStrategy instanceof AppUpdateStrategy)) {
                appUpdateStrategy.startUpdate(context);
            } else {
                ToastUtil.showInMid("更新失败，原因：" + e.getMessage());
            }
        }
    }

    private void downLoad(String downloadUrl, String downloadName) {

        FragmentActivity activity = (FragmentActivity) mContext.get();
        // Returns without any UI change if the context has been released.
        if (activity == null) {
            return;
        }

        // The button row stays hidden from here on; nothing in this class shows it again, so retry
        // and install both go through the progress bar.
        mActionLayout.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mIsDownloading = true;
        // Saves under downloadName in FileDownload's default folder; each callback arrives on a
        // worker thread and posts its UI work to the Activity's main thread.
        fileDownload.downLoad(downloadUrl, downloadName, new FileDownload.OnDownloadListener() {
            /**
             * 下载成功
             */
            @Override
            public void onDownloadSuccess(File file) {
                if (mContext.get() != null) {
                    ((Activity) mContext.get()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Installation starts as soon as the download succeeds; mFile is kept
                            // so a later progress-bar tap can install again.
                            mIsDownloading = false;
                            mFile = file;

                            if (mContext.get() instanceof Activity){
                                AppUtil.installApp((Activity)mContext.get(),mFile);
                            }else {
                                AppUtil.installAPK(mFile, mContext.get());
                            }
                        }
                    });
                }
            }

            /**
             * @param progress 下载进度
             */
            @Override
            public void onDownloading(int progress) {
                if (mContext.get() != null) {
                    ((Activity) mContext.get()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mIsDownloading = true;
                            // Clearing the text marks the bar as a plain progress display, which
                            // the click handler reads as ready to install once it reaches 100.
                            mProgress.setText("");
                            mProgress.setProgress(progress);
                        }
                    });
                }
            }

            /**
             * 下载失败
             */
            @Override
            public void onDownloadFailed(Exception e) {
                if (mContext.get() != null) {
                    ((Activity) mContext.get()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Filling the bar to 100 with retry text turns it into a retry button,
                            // since a tap with non-empty text starts the download again.
                            mIsDownloading = false;
                            mProgress.setText("重试");
                            mProgress.setProgress(100);
                            Toast.makeText(mContext.get(), "下载失败!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Notified when the user closes the dialog with the cancel button.
     */
    public interface Call {
        void onDismiss();
    }
}
