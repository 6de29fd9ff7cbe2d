/*
 * A water tap with a static sensor body and a flipped tap sprite, placed in the default sprite
 * list so it is drawn each frame. Its max property, 500 when missing, is added to screen.TIME and
 * sets the repeat count of a callback queued on screen.watterTween. The callback fires every 0.04
 * s, and each time it spawns one particle near the spout.
 */
package com.landero.cupfillup.Sprites.TileObjects;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.landero.cupfillup.Screens.PlayScreen;
import com.landero.cupfillup.Tools.Final;

public class Tap extends TileObject{
	public int MAX_PARTICLE;
	public Tap(PlayScreen screen, MapObject object) {
		super(screen, object);

		// For example, a tap with max=200 adds 200 to screen.TIME, and a tap without the property
		// adds 500.
		MAX_PARTICLE = object.getProperties().containsKey("max") ?
				object.getProperties().get("max", Integer.class) : 500;

		screen.TIME += MAX_PARTICLE;
		bodyDef();
		spriteDef();
		screen.sprites.add(this);
	}

	@Override
	public void bodyDef() {
		createBody(BodyDef.BodyType.StaticBody);
		// As a sensor, it reports contacts without physically blocking other bodies.
		fixture.setSensor(true);
		setCategoryFilter(Final.TAP_BIT);
	}

	@Override
	public void spriteDef() {
		// createSprite also moves POS_X/POS_Y from the body centre to the lower-left corner, and
		// spoutX is measured from that corner.
		createSprite("sprites","tap0");
		flip(true, false);
		float spoutX=POS_X+0.5f;
		// emits one water particle per repetition, MAX_PARTICLE times
		screen.watterTween.push(Tween.call(new TweenCallback() {
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				// Only END is requested, so this runs once per repetition.
				if(type==TweenCallback.END){
					// Each particle is offset by a random amount of up to ±0.05 from the spout.
					screen.watter.createParticles(spoutX+MathUtils.random(-0.05f,0.05f),POS_Y);
					screen.watter.updateLog(screen.hud.nbrp,screen.hud.fps);
				}
			}
		}).setCallbackTriggers(TweenCallback.END).repeat(MAX_PARTICLE, 0.04f));
		Gdx.app.log("","MAX_PARTICLE"+MAX_PARTICLE);
	}

	@Override
	public void update(float dt) {

	}

	@Override
	public void render(Batch batch) {
		super.draw(batch);
	}

	@Override
	public void onHit() {
		if (!screen.isPlaying) {

		}
	}
}
