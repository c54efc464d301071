/*
 * Callback PopupDialog invokes when its positive button is tapped.
 */
package com.prineria.gameshowvietnam.View.popup;

public interface PopupListener {
    void onConfirm();
}
