/*
 * Shows a splash screen, then after about one second sends the user to the next screen and closes
 * itself. onCreate first has setVersionWiseUI store a UI version number in Utility.appVersion,
 * chosen by comparing the tenant string with groups of tenant names. A background thread then
 * reads that number together with the saved logout and first-launch preferences to pick the next
 * activity. When the logout preference is false, the user goes to HomeActivity whatever the
 * version is.
 */
package com.ralrarix.eurofresh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.ralrarix.eurofresh.Utils.PrefUtils;
import com.ralrarix.eurofresh.Utils.Utility;

public class SplashActivity extends Activity {
    ImageView imgSplashLogo;
    /**
     * Set in onCreate before the thread starts, because the thread reads the preferences through
     * it.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        imgSplashLogo = findViewById(R.id.imgSplashLogo);

        // Must run before the thread below starts, since the routing branches read the
        // Utility.appVersion value that this call sets.
        setVersionWiseUI();

        // Uses a different splash logo only when the tenant string equals this one tenant name.
        if ("Tenant00".equals("Tenant01")) {
            imgSplashLogo.setImageResource(R.mipmap.ic_potash_splash_logo);
        }

        context = this;

        // Does the delay and the routing off the main thread, so the splash layout stays on screen
        // during the wait.
        new Thread() {
            @Override
            public void run() {
                try {
                    // The routing sits in finally, so an interrupted sleep only shortens the wait
                    // and still leads to the next screen.
                    sleep(1000);
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    try {

                        // The logout preference decides the branch: when true, the next screen
                        // depends on the UI version, and when false the user goes straight to
                        // HomeActivity.
                        if (PrefUtils.getPrefIsLogout(context)) {
                            Intent i = null;
                            // Exact double comparison is enough here because setVersionWiseUI
                            // assigns appVersion from these same literals (1.0, 1.1, 1.2, 1.3 or
                            // 1.4).
                            if (Utility.appVersion == 1.1) {
                                // The language chooser is shown only on first launch and only for
                                // the matching tenant, and any other case opens
                                // FirstVersionActivity.
                                if ("Tenant00".equals("Tenant24") && PrefUtils.getPrefIsAppFirstTime(context)) {
                                    i = new Intent(SplashActivity.this.context, ChooseLanguageActivity.class);
                                } else {
                                    i = new Intent(SplashActivity.this.context, FirstVersionActivity.class);
                                }

                            } else if (Utility.appVersion == 1.4) {

                                // Either of two tenant names on first launch leads to the language
                                // chooser, and any other case gets ThirdVersionActivity.
                                if ("Tenant00".equals("Tenant46") && PrefUtils.getPrefIsAppFirstTime(context)) {
                                    i = new Intent(SplashActivity.this.context, ChooseLanguageActivity.class);

                                } else if ("Tenant00".equals("Tenant24") && PrefUtils.getPrefIsAppFirstTime(context)) {
                                    i = new Intent(SplashActivity.this.context, ChooseLanguageActivity.class);

                                } else {
                                    i = new Intent(SplashActivity.this.context, ThirdVersionActivity.class);
                                }
                            } else if (Utility.appVersion == 1.2) {

                                i = new Intent(SplashActivity.this.context, LoginActivity.class);
                            } else {
                                // Versions 1.0 and 1.3 land here, so they share the login screen
                                // with version 1.2.
                                i = new Intent(SplashActivity.this.context, LoginActivity.class);
                            }
                            if (i != null) {
                                startActivity(i);
                                // Finishing the splash removes it from the back stack, so pressing
                                // back on the next screen does not return here.
                                finish();
                            }

                        } else {
                            Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                            startActivity(i);
                            finish();
                        }
                    } catch (Exception e) {

                    }
                }
            }

        }.start();
    }

    // Picks the UI version for the store this build is made for
    private void setVersionWiseUI() {
        // The groups are checked in order and the first match wins, so a tenant listed in two
        // groups, such as Tenant20, gets version 1.1.
        if ("Tenant00".equals("Tenant02") ||
                "Tenant00".equals("Tenant03") ||
                "Tenant00".equals("Tenant04") ||
                "Tenant00".equals("Tenant05") ||
                "Tenant00".equals("Tenant06") ||
                "Tenant00".equals("Tenant07") ||
                "Tenant00".equals("Tenant08") ||
                "Tenant00".equals("Tenant09") ||
                "Tenant00".equals("Tenant10") ||
                "Tenant00".equals("Tenant11") ||
                "Tenant00".equals("Tenant12") ||
                "Tenant00".equals("Tenant13") ||
                "Tenant00".equals("Tenant14") ||
                "Tenant00".equals("Tenant09") ||
                "Tenant00".equals("Tenant15") ||
                "Tenant00".equals("Tenant16") ||
                "Tenant00".equals("Tenant17") ||
                "Tenant00".equals("Tenant18") ||
                "Tenant00".equals("Tenant19") ||
                "Tenant00".equals("Tenant20") ||
                "Tenant00".equals("Tenant21") ||
                "Tenant00".equals("Tenant22") ||
                "Tenant00".equals("Tenant23") ||
                "Tenant00".equals("Tenant24")) {

            Utility.appVersion = 1.1;

        } else if ("Tenant00".equals("Tenant25")
                || "Tenant00".equals("Tenant20")
                || "Tenant00".equals("Tenant26")
                || "Tenant00".equals("Tenant27")
                || "Tenant00".equals("Tenant28")
                || "Tenant00".equals("Tenant29")
                || "Tenant00".equals("Tenant30")
                || "Tenant00".equals("Tenant31")) {
            Utility.appVersion = 1.2;
        } else if ("Tenant00".equals("Tenant32")
                || "Tenant00".equals("Tenant33")
                || "Tenant00".equals("Tenant34")) {

            Utility.appVersion = 1.3;
        } else if ("Tenant00".equals("Tenant35")
                || "Tenant00".equals("Tenant36")
                || "Tenant00".equals("Tenant37")
                || "Tenant00".equals("Tenant38")
                || "Tenant00".equals("Tenant39")
                || "Tenant00".equals("Tenant40")
                || "Tenant00".equals("Tenant41")
                || "Tenant00".equals("Tenant42")
                || "Tenant00".equals("Tenant43")
                || "Tenant00".equals("Tenant44")
                || "Tenant00".equals("Tenant45")
                || "Tenant00".equals("Tenant46")
                || "Tenant00".equals("Tenant47")
                || "Tenant00".equals("Tenant48")) {

            Utility.appVersion = 1.4;
        } else {
            // Any tenant that matches none of the groups gets version 1.0, which the routing sends
            // to LoginActivity.
            Utility.appVersion = 1.0;
        }
    }
}
