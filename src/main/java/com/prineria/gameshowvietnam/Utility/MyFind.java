package com.prineria.gameshowvietnam.Utility;

/**
 * Finds the API's base URL: the "gameshow.api" setting, or the API server on this machine.
 */
public class MyFind {

    public String getMyFind() {
        return System.getProperty("gameshow.api", "http://localhost:8080/");
    }
}
