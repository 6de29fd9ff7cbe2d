package com.landero.cupfillup.MyAssets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

public class Assets implements Disposable {
    public AssetManager manger = new AssetManager();

    /**
     * Returns true once nothing is left in the load queue. After loadAssets it already is, because
     * that method blocks.
     */
    public boolean isUpdated() {
        return manger.update();
    }

    public void loadAssets() {
        manger.load("music/music.ogg", Music.class);
        manger.load("music/lose.ogg", Sound.class);
        manger.load("music/win.ogg", Sound.class);
        manger.load("music/dead.ogg",Sound.class);
        manger.load("music/touch.ogg",Sound.class);

        manger.load("sprites/button.atlas",TextureAtlas.class);
        manger.load("sprites/sprites.atlas",TextureAtlas.class);

        // Blocks until every queued asset is loaded, so getAtlas can be called as soon as this
        // returns.
        manger.finishLoading();
    }

    public TextureAtlas getAtlas(String ch) {
        // Only "button" and "sprites" are queued. Any other name is not loaded, and the manager
        // throws.
        return manger.get("sprites/"+ch+".atlas",TextureAtlas.class);
    }

    @Override
    public void dispose() {
        manger.dispose();
    }

}
