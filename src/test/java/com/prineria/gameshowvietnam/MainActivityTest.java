/*
 * Checks MainActivity's navigation drawer and the four screens it opens: home, gameshow list,
 * players and about. The pick helper creates the activity on first use, clicks a drawer row by
 * position and returns the fragment then in the content frame, so one activity can serve several
 * picks. The other tests seed the database or the mock server, then drive each screen through its
 * rows, search field, retry dialog and buttons. They check the intents the screens start and the
 * requests they post.
 */
package com.prineria.gameshowvietnam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.prineria.gameshowvietnam.Fragment.Fragment_abount;
import com.prineria.gameshowvietnam.Fragment.Fragment_home;
import com.prineria.gameshowvietnam.Fragment.Fragment_player;
import com.prineria.gameshowvietnam.Fragment.Fragment_search;
import com.prineria.gameshowvietnam.Model.MenuData;
import com.prineria.gameshowvietnam.View.popup.NetworkErrorDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

public class MainActivityTest extends AppTest {

    /**
     * Created lazily by pick, or directly by a test before it calls pick.
     */
    private MainActivity main;

    /**
     * Position 0 is home, 1 the gameshow list, 2 players and 3 about, as the drawer test confirms
     * by title.
     */
    private Fragment pick(int position) {
        if (main == null) {
            main = Robolectric.setupActivity(MainActivity.class);
        }
        ListView drawerList = main.findViewById(R.id.left_drawer);
        // A null view and id 0 are passed, so the item click is identified by position alone.
        drawerList.performItemClick(null, position, 0);
        // Runs main-thread work for 250 ms so the fragment transaction commits before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        return main.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private ViewGroup rows() {
        // Takes the first child of the view with id my_recycler_view; the tests count rows as that
        // child's children.
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.my_recycler_view)).getChildAt(0);
    }

    private Intent started() {
        // Removes and returns the next intent in the activity's started queue, so successive calls
        // see successive intents.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerListsFourEntriesAndShowsThePickedScreen() {
        main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // Home is the screen shown at launch, before any drawer click.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content_frame) instanceof Fragment_home);
        assertEquals("Trang chủ", title());

        ListView drawerList = main.findViewById(R.id.left_drawer);
        assertEquals(4, drawerList.getAdapter().getCount());
        View row = drawerList.getAdapter().getView(3, null, drawerList);
        assertEquals("Thông tin ứng dụng", ((TextView) row.findViewById(R.id.title)).getText().toString());

        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, the navigation button among them, so the drawer
        // opens.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertEquals(View.VISIBLE, drawerList.getVisibility());
        assertTrue(pick(1) instanceof Fragment_search);
        // Picking a screen hides the drawer list again.
        assertEquals(View.GONE, drawerList.getVisibility());
        assertEquals("Danh sách gameshow", title());
        assertTrue(pick(2) instanceof Fragment_player);
        assertEquals("Người chơi", title());
        assertTrue(pick(3) instanceof Fragment_abount);
        assertEquals("Thông tin ứng dụng", title());
    }

    @Test
    public void gameshowListShowsSavedMenusNarrowedByTheFieldAndOpensOne() {
        // Creates the lazy application so BaseApplication.database exists before the menus are
        // saved.
        RuntimeEnvironment.getApplication();
        BaseApplication.database.saveMenus(Arrays.asList(new MenuData(7, "Ai là triệu phú", 3, ""),
                new MenuData(8, "Đấu trường 100", 5, "")));
        pick(1);
        // With the field empty, both saved menus are listed.
        waitUntil(() -> rows().getChildCount() == 2);

        ((EditText) main.findViewById(R.id.edit)).setText("triệu");
        // Only the menu whose name contains the typed text remains.
        waitUntil(() -> rows().getChildCount() == 1);
        rows().getChildAt(0).performClick();
        Intent intent = started();
        assertEquals(GameshowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("id", 0));
        assertEquals("Ai là triệu phú", intent.getStringExtra("name"));
        // Opening a gameshow posts its id followed by its stored seen count, here 7 and 3.
        waitUntil(() -> requests.contains("POST /seenmenu/7/3 "));
    }

    @Test
    public void playersScreenListsSavedPlayersAndOpensOne() {
        // The first player request is dropped, so the retry dialog must appear before any rows do.
        replies.put("/listplayer", "DROP");
        pick(2);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NetworkErrorDialog);
        replies.put("/listplayer", "[{\"id\":3,\"name\":\"Lại Văn Sâm\",\"real_name\":\"Lại Văn Sâm\","
                + "\"year\":\"1959\",\"address\":\"Hà Nội\",\"forte\":\"MC\",\"image\":\"\",\"seen\":9}]");
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutTrue).performClick();
        waitUntil(() -> rows().getChildCount() == 1);
        // The retried reply reached the table: the year field was saved, and the player can be
        // found by part of the name.
        assertEquals("1959", BaseApplication.database.searchPlayers("Sâm").get(0).getYear());
        // The row shows the reply's seen count, 9, followed by the text "lượt xem".
        assertEquals("9 lượt xem", ((TextView) rows().getChildAt(0).findViewById(R.id.time)).getText().toString());

        rows().getChildAt(0).performClick();
        Intent intent = started();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        waitUntil(() -> requests.contains("POST /seenplayer/3 "));
        // The started intent is used to build PlayerActivity directly; its back button must then
        // finish it.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        player.findViewById(R.id.back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void aboutScreenShowsTheVersionAndOpensFeedback() {
        pick(3);
        // The about screen shows the package's versionName.
        assertEquals("1.0", ((TextView) main.findViewById(R.id.text)).getText().toString());
        main.findViewById(R.id.feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), started().getComponent().getClassName());
    }
}
