package com.landero.cupfillup.Screens;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.landero.cupfillup.DesktopLauncher;
import com.landero.cupfillup.Fillup;
import com.landero.cupfillup.Tools.StageCreator;

import org.junit.BeforeClass;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Starts the real game as the desktop start does, once per test class (each runs in its own JVM),
 * with its preferences in a new folder, and waits for the menu after the loading screen.
 */
public abstract class GameHarness {
    protected static Fillup game;
    protected static Thread appThread;

    @BeforeClass
    public static void startGame() throws Exception {
        Lwjgl3ApplicationConfiguration config = DesktopLauncher.config();
        String prefs = java.nio.file.Files.createTempDirectory("prefs").toString();
        config.setPreferencesConfig(prefs, Files.FileType.Absolute);
        game = new Fillup();
        appThread = new Thread(() -> new Lwjgl3Application(game, config));
        appThread.setDaemon(true);
        appThread.start();
        waitFor(() -> game.getScreen() instanceof MenuScreen);
    }

    /** Runs the call on the render thread and returns its result. */
    protected static <T> T onRender(Callable<T> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        while (Gdx.app == null) Thread.sleep(50);
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(60, TimeUnit.SECONDS);
    }

    /** Waits, checking on the render thread, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60_000;
        while (!onRender(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** Shows the screen as the game's own buttons do, and waits until it is the current one. */
    protected static <T extends com.badlogic.gdx.Screen> T open(Callable<T> screen) throws Exception {
        T shown = onRender(() -> {
            T s = screen.call();
            game.setScreen(s);
            return s;
        });
        waitFor(() -> game.getScreen() == shown);
        return shown;
    }

    /** A touch down and up at the middle of the named actor, through its stage as the input arrives. */
    protected static void click(StageCreator sc, String name) throws Exception {
        onRender(() -> {
            Actor actor = sc.get(Actor.class, name);
            touch(sc.stage, actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)),
                    new Vector2());
            return null;
        });
    }

    /** A touch at a stage point, moved by the given stage offset before it is lifted. */
    protected static void touch(Stage stage, Vector2 at, Vector2 move) {
        Vector2 down = stage.stageToScreenCoordinates(new Vector2(at));
        Vector2 up = stage.stageToScreenCoordinates(new Vector2(at).add(move));
        stage.touchDown((int) down.x, (int) down.y, 0, 0);
        stage.touchUp((int) up.x, (int) up.y, 0, 0);
    }
}
