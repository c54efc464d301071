/*
 * Declares the Retrofit endpoints the app calls: GET requests that load seasons, game shows, menu
 * entries, players and player events as typed lists, and POST requests that record views, report a
 * video and send feedback. Each method returns a Call that the caller runs. @Path values are
 * filled into the relative URL, and @FormUrlEncoded methods send their @Field values as a form
 * body.
 */
package com.prineria.gameshowvietnam.APIConnection;

import okhttp3.ResponseBody;

import com.prineria.gameshowvietnam.Model.GameshowData;
import com.prineria.gameshowvietnam.Model.MenuData;
import com.prineria.gameshowvietnam.Model.PlayerData;
import com.prineria.gameshowvietnam.Model.PlayerEventData;
import com.prineria.gameshowvietnam.Model.SeasonData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface APIConnection {

    @GET("loadseason/{id}")
    Call<List<SeasonData>> getSeason(@Path("id") int id);

    /**
     * Both ids go into the path, id first, then season_id, so the argument order must match the
     * server's route.
     */
    @GET("loadgameshow/{id}/{season_id}")
    Call<List<GameshowData>> getData(@Path("id") int id,@Path("season_id") int season_id);

    @GET("loadmenu")
    Call<List<MenuData>> getMenu();

    @GET("listplayer")
    Call<List<PlayerData>> getPlayer();

    @GET("loadseest")
    Call<List<GameshowData>> getGameShowLikest();

    @GET("loadnewest")
    Call<List<GameshowData>> getGameShowNewest();

    @GET("listplayerevent/{id}")
    Call<ArrayList<PlayerEventData>> getPlayerEvent(@Path(value = "id") int id);

    @POST("seenvideos/{id}")
    Call<Integer> updateSeenVideos(@Path("id") int id);

    @POST("seenplayer/{id}")
    Call<Integer> updateSeenPlayer(@Path("id") int id);

    /**
     * Sends the id as the form field video_id. The reply is kept as a raw ResponseBody, so no
     * typed conversion is applied to it.
     */
    @FormUrlEncoded
    @POST("reprot")
    Call<ResponseBody> reprot(@Field("video_id") int id);

    @FormUrlEncoded
    @POST("feedback")
    Call<Integer> sendFeedback(@Field("feed") String feed);

    /**
     * Both values go into the path, id first, then seen.
     */
    @POST("seenmenu/{id}/{seen}")
    Call<Integer> updateSeenMenu(@Path("id") int id, @Path("seen") int seen);
}
