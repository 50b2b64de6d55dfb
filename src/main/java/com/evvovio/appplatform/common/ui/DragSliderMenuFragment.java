/*
 * Builds a side menu from the side-menu layout data stored on the application. Two fixed entries,
 * scan and more, come before the server entries, and the layout and style maps set the adapter,
 * padding and margins. The header shows either a login prompt or the stored user's name and
 * picture. It is refreshed when the menu is built and again on each resume. Tapping the picture
 * opens login or the user center depending on whether a user is stored. The quit button clears the
 * session and ends the process.
 */
package com.evvovio.appplatform.common.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnoria.zgpjw.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evvovio.appplatform.application.AppGrobalVars;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.UserInfo;
import com.evvovio.appplatform.common.dragpage.bean.CubeData;
import com.evvovio.appplatform.common.dragpage.bean.LayoutPageInfo;
import com.evvovio.appplatform.common.ui.adapter.DragSideMenuAdapter;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.communication.manage.XmppConnectionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class DragSliderMenuFragment extends Fragment implements View.OnClickListener {

    private Button quitApp;
    private ImageView userPic;
    private TextView usercenter;
    private ListView listview;

    /**
     * Server-supplied menu entries; they may be null or empty, and then only the two fixed entries
     * are listed.
     */
    private List<CubeData> sideCates;

    private BaseAdapter adapter;
    private DisplayImageOptions options;

    private Map<String, Object> layoutMap;
    private Map<String, Object> styleMap;
    /**
     * Read in left, top, right, bottom order when applied to the list; it must hold at least four
     * values.
     */
    private int[] padding;
    private int[] margin;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.drag_slider_left_layout, container, false);


        userPic = (ImageView) view.findViewById(R.id.slider_menu_pic);
        usercenter = (TextView) view.findViewById(R.id.slider_menu_login);
        listview = (ListView) view.findViewById(R.id.slider_listview);
        quitApp = (Button) view.findViewById(R.id.menu_btn_quit);


        bindData();

        return view;
    }


    /**
     * Without side-menu data nothing is bound: no adapter is created, no click listeners are set
     * and the header text is not set here.
     */
    private void bindData() {


        LayoutPageInfo sideMenuData = BaseApplication.getInstance().getDragSideCates();
        if (sideMenuData != null) {
            layoutMap = Utils.parseResqJsonToMap(sideMenuData.getCubelayout());
            styleMap = Utils.parseResqJsonToMap(sideMenuData.getCubestyle());
            padding = Utils.getString2IntArray(getActivity(), styleMap, "padding");
            margin = Utils.getString2IntArray(getActivity(), styleMap, "margin");

            sideCates = sideMenuData.getCubedata();
            List<CubeData> datas = new ArrayList<CubeData>();

            CubeData scanItem = new CubeData();
            // For the fixed entries, the image url field holds a drawable resource id turned into
            // a string.
            scanItem.setImageurl(String.valueOf(R.drawable.menu_qrcode));
            scanItem.setName(getString(R.string.menu_item_scanning));
            scanItem.setTargettype(AppGrobalVars.G_TARGET_CAPTURE);
            // Inserted at index 0 and index 1, so scan and more always lead the list, ahead of
            // server entries.
            datas.add(0, scanItem);
            CubeData moreItem = new CubeData();
            moreItem.setImageurl(String.valueOf(R.drawable.more_qrcode));
            moreItem.setName(getString(R.string.menu_item_more));
            moreItem.setTargettype(AppGrobalVars.G_TARGET_MORE);
            datas.add(1, moreItem);
            // Sets the header while the view is created, before onResume sets it again.
            setLoginText();
            if (sideCates != null && sideCates.size() != 0) {
                datas.addAll(sideCates);
            }

            adapter = new DragSideMenuAdapter<CubeData>(
                    datas, getActivity(), layoutMap, styleMap);
            listview.setAdapter(adapter);

            userPic.setOnClickListener(this);
            quitApp.setOnClickListener(this);

            listview.setPadding(padding[0], padding[1],
                    padding[2], padding[3]);

            Utils.setMargins(listview, margin);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.slider_menu_pic://user center

                // The choice rests only on whether the application holds a user.
                if (BaseApplication.getInstance().getUserInfo() == null) {
                    intent = Utils.intentEPortal(getActivity(), "com.evvovio.appplatform.common.ui.UserLogin");
                } else {
                    intent = Utils.intentEPortal(getActivity(), "com.evvovio.appplatform.common.ui.UserCenterActivity");
                }

                // intentEPortal can yield null, and then nothing is started.
                if (intent != null) {
                    startActivity(intent);
                }
                break;

            case R.id.menu_btn_quit://退出程序

                exit();
                break;

            default:
                break;
        }
    }

    /**
     * Clears the user and log id, disconnects XMPP, recycles the HTTP client and finishes the
     * program, all before the process is killed, so the teardown runs first.
     */
    private void exit() {
        BaseApplication.getInstance().setUser(null);
        BaseApplication.getInstance().setLogId("");
        XmppConnectionManager.getInstance().disconnect(true);
        BaseApplication.getInstance().getVolleyHttpClient().recycle();
        BaseApplication.getInstance().finishProgram();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers the host activity as the application's current context each time the fragment
        // resumes.
        BaseApplication.getInstance().setmContext(getActivity());

        setLoginText();
    }

    public void setLoginText() {

        UserInfo user = BaseApplication.getInstance().getUserInfo();
        if (user == null) {
            usercenter.setText(R.string.login_or_reg);
            userPic.setImageResource(R.drawable.menu_user);

        } else {

            usercenter.setText(user.getUsername());

            // A bitmap already stored on the application is preferred; otherwise the picture is
            // loaded from the user's URL, with the default user icon shown while loading, for an
            // empty URL and on failure.
            if (BaseApplication.getInstance().getUserImg() == null) {
                String picUrl = user.getUserImg();
                options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.menu_user)
                        .showImageForEmptyUri(R.drawable.menu_user)
                        .showImageOnFail(R.drawable.menu_user)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .considerExifParams(true)
                        .bitmapConfig(Bitmap.Config.RGB_565).build();

                ImageLoader.getInstance().displayImage(picUrl,
                        userPic, options);

            } else {
                userPic.setImageBitmap(BaseApplication.getInstance().getUserImg());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity can be used here because the fragment is attached to its activity before
        // onCreate runs.
        BaseApplication.getInstance().setmContext(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds the list from the current side-menu data, which creates a new adapter, and then
     * notifies that adapter. Without side-menu data there is no adapter to notify.
     */
    public void notifyDataSetChanged() {
        bindData();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
