/*
 * Fills a RecyclerView list of liked-you profile cards from a list of SearchProfile records.
 * onCreateViewHolder inflates a data-bound row. onBindViewHolder passes the profile to the
 * binding, then writes the name, age, sect, height, city, country and residence text by hand,
 * picks paid or plain styling, and fades and blurs the card for blocked profiles. Row clicks reach
 * the registered InterestOnItemClickListener through the static forward methods with a position
 * fixed at bind time. Blocked rows instead get a listener that only clears itself. A null profile
 * list counts as zero rows.
 */
package com.melbera.view.interest;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melbera.R;
import com.melbera.databinding.AdapterLikedyouItemBinding;
import com.melbera.model.api.ConstantsNew;
import com.melbera.model.api.entity.LocalData;
import com.melbera.model.api.entity.ViewedYouListParser;
import com.melbera.util.MmatchApplication;
import com.melbera.view.home.MultiAdapterClickListener;
import com.melbera.view.home.ViewProfileItemClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.text.StringsKt;

public final class LikedYouItemAdapter extends RecyclerView.Adapter<LikedYouItemAdapter.LikedYouListHolder> {
   @Nullable
   private final FragmentActivity activity;
   /**
    * May be null; getItemCount then reports 0, so onBindViewHolder, which reads this list without
    * further null checks, is never called.
    */
   @Nullable
   private final ArrayList<ViewedYouListParser.SearchProfile> likedYouListArray;
   /**
    * Set through setOnItemClickListener; while it is null, row clicks are dropped.
    */
   @Nullable
   private LikedYouItemAdapter.InterestOnItemClickListener mListener;
   /**
    * Scratch value rewritten on every bind with the current row's sect text; it only carries that
    * text from the sect lookup to the info line in the same bind.
    */
   @NotNull
   private String sect;

   public LikedYouItemAdapter(@Nullable FragmentActivity activity, @Nullable ArrayList<ViewedYouListParser.SearchProfile> likedYouListArray) {
      this.activity = activity;
      this.likedYouListArray = likedYouListArray;
      this.sect = "";
   }

   /**
    * Static entry points for listener objects built elsewhere. The first and third both end in the
    * registered listener's onClick with the same position, and the second goes to the blocked-row
    * handler.
    */
   public static void forwardItemClick(LikedYouItemAdapter adapter, int position, View view) {
      dispatchItemClick(adapter, position, view);
   }

   public static void forwardBlockedClick(LikedYouItemAdapter adapter, int position, View view) {
      removeBlockedClick(adapter, position, view);
   }

   public static void forwardItemClickFromBind(LikedYouItemAdapter adapter, int position, View view) {
      dispatchBindClick(adapter, position, view);
   }

   /**
    * Blurs a TextView's glyphs with a radius equal to its text size, e.g. 40 px text gets a 40 px
    * blur, four times the radius the blocked-row code uses.
    */
   private final void blurText(TextView view) {
      float textSize = view.getTextSize();
      android.graphics.BlurMaskFilter filter = new android.graphics.BlurMaskFilter(textSize, android.graphics.BlurMaskFilter.Blur.NORMAL);
      view.getPaint().setMaskFilter(filter);
   }

   /**
    * Forwards the tapped view and the row position to the registered listener; if none is
    * registered, the click has no effect.
    */
   private static final void dispatchBindClick(LikedYouItemAdapter adapter, int position, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      LikedYouItemAdapter.InterestOnItemClickListener listener = adapter.mListener;
      if (listener != null) {
         Intrinsics.checkNotNullExpressionValue(view, "v");
         listener.onClick(view, position);
      }

   }

   private static final void dispatchItemClick(LikedYouItemAdapter adapter, int position, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      LikedYouItemAdapter.InterestOnItemClickListener listener = adapter.mListener;
      if (listener != null) {
         Intrinsics.checkNotNullExpressionValue(view, "v");
         listener.onClick(view, position);
      }

   }

   @Nullable
   public final FragmentActivity getActivity() {
      return this.activity;
   }

   public int getItemCount() {
      ArrayList<ViewedYouListParser.SearchProfile> profiles = this.likedYouListArray;
      return profiles == null ? 0 : profiles.size();
   }

   /**
    * Binds one card. The listener on itemView is assigned up to three times below, and the last
    * assignment wins: MultiAdapterClickListener for normal rows, the blocked-row lambda for
    * blocked ones. Every visual property changed for blocked rows is reset in the final else
    * branch, because holders are recycled between positions.
    */
   public void onBindViewHolder(@NotNull LikedYouItemAdapter.LikedYouListHolder likedList, int position) {
      Intrinsics.checkNotNullParameter(likedList, "likedList");
      ArrayList<ViewedYouListParser.SearchProfile> profiles = this.likedYouListArray;
      if (profiles != null) {
         Object profile = profiles.get(position);
         Intrinsics.checkNotNullExpressionValue(profile, "likedYouListArray[position]");
         likedList.bind((ViewedYouListParser.SearchProfile)profile);
      }

      likedList.itemView.setOnClickListener(new ViewProfileItemClickListener(position, 1, this));
      profiles = this.likedYouListArray;
      ViewedYouListParser.SearchProfile item;
      String name;
      Integer length;
      // The name length is taken null-safely, but checkNotNull then throws NullPointerException if
      // the profile or its name is null, so every bound profile needs a name.
      if (profiles != null && (item = profiles.get(position)) != null && (name = item.getNAME()) != null) {
         length = name.length();
      } else {
         length = null;
      }
      Intrinsics.checkNotNull(length);
      // Names over 15 characters are cut to their first 15 and formatted with list_name_age_txt,
      // e.g. a 20-character name keeps characters 0..14. Shorter names use list_name_age_txt1.
      // Either way, fromAppHtml parses the result as HTML.
      if (length.intValue() > 15) {
         String shortName = this.likedYouListArray.get(position).getNAME().substring(0, 15);
         Intrinsics.checkNotNullExpressionValue(shortName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
         TextView nameContainer = likedList.getBinding().nameContainer;
         Context context = this.activity;
         Resources resources;
         String text;
         Spanned spanned;
         // With no activity or resources, the text is set to null and the view shows nothing.
         if (context != null && (resources = context.getResources()) != null
               && (text = resources.getString(R.string.list_name_age_txt, shortName,
               String.valueOf(this.likedYouListArray.get(position).getAGE()))) != null) {
            spanned = ConstantsNew.Companion.fromAppHtml(text);
         } else {
            spanned = null;
         }
         nameContainer.setText(spanned);
      } else {
         TextView nameContainer = likedList.getBinding().nameContainer;
         Context context = this.activity;
         Resources resources;
         String text;
         Spanned spanned;
         if (context != null && (resources = context.getResources()) != null
               && (text = resources.getString(R.string.list_name_age_txt1,
               this.likedYouListArray.get(position).getNAME(), String.valueOf(this.likedYouListArray.get(position).getAGE()))) != null) {
            spanned = ConstantsNew.Companion.fromAppHtml(text);
         } else {
            spanned = null;
         }
         nameContainer.setText(spanned);
      }

      likedList.itemView.setOnClickListener(new MultiAdapterClickListener(position, 3, this));
      // Height and resident status are stored as codes. Each code is passed to LocalData.getValue
      // with the named array key to get the text shown; the sect below is looked up the same way.
      String value = LocalData.getValue(this.activity, 1, "HEIGHT_array", String.valueOf(this.likedYouListArray.get(position).getHEIGHT()));
      String residentStatus = LocalData.getValue(this.activity, 1, "RESIDENTSTATUSFILENAME_array", String.valueOf(this.likedYouListArray.get(position).getRESIDENTSTATUS()));
      String sectValue;
      // Sect code 9 is not looked up in SectArray; it shows the other_sect string instead.
      if (!String.valueOf(this.likedYouListArray.get(position).getSECT()).equals("9")) {
         sectValue = LocalData.getValue(this.activity, 1, "SectArray", String.valueOf(this.likedYouListArray.get(position).getSECT()));
         Intrinsics.checkNotNullExpressionValue(sectValue, "getValue(activity, Local\u2026osition].SECT.toString())");
      } else {
         Context context = this.activity;
         Resources resources;
         String otherSect;
         if (context != null && (resources = context.getResources()) != null) {
            otherSect = resources.getString(R.string.other_sect);
         } else {
            otherSect = null;
         }
         sectValue = String.valueOf(otherSect);
      }

      this.sect = sectValue;
      // A city of exactly "" gives the two-part sect-and-height line. Any other value, null
      // included, uses home_info_containiner_txt with the city passed as a third argument.
      if (StringsKt.equals(this.likedYouListArray.get(position).getCITY(), "", false)) {
         TextView otherInfoContainer = likedList.getBinding().otherInfoContainer;
         Context context = this.activity;
         Resources resources;
         String text;
         if (context != null && (resources = context.getResources()) != null) {
            text = resources.getString(R.string.list_city_country_txt, this.sect, value);
         } else {
            text = null;
         }
         otherInfoContainer.setText(text);
      } else {
         TextView otherInfoContainer = likedList.getBinding().otherInfoContainer;
         Context context = this.activity;
         Resources resources;
         String text;
         if (context != null && (resources = context.getResources()) != null) {
            text = resources.getString(R.string.home_info_containiner_txt, this.sect, value,
                  this.likedYouListArray.get(position).getCITY());
         } else {
            text = null;
         }
         otherInfoContainer.setText(text);
      }

      // Residence line rules: with no country the line is cleared. A residence code of 0 or an
      // empty status lookup shows the country alone. Otherwise list_city_country_txt joins the
      // country and the status.
      if (!this.likedYouListArray.get(position).getCOUNTRY().equals("")) {
         TextView residenceCont;
         String text;
         if (!String.valueOf(this.likedYouListArray.get(position).getRESIDENTSTATUS()).equals("0") && !residentStatus.equals("")) {
            residenceCont = likedList.getBinding().residenceCont;
            Context context = this.activity;
            if (context != null) {
               Resources resources = context.getResources();
               if (resources != null) {
                  text = resources.getString(R.string.list_city_country_txt,
                        this.likedYouListArray.get(position).getCOUNTRY(), residentStatus);
               } else {
                  text = null;
               }
            } else {
               text = null;
            }
         } else {
            residenceCont = likedList.getBinding().residenceCont;
            text = this.likedYouListArray.get(position).getCOUNTRY();
         }
         residenceCont.setText(text);
      } else {
         likedList.getBinding().residenceCont.setText("");
      }

      // Entry type "P", compared case-sensitively, gets the paid background and the crown.
      // Anything else gets the plain background, and setImageResource(0) clears the crown so a
      // recycled view does not keep it.
      if (StringsKt.equals(this.likedYouListArray.get(position).getENTRYTYPE(), "P", false)) {
         likedList.getBinding().profileInfoCont.setBackgroundResource(R.drawable.bg_list_place_holder_paid);
         likedList.getBinding().crownEnable.setImageResource(R.drawable.ic_crown);
      } else {
         likedList.getBinding().profileInfoCont.setBackgroundResource(R.drawable.ic_bg_interest_cont);
         likedList.getBinding().crownEnable.setImageResource(0);
      }

      // BLOCKED equal to 1 marks a blocked profile. The card drops to 20% opacity, the photo loads
      // with a radius-25 BlurTransformation, the normal name view gives way to nameblockcon, and
      // the info and residence lines are blurred.
      if (this.likedYouListArray.get(position).getBLOCKED() == 1) {
         likedList.getBinding().profileInfoCont.setAlpha(0.2F);
         // Glide uses the application context rather than the activity, so the load is not tied to
         // the activity lifecycle.
         Glide.with(MmatchApplication.getContext()).load(this.likedYouListArray.get(position).getPHOTOPATH())
               .transform(new BlurTransformation(25)).into(likedList.getBinding().profileImage);
         likedList.getBinding().blockTxt.setVisibility(View.VISIBLE);
         likedList.getBinding().nameContainer.setVisibility(View.INVISIBLE);
         likedList.getBinding().nameblockcon.setVisibility(View.VISIBLE);
         if (this.likedYouListArray.get(position).getNAME().length() > 15) {
            String shortName = this.likedYouListArray.get(position).getNAME().substring(0, 15);
            Intrinsics.checkNotNullExpressionValue(shortName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            TextView nameblockcon = likedList.getBinding().nameblockcon;
            Context context = this.activity;
            Resources resources;
            String text;
            Spanned spanned;
            if (context != null && (resources = context.getResources()) != null
                  && (text = resources.getString(R.string.list_name_age_txt1, shortName,
                  String.valueOf(this.likedYouListArray.get(position).getAGE()))) != null) {
               spanned = ConstantsNew.Companion.fromAppHtml(text);
            } else {
               spanned = null;
            }
            nameblockcon.setText(spanned);
         } else {
            TextView nameblockcon = likedList.getBinding().nameblockcon;
            Context context = this.activity;
            Resources resources;
            String text;
            Spanned spanned;
            if (context != null && (resources = context.getResources()) != null
                  && (text = resources.getString(R.string.list_name_age_txt1,
                  this.likedYouListArray.get(position).getNAME(), String.valueOf(this.likedYouListArray.get(position).getAGE()))) != null) {
               spanned = ConstantsNew.Companion.fromAppHtml(text);
            } else {
               spanned = null;
            }
            nameblockcon.setText(spanned);
         }

         // Both views switch to software layers before BlurMaskFilter is applied, since mask
         // filters are not drawn under hardware acceleration.
         likedList.getBinding().otherInfoContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
         likedList.getBinding().residenceCont.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
         float textSize = likedList.getBinding().otherInfoContainer.getTextSize();
         // The blur radius is a quarter of the text size, e.g. 48 px text gives a 12 px radius.
         float divisor = 4;
         BlurMaskFilter filter = new BlurMaskFilter(textSize / divisor, BlurMaskFilter.Blur.NORMAL);
         likedList.getBinding().otherInfoContainer.getPaint().setMaskFilter(filter);
         float residenceRadius = likedList.getBinding().residenceCont.getTextSize() / divisor;
         BlurMaskFilter residenceFilter = new BlurMaskFilter(residenceRadius, BlurMaskFilter.Blur.NORMAL);
         likedList.getBinding().residenceCont.getPaint().setMaskFilter(residenceFilter);
         // Replaces the card's listener, so a tap on a blocked row reaches removeBlockedClick and
         // never the item listener.
         likedList.itemView.setOnClickListener(v -> forwardBlockedClick(this, position, v));
      } else {
         // Undoes the blocked-row opacity, visibility and mask filters, because this holder may
         // last have shown a blocked profile.
         likedList.getBinding().profileInfoCont.setAlpha(1.0F);
         likedList.getBinding().blockTxt.setVisibility(View.GONE);
         likedList.getBinding().nameContainer.setVisibility(View.VISIBLE);
         likedList.getBinding().nameblockcon.setVisibility(View.GONE);
         likedList.getBinding().otherInfoContainer.getPaint().setMaskFilter(null);
         likedList.getBinding().residenceCont.getPaint().setMaskFilter(null);
      }
   }

   @NotNull
   public LikedYouItemAdapter.LikedYouListHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Object binding = DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.adapter_likedyou_item, parent, false, (androidx.databinding.DataBindingComponent)null);
      Intrinsics.checkNotNullExpressionValue(binding, "likedItemBinding");
      return new LikedYouItemAdapter.LikedYouListHolder((AdapterLikedyouItemBinding)binding);
   }

   /**
    * Runs on a tap of a blocked row. If the row is still blocked, the tapped view's listener is
    * cleared, so that tap and any later one do nothing until the row is bound again.
    */
   private static final void removeBlockedClick(LikedYouItemAdapter adapter, int position, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      if (adapter.likedYouListArray.get(position).getBLOCKED() == 1) {
         view.setOnClickListener((android.view.View.OnClickListener)null);
      }

   }

   /**
    * Only one listener is kept; a second call replaces the first.
    */
   public final void setOnItemClickListener(@NotNull LikedYouItemAdapter.InterestOnItemClickListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.mListener = listener;
   }

   /**
    * Callback for row taps; position is the adapter position captured at bind time.
    */
   public interface InterestOnItemClickListener {
      void onClick(@NotNull View view, int position);
   }

   /**
    * Holds the data binding for one row, so onBindViewHolder can reach its views without lookups.
    */
   public static final class LikedYouListHolder extends RecyclerView.ViewHolder {
      @NotNull
      private final AdapterLikedyouItemBinding binding;

      public LikedYouListHolder(@NotNull AdapterLikedyouItemBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      /**
       * Only sets the binding's profile variable; onBindViewHolder applies the text, styling and
       * blur afterwards.
       */
      public final void bind(@NotNull ViewedYouListParser.SearchProfile likedYouList) {
         Intrinsics.checkNotNullParameter(likedYouList, "likedYouList");
         this.binding.setLikedYouResult(likedYouList);
      }

      @NotNull
      public final AdapterLikedyouItemBinding getBinding() {
         return this.binding;
      }
   }
}
