/*
 * Holds a player's profile and event list, and implements Parcelable so Android can pass it
 * between components. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order. eventDataList is not part of that sequence, so a copy rebuilt from a Parcel has a
 * null event list. SQLDatabase fills the profile through the public constructor and then the four
 * setters.
 */
package com.prineria.gameshowvietnam.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlayerData implements Parcelable {
    public List<PlayerEventData> getEventDataList() {
        return eventDataList;
    }

    public void setRealName(String real_name) {
        this.real_name = real_name;
    }

    public void setEventDataList(List<PlayerEventData> eventDataList) {
        this.eventDataList = eventDataList;
    }

    public int getId() {
        return id;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSeen() {
        return seen;
    }

    public void setForte(String forte) {
        this.forte = forte;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImage() {
        return image;
    }

    public String getRealName() {
        return real_name;
    }

    public String getYear() {
        return year;
    }

    public String getAddress() {
        return address;
    }

    public String getForte() {
        return forte;
    }

    /**
     * Fields are written as id, name, seen, image, real_name, year, address, forte. The Parcel
     * constructor reads exactly this order, so a new field must go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.seen);
        dest.writeString(this.image);
        dest.writeString(this.real_name);
        dest.writeString(this.year);
        dest.writeString(this.address);
        dest.writeString(this.forte);
    }

    private int id;
    private String name;
    private String real_name;
    private String year;
    private String address;
    private String forte;
    private String image;
    private int seen;

    /**
     * Not written to the Parcel, so it must be set again with setEventDataList after unparcelling.
     */
    private List<PlayerEventData> eventDataList;

    /**
     * The four optional text fields start as empty strings, not null, so getters and savePlayers
     * see non-null values until the setters overwrite them.
     */
    public PlayerData(int id, String name, int seen, String image) {
        this.id = id;
        this.name = name;
        this.seen = seen;
        this.image = image;
        real_name = "";
        year = "";
        address = "";
        forte = "";
    }

    /**
     * Must mirror writeToParcel's order. Reading a String where an int was written would shift
     * every later field.
     */
    protected PlayerData(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.seen = in.readInt();
        this.image = in.readString();
        this.real_name = in.readString();
        this.year = in.readString();
        this.address = in.readString();
        this.forte = in.readString();
    }

    /**
     * Android calls this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<PlayerData> CREATOR = new Creator<PlayerData>() {
        @Override
        public PlayerData createFromParcel(Parcel source) {
            return new PlayerData(source);
        }

        @Override
        public PlayerData[] newArray(int size) {
            return new PlayerData[size];
        }
    };
}
