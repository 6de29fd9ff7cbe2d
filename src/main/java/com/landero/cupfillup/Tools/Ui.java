/*
 * Builds scene2d widgets from one shared skin, and gives touch widgets a press effect: each
 * shrinks by MIN on touch down and returns to its given size on touch up. setButton runs its
 * callbacks on both down and up, while setTextButton and setCheckBox run theirs only on release.
 * add places an actor in a table cell sized to that actor, so widget sizes must be set before they
 * are added.
 */
package com.landero.cupfillup.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

public class Ui {

	/**
	 * Loaded when Ui is first used, so Gdx.files must already exist, meaning the application has
	 * started.
	 */
	public static  Skin skin = new Skin(Gdx.files.internal("ui/menuSkin.json")
			, new TextureAtlas(Gdx.files.internal("sprites/button.atlas")));
	/**
	 * Pixels removed from both width and height while pressed; a 100x50 button becomes 92x42.
	 */
	private static final int MIN = 8;  
	public static Image setButton(final String name, final Vector2 size, final Runnable down , final Runnable up ){
		final Image mybutton = new Image(Ui.skin, name);
		mybutton.setSize(size.x, size.y);
		// The origin comes from the full size and is not changed when the button shrinks.
		mybutton.setOrigin(size.x/2, size.y/2);
		
		mybutton.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				mybutton.setSize(size.x- MIN, size.y - MIN);
				if(down != null)down.run();
				// Returning true claims the touch, which is what lets this listener receive the
				// matching touchUp.
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// Restores the size and runs up even when the touch is released outside the
				// button.
				mybutton.setSize(size.x, size.y);
				if(up != null)up.run();
			}
		});
		return mybutton;
	}
	
	public static TextButton setTextButton(String text,final String name, final Vector2 size, final Runnable down){
		final TextButton mybutton = new TextButton(text,Ui.skin,name);
		mybutton.setSize(size.x, size.y);
		// 1.2 is the resting scale; touchDown drops it to 1 and touchUp restores it, together with
		// the size.
		mybutton.getLabel().setFontScale(1.2f);
		mybutton.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				mybutton.setSize(size.x- MIN, size.y - MIN);
				 mybutton.getLabel().setFontScale(1f);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				mybutton.setSize(size.x, size.y);
				  mybutton.getLabel().setFontScale(1.2f);
				if(down != null)down.run();
			}
		});
		return mybutton;
	}
	
	public static CheckBox setCheckBox(final String name, final Vector2 size, boolean isCheck, final Runnable down ){
		final CheckBox checkBox = new CheckBox(Ui.skin,name,isCheck);
		checkBox.setSize(size.x, size.y);
		checkBox.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				checkBox.setSize(size.x - MIN, size.y - MIN);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				checkBox.setSize(size.x, size.y);
				// Passes the negation of the current state, so each release toggles the box before
				// the callback runs.
				checkBox.setValue(skin, name, !checkBox.isChecked());
				if(down != null)down.run();
			}
		});
		return checkBox;
	}
	
	
	public static Cell<Actor> add(Table table, Actor actor){
		// Uses the actor's current width and height, so an actor still at size 0 gets an empty
		// cell.
		return table.add(actor).size(actor.getWidth(), actor.getHeight()).center();	
	}
	

	public static ProgressBar setProgressBar(String name, Vector2 size, float value, float step) {
		// The range is 0 to value, with vertical set to true; for example value 100 and step 1
		// gives 101 positions.
		ProgressBar bar = new ProgressBar(0f, value, step, true, skin, name);
		bar.setSize(size.x, size.y);
		bar.setAnimateDuration(0.2f);
		return bar;
	}

	public static ScrollPane setScroll(Table table) {
		ScrollPane pane = new ScrollPane(table);
		pane.setFillParent(true);
		pane.setSmoothScrolling(true);
		pane.setSize(100,100);
		return pane;
	}
	public static Image setImg(String name, Vector2 size) {
		Image image = new Image(skin, name);
		image.setSize(size.x, size.y);
		return image;
	}
	public static Label setLabel(String name, Vector2 size,String def) {
		Label label = new Label(def,skin,name);
		label.setSize(size.x,size.y);
		label.setAlignment(Align.center);
		label.setOrigin(size.x/2,size.y/2);
		// 0.14/6 is about 0.0233.
		label.setFontScale(0.14f/6);
		return label;
	}
	
}
