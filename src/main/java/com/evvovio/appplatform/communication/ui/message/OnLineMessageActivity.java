package com.evvovio.appplatform.communication.ui.message;

import com.evvovio.appplatform.common.ui.BaseActivity;

/** Chat screen of issue 7; only the class the product detail's consult opens, until that lands. */
public class OnLineMessageActivity extends BaseActivity {
}
