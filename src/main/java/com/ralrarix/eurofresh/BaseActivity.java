package com.ralrarix.eurofresh;

import android.app.Activity;

/**
 * Base class of the app's screens. The flyer credentials stay unset until the app stores them;
 * EnvironmentConfig reads them from here.
 */
public class BaseActivity extends Activity {
    public static String flipp_MerchantID;
    public static String flipp_access_token;
}
