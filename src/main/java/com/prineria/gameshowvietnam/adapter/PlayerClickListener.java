/*
 * Receives the adapter position of a tapped player row from PlayerAdapter.
 */
package com.prineria.gameshowvietnam.adapter;

public interface PlayerClickListener {
    void onPlayerClick(int position);
}
