/*
 * Opens the store entry for the tapped row. The position from ItemClickSupport indexes
 * StartActivity.adItems to get the app name and package name.
 */
package com.lanrotec.downloader.Tap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class StartItemClickListener implements ItemClickSupport.OnItemClickListener {
    final StartActivity activity;

    StartItemClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // com.lanrotec.downloader.Tap.ItemClickSupport.OnItemClickListener
    public void onItemClick(RecyclerView recyclerView, int position, View view) {
        // position must be a valid index into adItems. Otherwise get throws
        // IndexOutOfBoundsException, and -1 counts as invalid.
        this.activity.openInStore(StartActivity.adItems.get(position).getAppName(), StartActivity.adItems.get(position).getPackageName());
    }
}
