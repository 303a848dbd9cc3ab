/*
 * Static helpers for the app's screens. They turn Retrofit failures into localized messages, check
 * connectivity, read millisecond timestamps written inside parentheses as dates or remaining days,
 * format money amounts, load images with Picasso and convert dp to pixels. The class also holds
 * public static flags and request codes that any caller can read or change. setDefaultValue resets
 * the flags together and then clears stored settings through PrefUtils, so calling it leaves the
 * flags at their start values.
 */
package com.ralrarix.eurofresh.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.ralrarix.eurofresh.MyApplication;
import com.ralrarix.eurofresh.R;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import retrofit.RetrofitError;

public class Utility {
    public static String device_id = "3";
    public static boolean isCouponChangedNouUpdateShopping;
    public static int currentSelectTab;
    public static boolean isMakeMyStoreChange;
    public static boolean isCouponActivityResume;
    public static boolean isJustForYouFragmentResume;
    public static boolean isItemChanged;
    public static boolean isRewardsItemChanged;

    /**
     * Only NETWORK failures are logged, tagged with the caller's class name. For other kinds the
     * HTTP status is read only when a response exists, so a failure without a response falls
     * through to the unknown-error text instead of throwing.
     */
    public static String showError(final RetrofitError retrofitError, final Context context) {
        String msg;
        if (retrofitError.getKind().equals(RetrofitError.Kind.NETWORK)) {
            Log.e(context.getClass().getSimpleName(), "network error", retrofitError);
            msg = context.getString(R.string.un_able_to_connect_at_this_time);
        } else {
            if (retrofitError.getResponse() != null && retrofitError.getResponse().getStatus() == 500) {
                msg = context.getString(R.string.internal_server_error);
            } else {
                msg = context.getString(R.string.an_unknown_error_has_occurred);
            }
        }
        return msg;
    }

    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // turns into false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * appVersion, MemberCardMinLength and MemberCardMaxLength are static fields with no
     * initializer. The Integer fields stay null until assigned, so unboxing them before then
     * throws NullPointerException.
     */
    public static double appVersion;
    public static String getDateOFExpires(String inputDate) {
        // Millisecond timestamp between the parentheses, without the time zone offset
        String Unixtime = inputDate.substring(inputDate.indexOf("(") + 1, inputDate.indexOf(")"));
        // For "/Date(1500000000000+0000)/" the text between the parentheses is
        // "1500000000000+0000", and cutting at "+" leaves "1500000000000". Input without
        // parentheses makes substring throw. A value that starts with "-" is cut to an empty
        // string, which parseLong rejects.
        if (Unixtime.contains("+")) {
            Unixtime = Unixtime.substring(0, Unixtime.indexOf("+"));
        } else if (Unixtime.contains("-")) {
            Unixtime = Unixtime.substring(0, Unixtime.indexOf("-"));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(Unixtime));

        // The pattern uses the default locale and time zone, so the month name and the calendar
        // day depend on the device.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
        return dateFormat.format(calendar.getTime());
    }

    public static String getDateOFWeeklyGallery(String inputDate) {
        // Same timestamp extraction as getDateOFExpires; only the output pattern differs, giving a
        // numeric month/day/year.
        String Unixtime = inputDate.substring(inputDate.indexOf("(") + 1, inputDate.indexOf(")"));
        if (Unixtime.contains("+")) {
            Unixtime = Unixtime.substring(0, Unixtime.indexOf("+"));
        } else if (Unixtime.contains("-")) {
            Unixtime = Unixtime.substring(0, Unixtime.indexOf("-"));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(Unixtime));

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        return dateFormat.format(calendar.getTime());
    }

    public static String remainDays(String inputDate) {
        String Unixtime = inputDate.substring(inputDate.indexOf("(") + 1, inputDate.indexOf(")"));
        if (Unixtime.contains("+")) {
            Unixtime = Unixtime.substring(0, Unixtime.indexOf("+"));
        } else if (Unixtime.contains("-")) {
            Unixtime = Unixtime.substring(0, Unixtime.indexOf("-"));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(Unixtime));

        // The difference is measured from the current instant to the parsed one. TimeUnit.toDays
        // truncates toward zero, so 36 hours ahead gives "1", anything under a day gives "0", and
        // past dates give zero or a negative count.
        long difference = calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        return String.valueOf(TimeUnit.MILLISECONDS.toDays(difference));
    }

    public static Drawable getDrawable(Context ct, int drawable) {
        // From Lollipop on, the drawable comes from ContextCompat; older devices use the Resources
        // overload that takes only the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ContextCompat.getDrawable(ct, drawable);
        } else {
            return ct.getResources().getDrawable(drawable);
        }
    }

    public static Integer MemberCardMinLength;
    public static Integer MemberCardMaxLength;

    public static String convertAmountToString(String amount) {
        // Null or empty input returns "0" with no currency sign, unlike the formatted branch. Text
        // that is not a number makes parseDouble throw.
        if (amount != null && !amount.equalsIgnoreCase("")) {
            Double amountValue = Double.parseDouble(amount);
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(0);
            numberFormat.setMinimumFractionDigits(0);
            // With no fraction digits and HALF_UP rounding, "1234.5" becomes "$1,235" under a
            // locale that groups with commas, and "0.49" becomes "$0".
            numberFormat.setRoundingMode(RoundingMode.HALF_UP);
            return "$" + numberFormat.format(amountValue);
        } else {
            return "0";
        }
    }

    public static void trackEvent(String category, String view, String page) {
        // Delegates to the application singleton, so it needs MyApplication to be initialized
        // first.
        MyApplication.getInstance().trackEvent(category, view, page);
    }

    public static void setIsItemChanged() {
        // Only ever sets the flag to true; setDefaultValue is where it goes back to false.
        if (!Utility.isItemChanged) Utility.isItemChanged = true;
    }

    public static void bindImage(Context ct, String url, ImageView Iv_product) {
        // The placeholder shows while the image loads and stays in place if loading fails. Picasso
        // loads the image asynchronously into the given view.
        Picasso.get().load(url)
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder)
                .into(Iv_product);
    }

    public static void setDefaultValue(Context ct) {
        currentSelectTab = 0;
        isCouponChangedNouUpdateShopping = false;
        isMakeMyStoreChange = false;
        isCouponActivityResume = false;
        isJustForYouFragmentResume = false;
        isItemChanged = false;
        isRewardsItemChanged=false;
        // The flags are reset before the preference clearing is called, so they are back at their
        // defaults even if that call throws.
        PrefUtils.ClearSettingsDataWhileLogoutUser(ct);
    }

    // Request Code
    public static int KEY_COUPON_DETAILS_CODE = 100;
    /**
     * The request codes are all different from one another, which keeps results from different
     * launched screens apart. They are not final, so reassigning one can make two codes collide.
     */
    public static int KEY_DEPT_COUPON_DETAILS_CODE = 200;
    public static int KEY_WEEKLY_PRODUCT_CODE = 300;
    public static int KEY_WEEKLY_DEPT_PRODUCT_CODE = 400;
    public static int KEY_SHOPPING_LIST_CODE = 500;
    public static int KEY_PRODUCT_SEARCH_DETAILS = 600;
    public static int KEY_PRODUCT_SEARCH_DETAILS_CODE = 2001;
    public static int KEY_CHANGE_STORE = 900;
    public static int KEY_JUST_FOR_YOU_DETAILS = 800;
    public static int KEY_SHOPPING_PRODUCT_DETAILS = 700;
    public static int KEY_SHOPPING_COUPON_DETAILS_CODE = 1001;
    public static int KEY_CHANGE_STORE_PROFILE = 1000;
    public static int KEY_COUPON_SEARCH_CODE = 3001;
    public static String notification = "";
    /**
     * ISO 639 language codes for Spanish and English.
     */
    public static String spanish_local = "es";
    public static String english_local = "en";


    public static String getWeeklyAdTokenBeforeLogin() {
        // Each branch compares two fixed, different literals, so every comparison is false and the
        // final else decides the result. All branches return the same value anyway.
        if ("ElReyFoods".equals("MoonsHometownFoods")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("DevonMarket")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("SuperFreshMarket")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("OrdGroceryKart")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("GarysSuperFoods")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("Supervalu")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("BucheFoods")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("EldensFreshFoods")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("QuillinsQualityFoods")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("TownAndCountryMarket")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("ValliProduce")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("VowellsMarketplace")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("WaltsFoods")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("WhitesFoodliner")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("Mosers")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("PrengerFoods")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else if ("ElReyFoods".equals("LewisDrug")) {
            return "YOUR_WEEKLY_AD_TOKEN";
        } else {
            return "YOUR_WEEKLY_AD_TOKEN";
        }
    }

    public static boolean isDisplayExistingCardLinkInWhitesFoodliner = true;
    public static boolean isDisplayExistingCardLinkInBaeslers = true;
    public static boolean isDisplayExistingCardLinkInKesslers = true;

    public static String getStoreIdBeforeLogin() {
        // As in getWeeklyAdTokenBeforeLogin, the literal comparisons are fixed, so the else branch
        // supplies the result.
        if ("ElReyFoods".equals("Supervalu")
                || "ElReyFoods".equals("GoodHarvest")) {
            return "2";
        } else if ("ElReyFoods".equals("JRMarket")) {
            return "5";
        } else if ("ElReyFoods".equals("SmartSaver")) {
            return "7";
        } else {
            return "1";
        }
    }

    public static String getStoreIdForContactBeforeLogin() {
        // The literal comparison is fixed here too, so the else branch supplies the result.
        if ("ElReyFoods".equals("SmartSaver")) {
            return "6";
        } else {
            return "1";
        }
    }

    public static int dpToPx(Context ct, int dp) {
        DisplayMetrics displayMetrics = ct.getResources().getDisplayMetrics();
        // Scales by the screen's physical horizontal dpi over the 160 baseline rather than by the
        // density bucket. For example, 10 dp with an xdpi of 320 gives 10 × 2.0 = 20 px, and
        // Math.round settles fractional results.
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static String getDetails(String str) {
        // Keeps only the text before the first "||": "abc||def" gives "abc", and a string without
        // the separator comes back unchanged. A null argument throws NullPointerException.
        if (str.indexOf("||") != -1) {
            return str.substring(0, str.indexOf("||"));
        }
        return str;
    }
}
