package com.landero.cupfillup.Screens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Jobs 1 to 3: the game starts into the menu; menu, help and the sound settings. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest extends GameHarness {

    private static void click(Screens screen, String name) throws Exception {
        click(screen.sc.stage, onRender(() -> screen.sc.get(Actor.class, name)));
    }

    @Test
    public void a_startReachesTheMenuAfterTheLoadingScreen() throws Exception {
        assertTrue(onRender(() -> game.getScreen() instanceof MenuScreen));
    }

    @Test
    public void b_playOpensLevelSelectAndInfoOpensHelpWhoseHomeGoesBack() throws Exception {
        MenuScreen menu = open(() -> new MenuScreen(game));
        click(menu, "play");
        waitFor(() -> game.getScreen() instanceof LevelScreen);

        menu = open(() -> new MenuScreen(game));
        click(menu, "info");
        waitFor(() -> game.getScreen() instanceof HelpScreen);
        HelpScreen help = (HelpScreen) onRender(() -> game.getScreen());
        // Off Android the social buttons do nothing.
        click(help, "insta");
        click(help, "fb");
        click(help, "home");
        waitFor(() -> game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void c_musicAndSoundCheckBoxesToggleTheirPreferences() throws Exception {
        MenuScreen menu = open(() -> new MenuScreen(game));
        assertFalse(onRender(() -> game.prefs.isMusicAllow()));
        click(menu, "music");
        waitFor(() -> game.prefs.isMusicAllow());
        click(menu, "sound");
        waitFor(() -> game.prefs.isSoundAllow());
        click(menu, "music");
        waitFor(() -> !game.prefs.isMusicAllow());
        assertTrue(onRender(() -> game.prefs.isSoundAllow()));
    }

    @Test
    public void z_closeEndsTheApp() throws Exception {
        MenuScreen menu = open(() -> new MenuScreen(game));
        click(menu, "close");
        appThread.join(30_000);
        assertFalse(appThread.isAlive());
    }
}
