/*
 * Plays levels on the running game. A test opens a PlayScreen for a level, touches a cup, then
 * ends the level by pushing a minute through its tween manager. It then acts on the WinMenu or
 * OverMenu left in play.scenes. Screens are compared by identity, so a replay or a next level
 * shows up as a different PlayScreen object.
 */
package com.landero.cupfillup.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.landero.cupfillup.Scenes.OverMenu;
import com.landero.cupfillup.Scenes.Scenes;
import com.landero.cupfillup.Scenes.WinMenu;

import org.junit.Test;

import finnstr.libgdx.liquidfun.ParticleSystem;

/** Playing a level, winning, losing, the end menus, the wait screen and the music. */
public class PlayTest extends GameHarness {

    /** Touches the middle of the level's fillup cup, or of another cup, on the play stage. */
    private static void touchCup(PlayScreen play, boolean fillup) throws Exception {
        // The whole search runs on the render thread, because it reads the map and feeds the
        // stage.
        onRender(() -> {
            for (RectangleMapObject cup : play.getMap().getLayers().get("cup").getObjects()
                    .getByType(RectangleMapObject.class)) {
                if (cup.getProperties().get("fillup", Boolean.class) == fillup) {
                    // Map rectangles are scaled by 1/60 into play stage units. For example, a cup
                    // centred at (300, 600) is touched at (5, 10).
                    touch(play.stage, cup.getRectangle().getCenter(new Vector2()).scl(1 / 60f), new Vector2());
                    return null;
                }
            }
            // The error completes the harness's future exceptionally, so the calling test fails.
            throw new AssertionError("no such cup");
        });
    }

    /** Lets the level's time run out by driving its tween manager. */
    private static void runOutOfTime(PlayScreen play) throws Exception {
        onRender(() -> {
            // A single 60-second step completes tweens up to that length in one call, without
            // waiting in real time.
            play.tweenManager.update(60f);
            return null;
        });
    }

    private static PlayScreen currentPlay() throws Exception {
        // A screen switch completes in render only after the transition, so the new screen is
        // waited for.
        waitFor(() -> game.getScreen() instanceof PlayScreen);
        return (PlayScreen) onRender(() -> game.getScreen());
    }

    @Test
    public void touchingTheFillupCupPoursAndWinsAndNextOpensTheNextLevel() throws Exception {
        PlayScreen play = open(() -> new PlayScreen(game, 3));
        touchCup(play, true);
        assertTrue(onRender(() -> play.isPlaying && play.sprites.cup.isSelected));
        assertNotNull(onRender(() -> play.sprites.first));
        // The taps pour: particles appear and their count shows in the HUD.
        waitFor(() -> play.watter.particleSystem.getParticleCount() > 3);
        // Both values are read in one render-thread call, so they cannot belong to different
        // frames.
        assertTrue(onRender(() -> play.hud.nbrp.getText().toString()
                .equals("" + play.watter.particleSystem.getParticleCount())));

        runOutOfTime(play);
        Scenes win = onRender(() -> play.scenes);
        assertTrue(win instanceof WinMenu);
        click(win.sc, "next");
        waitFor(() -> game.getScreen() != play);
        PlayScreen next = currentPlay();
        assertEquals(4, next.level);
        // Winning level 3 saves 4 as the level reached.
        assertEquals(4, (int) onRender(() -> game.prefs.getLevel()));
    }

    @Test
    public void anotherCupLosesAndReplayRestartsTheSameLevel() throws Exception {
        PlayScreen play = open(() -> new PlayScreen(game, 12));
        touchCup(play, false);
        runOutOfTime(play);
        Scenes lose = onRender(() -> play.scenes);
        assertTrue(lose instanceof OverMenu);
        // Off Android the rewarded video does nothing.
        click(lose.sc, "video");
        // video changes nothing here, so a fixed pause replaces a condition to wait for.
        Thread.sleep(500);
        assertSame(play, onRender(() -> game.getScreen()));
        click(lose.sc, "replay");
        waitFor(() -> game.getScreen() != play);
        PlayScreen again = currentPlay();
        assertEquals(12, again.level);
        // The restarted level is not yet playing.
        assertFalse(onRender(() -> again.isPlaying));
        // The left level's physics world is freed: it holds no bodies any more.
        boolean[] found = {false};
        onRender(() -> {
            // The query covers a square of 2000 units around the origin. Any reported fixture sets
            // found and stops the query, and particle systems are skipped.
            play.getWorld().QueryAABB(new QueryCallback() {
                @Override public boolean reportFixture(Fixture fixture) {
                    found[0] = true;
                    return false;
                }
                @Override public boolean reportParticle(ParticleSystem system, int index) { return false; }
                @Override public boolean shouldQueryParticleSystem(ParticleSystem system) { return false; }
            }, -1000, -1000, 1000, 1000);
            return null;
        });
        assertFalse(found[0]);
    }

    @Test
    public void pauseAndASwipeSlideThePanelAndPausePlay() throws Exception {
        PlayScreen play = open(() -> new PlayScreen(game, 2));
        Table panel = onRender(() -> play.hud.sc.get(Table.class, "tab"));
        click(play.hud.sc, "pause");
        // The panel slides from x 150 to 0. Waiting for both the flag and the final x covers the
        // end of the slide.
        waitFor(() -> play.isPaused && panel.getX() == 0);
        click(play.hud.sc, "pause");
        waitFor(() -> !play.isPaused && panel.getX() == 150);

        // A swipe to the left shows the panel, one to the right hides it.
        onRender(() -> {
            // The touch goes down at (8, 12) and is lifted 3 units to the left, at (5, 12).
            touch(play.stage, new Vector2(8, 12), new Vector2(-3, 0));
            return null;
        });
        waitFor(() -> play.isPaused && panel.getX() == 0);
        onRender(() -> {
            touch(play.stage, new Vector2(5, 12), new Vector2(3, 0));
            return null;
        });
        waitFor(() -> !play.isPaused && panel.getX() == 150);

        // The panel's replay restarts the level.
        click(play.hud.sc, "pause");
        waitFor(() -> panel.getX() == 0);
        click(play.hud.sc, "replay");
        waitFor(() -> game.getScreen() != play);
        assertEquals(2, currentPlay().level);
    }

    @Test
    public void winningLevel30OpensTheWaitScreenWhoseButtonsReplayLevel1AndGoHome() throws Exception {
        PlayScreen play = open(() -> new PlayScreen(game, 30));
        touchCup(play, true);
        runOutOfTime(play);
        // next after winning level 30 leads to the wait screen, not to another level.
        click(onRender(() -> play.scenes.sc), "next");
        waitFor(() -> game.getScreen() instanceof WaitScreen);
        WaitScreen wait = (WaitScreen) onRender(() -> game.getScreen());
        click(wait.sc, "replay");
        // replay on the wait screen starts level 1.
        assertEquals(1, currentPlay().level);

        WaitScreen again = open(() -> new WaitScreen(game));
        click(again.sc, "home");
        waitFor(() -> game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void musicPlaysOnlyWithTheMusicPreferenceOn() throws Exception {
        // The music comes from the game's asset manager, so isPlaying reflects the game's own
        // playback.
        Music music = onRender(() -> game.mg.manager.get("music/music.ogg", Music.class));
        open(() -> new PlayScreen(game, 1));
        // With the music preference off, opening a level leaves the music silent.
        assertFalse(onRender(music::isPlaying));

        onRender(() -> {
            game.prefs.updateMusic(true);
            return null;
        });
        PlayScreen play = open(() -> new PlayScreen(game, 1));
        assertTrue(onRender(music::isPlaying));
        touchCup(play, true);
        runOutOfTime(play);
        // Once the level ends, the music stops.
        assertFalse(onRender(music::isPlaying));

        // The next level plays it again, and leaving a level stops it.
        PlayScreen next = open(() -> new PlayScreen(game, 2));
        assertTrue(onRender(music::isPlaying));
        click(next.hud.sc, "pause");
        // home sits on the sliding panel, so the panel has to be fully shown before the click.
        waitFor(() -> next.hud.sc.get(Table.class, "tab").getX() == 0);
        click(next.hud.sc, "home");
        waitFor(() -> game.getScreen() instanceof LevelScreen);
        assertFalse(onRender(music::isPlaying));
    }
}
