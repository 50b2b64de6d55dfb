/*
 * Runs a keyword search for articles: the user types or picks a past keyword, a paged POST request
 * is sent, and the results fill a pull-to-refresh list. A search starts from the search button,
 * from the keyboard search action, or from a keyword preset in BaseApplication when the view is
 * built. Each new search clears resultList and resets paging. Each footer pull asks for the next
 * page, and onResponse appends that page. Keywords searched by hand are stored through
 * SearchHistoryDatabaseHelper, and the history list comes back whenever the text is cleared to
 * blank.
 */
package com.evvovio.appplatform.common.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.application.BaseApplication;
import com.evvovio.appplatform.common.bean.CommonInfo;
import com.evvovio.appplatform.common.bean.PageInfo;
import com.evvovio.appplatform.common.bean.SearchResult;
import com.evvovio.appplatform.common.db.SearchHistoryDatabaseHelper;
import com.evvovio.appplatform.common.ui.BaseActivity;
import com.evvovio.appplatform.common.ui.adapter.SearchResultAdapter;
import com.evvovio.appplatform.common.utils.Utils;
import com.evvovio.appplatform.common.view.PullToRefreshView;
import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.framework.volley.Response;
import com.evvovio.framework.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host activity must be a BaseActivity, since the progress dialog and toasts go through it.
 */
public class SearchArticleFragment extends Fragment implements
		View.OnClickListener, AdapterView.OnItemClickListener,
		Response.Listener<Object>, Response.ErrorListener,
		PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {

	private VolleyHttpClient volleyHttpClient;

	private EditText keyWordText;
	private Button clear;
	private Button search;

	private ListView keyWordListView;

	private FrameLayout unexpected;
	private PullToRefreshView mPullToRefreshView;
	private FrameLayout resultlayout;
	private ListView resultListView;

	/**
	 * Collects the results of every page loaded for the current keyword; a new search clears it,
	 * and onResponse appends to it before handing it to the adapter.
	 */
	private final List<CommonInfo> resultList = new ArrayList<CommonInfo>();
	private SearchHistoryDatabaseHelper databaseHelper;

	private List<String> searchHistory;
	private KeyWordAdapter keyWordAdapter;
	private SearchResultAdapter resultAdapter;
	/**
	 * Paging starts at page 1; setPageInfo overwrites both values from each response, and a new
	 * search resets them to 1.
	 */
	private int currentPage = 1;
	private int pageTotal = 1;
	private String currKeyword;
	private BaseActivity mActivity;

	@Override
	public void onResponse(Object response) {
		// Every response ends the progress dialog and the footer loading, then hides the history
		// list so that only the result area remains.
		mActivity.cancelProgress();
		keyWordListView.setVisibility(View.GONE);
		mPullToRefreshView.onFooterRefreshComplete();

		SearchResult result = (SearchResult) response;
		// Page info is stored before the empty check, so even an empty page updates paging.
		setPageInfo(result.getPageinfo());
		List<CommonInfo> responseList = result.getResultInfo();
		if (responseList.isEmpty()) {

			mPullToRefreshView.setVisibility(View.GONE);
			initUnexpectedLayout(unexpected, R.drawable.empty_content,
					"未找到相关信息");
		} else {
			mPullToRefreshView.setVisibility(View.VISIBLE);
			unexpected.setVisibility(View.GONE);

			// Pages are appended: after pages 1 and 2 of up to 8 records each, resultList holds up
			// to 16 items.
			resultList.addAll(responseList);

			// The adapter is built on the first non-empty response; later responses give it the
			// grown list.
			if (null == resultAdapter) {
				resultAdapter = new SearchResultAdapter(getActivity(),
						resultList);
				resultListView.setAdapter(resultAdapter);
			} else {
				resultAdapter.refreshData(resultList);
			}
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// On failure both lists are hidden, and the shared empty layout shows an image and a
		// message that Utils picks from the error status.
		mActivity.cancelProgress();
		keyWordListView.setVisibility(View.GONE);
		mPullToRefreshView.setVisibility(View.GONE);
		initUnexpectedLayout(unexpected,
				Utils.errorImg(error.mStatus),
				Utils.error(error.mStatus, getActivity(), error.message));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// If the host is not a BaseActivity, attaching fails with a ClassCastException that names
		// the activity.
		try {
			mActivity = (BaseActivity) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must extends BaseActivity");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers the host activity with BaseApplication as its current context and activity;
		// onDestroy removes it, and onResume sets the context again.
		BaseApplication.getInstance().setmContext(getActivity());
		BaseApplication.getInstance().addCurrentActivity(getActivity());
	}

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.search_article, container, false);
		initView(view);
		// A non-empty keyword preset in BaseApplication starts a search at once, and that keyword
		// is not saved to the history.
		String textKey = BaseApplication.getInstance().getTextKey();
		if (textKey.isEmpty()) {
			initControl();
		} else {
			resultlayout.setVisibility(View.VISIBLE);
			keyWordListView.setVisibility(View.GONE);
			currKeyword = textKey;
			keyWordText.setText(currKeyword);
			searchArticle();
		}
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().remove(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		BaseApplication.getInstance().setmContext(getActivity());
	}

	@Override
	public void onClick(View v) {
		// Only the search button routes here; the clear button has its own listener.
		if (R.id.search_btn == v.getId()) {
			currKeyword = keyWordText.getText().toString().trim();

			// Blank input, after trimming spaces, only shows a toast and leaves earlier results in
			// place.
			if (TextUtils.isEmpty(currKeyword)) {
				mActivity.showToast(R.string.search_empty);
			} else {
				// A new search clears old results and resets paging to page 1 before the request,
				// then records the keyword in the history.
				resultList.clear();
				resultlayout.setVisibility(View.VISIBLE);
				keyWordListView.setVisibility(View.GONE);
				currentPage = 1;
				pageTotal = 1;
				searchArticle();
				saveSearchKeyword(currKeyword);
			}
		}

	}

	private void initControl() {
	}

	private void initView(View view) {
		// Finds the views and wires the listeners; this must run before any search, because
		// searchArticle and the callbacks use these fields.
		volleyHttpClient = BaseApplication.getInstance().getVolleyHttpClient();
		keyWordText = (EditText) view.findViewById(R.id.search_edit);

		clear = (Button) view.findViewById(R.id.search_clear);
		clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				keyWordText.setText("");
			}
		});

		search = (Button) view.findViewById(R.id.search_btn);
		search.setOnClickListener(this);

		keyWordListView = (ListView) view
				.findViewById(R.id.search_keyword_listview);
		databaseHelper = new SearchHistoryDatabaseHelper(getActivity());
		// History is read from the database once here and read again after each save.
		searchHistory = databaseHelper.getSearchList();
		keyWordAdapter = new KeyWordAdapter();
		keyWordListView.setAdapter(keyWordAdapter);
		keyWordListView.setOnItemClickListener(this);

		resultlayout = (FrameLayout) view
				.findViewById(R.id.search_return_layout);
		mPullToRefreshView = (PullToRefreshView) view
				.findViewById(R.id.search_list_pull_refresh_view);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		mPullToRefreshView.setOnHeaderRefreshListener(this);

		resultListView = (ListView) view.findViewById(R.id.search_result_listview);
		// A view made again for this fragment shows the results it already holds.
		if (resultAdapter != null) {
			resultListView.setAdapter(resultAdapter);
		}
		resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CommonInfo commonInfo = (CommonInfo) parent.getItemAtPosition(position);
				// Only a result whose type value is 0 opens the article detail screen; a tap on
				// any other type does nothing.
				if (Integer.valueOf(commonInfo.getType()) == 0) {
					Intent intent = Utils.intentEPortal(getActivity(),
							"com.evvovio.appplatform.news.ui.ArticleDetailActivity");
					// Utils.intentEPortal may return null, and then nothing is started.
					if (intent != null) {
						intent.putExtra("articleId",String.valueOf(commonInfo.getId()));
						startActivity(intent);
					}
				}

			}
		});

		unexpected = (FrameLayout) view.findViewById(R.id.empty_result);

		keyWordText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Blank text hides the clear button and swaps the results area for the history
				// list, so emptying the field, by hand or with the clear button, returns to the
				// history view.
				if (keyWordText.getText().toString().trim().length() > 0) {
					clear.setVisibility(View.VISIBLE);
				} else {
					clear.setVisibility(View.GONE);
					resultlayout.setVisibility(View.GONE);
					keyWordListView.setVisibility(View.VISIBLE);
				}
			}
		});

		keyWordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The keyboard search action repeats the search button's steps; returning true
				// consumes the action, while other actions fall through to default handling.
				if(actionId == EditorInfo.IME_ACTION_SEARCH ){
					currKeyword = keyWordText.getText().toString().trim();

					if (TextUtils.isEmpty(currKeyword)) {
						mActivity.showToast(R.string.search_empty);
					} else {
						resultList.clear();
						resultlayout.setVisibility(View.VISIBLE);
						keyWordListView.setVisibility(View.GONE);
						currentPage = 1;
						pageTotal = 1;
						searchArticle();
						saveSearchKeyword(currKeyword);
					}
					return  true;
				}
				return false;
			}
		});
	}

	private void saveSearchKeyword(String keyword) {
		// The current time in milliseconds is stored as text beside the keyword; the list is then
		// reloaded and the adapter notified, so the history shows the new entry.
		long timeStamp = System.currentTimeMillis();
		databaseHelper.insert(keyword, String.valueOf(timeStamp));
		searchHistory = databaseHelper.getSearchList();
		keyWordAdapter.notifyDataSetChanged();
	}

	private void searchArticle() {
		// Requests page currentPage for currKeyword with 8 records per page and the user token,
		// and expects a SearchResult; the fragment passes itself so that onResponse or
		// onErrorResponse receives the outcome.
		mActivity.showProgress(R.string.searching);

		Map<String, String> params = new HashMap<String, String>();
		String url = Utils.createServerUrl("/index.php?g=Api&m=WapIndex&a=getAppSearch");
		params.put("token", BaseApplication.getInstance().getmToken());
		params.put("keyword", currKeyword);
		params.put("currentPage", String.valueOf(currentPage));
		params.put("pageRecords", String.valueOf(8));
		volleyHttpClient.post(url, SearchResult.class, null, params, this,
				null, this, false);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Pulling down only ends the refresh animation, and the results are not reloaded.
		mPullToRefreshView.onHeaderRefreshComplete();
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// No request is made when there is a single page or the last page is already loaded; with
		// pageTotal 3 and currentPage 2, for example, the pull moves to page 3 and fetches it.
		if (pageTotal == 1 || currentPage == pageTotal) {
			mPullToRefreshView.onFooterRefreshComplete();
			Toast.makeText(getActivity(), R.string.no_more_page,
					Toast.LENGTH_SHORT).show();
		} else {
			currentPage++;
			searchArticle();
		}
	}

	private void setPageInfo(PageInfo pageInfo) {
		// Missing page info keeps the previous values.
		if(pageInfo != null){
			currentPage = pageInfo.getCurrentPage();
			pageTotal = pageInfo.getTotalPages();
		}

		// Loading more from the footer is turned off when all results fit on one page.
		if (pageTotal == 1) {
			mPullToRefreshView.setBottomRefresh(false);
		} else {
			mPullToRefreshView.setBottomRefresh(true);
		}
	}

	/**
	 * Lists the history keywords; it reads the outer searchHistory field on each call, so
	 * replacing that field and notifying the adapter is enough to refresh it.
	 */
	private class KeyWordAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return searchHistory != null ? searchHistory.size() : 0;
		}

		@Override
		public Object getItem(int position) {

			return searchHistory != null ? searchHistory.get(position) : null;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A row is reused when the list passes back an earlier view, and is inflated only when
			// none is given.
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.search_item_keyword, null);
			}
			TextView keyWord = (TextView) convertView
					.findViewById(R.id.search_keyword);
			keyWord.setText(searchHistory.get(position));
			return convertView;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Picking a history entry only fills the edit text, which makes afterTextChanged show the
		// clear button; the user still has to start the search.
		String keyWord = (String) parent.getItemAtPosition(position);
		keyWordText.setText(keyWord);

	}

	/**
	 * 未找到或未扫描到时显示布局
	 * 
	 * @param module_id
	 *            图标id
	 * @param text
	 *            提示文字
	 */
	public void initUnexpectedLayout(FrameLayout layout, int module_id,
			String text) {
		// Fills the icon and title inside the given layout and makes it visible; callers hide the
		// result list themselves.
		ImageView icon = (ImageView) layout.findViewById(R.id.empty_img);
		icon.setImageResource(module_id);

		TextView tv = (TextView) layout.findViewById(R.id.empty_title);
		tv.setText(text);

		layout.setVisibility(View.VISIBLE);
	}
}
