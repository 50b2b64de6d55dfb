package com.evvovio.appplatform.common.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * 列表页: a list page shown as a home tab; MainActivity hands it its list type in the arguments.
 */
public class ListViewFragment extends Fragment {
}
