/*
 * Fetches the player list from the API, stores the reply through savePlayers, then reads players
 * back with searchPlayers and an empty text and hands that list to the adapter. onCreateView wires
 * the list, adapter and click listener before the first load starts. The players field holds the
 * list last read back and is what onPlayerClick indexes by row position. A network failure shows a
 * retry dialog whose confirm button starts the same load again.
 */
package com.prineria.gameshowvietnam.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prineria.gameshowvietnam.BaseApplication;
import com.prineria.gameshowvietnam.Model.PlayerData;
import com.prineria.gameshowvietnam.PlayerActivity;
import com.prineria.gameshowvietnam.R;
import com.prineria.gameshowvietnam.View.popup.NetworkErrorDialog;
import com.prineria.gameshowvietnam.View.popup.PopupListener;
import com.prineria.gameshowvietnam.adapter.PlayerAdapter;
import com.prineria.gameshowvietnam.adapter.PlayerClickListener;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Players loaded from the API, saved to the local player table and listed from it.
 */
public class Fragment_player extends Fragment implements PlayerClickListener {

    /**
     * Same list the adapter was given, so a row's position picks the tapped player from it; null
     * until a load has read the table.
     */
    PlayerAdapter adapter;
    List<PlayerData> players;

    final void loadPlayers() {
        BaseApplication.apiConnection.getPlayer().enqueue(new Callback<List<PlayerData>>() {
            @Override
            public void onResponse(Call<List<PlayerData>> call, Response<List<PlayerData>> response) {
                // Only a 200 reply is stored; any other status leaves the table and the list as
                // they were, with no dialog.
                if(response.code() == 200){
                    BaseApplication.database.savePlayers(response.body());
                    // The list is re-read from the database rather than taken from the response
                    // body, so it shows the table's rows.
                    players = BaseApplication.database.searchPlayers("");
                    // A null result leaves the adapter on its previous list.
                    if(players != null){
                        adapter.setPlayers(players);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<PlayerData>> call, Throwable t) {
                // Only I/O errors, such as a dropped connection, get the retry dialog, and only
                // while the fragment is attached, because the dialog needs the activity; other
                // failures are ignored.
                if (t instanceof IOException && isAdded()){
                    final NetworkErrorDialog popup = new NetworkErrorDialog(getActivity());
                    popup.setListener(new PopupListener() {
                        @Override
                        public void onConfirm() {
                            // Confirm starts a fresh request and closes this dialog; if that
                            // request fails too, a new dialog is created.
                            loadPlayers();
                            popup.dismiss();
                        }
                    });
                    popup.show();
                }
            }
        });
    }

    @Override
    public void onPlayerClick(int position) {
        // Reports the view to the API without waiting; the reply and any failure are ignored, and
        // the player screen opens at once.
        BaseApplication.apiConnection.updateSeenPlayer(players.get(position).getId()).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {

            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {

            }
        });
        getActivity().startActivity(new Intent(getActivity(), PlayerActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PlayerAdapter(getActivity());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the adapter already exists when the first response arrives.
        loadPlayers();
        return view;
    }
}
