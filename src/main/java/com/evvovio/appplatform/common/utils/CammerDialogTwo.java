/*
 * Shows a dialog that offers camera capture or image selection and starts the chosen activity from
 * the caller's Activity. It works like the other camera dialog: showCammer stores the context,
 * builds the dialog and listens on the camera and album views, so it must run before onClick.
 * Camera output goes to the key plus ".jpg" in the external storage root. Gallery selection uses a
 * content-chooser intent, and the two launches return to the activity with request codes 1 and 0.
 */
package com.evvovio.appplatform.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.view.CustomDialog;

import java.io.File;

public class CammerDialogTwo implements View.OnClickListener {

    private Context context;

    @SuppressWarnings("unused")
    private int xScale;

    @SuppressWarnings("unused")
    private int yScale;

    @SuppressWarnings("unused")
	private int imgWidth;

    @SuppressWarnings("unused")
	private int imgHeight;

    /**
     * Camera output file, rebuilt from tempName on every click.
     */
    private File temp;

    /**
     * Request code for the camera capture; the album request uses 0.
     */
    private static final int REQUEST_CAMERA = 1;

    private final String tempName;

    public CammerDialogTwo(String key) {
        super();
        tempName = key;
    }

    private CustomDialog dialog;

    public void onClick(View v) {
        // The path is built by string concatenation with ".jpg" appended, e.g. key "avatar" gives
        // "<external root>/avatar.jpg". An existing file there is deleted before the button is
        // checked, whichever button was tapped.
        temp = new File(Environment.getExternalStorageDirectory() + "/"
                + tempName + ".jpg");
        if (temp.exists()) {
            temp.delete();
        }
        switch (v.getId()) {
            case R.id.negativeButton:
                dialog.dismiss();
                break;
            // The stored context must be an Activity, or the cast in this case and the album case
            // throws ClassCastException.
            case R.id.dialog_camera:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT tells the camera app to save the full-size image to temp rather
                // than return only a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(temp));
                ((Activity) context).startActivityForResult(intent,
                        REQUEST_CAMERA);
                dialog.dismiss();
                break;
            case R.id.dialog_album:
                // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the choice to content whose URI
                // can be opened as a stream, filtered to image types by the next lines.
                Intent getImage = new Intent(Intent.ACTION_GET_CONTENT);
                getImage.addCategory(Intent.CATEGORY_OPENABLE);
                getImage.setType("image/*");
                ((Activity) context).startActivityForResult(getImage, 0);
                dialog.dismiss();
                break;
        }
    }

    @SuppressWarnings("deprecation")
	public void showCammer(Context context, int xScale, int yScale,
            int imgWidth, int imgHeight) {
        this.context = context;
        this.xScale = xScale;
        this.yScale = yScale;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;

        // Inflated without a parent because the dialog receives it through setContentView.
        View cammerView = LayoutInflater.from(context).inflate(
                R.layout.common_alertdialog, null);
        ImageView camera = (ImageView) cammerView
                .findViewById(R.id.dialog_camera);
        ImageView album = (ImageView) cammerView
                .findViewById(R.id.dialog_album);
        camera.setOnClickListener(this);
        album.setOnClickListener(this);
        dialog = new CustomDialog.Builder(context).setTitle(
                R.string.choice_getImage_mode).setPositiveButton(
                R.string.common_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNegativeButton(R.string.common_cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setContentView(cammerView).create();
        dialog.show();
    }
}
