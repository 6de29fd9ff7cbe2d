/*
 * Checks the menu on a game started once for the class. The methods run in name order: a_ sees the
 * screen reached at start, b_ and c_ use fresh menus, and z_ closes the app last, because nothing
 * can run once it is gone.
 */
package com.landero.cupfillup.Screens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The game starts into the menu; menu, help and the sound settings. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest extends GameHarness {

    @Test
    public void a_startReachesTheMenuAfterTheLoadingScreen() throws Exception {
        // The harness has already waited for the menu, so this only confirms it.
        assertTrue(onRender(() -> game.getScreen() instanceof MenuScreen));
    }

    @Test
    public void b_playOpensLevelSelectAndInfoOpensHelpWhoseHomeGoesBack() throws Exception {
        MenuScreen menu = open(() -> new MenuScreen(game));
        click(menu.sc, "play");
        waitFor(() -> game.getScreen() instanceof LevelScreen);

        // play left the menu, so a new one is opened for the info button.
        menu = open(() -> new MenuScreen(game));
        click(menu.sc, "info");
        waitFor(() -> game.getScreen() instanceof HelpScreen);
        HelpScreen help = (HelpScreen) onRender(() -> game.getScreen());
        // Off Android the social buttons do nothing.
        click(help.sc, "insta");
        click(help.sc, "fb");
        click(help.sc, "home");
        waitFor(() -> game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void c_musicAndSoundCheckBoxesToggleTheirPreferences() throws Exception {
        MenuScreen menu = open(() -> new MenuScreen(game));
        // Preferences start in a new folder, so music is off before the first click.
        assertFalse(onRender(() -> game.prefs.isMusicAllow()));
        click(menu.sc, "music");
        waitFor(() -> game.prefs.isMusicAllow());
        click(menu.sc, "sound");
        waitFor(() -> game.prefs.isSoundAllow());
        click(menu.sc, "music");
        waitFor(() -> !game.prefs.isMusicAllow());
        // Turning music back off leaves the sound preference on.
        assertTrue(onRender(() -> game.prefs.isSoundAllow()));
    }

    @Test
    public void z_closeEndsTheApp() throws Exception {
        MenuScreen menu = open(() -> new MenuScreen(game));
        click(menu.sc, "close");
        // close must end the render loop, which lets the application thread finish within the
        // wait.
        appThread.join(30_000);
        assertFalse(appThread.isAlive());
    }
}
