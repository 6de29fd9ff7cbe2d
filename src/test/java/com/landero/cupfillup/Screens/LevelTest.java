/*
 * Drives the level select screen of the running game. Each test seeds the saved level and page
 * bounds, opens a fresh LevelScreen, and reads its nine slot buttons on the render thread. Locked
 * slots stay visible with empty text, so the joined string shows only unlocked numbers. For
 * example, level 1 on the first page gives "1" followed by eight empty texts, which trims to "1".
 */
package com.landero.cupfillup.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.Test;

/** Level select, 9 levels a page, with the page kept in the preferences. */
public class LevelTest extends GameHarness {

    /**
     * The lookup runs on the render thread, like every read of the stage.
     */
    private static boolean visible(LevelScreen screen, String name) throws Exception {
        return onRender(() -> screen.sc.get(Actor.class, name).isVisible());
    }

    /** The slots' texts, "-" for a hidden one; on the render thread. */
    private static String texts(LevelScreen screen) {
        StringBuilder texts = new StringBuilder();
        for (int i = 1; i <= 9; i++) {
            TextButton slot = screen.sc.get(TextButton.class, "btn_lvl" + i);
            texts.append(slot.isVisible() ? slot.getText() : "-").append(' ');
        }
        // The trim drops the spaces left by empty locked slots. If every slot is visible and
        // locked, the result is the empty string.
        return texts.toString().trim();
    }

    private static String slots(LevelScreen screen) throws Exception {
        return onRender(() -> texts(screen));
    }

    /**
     * The level and page bounds are written directly into the preferences, so a LevelScreen built
     * afterwards reads them.
     */
    private static void setPrefs(int level, int start, int end) throws Exception {
        onRender(() -> {
            game.prefs.prefs.putInteger("level", level);
            game.prefs.updateLevelPage(start, end);
            return null;
        });
    }

    @Test
    public void firstPageShowsLevel1UnlockedAndTheRestLocked() throws Exception {
        setPrefs(1, 1, 9);
        LevelScreen levels = open(() -> new LevelScreen(game));
        assertEquals("1", slots(levels));
        assertTrue(onRender(() -> levels.sc.get(TextButton.class, "btn_lvl1").getStyle()
                == com.landero.cupfillup.Tools.Ui.skin.get("unlocked", TextButton.TextButtonStyle.class)));
        assertTrue(onRender(() -> levels.sc.get(TextButton.class, "btn_lvl2").getStyle()
                == com.landero.cupfillup.Tools.Ui.skin.get("locked", TextButton.TextButtonStyle.class)));
        assertFalse(visible(levels, "return"));
        assertTrue(visible(levels, "next"));
        click(levels.sc, "home");
        waitFor(() -> game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void nextAndReturnPageThroughTheLevelsAndThePageIsSaved() throws Exception {
        setPrefs(11, 1, 9);
        LevelScreen levels = open(() -> new LevelScreen(game));
        click(levels.sc, "next");
        // next moves the page by nine, from 1–9 to 10–18. With level 11 reached, only 10 and 11
        // carry text.
        waitFor(() -> texts(levels).equals("10 11"));
        assertTrue(visible(levels, "return"));
        assertEquals(10, (int) onRender(() -> game.prefs.getLevelStart()));

        // A new screen opens on the saved page, not on the first one.
        LevelScreen reopened = open(() -> new LevelScreen(game));
        assertEquals("10 11", slots(reopened));

        // Two more pages lead to 19–27 and then 28–30.
        click(reopened.sc, "next");
        click(reopened.sc, "next");
        // The last page: 28 to 30, the slots past 30 and the next arrow hidden.
        waitFor(() -> !reopened.sc.get(Actor.class, "btn_lvl4").isVisible());
        // On the last page, slots 1 to 3 are visible but empty and slots 4 to 9 are hidden. The
        // joined string trims to six dashes.
        assertEquals("- - - - - -", slots(reopened));
        assertFalse(visible(reopened, "next"));
        click(reopened.sc, "return");
        waitFor(() -> reopened.sc.get(Actor.class, "btn_lvl9").isVisible());
        assertTrue(visible(reopened, "next"));
        // return moves back nine from 28, to 19, and the new start is saved.
        assertEquals(19, (int) onRender(() -> game.prefs.getLevelStart()));
    }

    @Test
    public void anUnlockedLevelOpensAndALockedOneDoesNothing() throws Exception {
        setPrefs(2, 1, 9);
        LevelScreen levels = open(() -> new LevelScreen(game));
        // Slot 1 held level 1 on the first page; on the next it is the locked level 10.
        click(levels.sc, "next");
        waitFor(() -> texts(levels).isEmpty());
        click(levels.sc, "btn_lvl1");
        // A locked slot changes nothing, so there is no state to wait for. A fixed pause gives any
        // screen switch time to happen before the check.
        Thread.sleep(500);
        assertSame(levels, onRender(() -> game.getScreen()));

        click(levels.sc, "return");
        waitFor(() -> texts(levels).equals("1 2"));
        click(levels.sc, "btn_lvl2");
        // On the first page, slot 2 holds the unlocked level 2, so clicking it opens play for that
        // level.
        waitFor(() -> game.getScreen() instanceof PlayScreen);
        assertEquals(2, ((PlayScreen) onRender(() -> game.getScreen())).level);
    }
}
