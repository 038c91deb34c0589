/*
 * Inflates the download list layout and wraps its root in DownloadListBinding. The binding is kept
 * so its views can be reached after onCreate.
 */
package com.lanrotec.downloader;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrotec.downloader.binding.DownloadListBinding;

/**
 * The downloader's main screen: the download list, which shows its empty view while it holds no
 * downloads.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Package-visible, so MainActivityTest can reach the list and empty view through it.
     */
    DownloadListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so the root gets its layout params only when
        // setContentView attaches it.
        View root = getLayoutInflater().inflate(R.layout.download_list, null);
        binding = new DownloadListBinding(null, root);
        setContentView(root);
    }
}
