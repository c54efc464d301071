/*
 * One player event with a description, a link and a YouTube id, passed between Android components
 * as a Parcelable. Its only constructor reads from a Parcel, so instances come through CREATOR. id
 * is parcelled but has no getter.
 */
package com.prineria.gameshowvietnam.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerEventData implements Parcelable {
    public String getDecription() {
        return decription;
    }

    public String getUrl() {
        return url;
    }

    public String getYoutubeId() {
        return youtube_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order id, decription, url, youtube_id must match the reads in the Parcel constructor
     * below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.decription);
        dest.writeString(this.url);
        dest.writeString(this.youtube_id);
    }

    private int id;
    private String decription;
    private String url;
    private String youtube_id;

    protected PlayerEventData(Parcel in) {
        this.id = in.readInt();
        this.decription = in.readString();
        this.url = in.readString();
        this.youtube_id = in.readString();
    }

    /**
     * Android uses this to rebuild single events and arrays from a Parcel.
     */
    public static final Creator<PlayerEventData> CREATOR = new Creator<PlayerEventData>() {
        @Override
        public PlayerEventData createFromParcel(Parcel source) {
            return new PlayerEventData(source);
        }

        @Override
        public PlayerEventData[] newArray(int size) {
            return new PlayerEventData[size];
        }
    };
}
