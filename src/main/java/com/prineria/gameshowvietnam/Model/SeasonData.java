/*
 * Holds a season's id and name behind getters; gameshow_id is stored but has no accessor, and
 * nothing here assigns the fields.
 */
package com.prineria.gameshowvietnam.Model;

public class SeasonData {
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    private int id;
    private String name;
    private int gameshow_id;
}
