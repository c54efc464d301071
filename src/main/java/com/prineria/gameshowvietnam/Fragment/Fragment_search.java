/*
 * Lists the saved gameshow menus whose names match the search field. The query re-runs through a
 * new SearchTask on every text change and once when the view is built. loadData reads the field's
 * current text, queries the menu table and hands the result to the adapter on the UI thread. The
 * field and the adapter must be set in onCreateView before any task runs, because loadData reads
 * both.
 */
package com.prineria.gameshowvietnam.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prineria.gameshowvietnam.BaseApplication;
import com.prineria.gameshowvietnam.Model.MenuData;
import com.prineria.gameshowvietnam.R;
import com.prineria.gameshowvietnam.adapter.MenuListAdapter;

import java.util.List;

/**
 * Gameshow list read from the local menu table, narrowed by the search field.
 */
public class Fragment_search extends Fragment {

    /**
     * Read by loadData when the query runs, so each query uses the text as it is at that moment,
     * not as it was when the task was started.
     */
    EditText searchView;
    MenuListAdapter adapter;

    /**
     * Runs off the UI thread from SearchTask. On a database error the list stays as it was.
     */
    final void loadData() {
        final List<MenuData> menus = BaseApplication.database.searchMenus(searchView.getText().toString());
        if (menus == null) return;
        // Adapter updates must happen on the UI thread, so only the hand-off is posted there; the
        // query itself stays on the calling thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setMenus(menus);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        searchView = (EditText) view.findViewById(R.id.edit);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MenuListAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        // Only afterTextChanged acts, so each edit starts one new query.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                new SearchTask(Fragment_search.this).execute();
            }
        });
        // The first query runs with the field empty; SQLDatabaseTest shows that an empty search
        // returns every saved menu.
        new SearchTask(this).execute();
        return view;
    }
}
