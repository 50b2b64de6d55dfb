/*
 * Full-screen onboarding view that pages through guide images and shows an entry button on the
 * last page. On construction it reads a cached guide list from a JSON file in the external cache
 * folder. It falls back to the images in the assets "guidepager" folder when the first-copy
 * preference is true or no cached list was found. The list feeds an AppGuideAdapter in a ViewPager
 * tied to a circle indicator. The host learns that the user chose to enter through
 * OnSkipGuideListenter.
 */
package com.evvovio.appplatform.common.view;

import android.content.Context;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zalnoria.zgpjw.R;
import com.evvovio.appplatform.common.bean.AppGuideList;
import com.evvovio.appplatform.common.bean.Update;
import com.evvovio.appplatform.common.ui.adapter.AppGuideAdapter;
import com.evvovio.appplatform.common.utils.SaveImageUtils;
import com.evvovio.appplatform.common.utils.SharedPreferencesUtils;
import com.evvovio.appplatform.common.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AppGuideLayout extends FrameLayout {


    private CirclePageIndicator indicator;

    private Context context;

    private Button entryApp;

    private Update update;

    /**
     * Guide pages to show, taken from the cached JSON or built from assets. It stays null if
     * neither source yields a list.
     */
    private List<AppGuideList> guideImageList;

    private ViewPager viewpaper;

    private String path;

    private File cache;

    /**
     * Set by the host. Tapping the entry button does nothing while this is null.
     */
    private OnSkipGuideListenter onSkipGuideListenter;

    public AppGuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate();
    }

    public AppGuideLayout(Context context) {
        super(context);
        this.context = context;
        inflate();
    }

    public OnSkipGuideListenter getOnSkipGuideListenter() {
        return onSkipGuideListenter;
    }

    /**
     * Builds the whole view during construction, so reading the file and assets happens on the
     * constructing thread.
     */
    private void inflate() {


        addView(LayoutInflater.from(context).inflate(R.layout.common_guide_layout, null),
                new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        // Makes sure the external "cache" folder exists. The JSON read below expects a file inside
        // it.
        cache = new File(Environment.getExternalStorageDirectory(), "cache");
        if (!cache.exists()) {
            cache.mkdirs();
        }

        path = Environment.getExternalStorageDirectory() + "/cache/app_guide.json";

        // A missing, unreadable or unparsable file lands in this catch and leaves update null,
        // which triggers the asset fallback below.
        try {
            String str = new SaveImageUtils().readFromSDCard(context, path);
            update = (Update) Utils.parseJson2Obj(str, Update.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != update) {
            guideImageList = update.getGuidelist();
        }

        // On first run, or when no cached guide list exists, fall back to the bundled asset images
        if (SharedPreferencesUtils.getInstance(context).getValueByKey("ISFISRTCOPYJSON", true) || null == guideImageList) {

            try {

                // Each file in the assets folder becomes one page. Its index is its position in
                // the listing, and its image URL is the relative asset path, e.g.
                // "guidepager/1.png" for index 0 when that file is listed first. An empty folder
                // gives an empty list, and then no adapter is set.
                String fileName[] = context.getAssets().list("guidepager");
                if (fileName != null) {
                    List<AppGuideList> imageList = new ArrayList<AppGuideList>();
                    AppGuideList guidelist;
                    for (int i = 0; i < fileName.length; i++) {
                        guidelist = new AppGuideList();
                        // This local path is separate from the field path, which still holds the
                        // JSON file location.
                        String path = "guidepager" + File.separator + fileName[i];
                        guidelist.setIndex(i);
                        guidelist.setImageurl(path);
                        imageList.add(guidelist);
                    }
                    guideImageList = imageList;
                }

            } catch (IOException e) {

                e.printStackTrace();

            }

        }

        viewpaper = (ViewPager)findViewById(R.id.guide_viewpager);
        indicator = (CirclePageIndicator)findViewById(R.id.guide_viewpager_indicator);

        entryApp = (Button)findViewById(R.id.guide_entry);
        if (null != guideImageList && guideImageList.size() > 0) {

            AppGuideAdapter adapter = new AppGuideAdapter(context, guideImageList);
            viewpaper.setAdapter(adapter);

            // Lets the pager keep every page alive off screen, e.g. 4 pages gives a limit of 4, so
            // swiping back never re-creates a page.
            viewpaper.setOffscreenPageLimit(guideImageList.size());
            indicator.setViewPager(viewpaper);
            indicator.setCurrentItem(0);

            // With only one page there is no page change to reveal the button, so it is made
            // visible right away.
            if (1 == guideImageList.size()) {
                entryApp.setVisibility(View.VISIBLE);
            }

            // Page changes are observed through the indicator, which was bound to the pager above.
            // The button is shown only when the selected position is the last index, e.g. position
            // 2 of 3 pages.
            indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    if (position == viewpaper.getAdapter().getCount() - 1) {
                        entryApp.setVisibility(View.VISIBLE);
                    } else {
                        entryApp.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }
            });

            entryApp.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    if (onSkipGuideListenter != null) {
                        onSkipGuideListenter.onskip();
                    }
                }
            });

        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setOnSkipGuideListenter(OnSkipGuideListenter onSkipGuideListenter) {
        this.onSkipGuideListenter = onSkipGuideListenter;
    }

    /**
     * Callback the host implements to leave the guide when the entry button is tapped.
     */
    public interface OnSkipGuideListenter {
        void onskip();
    }
}
