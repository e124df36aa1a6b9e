/*
 * Declares Retrofit POST endpoints that send an ArrayMap as form fields. The first two take their
 * full URL at call time through @Url, so a caller can target the node host named here or any
 * other. The report call posts to a fixed path on the base URL with SDBMMATRIID as a query
 * parameter.
 */
package com.melbera.model.api;

import com.melbera.model.api.entity.BasicCommonParser;
import com.melbera.model.api.entity.BasicCommonParserNew;
import com.melbera.model.api.entity.MatchesResultParser;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import androidx.collection.ArrayMap;

public interface BmApiInterface {
    String host_Node =  "ng.sample-app.example";

    @FormUrlEncoded
    @POST
    Call<MatchesResultParser> matchesReslutFromNode( @Url String url,
                                           @FieldMap ArrayMap<String, String> options);

    @FormUrlEncoded
    @POST
    Call<BasicCommonParser> likedCall(@Url String header,
                                      @FieldMap ArrayMap<String, String> options);
    /**
     * report call
     */
    @FormUrlEncoded
    @POST("/registration/reportabuse.php")
    Call<BasicCommonParserNew> reportCall(@Query("SDBMMATRIID") String SDBMMATRIID,
                                          @FieldMap ArrayMap<String, String> options);
}
