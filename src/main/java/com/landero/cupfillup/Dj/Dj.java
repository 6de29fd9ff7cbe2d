package com.landero.cupfillup.Dj;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;
import com.landero.cupfillup.Screens.PlayScreen;

public class Dj implements Disposable {
    private Music music;
    /**
     * Both flags are read once here; later preference changes don't reach this instance.
     */
    private boolean isMusicAllow;
    private boolean isSoundAllow;
    private PlayScreen screen;
    /**
     * The Dj of the level that started the shared music last. The next level starts it before the
     * old level is disposed, so only this one may stop it.
     */
    private static Dj current;
    public Dj(PlayScreen scr){
        screen=scr;
        isMusicAllow=scr.getGame().prefs.isMusicAllow();
        isSoundAllow=scr.getGame().prefs.isSoundAllow();
        initMusic();
    }

    /**
     * music is only loaded when allowed, so every other use checks isMusicAllow to avoid a null
     * music.
     */
    private void initMusic() {
        if(isMusicAllow){
            music=getMusic("music");
            music.setLooping(true);
            music.setVolume(0.5f);
            music.play();
            current = this;
        }
    }

    public void playSound(String name){
        if(isSoundAllow){
            getSound(name).play();
        }
    }
    /**
     * Lowers the volume to 0.1 instead of pausing; playMusic restores 0.5.
     */
    public void pauseMusic() {
        if(isMusicAllow)
            music.setVolume(0.1f);
    }
    public void stopMusic(){
        if(isMusicAllow)
            music.stop();

    }
    public void playMusic() {
        if(isMusicAllow)
            music.setVolume(0.5f);
    }
    private Music getMusic(String name){
        // The asset must already be loaded under music/<name>.ogg, or get throws.
        return screen.getGame().mg.manager.get("music/"+name+".ogg",Music.class);
    }

    private Sound getSound(String name){
      return screen.getGame().mg.manager.get("music/"+name+".ogg",Sound.class);
    }

    @Override
    public void dispose() {
        // The music belongs to the asset manager, which disposes it.
        if(isMusicAllow && current == this)
            music.stop();
    }
}
