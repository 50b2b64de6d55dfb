/*
 * Single-method callback that gets the dialog and the pressed button's which code, the same
 * arguments DialogInterface.OnClickListener has.
 */
package com.evvovio.appplatform.common.utils;

import android.content.DialogInterface;

/**
 * Called by the confirm button of the dialogs that Utils.setCustomDialog builds.
 */
public interface SetPositiveInterface {

	void setPositiveButton(DialogInterface dialog, int which);
}
