package com.obraren.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.obraren.content.video.VideoListener;
import com.obraren.content.video.VideoParams;
import com.lorvaria.cleaner.R;

/**
 * Page that shows one content id of the content SDK under a title bar. With "back to app" set,
 * leaving the page opens the app.
 */
public class ContentActivity extends AppCompatActivity {
    private TextView messageView;
    private boolean backToApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_activity);
        Intent intent = getIntent();
        backToApp = intent.getBooleanExtra("intent_extra_back", false);
        ((TextView) findViewById(R.id.tv_content_title)).setText(intent.getStringExtra("intent_extra_title"));
        findViewById(R.id.iv_content_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        messageView = findViewById(R.id.tv_content_message);
        messageView.setText(R.string.content_loading);
        String contentId = intent.getStringExtra("intent_extra_content_id");
        new ContentImpl().load(this, new VideoParams(contentId, new VideoListener() {
            @Override
            public void onLoaded(Fragment fragment) {
                if (isFinishing()) {
                    return;
                }
                messageView.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
            }

            @Override
            public void onLoadedError(String msg) {
                messageView.setText(R.string.content_load_failed);
            }
        }));
    }

    @Override
    public void onBackPressed() {
        if (backToApp) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                startActivity(launch);
            }
        }
        super.onBackPressed();
    }
}
