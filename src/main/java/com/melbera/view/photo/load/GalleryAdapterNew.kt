/*
 * Backs a photo grid that binds each CustomGalleryNew to a thumbnail and a checkbox, and tracks
 * selection in one of two modes chosen by chooseprofpic. In multi-select mode, taps go through
 * changeSelection, which toggles items against an upload cap and reports the running count to the
 * host ChooseProfilePictureNew. In profile mode, pickProfile leaves only the tapped item selected
 * and records its index. getSelected and getProfilePictureSelection read that state back, and on
 * tap the host Activity is cast to ChooseProfilePictureNew.
 */
package com.melbera.view.photo.load

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.BaseTransientBottomBar

import com.melbera.R
import com.melbera.model.photo.CustomGalleryNew
import com.melbera.util.Config
import com.melbera.util.Constants
import com.melbera.util.ExceptionTrack

class GalleryAdapterNew : BaseAdapter {
    private val exceptiontrack: ExceptionTrack = ExceptionTrack.getInstance()
    lateinit var data: ArrayList<CustomGalleryNew>
    lateinit var mContext: Activity

    /**
     * Index of the item chosen by pickProfile, read by getProfilePictureSelection; stays 0 until a
     * pick happens.
     */
    private var profilepicId = 0
    private var chooseprofpic = false

    constructor() {
    }

    /**
     * Counts only the selections made through this adapter and drives the title text, while
     * photoCount also includes the starting value passed in.
     */
    private var selectcount = 0
    /**
     * Starts from the constructor value and is checked against the cap, so with 3 passed in and a
     * cap of 5, only two more taps can select.
     */
    private var photoCount = 0
    private var selectedPosition = 0

    constructor(mContext: Activity, photoCount: Int, data: ArrayList<CustomGalleryNew>, chooseprofpic: Boolean) : this() {
        this.mContext = mContext
        this.data = data
        this.photoCount = photoCount
        this.chooseprofpic = chooseprofpic
    }

    fun changeSelection(v: View, position: Int) {
        // Deselecting lowers both counters, and when none are left the title goes back to the
        // album string.
        if (data[position].isSeleted) {
            selectcount -= 1
            photoCount -= 1
            this.data[position].isSeleted = false
            if (selectcount == 0) {
                (mContext as ChooseProfilePictureNew).selectedPhotoCount(mContext.resources.getString(R.string.album), selectcount)
            } else {
                (mContext as ChooseProfilePictureNew).selectedPhotoCount(
                    String.format(
                        mContext.getString(R.string.action_selected), "$selectcount"
                    ), selectcount
                )
            }
        } else {
            // At the cap the item stays unselected and a snackbar is shown instead; with a cap of
            // 1, the message text depends on the current language.
            if (photoCount < Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT) {
                selectcount += 1
                (mContext as ChooseProfilePictureNew).selectedPhotoCount(
                    String.format(
                        mContext.getString(R.string.action_selected), "$selectcount"
                    ), selectcount
                )
                photoCount += 1
                this.selectedPosition = position
                this.data[position].isSeleted = true
            } else {
                val count = if (Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT == 1) {
                    if (Constants.getCurrentLanguage() == "")
                        mContext.getString(R.string.singlephotoselection)
                    else
                        String.format(mContext.getString(R.string.max_upload_photos), "$photoCount")

                } else {
                    String.format(mContext.getString(R.string.max_upload_photos), "$photoCount")
                }
                Config.showSnackBar(v, count, BaseTransientBottomBar.LENGTH_SHORT)
            }
        }
        // Rebinding resets each checkbox to its item's isSeleted, which also undoes the toggle the
        // click made on the rejected path.
        notifyDataSetChanged()
    }

    fun clear() {
        this.data.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): CustomGalleryNew {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val item = getItem(position)
        var view = convertView

        val vh: ViewHolder
        // Recycled rows reuse the ViewHolder stored in the tag, which saves the findViewById
        // lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.gallery_item_new, parent, false)
            vh = ViewHolder()
            vh.imgQueue = view.findViewById(R.id.imgQueue)
            vh.imgQueueMultiSelected = view.findViewById(R.id.imgQueueMultiSelected)
            view.tag = vh
        } else {
            vh = view.tag as ViewHolder
        }

        try {
            // Thumbnails load only under ChooseProfilePictureNew, and Glide gets the application
            // context.
            if (mContext is ChooseProfilePictureNew) {
                vh.imgQueue?.let {
                    Glide.with(mContext.applicationContext).load(data[position].sdcardUri).into(it)
                }
            }
            vh.imgQueueMultiSelected?.isChecked = item.isSeleted
            // Listeners are set again on every bind because a recycled view still holds the
            // position of its earlier row.
            vh.imgQueueMultiSelected?.setOnClickListener(ImageClick(position))
            vh.imgQueue?.setOnClickListener(ImageClick(position))
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
        return view
    }

    /**
     * Keeps adapter order.
     */
    fun getSelected(): ArrayList<CustomGalleryNew> {

        val dataT = ArrayList<CustomGalleryNew>()

        for (i in 0 until data.size) {
            if (data[i].isSeleted) {
                dataT.add(data[i])
            }
        }
        return dataT
    }

    inner class ImageClick(private val pos: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            if (!chooseprofpic) {
                (mContext as ChooseProfilePictureNew).makeuploadvisible()
                changeSelection(v, pos)
            } else {
                pickProfile(pos)
            }

        }
    }

    /**
     * Every item's URI is copied, then the picked one is swapped to the front: with profilepicId
     * 2, [a, b, c] becomes [c, b, a]. With no pick, the index is 0 and the order stays as it was.
     */
    fun getProfilePictureSelection(): Array<Uri?> {
        val arrayUri: Array<Uri?> = arrayOfNulls<Uri>(data.size)
        for (i in arrayUri.indices) {
            arrayUri[i] = data[i].sdcardUri
        }

        // Swap the chosen profile picture to the first position
        val tempUri = arrayUri[0]
        arrayUri[0] = arrayUri[profilepicId]
        arrayUri[profilepicId] = tempUri
        return arrayUri
    }

    /**
     * Every item is rewritten, so any earlier selection is cleared.
     */
    fun pickProfile(pos: Int) {
        for ((index) in data.withIndex()) {
            if (pos == index) {
                data[index].isSeleted = true
                profilepicId = index
            } else {
                data[index].isSeleted = false
            }
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder {
        var imgQueue: ImageView? = null
        var imgQueueMultiSelected: CheckBox? = null
    }
}
