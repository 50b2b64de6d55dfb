/*
 * Modal dialog that shows a single line of text in a custom layout, used like a progress
 * indicator. Callers show it with a message and an optional cancelable flag, and close it with
 * cancelProgress. Calls made while it is already shown or hidden are harmless.
 */
package com.evvovio.appplatform.common.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;

public class BaseDialog extends Dialog{

    private final Context mContext;
    
    private TextView mTvDialogContent;
    
    public BaseDialog(Context context) {
        super(context,R.style.CustomDialogStyle);
        mContext = context;
        init();
    }
    /**
     * The text view is looked up here and later written by showProgress(String, boolean).
     */
    private void init(){
        setContentView(R.layout.common_dialog_layout);
        mTvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
    }
    
    
    public void cancelProgress() {
        if (isShowing()) {
            cancel();
        }
    }

    /**
     * Shows the dialog without changing its text or cancelable setting.
     */
    public void showProgress() {
        if (!isShowing()) {
            show();
        }
    }

    public void showProgress(int strid) {
        showProgress(mContext.getString(strid), true);
    }

    public void showProgress(String msg) {
        showProgress(msg, true);
    }

    /**
     * The one-argument forms pass true, so Back can dismiss the dialog unless false is given here.
     */
    public void showProgress(String msg, boolean cancelable) {
        mTvDialogContent.setText(msg);
        setCancelable(cancelable);
        show();

    }
    
}
