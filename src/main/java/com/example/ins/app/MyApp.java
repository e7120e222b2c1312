/*
 * Sets up process-wide services when the app starts. The statistics SDK is configured first,
 * before super.onCreate(). The shared Config singleton then gets the application context, an API
 * host and three interceptors. configure() runs only after all of these are set, and a
 * DataInitThread is started last. The API host is read from the "api.host" system property and
 * falls back to a built-in default.
 */
package com.example.ins.app;

import android.app.Application;

import app.config.Config;
import app.config.ConfigKey;
import app.core.common.manager.DataInitThread;
import app.dict.util.SdkConfig;
import app.network.interceptor.HeaderInterceptor;
import app.network.interceptor.LogInterceptor;
import app.net.log.LogLevel;
import app.net.log.LoggingInterceptor;

import com.baidu.mobstat.PrefOperate;
import com.baidu.mobstat.StatService;

public class MyApp extends Application {


    @Override
    public void onCreate() {


        StatService.setDebugOn(false);
        String appKey = "YOUR_BAIDU_APP_KEY";
        PrefOperate.setAppKey(appKey);

        StatService.setStartType(true);
        StatService.autoTrace(this);


        super.onCreate();
        // The application context is stored both in the Config value map and in SdkConfig.context,
        // so code on either path can reach it.
        Config.getInstance().getValues().put(ConfigKey.APPLICATION_CONTEXT, getApplicationContext());
        SdkConfig.context = getApplicationContext();
        Config config = Config.getInstance();
        config.setNativeApiHost(System.getProperty("api.host", "https://api.app.example/"));
        config.addInterceptor(new LogInterceptor());
        config.addInterceptor(new HeaderInterceptor());

        // A LoggingInterceptor built with enabled=false. It is still added to the chain, with its
        // level, priority, tags and an extra header already filled in.
        LoggingInterceptor.Config cfg=new LoggingInterceptor.Config();
        cfg.enabled=false;
        cfg.level= LogLevel.BASIC;
        cfg.priority=4;
        cfg.requestTag="Request";
        cfg.responseTag="Response";
        cfg.headers.add("log-header", "I am the log request header.");

        config.addInterceptor(new LoggingInterceptor(cfg, null));

        // Called only after the host and all three interceptors are registered, so configure()
        // sees the complete setup.
        config.configure();

        new DataInitThread(this).start();

    }
}
