/*
 * Feeds a RecyclerView one ImageView cell per design in the given list. Each bind asks Picasso to
 * load that position's URL into the cell's ImageView. The list is kept by reference, not copied,
 * so getItemCount reads its current size.
 */
package com.bravalia.simplerangolinew;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The grid's cells: one ImageView a design, into which Picasso loads the design's URL.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ItemHolder> {

    private final Context context;
    private final List<ImageModel> data;

    public GalleryAdapter(Context context, List<ImageModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only so the layout's params resolve against it. The cast requires the layout's root to
        // be an ImageView.
        ImageView image = (ImageView) LayoutInflater.from(context)
                .inflate(R.layout.gallery_item, parent, false);
        return new ItemHolder(image);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Also runs when a recycled cell is rebound. Picasso's into() replaces any earlier request
        // aimed at the same ImageView, so a slow older load does not land in the reused cell.
        Picasso.with(context).load(data.get(position).getUrl()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the cell's ImageView so that binding needs no view lookup.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ItemHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
