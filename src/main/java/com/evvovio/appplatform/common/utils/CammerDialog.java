/*
 * Shows a dialog that offers to take a photo with the camera or pick an image, then launches the
 * matching activity from the caller's Activity. showCammer must run before any click: it stores
 * the context, builds the dialog and registers this object as click listener on the camera and
 * album views, and onClick needs both the stored context and the dialog. Camera output is written
 * to a file named by the constructor key in the external storage root, and the two launches use
 * different request codes so the activity's result handler can tell them apart.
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

public class CammerDialog implements View.OnClickListener {

    private Context context;

    private int xScale;

    private int yScale;

    private int imgWidth;

    private int imgHeight;

    /**
     * Camera output target, rebuilt from tempName on every click.
     */
    private File temp;

    /**
     * Request code for the camera capture; the album pick uses 0.
     */
    private static final int REQUEST_CAMERA = 1;
    
    private final String tempName;
    
    public CammerDialog(String key) {
        super();
        tempName=key;
    }

    private CustomDialog dialog;

    public void onClick(View v) {
        // The key is used as the file name as given, with no extension added. Any file already at
        // this path is deleted before the button is checked, so an earlier capture is removed even
        // when the click starts no capture.
        temp = new File(Environment.getExternalStorageDirectory(),
                tempName);
        if (temp.exists()) {
            temp.delete();
        }
        switch (v.getId()) {
            case R.id.negativeButton:
                dialog.dismiss();
                break;
            // The stored context must be an Activity here and in the album case; any other Context
            // makes the cast throw ClassCastException.
            case R.id.dialog_camera:
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT asks the camera app to write the full image to temp rather than
                // return only a small bitmap in the result.
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(temp));
                ((Activity) context).startActivityForResult(intent, REQUEST_CAMERA);
                dialog.dismiss();
                break;
            case R.id.dialog_album:
                Intent getImage = new Intent(Intent.ACTION_PICK);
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

        // Inflated without a parent because the view is handed to the dialog through
        // setContentView.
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
