package com.zoho.livechat.android;

import android.app.Application;

import resources.AppManagerProvider;

/**
 * The host application: hands itself to AppManagerProvider so the store and settings can reach it.
 */
public class ChatApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so the provider has the
        // application before any screen runs.
        AppManagerProvider.init(this);
    }
}
