/*
 * Checks EnvironmentConfig's fixed endpoints, client store and Retrofit log level, and that its
 * flyer credential getters read BaseActivity's static fields.
 */
package com.ralrarix.eurofresh.webapi;

import static org.junit.Assert.assertEquals;

import com.ralrarix.eurofresh.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit.RestAdapter;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentConfigTest {

    @Test
    public void endpointsOfThisBuild() {
        EnvironmentConfig config = new EnvironmentConfig();
        assertEquals("https://store032.retailapi.example/services/SSWebRestApi.svc", config.getBaseUrl());
        assertEquals("https://hub.retailapi.example/Services/SSWebRestApi.svc", config.getGlobalServiceUrl());
        assertEquals("1", EnvironmentConfig.GetClientStore());
        assertEquals("https://api.flipp.com/flyerkit/v3.0", config.getFlyerKitUrl());
        // FULL makes Retrofit log each request and response in full.
        assertEquals(RestAdapter.LogLevel.FULL, config.getRetrofitLogLevel());
    }

    @Test
    public void flyerCredentialsFollowWhatWasLastStored() {
        BaseActivity.flipp_MerchantID = "merchant-7";
        BaseActivity.flipp_access_token = "token-a";
        assertEquals("merchant-7", EnvironmentConfig.getMerchantIdentifier());
        assertEquals("token-a", EnvironmentConfig.getFlipAccessToken());

        // Changing the field after the first read changes the next result, so the getter reads the
        // field on every call rather than keeping a copy.
        BaseActivity.flipp_access_token = "token-b";
        assertEquals("token-b", EnvironmentConfig.getFlipAccessToken());
    }
}
