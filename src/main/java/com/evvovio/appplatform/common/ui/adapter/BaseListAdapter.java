/*
 * Base for list adapters that can show a modal progress dialog besides their rows. Subclasses
 * supply refreshData; every showProgress overload leads to the String version, which creates one
 * Dialog on first use and reuses it afterwards. The default message comes from
 * R.string.dialog_message_load, and cancelProgress closes the dialog.
 */
package com.evvovio.appplatform.common.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;

import java.util.List;

/**
 * @category BaseListAdapter适配类
 */
public abstract class BaseListAdapter<ResultType> extends BaseAdapter {
    /**
     * Created lazily by the first showProgress call and kept for the adapter's life; later calls
     * reuse it.
     */
    private Dialog progressDialog;

    private TextView mTvDialogContent;

    public abstract void refreshData(List<ResultType> datas);

    /**
     * Does nothing if showProgress has never been called, because the dialog is created only
     * there.
     */
    public void cancelProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }

    public boolean isProgressShowing() {
        return (progressDialog != null && progressDialog.isShowing());
    }

    public void showProgress(int resId, Context context) {
        showProgress(context.getString(resId), true, context);
    }

    public void showProgress(int resId, boolean cancable, Context context) {
        showProgress(context.getString(resId), cancable, context);
    }

    public void showProgress(Context context) {
        showProgress(true, context);
    }

    /**
     * The context is used only when the dialog is first created; later calls reuse the first
     * dialog whatever context they pass. A visible dialog is dismissed first, then shown again
     * with the new text and cancel setting.
     */
    public void showProgress(String msg, boolean cancable, Context context) {
        if (progressDialog == null) {
            progressDialog = new Dialog(context,R.style.DialogStyle);
            progressDialog.setContentView(R.layout.common_dialog_layout);
            mTvDialogContent = (TextView) progressDialog.findViewById(R.id.tv_dialog_content);
            mTvDialogContent.setText(msg);
            progressDialog.setCancelable(cancable);
            progressDialog.show();
        } else {
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            mTvDialogContent.setText(msg);
            progressDialog.setCancelable(cancable);
            progressDialog.show();
        }
    }

    /**
     * Uses the default loading message.
     */
    public void showProgress(boolean cancable, Context context) {
        showProgress(R.string.dialog_message_load, cancable, context);
    }

}
