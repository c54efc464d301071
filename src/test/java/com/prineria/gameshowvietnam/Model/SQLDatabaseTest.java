/*
 * Checks the menu table. A save keeps id, seen count and image, a search matches part of a name,
 * and an empty search returns every row. A second save replaces the table instead of adding to it,
 * and onUpgrade leaves the table empty.
 */
package com.prineria.gameshowvietnam.Model;

import static org.junit.Assert.assertEquals;

import com.prineria.gameshowvietnam.AppTest;
import com.prineria.gameshowvietnam.BaseApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

public class SQLDatabaseTest extends AppTest {

    @Test
    public void saveReplacesTheTableAndSearchMatchesByName() {
        // Creates the lazy application, which provides BaseApplication.database.
        RuntimeEnvironment.getApplication();
        SQLDatabase database = BaseApplication.database;
        database.saveMenus(Arrays.asList(new MenuData(7, "Ai là triệu phú", 3, "a.png"),
                new MenuData(8, "Đấu trường 100", 5, "b.png")));
        MenuData found = database.searchMenus("trường").get(0);
        assertEquals(8, found.getId());
        assertEquals(5, found.getSeen());
        assertEquals("b.png", found.getImage());
        assertEquals(2, database.searchMenus("").size());

        database.saveMenus(Collections.singletonList(new MenuData(9, "Vua tiếng Việt", 1, "")));
        assertEquals(1, database.searchMenus("").size());
        assertEquals(0, database.searchMenus("triệu").size());

        // The upgrade from version 1 to 2 is called by hand on the writable database.
        database.onUpgrade(database.getWritableDatabase(), 1, 2);
        assertEquals(0, database.searchMenus("").size());
    }
}
