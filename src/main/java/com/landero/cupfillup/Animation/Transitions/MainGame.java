package com.landero.cupfillup.Animation.Transitions;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Matrix4;
import com.landero.cupfillup.Animation.Transitions.Interface.ScreenTransition;

/**
 * Game base that switches screens through a ScreenTransition: for its duration the old and the new
 * screen are rendered into two frame buffers and the transition draws them with alpha going from 0
 * to 1; then the old screen is hidden and disposed. The transition set stays for later switches.
 */
public abstract class MainGame implements ApplicationListener {

    private SpriteBatch batch;
    private FrameBuffer currFbo, nextFbo;
    private Screen currScreen, nextScreen;
    private ScreenTransition transition;
    private float duration, time;
    private InputProcessor nextInput;

    public void setMyBatch(SpriteBatch batch) {
        this.batch = batch;
    }

    @Override
    public void create() {
        createFrameBuffers();
    }

    private void createFrameBuffers() {
        if (currFbo != null) {
            currFbo.dispose();
            nextFbo.dispose();
        }
        int width = Gdx.graphics.getBackBufferWidth(), height = Gdx.graphics.getBackBufferHeight();
        currFbo = new FrameBuffer(Pixmap.Format.RGBA8888, width, height, false);
        nextFbo = new FrameBuffer(Pixmap.Format.RGBA8888, width, height, false);
    }

    public void setTransition(ScreenTransition transition, float duration) {
        this.transition = transition;
        this.duration = duration;
    }

    /**
     * The screen shown now; during a transition, still the old one.
     */
    public Screen getScreen() {
        return currScreen;
    }

    /**
     * Starts the switch to screen; it completes in render. A screen asked for while a switch is
     * still running is dropped and disposed, and input stays with the screen being switched to.
     */
    public void setScreen(Screen screen) {
        if (nextScreen != null) {
            screen.dispose();
            Gdx.input.setInputProcessor(nextInput);
            return;
        }
        nextInput = Gdx.input.getInputProcessor();
        nextScreen = screen;
        time = 0;
        screen.show();
        screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        if (nextScreen == null) {
            if (currScreen != null) currScreen.render(delta);
            return;
        }
        time += delta;
        if (transition == null || time >= duration) {
            if (currScreen != null) {
                currScreen.hide();
                currScreen.dispose();
            }
            currScreen = nextScreen;
            nextScreen = null;
            currScreen.render(delta);
            return;
        }
        // The first screen fades in from the blank frame buffer.
        currFbo.begin();
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if (currScreen != null) currScreen.render(delta);
        currFbo.end();
        nextFbo.begin();
        nextScreen.render(delta);
        nextFbo.end();
        batch.setShader(null);
        batch.setProjectionMatrix(new Matrix4().setToOrtho2D(0, 0, currFbo.getWidth(), currFbo.getHeight()));
        transition.render(batch, currFbo.getColorBufferTexture(), nextFbo.getColorBufferTexture(), time / duration);
    }

    @Override
    public void resize(int width, int height) {
        if (width > 0 && height > 0 && currFbo != null) createFrameBuffers();
        if (currScreen != null) currScreen.resize(width, height);
        if (nextScreen != null) nextScreen.resize(width, height);
    }

    @Override
    public void pause() {
        if (currScreen != null) currScreen.pause();
    }

    @Override
    public void resume() {
        if (currScreen != null) currScreen.resume();
    }

    @Override
    public void dispose() {
        if (currScreen != null) currScreen.dispose();
        if (nextScreen != null) nextScreen.dispose();
        if (currFbo != null) {
            currFbo.dispose();
            nextFbo.dispose();
        }
    }
}
