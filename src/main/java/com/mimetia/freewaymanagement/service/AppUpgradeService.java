/*
 * Runs one version check per start: when the intent carries start type 1, it asks the server for
 * its newest version, compares that versionCode with the installed one, stores the result under
 * "up_data" and stops itself once the request has ended, whether it succeeded or failed. Any other
 * start stops at once.
 */
package com.mimetia.freewaymanagement.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.utils.ShareUtils;

/**
 * 版本更新检查: started with "extra_service_start_type" 1, asks the server for the newest version
 * and stores "up_data" (true when the server's versionCode is above this app's).
 */
public class AppUpgradeService extends Service {
    public static final String EXTRA_SERVICE_START_TYPE = "extra_service_start_type";
    public static final int START_TYPE_CHECK = 1;

    /** The server's answer. */
    public static class VersionBean {
        private int versionCode;

        public int getVersionCode() {
            return versionCode;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent, or any type other than 1 (a missing extra reads as 0), skips the request.
        if (intent != null && intent.getIntExtra(EXTRA_SERVICE_START_TYPE, 0) == START_TYPE_CHECK) {
            OkGo.<VersionBean>get(Constant.getURL() + "/appVersion/getNewestVersion")
                    .execute(new JsonCallback<VersionBean>() {
                        @Override
                        public void onSuccess(Response<VersionBean> response) {
                            ShareUtils.putSharePre(AppUpgradeService.this, "up_data",
                                    response.body().getVersionCode() > getVersionCode());
                        }

                        @Override
                        public void onFinish() {
                            // onFinish runs after success and after failure alike;
                            // stopSelf(startId) stops the service only if no later start has come
                            // in.
                            stopSelf(startId);
                        }
                    });
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    private int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returning 0 makes any positive server versionCode count as newer.
            return 0;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
