/*
 * Single-method callback that receives the dialog being cancelled, so the handler can act on it.
 */
package com.evvovio.appplatform.common.utils;

import android.content.DialogInterface;

/**
 * Called by the cancel button of the dialogs that Utils.setCustomDialog builds.
 */
public interface SetNegativeInterface {

	void setDialogInterface(DialogInterface dialog);
}
