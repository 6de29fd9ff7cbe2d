/*
 * Wraps a libGDX AssetManager that queues the game's music, four sound effects and two sprite
 * atlases. loadAssets blocks until everything is loaded. getAtlas then looks up an atlas by its
 * bare name.
 */
package com.landero.cupfillup.MyAssets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

public class Assets implements Disposable {
    public AssetManager manager = new AssetManager();

    public boolean isUpdated() {
        // update() loads queued assets a bit at a time and returns true once the queue is
        // finished.
        return manager.update();
    }

    public void loadAssets() {
        manager.load("music/music.ogg", Music.class);
        manager.load("music/lose.ogg", Sound.class);
        manager.load("music/win.ogg", Sound.class);
        manager.load("music/dead.ogg",Sound.class);
        manager.load("music/touch.ogg",Sound.class);

        manager.load("sprites/button.atlas",TextureAtlas.class);
        manager.load("sprites/sprites.atlas",TextureAtlas.class);

        // This blocks until every queued asset is loaded, so getAtlas works as soon as loadAssets
        // returns.
        manager.finishLoading();
    }

    public TextureAtlas getAtlas(String name) {
        // A name such as "button" maps to sprites/button.atlas, and AssetManager.get throws if
        // that atlas was never loaded.
        return manager.get("sprites/"+name+".atlas",TextureAtlas.class);
    }

    @Override
    public void dispose() {
        manager.dispose();
    }

}
