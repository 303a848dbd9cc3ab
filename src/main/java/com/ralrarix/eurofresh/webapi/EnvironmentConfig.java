/*
 * Supplies fixed configuration for the app's web calls: the Flipp API host, locale, version and
 * flyer-kit URL, the Retrofit log level, loyalty and merchant identifiers, a postal code, a client
 * store code and the retail service endpoints. Nearly every getter returns a literal, so nothing
 * is computed from device or user state. The exceptions are getMerchantIdentifier and
 * getFlipAccessToken, which read static fields of BaseActivity. Static getters work without an
 * instance, while the instance getters need an object, and constructing one writes ENV to the log.
 * The store-dependent getters, GetClientStore and getBaseUrl, compare one string literal with
 * others, so those literals alone decide their results.
 */
package com.ralrarix.eurofresh.webapi;

import android.util.Log;

import com.ralrarix.eurofresh.BaseActivity;

import retrofit.RestAdapter;

/**
 * Holds no instance state, so every instance returns the same values; one object can be shared, or
 * a new one made per use at the cost of one log line each.
 */
public class EnvironmentConfig
{
    /**
     * Simple class name, used as the log tag by the constructor.
     */
    public static final String TAG = EnvironmentConfig.class.getSimpleName();
    /**
     * Only the constructor's log line reads this in the class. getBaseUrl and GetClientStore
     * compare their own literal instead of this value, so changing it does not change which
     * endpoint or client store is returned.
     */
    public static final String ENV = "Store000";

    /**
     * Flipp API host with a trailing slash. getFlyerKitUrl writes the host out itself and does not
     * read this field, so editing it alone leaves the flyer-kit URL unchanged.
     */
    public static final String rootUrl = "https://api.flipp.com/";
    /**
     * Language-region locale tag exposed as a public constant.
     */
    public static final String locale = "en-US";

    public EnvironmentConfig()
    {
        // Logs at info level on every construction, so each new instance adds one log line.
        Log.i(TAG, "ENV: " + ENV);
    }

    /**
     * Appends getFlipApiVersion directly to the flyer-kit path, with no slash after the version.
     * With the current version the result ends in flyerkit/v3.0, and a caller adding a further
     * path must supply its own leading slash.
     */
    public String getFlyerKitUrl() {
        return "https://api.flipp.com/flyerkit/" + EnvironmentConfig.getFlipApiVersion();
    }

    public RestAdapter.LogLevel getRetrofitLogLevel() {
        // In Retrofit 1.x, FULL logs headers, bodies and metadata of both requests and responses.
        // Any RestAdapter built with this level therefore writes whole payloads to the log.
        return RestAdapter.LogLevel.FULL;
    }

    /**
     * Static, so getFlyerKitUrl and any other caller share one version string. Changing it changes
     * the last path segment of the flyer-kit URL.
     */
    public static String getFlipApiVersion() {
        return "v3.0";
    }

    public static String getFlipLoyaltyCardID()
    {
        // Returned as text rather than a number, so the digits reach callers exactly as written.
        return "3333";
    }

    public static String getFlipLoyaltyCardProgramID()
    {
        // Also returned as text, which keeps every digit as written instead of passing through a
        // numeric type.
        return "1234567890";
    }

    /**
     * Instance getter returning a literal. It does not read BaseActivity, unlike
     * getMerchantIdentifier, so the two merchant getters can return different values.
     */
    public String getFlipMerchantID() {
        return "YOUR_FLIPP_MERCHANT_ID";
    }

    public String getFlipPostalCode()
    {
        // Fixed postal code, returned as written with no space.
        return "L4W1L6";
    }

    public static String GetClientStore()
    {
        // Both sides are literals, so the condition is false and the method returns "1". It
        // returns "2" only if the first literal becomes Store103, the same name that shares the
        // Store102 endpoint in getBaseUrl.
        if("Store032".equals("Store103"))
            return "2";

        return "1";
    }

    public String getGlobalServiceUrl()
    {
        // Returns the hub endpoint whatever the store. The Store099 branch of getBaseUrl uses the
        // same host with a lowercase services segment, and both strings are returned exactly as
        // written.
        return "https://hub.retailapi.example/Services/SSWebRestApi.svc";
    }

    public static String getMerchantIdentifier()
    {
        // Reads BaseActivity's static field on each call instead of caching it, so callers see
        // whatever value that field holds at the moment of the call.
        return BaseActivity.flipp_MerchantID;
    }

    public static String getFlipAccessToken() {
        // Same live read as getMerchantIdentifier, applied to the access token field of
        // BaseActivity.
        return BaseActivity.flipp_access_token;
    }

    // Each store flavor has its own service endpoint; unknown flavors use the fallback endpoint.
    public String getBaseUrl()
    {
        // Left unassigned here because every branch, including the final else, assigns it. That is
        // what lets the return compile, so removing the else would break the build.
        String serviceUrl;

        // Branches are tested top to bottom and the first match wins. The left side is always the
        // literal Store032, so only the Store032 branch can match, and the method returns that
        // store's endpoint.
        if("Store032".equals("Store001"))
        {
            serviceUrl = "https://store001.retailapi.example/services/SSWebRestApi.svc";
        }
        else if("Store032".equals("Store002"))
        {
            serviceUrl = "https://store002.retailapi.example/services/SSWebRestApi.svc";
        }
        else if("Store032".equals("Store003"))
        {
            serviceUrl = "https://store003.retailapi.example/services/SSWebRestApi.svc";
        }
        else if("Store032".equals("Store004"))
        {
            serviceUrl = "https://store004.retailapi.example/services/SSWebRestApi.svc";
        }
        else if("Store032".equals("Store005"))
        {
            serviceUrl = "https://store005.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store006"))
        {
            serviceUrl = "https://store006.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store007"))
        {
            serviceUrl = "https://store007.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store008"))
        {
            serviceUrl = "https://store008.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store009"))
        {
            serviceUrl = "https://store009.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store010"))
        {
            serviceUrl = "https://store010.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store011"))
        {
            serviceUrl = "https://store011.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store012"))
        {
            serviceUrl = "https://store012.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store013"))
        {
            // Branches Store013 to Store020 use a capitalised Services path segment while most
            // others use lowercase. The URL is returned as typed, with no case normalisation.
            serviceUrl = "https://store013.retailapi.example/Services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store014"))
        {
            serviceUrl = "https://store014.retailapi.example/Services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store015"))
        {
            serviceUrl = "https://store015.retailapi.example/Services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store016"))
        {
            serviceUrl = "https://store016.retailapi.example/Services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store017"))
        {
            serviceUrl = "https://store017.retailapi.example/Services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store018"))
        {
            serviceUrl = "https://store018.retailapi.example/Services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store019"))
        {
            serviceUrl = "https://store019.retailapi.example/Services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store020"))
        {
            serviceUrl = "https://store020.retailapi.example/Services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store021"))
        {
            serviceUrl = "https://store021.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store022"))
        {
            serviceUrl = "https://store022.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store023"))
        {
            serviceUrl = "https://store023.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store024"))
        {
            serviceUrl = "https://store024.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store025"))
        {
            serviceUrl = "https://store025.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store026"))
        {
            serviceUrl = "https://store026.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store027"))
        {
            serviceUrl = "https://store027.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store028"))
        {
            serviceUrl = "https://store028.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store029"))
        {
            serviceUrl = "https://store029.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store030"))
        {
            serviceUrl = "https://store030.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store031"))
        {
            serviceUrl = "https://store031.retailapi.example/services/SSWebRestApi.svc";
        } else if ("Store032".equals("Store032"))
        {
            // The branch that matches with the current literal; this URL is what getBaseUrl
            // returns.
            serviceUrl = "https://store032.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store033"))
        {
            serviceUrl = "https://store033.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store034"))
        {
            serviceUrl = "https://store034.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store035"))
        {
            serviceUrl =  "https://store035.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store036"))
        {
            serviceUrl =  "https://store036.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store037"))
        {
            serviceUrl =  "https://store037.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store038"))
        {
            serviceUrl =  "https://store038.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store039"))
        {
            serviceUrl =  "https://store039.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store040"))
        {
            serviceUrl =  "https://store040.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store041"))
        {
            serviceUrl =  "https://store041.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store042"))
        {
            serviceUrl =  "https://store042.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store043"))
        {
            serviceUrl =  "https://store043.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store044"))
        {
            serviceUrl =  "https://store044.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store045"))
        {
            serviceUrl =  "https://store045.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store046"))
        {
            serviceUrl =  "https://store046.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store047"))
        {
            serviceUrl =  "https://store047.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store048"))
        {
            serviceUrl =  "https://store048.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store049"))
        {
            serviceUrl =  "https://store049.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store050"))
        {
            serviceUrl =  "https://store050.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store051"))
        {
            serviceUrl =  "https://store051.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store052"))
        {
            serviceUrl =  "https://store052.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store053"))
        {
            // Store053 is the only store branch after Store020 whose path uses a capitalised
            // Services segment.
            serviceUrl =  "https://store053.retailapi.example/Services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store054"))
        {
            serviceUrl =  "https://store054.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store055"))
        {
            serviceUrl =  "https://store055.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store056"))
        {
            serviceUrl =  "https://store056.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store057"))
        {
            serviceUrl =  "https://store057.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store058"))
        {
            serviceUrl =  "https://store058.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store059"))
        {
            serviceUrl =  "https://store059.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store060"))
        {
            serviceUrl =  "https://store060.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store061"))
        {
            serviceUrl =  "https://store061.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store062"))
        {
            serviceUrl =  "https://store062.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store063"))
        {
            serviceUrl =  "https://store063.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store064"))
        {
            serviceUrl =  "https://store064.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store065"))
        {
            serviceUrl =  "https://store065.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store066"))
        {
            serviceUrl =  "https://store066.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store067"))
        {
            serviceUrl =  "https://store067.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store068"))
        {
            serviceUrl =  "https://store068.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store069"))
        {
            serviceUrl =  "https://store069.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store070"))
        {
            serviceUrl =  "https://store070.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store071"))
        {
            serviceUrl =  "https://store071.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store072"))
        {
            serviceUrl =  "https://store072.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store073"))
        {
            serviceUrl =  "https://store073.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store074"))
        {
            serviceUrl =  "https://store074.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store075"))
        {
            serviceUrl =  "https://store075.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store076"))
        {
            serviceUrl =  "https://store076.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store077"))
        {
            serviceUrl =  "https://store077.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store078"))
        {
            serviceUrl =  "https://store078.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store079"))
        {
            serviceUrl =  "https://store079.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store080"))
        {
            serviceUrl =  "https://store080.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store081"))
        {
            serviceUrl =  "https://store081.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store082"))
        {
            serviceUrl =  "https://store082.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store083"))
        {
            serviceUrl =  "https://store083.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store084"))
        {
            serviceUrl =  "https://store084.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store085"))
        {
            serviceUrl =  "https://store085.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store086"))
        {
            serviceUrl =  "https://store086.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store087"))
        {
            serviceUrl =  "https://store087.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store088"))
        {
            serviceUrl =  "https://store088.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store089"))
        {
            serviceUrl =  "https://store089.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store090"))
        {
            serviceUrl =  "https://store090.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store091"))
        {
            serviceUrl =  "https://store091.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store092"))
        {
            serviceUrl =  "https://store092.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store093"))
        {
            serviceUrl =  "https://store093.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store094"))
        {
            serviceUrl =  "https://store094.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store095"))
        {
            serviceUrl =  "https://store095.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store096"))
        {
            serviceUrl =  "https://store096.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store097"))
        {
            serviceUrl =  "https://store097.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store098"))
        {
            serviceUrl =  "https://store098.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store099"))
        {
            // Store099 maps to the hub host used by getGlobalServiceUrl instead of a
            // store-numbered host, though here the path segment is lowercase.
            serviceUrl =  "https://hub.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store100"))
        {
            serviceUrl =  "https://store100.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store101"))
        {
            serviceUrl =  "https://store101.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store102") || "Store032".equals("Store103"))
        {
            serviceUrl =  "https://store102.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store104"))
        {
            serviceUrl =  "https://store104.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store105"))
        {
            serviceUrl =  "https://store105.retailapi.example/services/SSWebRestApi.svc";
        }
        else if ("Store032".equals("Store106"))
        {
            serviceUrl =  "https://store106.retailapi.example/services/SSWebRestApi.svc";
        }
        else
        {
            // Reached only when the first literal matches none of the names above, for example
            // Store000 or Store107.
            serviceUrl = "http://fallback.retailapi.example/Services/SSWebRestApi.svc";
        }

        // Never null, because every path assigns a non-null literal before reaching this return.
        return serviceUrl;
    }

}
