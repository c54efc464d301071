/*
 * Shows the episode list of one gameshow, chosen by the "id" and "name" extras of the launching
 * intent. loadIntentData fetches the show's seasons; on success the first season's items are
 * requested through loadData, which hands them to the GameshowAdapter, and updateSeasonButton sets
 * up a toggle that switches between the first two seasons. The fields seasons, seasonIndex and
 * showSecondSeason are shared by these Retrofit callbacks and the toggle's click handler, all
 * running on the main thread. A network failure at either step shows a NetworkErrorDialog whose
 * confirm restarts the whole sequence from loadIntentData.
 */
package com.prineria.gameshowvietnam;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.prineria.gameshowvietnam.Model.GameshowData;
import com.prineria.gameshowvietnam.Model.SeasonData;
import com.prineria.gameshowvietnam.View.RobotoTextView;
import com.prineria.gameshowvietnam.View.popup.NetworkErrorDialog;
import com.prineria.gameshowvietnam.View.popup.PopupListener;
import com.prineria.gameshowvietnam.adapter.GameshowAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameshowActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    GameshowAdapter adapter;
    /**
     * Taken from the intent's "id" extra, 0 when absent, and sent with both the season and the
     * data requests.
     */
    int gameshowId;
    private RobotoTextView titleView, seasonTitleView;
    private RelativeLayout seasonLayout;
    ProgressBar progressBar;
    /**
     * Chooses which season the toggle offers next: true means index 1, false index 0. Reset to
     * true whenever seasons are reloaded, because the list then shows season 0.
     */
    boolean showSecondSeason = true;
    /**
     * Index into seasons of the season the toggle currently offers; only meaningful while seasons
     * has more than one entry.
     */
    int seasonIndex = 0;
    List<SeasonData> seasons;

    /**
     * id is the gameshow id, which the field gameshowId holds. The parameter seasonId is the
     * season's own id.
     */
    private void loadData(int id, int seasonId) {
        // Every call issues a fresh request, so after quick toggle taps the responses may come
        // back in any order and whichever arrives last fills the list.
        BaseApplication.apiConnection.getData(id, seasonId).enqueue(new Callback<List<GameshowData>>() {
            @Override
            public void onResponse(Call<List<GameshowData>> call, Response<List<GameshowData>> response) {
                // Other status codes are ignored, leaving the progress bar and the list as they
                // were.
                if(response.code() == 200){

                    adapter.setItems(response.body());
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<GameshowData>> call, Throwable t) {
                // Only network failures offer a retry. The retry restarts from loadIntentData,
                // so seasons are fetched again.
                if(t instanceof IOException){
                    final NetworkErrorDialog dialog = new NetworkErrorDialog(GameshowActivity.this);
                    dialog.setListener(new PopupListener() {
                        @Override
                        public void onConfirm() {
                            loadIntentData();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }

                progressBar.setVisibility(View.GONE);
            }
        });
    }

    final void updateSeasonButton(){
        // With one season or none the toggle is hidden. Only the first two seasons are reachable:
        // with three seasons the button alternates between index 1 and 0, and index 2 is never
        // offered.
        if(seasons.size() > 1){
            if(showSecondSeason) seasonIndex =1;
            else seasonIndex = 0;

            seasonTitleView.setText("Chạm vào để xem "+seasons.get(seasonIndex).getName());

            // The click loads the season currently offered, then flips showSecondSeason and calls
            // this method again, which rewrites the label and registers a new listener. Example
            // with seasons [A, B]: the label first offers B (index 1); a tap loads B and the label
            // then offers A.
            seasonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressBar.setVisibility(View.VISIBLE);
                    loadData(gameshowId, seasons.get(seasonIndex).getId());
                    showSecondSeason = !showSecondSeason;
                    updateSeasonButton();
                }
            });
            seasonLayout.setVisibility(View.VISIBLE);
        }
        else {
            seasonLayout.setVisibility(View.GONE);
        }
    }

    final void loadIntentData(){
        // Without an intent no request is made.
        if(getIntent() == null) return;

        gameshowId = getIntent().getIntExtra("id", 0);
        String name = getIntent().getStringExtra("name");
        titleView.setText(name);

        BaseApplication.apiConnection.getSeason(gameshowId).enqueue(new Callback<List<SeasonData>>() {
            @Override
            public void onResponse(Call<List<SeasonData>> call, Response<List<SeasonData>> response) {
                if(response.code() == 200){
                    // The response body replaces the list; an empty list requests no data and
                    // updateSeasonButton hides the toggle.
                    seasons = response.body();
                    showSecondSeason = true;
                    if(seasons.size() > 0){
                        loadData(gameshowId, seasons.get(0).getId());
                    }
                    // Runs after the first season's request is enqueued, so the label already
                    // offers the second season while the first one loads.
                    updateSeasonButton();
                }
            }

            // A network failure offers a retry of the season request, as in loadData.
            @Override
            public void onFailure(Call<List<SeasonData>> call, Throwable t) {
                if(t instanceof IOException){
                    final NetworkErrorDialog dialog = new NetworkErrorDialog(GameshowActivity.this);
                    dialog.setListener(new PopupListener() {
                        @Override
                        public void onConfirm() {
                            loadIntentData();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }

                progressBar.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_gameshow);
        // Starts empty until the season request replaces it.
        seasons = new ArrayList<>();
        ImageView back = (ImageView) findViewById(R.id.back);
        seasonLayout = (RelativeLayout) findViewById(R.id.seasion);

        titleView = (RobotoTextView) findViewById(R.id.title);
        seasonTitleView = (RobotoTextView) findViewById(R.id.titleseason);



        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        progressBar = (ProgressBar) findViewById(R.id.progress);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new GameshowAdapter(this);
        recyclerView.setAdapter(adapter);

        // Called only after the adapter and views exist, because its callbacks write to them.
        loadIntentData();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
