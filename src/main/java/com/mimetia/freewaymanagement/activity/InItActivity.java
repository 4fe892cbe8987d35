/*
 * Splash screen that runs full screen, writes default values for the voice and shock preferences
 * on a launch where first reads false, and after a countdown of Appconfig.TIME milliseconds closes
 * itself and opens the login screen.
 */
package com.mimetia.freewaymanagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.utils.ShareUtils;

public class InItActivity extends AppCompatActivity {
    private boolean isLogin = false;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        isLogin = ShareUtils.getloginSharePreBoolean(this, "islogin");
        boolean first = ShareUtils.getSharePreBoolean(this,"first");
        // first is stored as true together with the defaults, so on later launches this block is
        // skipped and the stored voice and shock values stay as they are.
        if (!first) {
            ShareUtils.putSharePre(this, "voice", true);
            ShareUtils.putSharePre(this, "shock", false);
            ShareUtils.putSharePre(this, "first", true);
        }

        // Ticks every 1000 ms but does nothing on them; only onFinish acts.
        timer = new CountDownTimer(Appconfig.TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Finishing the splash removes it from the back stack, so pressing back on the
                // login screen does not return here.
                finish();
                startActivity(new Intent(InItActivity.this, LoginActivity.class));

            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        // A splash left before the countdown ends opens no login screen.
        timer.cancel();
        super.onDestroy();
    }
}
