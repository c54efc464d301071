/*
 * Home screen that shows two horizontal rows of game show thumbnails, one from the newest list and
 * one from the likest list. onCreate starts loadLikestShows, which fetches the likest list and,
 * only after that succeeds, the newest list. When the second reply arrives with code 200 and the
 * fragment is attached, the spinner is hidden, the scroll view is shown and buildLayout fills it.
 * Each tile carries a tag that records its row and index. A click on a tile opens YoutubeActivity
 * with that video's URL, and a thumbnail that fails to load reports its video to the server.
 */
package com.prineria.gameshowvietnam.Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.prineria.gameshowvietnam.BaseApplication;
import com.prineria.gameshowvietnam.Model.GameshowData;
import com.prineria.gameshowvietnam.R;
import com.prineria.gameshowvietnam.View.popup.NetworkErrorDialog;
import com.prineria.gameshowvietnam.View.popup.PopupListener;
import com.prineria.gameshowvietnam.YoutubeActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_home extends Fragment {

    /**
     * Both lists are created in onCreate and filled by the response handlers. The click handlers
     * in createVideoRow read these fields directly, so tile tags index into these list objects.
     */
    List<GameshowData> newestList;
    List<GameshowData> likestList;
    /**
     * Set in onCreateView and used by the newest-list response handler to swap the spinner for the
     * content.
     */
    ProgressBar progressBar;
    ScrollView scrollView;

    /**
     * Full-width view of the given pixel height, in the background colour, used as vertical space
     * between titles and rows.
     */
    private View createSpacer(int height) {
        View view = new View(getContext());
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,height);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds one scrolling strip that is screenHeight/3.5 tall, with one inflated tile per entry
     * of data. Each tile is screenWidth/3.2 wide with a 20 px left margin. idType 1 tags the tiles
     * 0..n-1, and any other value adds 100; for example, the third tile of row 2 gets tag 102.
     */
    private HorizontalScrollView createVideoRow(final List<GameshowData> data, int idType) {
        HorizontalScrollView scrollRow = new HorizontalScrollView(getContext());
        scrollRow.setSmoothScrollingEnabled(true);
        scrollRow.setHorizontalScrollBarEnabled(false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (BaseApplication.screenHeight/3.5));
        scrollRow.setLayoutParams(params);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
        for (int i = 0; i < data.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_top_menu, null);
            // Items of the second row are tagged from 100 on
            if(idType == 1){
                view.setTag(i);
            }
            else{
                view.setTag(i + 100);
            }
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (BaseApplication.screenWidth/3.2), LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(20, 0, 0, 0);
            view.setLayoutParams(layoutParams);
            final ImageView img = (ImageView) view.findViewById(R.id.img);
            TextView text = (TextView) view.findViewById(R.id.text);
            final ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.progress);
            // Tints each tile's spinner with the primary colour; SRC_IN keeps the spinner's shape
            // and replaces its colour.
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            text.setText(data.get(i).getTitle());
            // The image's tag is the plain index i, without the 100 offset, because the failure
            // handler indexes into this row's own data list.
            img.setTag(i);
            ImageLoader.getInstance().displayImage(data.get(i).getThumbnail(), new ImageViewAware(img, false),
                    new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                        }

                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                            // Report the video whose thumbnail could not be loaded
                            int number = (int) view.getTag();
                            BaseApplication.apiConnection.reprot(data.get(number).getId()).enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                }
                            });
                            // The placeholder and the hidden spinner do not wait for the report
                            // call; its reply and its failure are both ignored.
                            img.setImageResource(R.drawable.empty);
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            // On success only the spinner is hidden, because the image loader puts
                            // the bitmap into the image view itself.
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int number = (int) view.getTag();
                    String url = "";
                    // Decodes the tile tag back to a list. Tag 102 is above 99, so it reads
                    // likestList index 2; tag 5 reads newestList index 5. This split holds only
                    // while the newest row has fewer than 100 tiles.
                    if(number > 99){
                        url = likestList.get(number - 100).getUrl();
                    }
                    else{
                        url = newestList.get(number).getUrl();
                    }
                    Intent intent = new Intent(getActivity(), YoutubeActivity.class);
                    // The video URL is passed under the extra key "id".
                    intent.putExtra("id", url);
                    getActivity().startActivity(intent);
                }
            });
            layout.addView(view);
        }
        scrollRow.addView(layout);
        return scrollRow;
    }

    /**
     * Italic title with a 30 px left margin. Its text size is one twentieth of the display width
     * in pixels; for example, a 1080 px wide screen gives 54 px text.
     */
    private TextView createTitle(String title){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView titleTextView = new TextView(getContext());
        params.setMargins(30,0,0,0);
        titleTextView.setLayoutParams(params);
        titleTextView.setText(title);
        titleTextView.setTypeface(null, Typeface.ITALIC);
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, displayMetrics.widthPixels/20);
        return titleTextView;
    }

    /**
     * Adds, in order, a 25dp spacer, the newest title, a 10dp spacer and the newest row, then the
     * same sequence for the likest row, which is built with idType 2 so its tags start at 100.
     * ScrollView takes a single direct child, so this must run only once per view.
     */
    final void buildLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));

        layout.addView(createSpacer((int)getResources().getDimension(R.dimen.dp_25)));
        layout.addView(createTitle(getResources().getString(R.string.home_newest)));
        layout.addView(createSpacer((int)getResources().getDimension(R.dimen.dp_10)));
        layout.addView(createVideoRow(newestList, 1));

        layout.addView(createSpacer((int)getResources().getDimension(R.dimen.dp_25)));
        layout.addView(createTitle(getResources().getString(R.string.home_likest)));
        layout.addView(createSpacer((int)getResources().getDimension(R.dimen.dp_10)));
        layout.addView(createVideoRow(likestList, 2));
        scrollView.addView(layout);
    }

    /**
     * Chains two requests so that both lists are filled before any layout is built. A non-200
     * reply ends the chain with no dialog, and the spinner stays visible. Both retry dialogs call
     * this method again, so a retry always starts over from the likest list.
     */
    final void loadLikestShows() {
        BaseApplication.apiConnection.getGameShowLikest().enqueue(new Callback<List<GameshowData>>() {
            @Override
            public void onResponse(Call<List<GameshowData>> call, Response<List<GameshowData>> response) {
                if(response.code() == 200){
                    // The likest list is cleared before it is refilled, so a retry replaces its
                    // contents instead of appending to them.
                    likestList.clear();
                    likestList.addAll(response.body());
                    // The newest request starts only after the likest list has arrived with code
                    // 200.
                    BaseApplication.apiConnection.getGameShowNewest().enqueue(new Callback<List<GameshowData>>() {
                        @Override
                        public void onResponse(Call<List<GameshowData>> call, Response<List<GameshowData>> response) {
                            // Replies that come after the screen is left build nothing.
                            if(response.code() == 200 && isAdded()){
                                newestList.addAll(response.body());
                                progressBar.setVisibility(View.GONE);
                                scrollView.setVisibility(View.VISIBLE);
                                buildLayout();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<GameshowData>> call, Throwable t) {
                            // Only network failures show a dialog, and only while the screen is
                            // shown; other failures are silent.
                            if (t instanceof IOException && isAdded()){
                                // Confirming the dialog reruns the whole chain, so the likest list
                                // is fetched again even though it already arrived.
                                final NetworkErrorDialog popup = new NetworkErrorDialog(getActivity());
                                popup.setListener(new PopupListener() {
                                    @Override
                                    public void onConfirm() {
                                        loadLikestShows();
                                        popup.dismiss();
                                    }
                                });
                                popup.show();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<GameshowData>> call, Throwable t) {
                // A network failure on the first call offers a retry of it.
                if (t instanceof IOException && isAdded()){
                    final NetworkErrorDialog popup = new NetworkErrorDialog(getActivity());
                    popup.setListener(new PopupListener() {
                        @Override
                        public void onConfirm() {
                            loadLikestShows();
                            popup.dismiss();
                        }
                    });
                    popup.show();
                }
            }
        });
    }

    /**
     * The lists must exist before the request starts, because its handlers write into them. The
     * load runs once per fragment instance, not each time the view is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newestList = new ArrayList<>();
        likestList = new ArrayList<>();
        loadLikestShows();
    }

    /**
     * The scroll view starts empty and gets its content from buildLayout once the newest list
     * arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        scrollView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
        scrollView.setVerticalScrollBarEnabled(false);

        return view;
    }
}
