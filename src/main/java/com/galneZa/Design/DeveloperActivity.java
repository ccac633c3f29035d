/*
 * Fills the about screen with the app's label from the package manager and the installed version
 * name. The back arrow finishes the activity.
 */
package com.galneZa.Design;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aswdc_tictactoe.R;

/**
 * "About us" screen, opened from the settings dialog: the app's name and version, and a back arrow.
 */
public class DeveloperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        TextView appName = findViewById(R.id.txt_app_name);
        TextView appVersion = findViewById(R.id.txt_app_version);
        ImageView backArrow = findViewById(R.id.backarrow);
        // The label comes from the application info, so it follows the manifest's label rather
        // than a string in this class.
        appName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion.setText("Version " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            appVersion.setVisibility(View.GONE);
        }
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whatever screen opened this one.
                finish();
            }
        });
    }
}
