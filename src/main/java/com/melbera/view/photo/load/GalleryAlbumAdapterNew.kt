/*
 * Each bind builds a fresh view model from the album at that position, and the item count follows
 * the list's size.
 */
package com.melbera.view.photo.load

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melbera.R
import com.melbera.databinding.GalleryAlbumItemNewBinding
import com.melbera.model.photo.GalleryPhotoAlbumNew
import com.melbera.viewmodel.photo.GalleryAlbumViewModelNew

/**
 * Grid of the gallery's photo albums; each cell is bound to a [GalleryAlbumViewModelNew], which
 * shows the album's first picture, name and count and opens the album when tapped.
 */
class GalleryAlbumAdapterNew(
    private val mContext: Context,
    private val albumList: ArrayList<GalleryPhotoAlbumNew>,
    isFromRegistration: Boolean
) : RecyclerView.Adapter<GalleryAlbumAdapterNew.AlbumViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        // attachToRoot is false because the RecyclerView attaches the cell itself.
        val binding: GalleryAlbumItemNewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.gallery_album_item_new, parent, false
        )
        return AlbumViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        holder.binding.viewmodel = GalleryAlbumViewModelNew(albumList[position], mContext)
        // Applies the bindings now rather than on the next frame, so a recycled cell shows its new
        // album at once instead of briefly keeping the old one.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return albumList.size
    }

    class AlbumViewHolder(val binding: GalleryAlbumItemNewBinding) : RecyclerView.ViewHolder(binding.root)
}
