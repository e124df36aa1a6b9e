/*
 * Shows a list of photo strings as grid cells and handles taps on them, for a host activity that
 * is either PhotoActivity or EditProfileActivity. When a cell is bound, an empty string shows a
 * placeholder, a valid URL is loaded remotely with status badges taken from the host's static
 * photo records, and any other string is loaded as a local file. A tap on an empty cell opens the
 * host's add-photo dialog. A tap on delete clears the slot, either locally or after guards and a
 * host delete API call, then recomputes Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT from the
 * non-empty entries and redraws every cell. State is shared through the hosts' Companion lists and
 * that constant, so those lists must be filled before cells are bound.
 */
package com.melbera.view.photo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;

import android.graphics.Bitmap;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.util.Constants;
import com.melbera.view.editprofile.EditProfileActivity;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import checks.NullCheckHelper;

import org.jetbrains.annotations.NotNull;


/**
 * Every cell's look and behaviour depends on which activity type mContext is, checked with
 * instanceof in binding, layout choice and clicks.
 */
public final class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    /**
     * Host activity; it supplies the Glide context, the row layout choice, the static data to
     * read, and the dialog and delete-API callbacks.
     */
    @NotNull
    private Activity mContext;
    /**
     * One string per cell: an empty string marks a free slot, a valid URL an uploaded photo, and
     * anything else a local file path.
     */
    @NotNull
    private ArrayList<String> photoListr;

    /**
     * Sets the image, the delete button, both badges and the background on every bind, because
     * recycled holders would otherwise keep the previous cell's state.
     */
    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {

        NullCheckHelper.checkParameterNotNull(holder, "holder");
        // Default drawable, so a recycled view shows nothing stale before the branches below or
        // Glide replace it.
        holder.getImageView().setImageResource(R.drawable.no_photo);


        // A free slot gets the empty-profile placeholder and has the delete button and both badges
        // hidden.
        if (NullCheckHelper.areEqual(photoListr.get(position),"")) {
            holder.getImageView().setImageResource(R.drawable.no_photo_pp);
            holder.getIvDeletePhoto().setVisibility(View.GONE);
            holder.getPhotoUnderValidLayout().setVisibility(View.GONE);
            holder.getPhotoUnderValidLayout2().setVisibility(View.GONE);
        } else if (NullCheckHelper.areEqual(photoListr.get(position),"")) {
            holder.getImageView().setImageResource(R.drawable.no_photo);
            holder.getIvDeletePhoto().setVisibility(View.GONE);
            holder.getPhotoUnderValidLayout().setVisibility(View.GONE);
            holder.getPhotoUnderValidLayout2().setVisibility(View.GONE);
        } else {
            // A valid URL means an uploaded photo, whose badges come from the host's records; any
            // other non-empty string is a local pick.
            if (android.webkit.URLUtil.isValidUrl(photoListr.get(position))) {
                // CenterCrop runs before CircleCrop, so the image fills a square first and is then
                // cut to a circle.
                Glide.with(this.mContext).load(photoListr.get(position)).transform(new MultiTransformation<Bitmap>(new CenterCrop(), new CircleCrop())).into(holder.getImageView());
                if (mContext instanceof PhotoActivity) {
                    // Scans every record in PhotoActivity's shared list for one whose URL equals
                    // this cell's string; if several match, the last one sets the badges.
                    int photowithdata = PhotoActivity.Companion.getPhotoWithData().size()-1;
                    for (int i = 0; i <= photowithdata; i++) {
                        if (NullCheckHelper.areEqual(PhotoActivity.Companion.getPhotoWithData().get(i).getPHOTOURL() , photoListr.get(position))) {
                            // Any status other than 0 hides both badges; only status 0 shows the
                            // second badge.
                            if (PhotoActivity.Companion.getPhotoWithData().get(i).getPHOTOSTATUS() == 1 || PhotoActivity.Companion.getPhotoWithData().get(i).getPHOTOSTATUS() != 0) {
                                holder.getPhotoUnderValidLayout().setVisibility(View.GONE);
                                holder.getPhotoUnderValidLayout2().setVisibility(View.GONE);
                            } else {
                                holder.getPhotoUnderValidLayout2().setVisibility(View.VISIBLE);
                                holder.getPhotoUnderValidLayout().setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (mContext instanceof EditProfileActivity) {
                    // Same scan over EditProfileActivity's records, whose status is a string
                    // rather than an int.
                    int photowithdataep = EditProfileActivity.Companion.getPhotoWithDataEp().size()-1;
                    for (int i = 0; i <= photowithdataep	; i++) {
                        if (NullCheckHelper.areEqual(EditProfileActivity.Companion.getPhotoWithDataEp().get(i).getPHOTOURL() , photoListr.get(position))) {
                            if (NullCheckHelper.areEqual(EditProfileActivity.Companion.getPhotoWithDataEp().get(i).getPHOTOSTATUS() ,"") || !NullCheckHelper.areEqual(EditProfileActivity.Companion.getPhotoWithDataEp().get(i).getPHOTOSTATUS() , "")) {
                                holder.getPhotoUnderValidLayout().setVisibility(View.GONE);
                                holder.getPhotoUnderValidLayout2().setVisibility(View.GONE);
                            } else {
                                if (i == 0) {
                                    holder.getPhotoUnderValidLayout().setVisibility(View.VISIBLE);
                                    holder.getPhotoUnderValidLayout2().setVisibility(View.GONE);
                                } else {
                                    holder.getPhotoUnderValidLayout2().setVisibility(View.VISIBLE);
                                    holder.getPhotoUnderValidLayout().setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                }
            } else {
                Glide.with(this.mContext).load(NullCheckHelper.stringPlus("file://", photoListr.get(position))).transform(new MultiTransformation<Bitmap>(new CenterCrop(), new CircleCrop())).into(holder.getImageView());
                holder.getPhotoUnderValidLayout().setVisibility(View.GONE);
                holder.getPhotoUnderValidLayout2().setVisibility(View.GONE);

            }
            // Every non-empty cell, remote or local, gets a delete button.
            holder.getIvDeletePhoto().setVisibility(View.VISIBLE);
        }

        // Slot 0 gets the main-photo background only when it is filled and the host is
        // EditProfileActivity; every other case gets the other-photo background.
        if (position == 0) {
            if (!NullCheckHelper.areEqual(photoListr.get(0),"")&&mContext instanceof EditProfileActivity){
                holder.getPhotoMainLay().setBackgroundResource(R.drawable.curved_rec_main_photo_section);
            }else {
                holder.getPhotoMainLay().setBackgroundResource(R.drawable.curved_rec_other_photo_section);
            }
        }else{
            holder.getPhotoMainLay().setBackgroundResource(R.drawable.curved_rec_other_photo_section);
        }
    }

    /**
     * Both arguments are checked for null before being stored; the list is kept as given.
     */
    public RecyclerAdapter(@NotNull Activity mContext, @NotNull ArrayList<String> photoListr) {
        super();
        NullCheckHelper.checkParameterNotNull(mContext, "mContext");
        NullCheckHelper.checkParameterNotNull(photoListr, "photoListr");
        this.mContext = mContext;
        this.photoListr = photoListr;
    }

    /**
     * Clears the slot in EditProfileActivity's shared list, counts the non-empty entries of this
     * adapter's list, sets the upload allowance to 6 minus that count and redraws all cells.
     */
    public final void deletePhotoSucessAction(int position) {
        if(position==0) {
            EditProfileActivity.Companion.getPhotoListep().set(position, "");
        }else {
            EditProfileActivity.Companion.getPhotoListep().set(position, "");
        }

       int totalSize=0;
        // The last index with an inclusive bound; an empty list gives -1, so the loop body never
        // runs.
        int photolistsr=photoListr.size()-1;
        for (int i = 0; i <= photolistsr; i++)
        {
            if(!NullCheckHelper.areEqual(photoListr.get(i),""))
            {
                if(!NullCheckHelper.areEqual(photoListr.get(i),""))
                    totalSize++;
            }
        }
        // Example: with 6 slots of which 2 are filled, the allowance becomes 6 - 2 = 4.
        Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT =  6-totalSize;
       // Rebinds all cells, so badges and backgrounds are recomputed for the changed slot and its
       // neighbours.
       notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Free slots count as cells, so the grid keeps its size when photos are removed.
        return this.photoListr.size();
    }

    @NotNull
    public final Activity getMContext() {
        return this.mContext;
    }

    @NotNull
    public final ArrayList<String> getPhotoListr() {
        return this.photoListr;
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        NullCheckHelper.checkParameterNotNull(parent, "parent");
        // PhotoActivity gets row_item_dd and any other host row_item_dd_editprofile; both layouts
        // must contain the five ids the ViewHolder looks up, or its null checks fail.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(this.mContext instanceof PhotoActivity ? R.layout.row_item_dd : R.layout.row_item_dd_editprofile, parent, false));
    }

    public final void setMContext(@NotNull Activity mContext) {
        NullCheckHelper.checkParameterNotNull(mContext, "<set-?>");
        this.mContext = mContext;
    }

    /**
     * Replacing the list does not notify the adapter; the caller has to call notifyDataSetChanged
     * afterwards.
     */
    public final void setPhotoListr(@NotNull ArrayList<String> photoListr) {
        NullCheckHelper.checkParameterNotNull(photoListr, "<set-?>");
        this.photoListr = photoListr;
    }

    /**
     * Holds a cell's five views and acts as the single click listener for the image and the delete
     * button.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @NotNull
        private ImageView imageView;
        @NotNull
        private ImageView ivDeletePhoto;
        @NotNull
        private LinearLayout photoMainLay;
        @NotNull
        private RelativeLayout photoUnderValidLayout;
        @NotNull
        private RelativeLayout photoUnderValidLayout2;

        @NotNull
        public final ImageView getImageView() {
            return this.imageView;
        }

        @NotNull
        public final ImageView getIvDeletePhoto() {
            return this.ivDeletePhoto;
        }

        @NotNull
        public final LinearLayout getPhotoMainLay() {
            return this.photoMainLay;
        }

        @NotNull
        public final RelativeLayout getPhotoUnderValidLayout() {
            return this.photoUnderValidLayout;
        }

        @NotNull
        public final RelativeLayout getPhotoUnderValidLayout2() {
            return this.photoUnderValidLayout2;
        }


        /**
         * Tells the two clickable views apart by id; clicks on any other view do nothing.
         */
        @Override
        public void onClick(@NotNull View view) {
            NullCheckHelper.checkParameterNotNull(view, "view");
            // A tap on the image acts only when the slot is empty; taps on filled slots are
            // ignored.
            if (view.getId() == R.id.imageView) {


                if (NullCheckHelper.areEqual(RecyclerAdapter.this.getPhotoListr().get(this.getAdapterPosition()),"")||NullCheckHelper.areEqual(RecyclerAdapter.this.getPhotoListr().get(this.getAdapterPosition()),"")) {
                    if (RecyclerAdapter.this.getMContext() instanceof PhotoActivity) {
                        // PhotoActivity has the tapped position stored in its shared state before
                        // the dialog opens; EditProfileActivity gets no position from here.
                        PhotoActivity.Companion.setHolderPosition(this.getAdapterPosition());
                        ((PhotoActivity)RecyclerAdapter.this.getMContext()).openDialog("addPhotoOption");
                    }else if(RecyclerAdapter.this.getMContext() instanceof EditProfileActivity){
                        ((EditProfileActivity)RecyclerAdapter.this.getMContext()).openDialog("addPhotoOption");

                    }
                }
            }else if (view.getId() == R.id.deletePhoto) {

                // The first pass counts non-empty entries and valid-URL entries; the guards below
                // use these counts from before any slot is cleared.
                int totalSize=0;
                int totalSizeValidUrl=0;

                boolean isAdapterNoPhoto=false;
                int emptyStatusCount=0;
                int filledStatusCount=0;

                int photolistr=RecyclerAdapter.this.getPhotoListr().size()-1;
                for (int i = 0; i <= photolistr; i++)
                {
                    if(!NullCheckHelper.areEqual(RecyclerAdapter.this.getPhotoListr().get(i),""))
                    {
                        if(!NullCheckHelper.areEqual(RecyclerAdapter.this.getPhotoListr().get(i),""))
                            totalSize++;
                    }
                    if(android.webkit.URLUtil.isValidUrl(RecyclerAdapter.this.getPhotoListr().get(i)))
                    {
                        totalSizeValidUrl++;
                    }


                }

                // For EditProfileActivity, each URL entry is matched to its record to count empty
                // and filled statuses, and isAdapterNoPhoto records whether the tapped cell's own
                // record has an empty status. Example: URLs A and B with statuses "" and "x",
                // tapping A, give emptyStatusCount 1, filledStatusCount 1 and isAdapterNoPhoto
                // true.
                if(RecyclerAdapter.this.getMContext() instanceof EditProfileActivity) {
                    int photolistrp =RecyclerAdapter.this.getPhotoListr().size()-1 ;

                    for (int i = 0; i <= photolistrp; i++) {
                        if (android.webkit.URLUtil.isValidUrl(RecyclerAdapter.this.getPhotoListr().get(i))) {

                                int photoWithDataEpp =EditProfileActivity.Companion.getPhotoWithDataEp().size()-1;
                                for (int j = 0; j <= photoWithDataEpp; j++) {
                                    if (NullCheckHelper.areEqual(RecyclerAdapter.this.getPhotoListr().get(i), EditProfileActivity.Companion.getPhotoWithDataEp().get(j).getPHOTOURL())) {

                                            // uploaded photos are counted by whether their status is empty
                                            if(NullCheckHelper.areEqual(EditProfileActivity.Companion.getPhotoWithDataEp().get(j).getPHOTOSTATUS(),""))
                                            {
                                                emptyStatusCount++;
                                            }else {
                                                filledStatusCount++;
                                            }
                                        if(NullCheckHelper.areEqual(RecyclerAdapter.this.getPhotoListr().get(this.getAdapterPosition()),EditProfileActivity.Companion.getPhotoWithDataEp().get(j).getPHOTOURL()))
                                        {

                                                isAdapterNoPhoto=NullCheckHelper.areEqual(EditProfileActivity.Companion.getPhotoWithDataEp().get(j).getPHOTOSTATUS(),"");

                                        }
                                    }
                                }
                            }
                        }


                }


                // When both API photo counters are 0, deletion stays local: the slot is cleared
                // with no API call and the allowance is recomputed.
                if (PhotoActivity.Companion.getEnlargePhotoApiPhotoCount()==0&&EditProfileActivity.photoApiPhotoCount==0) {
                    if (RecyclerAdapter.this.getMContext() instanceof PhotoActivity) {
                        PhotoActivity.Companion.getPhotoList().set(this.getAdapterPosition(), "");
                    } else if (RecyclerAdapter.this.getMContext() instanceof EditProfileActivity) {
                        if(this.getAdapterPosition()==0) {
                            EditProfileActivity.Companion.getPhotoListep().set(this.getAdapterPosition(), "");
                        }else {
                            EditProfileActivity.Companion.getPhotoListep().set(this.getAdapterPosition(), "");
                        }
                    }

                    // Recounts after clearing, replacing the first-pass value.
                    totalSize = 0;
                    int i2 = 0;
                    int photoListrr =RecyclerAdapter.this.getPhotoListr().size()-1;
                    for (i2 = 0; i2 <= photoListrr; i2++) {
                        if (!NullCheckHelper.areEqual(RecyclerAdapter.this.getPhotoListr().get(i2), "")) {
                            if (!NullCheckHelper.areEqual(RecyclerAdapter.this.getPhotoListr().get(i2), ""))
                                totalSize++;
                        }

                    }

                    // Example: with 3 non-empty entries left, the allowance becomes 5 - 3 = 2.
                    Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 5 - totalSize;
                    // PhotoActivity recolours its submit button from the remaining photo count.
                    if (RecyclerAdapter.this.getMContext() instanceof PhotoActivity) {

                     ((PhotoActivity) RecyclerAdapter.this.getMContext()).setSubmitButtonColor(totalSize);
                    }


                }else{

                    // Reached when at least one of the two API counters is nonzero; each host is
                    // handled only when its own counter is nonzero.
                    if (RecyclerAdapter.this.getMContext() instanceof PhotoActivity) {
                        if (PhotoActivity.Companion.getEnlargePhotoApiPhotoCount()==0) {
                            return;
                        } else {

                            // Uses the first-pass count: deleting the only photo is refused with a
                            // toast, whose text depends on whether the tapped slot is 0.
                            if (totalSize == 1) {

                                Toast.makeText(RecyclerAdapter.this.getMContext(), this.getAdapterPosition() != 0 ? RecyclerAdapter.this.getMContext().getString(R.string.profile_atleast_oneimage) : RecyclerAdapter.this.getMContext().getString(R.string.noProfilePictureErrorNote), Toast.LENGTH_SHORT).show();
                                return;
                            }

                            ((PhotoActivity) RecyclerAdapter.this.getMContext()).callPhotoDeleteAPI(PhotoActivity.Companion.getPhotoList().get(this.getAdapterPosition()));
                            // The slot is cleared right after the delete API call is issued,
                            // without waiting for its result.
                            if (this.getAdapterPosition() == 0) {
                                PhotoActivity.Companion.getPhotoList().set(this.getAdapterPosition(), "");

                            } else {

                                PhotoActivity.Companion.getPhotoList().set(this.getAdapterPosition(), "");

                            }
                            // Recounts after clearing, so the allowance set below reflects the
                            // removed photo.
                            totalSize = 0;
                            int i = 0;
                            int photoListrr =RecyclerAdapter.this.getPhotoListr().size()-1;
                            for (i = 0; i <= photoListrr; i++) {
                                if (!NullCheckHelper.areEqual(RecyclerAdapter.this.getPhotoListr().get(i), "")) {
                                    if (!NullCheckHelper.areEqual(RecyclerAdapter.this.getPhotoListr().get(i), ""))
                                        totalSize++;
                                }
                            }

                        }
                    } else if (RecyclerAdapter.this.getMContext() instanceof EditProfileActivity) {
                        // Returns with no change when EditProfileActivity reports no API photos.
                        if (EditProfileActivity.photoApiPhotoCount==0) {
                            return;
                        } else {


                            // Three refusals, each for a remote photo: one tapped empty-status
                            // photo among several URLs gives message 1; the only URL with an empty
                            // status gives message 2; the only URL with a filled status, the sole
                            // filled record, gives message 3. Any other case goes on to delete.
                            if (android.webkit.URLUtil.isValidUrl(RecyclerAdapter.this.getPhotoListr().get(this.getAdapterPosition()))&&isAdapterNoPhoto&&emptyStatusCount==1&&totalSizeValidUrl>1) {
                                Toast.makeText(RecyclerAdapter.this.getMContext(), RecyclerAdapter.this.getMContext().getString(R.string.deletePhotoErrorMsg1), Toast.LENGTH_SHORT).show();
                                return;
                            }else if(android.webkit.URLUtil.isValidUrl(RecyclerAdapter.this.getPhotoListr().get(this.getAdapterPosition()))&&isAdapterNoPhoto&&emptyStatusCount==1&&totalSizeValidUrl==1)
                            {
                                Toast.makeText(RecyclerAdapter.this.getMContext(), RecyclerAdapter.this.getMContext().getString(R.string.deletePhotoErrorMsg2), Toast.LENGTH_SHORT).show();
                                return;

                            }else if(android.webkit.URLUtil.isValidUrl(RecyclerAdapter.this.getPhotoListr().get(this.getAdapterPosition()))&&!isAdapterNoPhoto&&filledStatusCount==1&&totalSizeValidUrl==1)
                            {
                                Toast.makeText(RecyclerAdapter.this.getMContext(), RecyclerAdapter.this.getMContext().getString(R.string.deletePhotoErrorMsg3), Toast.LENGTH_SHORT).show();
                                return;

                            }


                            // The counter is reset before the API call and the slot clearing; the
                            // bound is taken now, and set() does not change the list size.
                            totalSize = 0;
                            int i2 = 0;
                            int photoListrr =RecyclerAdapter.this.getPhotoListr().size()-1;

                            ((EditProfileActivity) RecyclerAdapter.this.getMContext()).callPhotoDeleteAPI(EditProfileActivity.Companion.getPhotoListep().get(this.getAdapterPosition()), this.getAdapterPosition());
                            // The host receives the URL and its position before the slot is
                            // emptied below.
                            if (this.getAdapterPosition() == 0) {
                                EditProfileActivity.Companion.getPhotoListep().set(this.getAdapterPosition(), "");

                            } else {

                                EditProfileActivity.Companion.getPhotoListep().set(this.getAdapterPosition(), "");

                            }

                            // Counts the entries left after clearing, for the allowance below.
                            for (i2 = 0; i2 <= photoListrr; i2++) {
                                if (!NullCheckHelper.areEqual(RecyclerAdapter.this.getPhotoListr().get(i2), "")) {
                                    if (!NullCheckHelper.areEqual(RecyclerAdapter.this.getPhotoListr().get(i2), ""))
                                        totalSize++;
                                }

                            }
                        }

                    } else {
                        // A host of any other type gets no delete handling and no redraw.
                        return;
                    }

                    // Example: with 4 entries left, the allowance becomes 6 - 4 = 2.
                    Constants.DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 6 - totalSize;
                }

                // Runs after both the local and the API path; every early return above skips the
                // redraw, so refused deletes leave the grid untouched.
                RecyclerAdapter.this.notifyDataSetChanged();


            }
        }

        public final void setImageView(@NotNull ImageView imageView) {
            NullCheckHelper.checkParameterNotNull(imageView, "<set-?>");
            this.imageView = imageView;
        }

        public final void setIvDeletePhoto(@NotNull ImageView ivDeletePhoto) {
            NullCheckHelper.checkParameterNotNull(ivDeletePhoto, "<set-?>");
            this.ivDeletePhoto = ivDeletePhoto;
        }

        public final void setPhotoMainLay(@NotNull LinearLayout photoMainLay) {
            NullCheckHelper.checkParameterNotNull(photoMainLay, "<set-?>");
            this.photoMainLay = photoMainLay;
        }

        public final void setPhotoUnderValidLayout(@NotNull RelativeLayout photoUnderValidLayout) {
            NullCheckHelper.checkParameterNotNull(photoUnderValidLayout, "<set-?>");
            this.photoUnderValidLayout = photoUnderValidLayout;
        }

        public final void setPhotoUnderValidLayout2(@NotNull RelativeLayout photoUnderValidLayout2) {
            NullCheckHelper.checkParameterNotNull(photoUnderValidLayout2, "<set-?>");
            this.photoUnderValidLayout2 = photoUnderValidLayout2;
        }

        /**
         * Each of the five lookups fails fast if the inflated layout lacks that id; only the image
         * and the delete button get this holder as click listener.
         */
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            NullCheckHelper.checkParameterNotNull(RecyclerAdapter.this, "");
            NullCheckHelper.checkParameterNotNull(itemView, "itemView");

            View imgView = itemView.findViewById(R.id.imageView);
            NullCheckHelper.checkExpressionNotNull(imgView, "itemView.findViewById(R.id.imageView)");
            this.imageView = (ImageView)imgView;
            View ivView = itemView.findViewById(R.id.deletePhoto);
            NullCheckHelper.checkExpressionNotNull(ivView, "itemView.findViewById(R.id.deletePhoto)");
            this.ivDeletePhoto = (ImageView)ivView;
            View photoMainLayView = itemView.findViewById(R.id.photoMainLay);

            NullCheckHelper.checkExpressionNotNull(photoMainLayView, "itemView.findViewById(R.id.photoMainLay)");
            this.photoMainLay = (LinearLayout)photoMainLayView;
            View photoUnderValidLaytView = itemView.findViewById(R.id.photoUnderValidLayout);
            NullCheckHelper.checkExpressionNotNull(photoUnderValidLaytView, "itemView.findViewById(R.id.photoUnderValidLayout)");
            this.photoUnderValidLayout = (RelativeLayout)photoUnderValidLaytView;
            View photoUnderValidLaytView2 = itemView.findViewById(R.id.photoUnderValidLayout2);
            NullCheckHelper.checkExpressionNotNull(photoUnderValidLaytView2, "itemView.findViewById(R.id.photoUnderValidLayout2)");
            this.photoUnderValidLayout2 = (RelativeLayout)photoUnderValidLaytView2;
            this.imageView.setOnClickListener(this);
            this.ivDeletePhoto.setOnClickListener(this);
        }
    }
}
