/*
 * Keeps game settings and progress in one libGDX Preferences store and flushes after every write,
 * so each change is persisted at once. The best score and the level only ever rise, while the
 * total score accumulates. Reads fall back to 0 for scores, false for the flags, 1 for the level,
 * and 1 and 9 for the level page.
 */
package com.landero.cupfillup.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class UpdatePrefs {
	/**
	 * Runs at construction, so Gdx.app must already exist.
	 */
	public Preferences prefs = getPrefs();
	
	public Preferences getPrefs(){
		return Gdx.app.getPreferences("cup_f_fill_up");
	}
	
	public void updateMusic(boolean value){
		prefs.putBoolean("music",value);
		prefs.flush();
	}
	public void updatePlayer (String name, String type) {
		// The caller's name is used directly as the key.
		prefs.putString(name, type);
		prefs.flush();
	}
	
	public void updateSound(boolean value){
		prefs.putBoolean("sound",value);
		prefs.flush();
	}
	public void updateControl(boolean value){
		prefs.putBoolean("control",value);
		prefs.flush();
	}	
	public void updateBestScore(int value){
		// An equal score is not written; on an empty store, any value above 0 is.
		if(value > getBestScore()){
			prefs.putInteger("bestScore",value);
			prefs.flush();
		}
	}	
	public void updateTotalScore(int value){
		int score = getTotalScore();
		// Adds to the stored sum; a negative value lowers it.
		score += value;
		prefs.putInteger("totalScore",score);
		prefs.flush();
	}	

	
	public void updateLevelPage(int start, int end){
		prefs.putInteger("start",start);
		prefs.putInteger("end",end);
		prefs.flush();
	}	
	
	public Integer getBestScore(){
		return prefs.getInteger("bestScore", 0);
	}
	
	public Integer getTotalScore(){
		return prefs.getInteger("totalScore", 0);
	}
	
	public boolean isSoundAllow(){
		// Without a default, a missing key reads as false.
		return prefs.getBoolean("sound");
	}
	public boolean isMusicAllow(){
		return prefs.getBoolean("music");
	}
	public boolean isControlAllow(){
		return prefs.getBoolean("control");
	}
	
	public void updateLevel(int level){
		// On an empty store, updateLevel(1) writes nothing, since getLevel already returns 1.
		if(getLevel()<level){
			prefs.putInteger("level", level);
			prefs.flush();
		}
	}
	
	public int getLevel() {
		return prefs.contains("level")?prefs.getInteger("level"):1;
	}
	
	public int getLevelStart() {
		return prefs.getInteger("start",1);
	}
	
	public int getLevelEnd() {
		return prefs.getInteger("end",9);
	}
}
