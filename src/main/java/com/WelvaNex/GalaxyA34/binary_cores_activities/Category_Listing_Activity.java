package com.WelvaNex.GalaxyA34.binary_cores_activities;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.CategoryRunnable;
import app.wallpapers.FolderAdapter;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Grid of the images of one asset folder, named by the "folder" extra, with a native ad above it.
 */
public class Category_Listing_Activity extends BaseActivity {
    public String category;
    public ArrayList wallpapers;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public FolderAdapter adapter;
    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_listing);
        category = getIntent().getStringExtra("folder");
        ((TextView) findViewById(R.id.category_title)).setText(category);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recyclerView);

        // The listing is read off the main thread; CategoryRunnable 1 posts the grid step back.
        executor.execute(new CategoryRunnable(this, 1));
        executor.execute(new CategoryRunnable(this, 0));
    }

    @Override
    protected void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }
}
