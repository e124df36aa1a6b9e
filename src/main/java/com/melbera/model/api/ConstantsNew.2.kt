package com.melbera.model.api

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.melbera.R
import com.melbera.model.preferences.SharedDataFile
import com.melbera.util.Config

class ConstantsNew {

    companion object {
        //region Variable declare
        var map: HashMap<String, String> = HashMap()

        //endregion

        @SuppressLint("CheckResult")
        fun loadGlideImage(
                context: Context,
                ivPreview: ImageView,
                url: String,
                imagePlaceholder: Int, //For Placeholder Image Load
                errorImage: Int, //For Error Image
                listener: ImageView?,
                from: String
        ) {
            var getAvatarImage = 0

            val gender = SharedDataFile.sharedDataContext().getPref(
                    "MMGENDER", "") as String
            when {
                from == "small" -> {
                    when (gender != "F") {
                        true -> getAvatarImage = R.drawable.avatar_female_small
                        else -> getAvatarImage = R.drawable.avatar_male_small
                    }
                }
                from == "mutuallike" ->
                    when (gender != "F") {
                        true -> getAvatarImage = R.drawable.avatar_male_small
                        else -> getAvatarImage = R.drawable.avatar_female_small
                    }
                else -> when (gender != "F") {
                    true -> getAvatarImage = R.drawable.avatar_female
                    else -> getAvatarImage = R.drawable.avatar_male
                }
            }
            val options: RequestOptions
            val requestBuilder: RequestBuilder<Drawable>
            if (!Config.getInstance().isNullOrEmpty(url)) {
                options = RequestOptions()

                if (imagePlaceholder != 0)
                    options.placeholder(imagePlaceholder)
                else
                    options.placeholder(getAvatarImage)

                if (errorImage != 0)
                    options.error(errorImage)
                else
                    options.error(getAvatarImage)

                //Handle the listener
                if (listener != null) {
                    val requestBuilder = Glide.with(context.applicationContext)
                            .load(url)

                    //add listener
                    val glideImageListener = ConstantsNewCompanionLoadGlideImageClosure(context, ivPreview, listener, url)

                    //Assign request listener to requestBuilder
                    requestBuilder.listener(glideImageListener)

                    //Set the image
                    requestBuilder.into(ivPreview)
                    return
                } else {
                    requestBuilder = Glide.with(context)
                            .asDrawable()
                            .load(url)
                            .apply(options)
                }
            } else {
                requestBuilder = Glide.with(context)
                        .asDrawable()
                        .load(getAvatarImage)
            }
            requestBuilder.into(ivPreview)
        }


        fun getSelectedHeightValue(value: String): String {
            var str = ""
            map["4.0"] = "1"
            map["4.1"] = "2"
            map["4.2"] = "3"
            map["4.3"] = "4"
            map["4.4"] = "5"
            map["4.5"] = "6"
            map["4.6"] = "7"
            map["4.7"] = "8"
            map["4.8"] = "9"
            map["4.9"] = "10"
            map["4.92"] = "11"
            map["4.94"] = "12"
            map["5.0"] = "13"
            map["5.1"] = "14"
            map["5.2"] = "15"
            map["5.3"] = "16"
            map["5.4"] = "17"
            map["5.5"] = "18"
            map["5.6"] = "19"
            map["5.7"] = "20"
            map["5.8"] = "21"
            map["5.9"] = "22"
            map["5.92"] = "23"
            map["5.94"] = "24"
            map["6.0"] = "25"
            map["6.1"] = "26"
            map["6.2"] = "27"
            map["6.3"] = "28"
            map["6.4"] = "29"
            map["6.5"] = "30"
            map["6.6"] = "31"
            map["6.7"] = "32"
            map["6.8"] = "33"
            map["6.9"] = "34"
            map["6.92"] = "35"
            map["6.94"] = "36"
            map["7.0"] = "37"
            map["7.1"] = "38"
            map["7.2"] = "39"
            map["7.3"] = "40"
            map["7.4"] = "41"
            map["7.5"] = "42"
            map["7.6"] = "43"
            map["7.7"] = "44"
            map["7.8"] = "45"
            map["7.9"] = "46"
            map["7.92"] = "47"
            map["7.94"] = "48"
            map["8.0"] = "49"
            map["8.1"] = "50"
            map["8.2"] = "51"
            map["8.3"] = "52"
            map["8.4"] = "53"
            map["8.5"] = "54"
            map["8.6"] = "55"
            map["8.7"] = "56"
            map["8.8"] = "57"
            map["8.9"] = "58"
            map["8.92"] = "59"
            map["8.94"] = "60"
            map["9.0"] = "61"
            map["9.1"] = "62"
            map["9.2"] = "63"
            map["9.3"] = "64"
            if (value != "") {

                // Keep only the entries whose value matches
                val validItems = map.filterValues { it == value }

                val replaceString: (String, String) -> String = { s: String, s1: String -> s.replace(s1, "") }
                str = replaceString(replaceString(validItems.keys.toString(), "["), "]")

                return str
            }
            return str
        }

    }

}
