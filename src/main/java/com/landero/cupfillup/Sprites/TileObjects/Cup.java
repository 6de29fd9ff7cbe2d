/*
 * A cup placed from the map. It gets a static sensor body in the cup category and joins the
 * screen's cup list, and it becomes screen.sprites.cup when its fillup property is true. Touching
 * it while the game is neither paused nor playing marks it selected, creates the pulsing First
 * marker over its bounds on the first touch, and starts play. createExtraBody replaces the sensor
 * with an edge fixture loaded from a JSON body file and hangs a dynamic cup body from it by a
 * distance joint.
 */
package com.landero.cupfillup.Sprites.TileObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.landero.cupfillup.Screens.PlayScreen;
import com.landero.cupfillup.Tools.BodyEditorLoader;
import com.landero.cupfillup.Tools.Final;

public class Cup extends TileObject{
	public boolean isSelected;

	public Cup(PlayScreen screen, MapObject object) {
		super(screen, object);
		bodyDef();
		spriteDef();

		screen.sprites.cups.add(this);
		// isSelect gives false when the property is missing, so only flagged cups are chosen. A
		// later flagged cup overwrites an earlier one.
		if (isSelect("fillup")) {
			screen.sprites.cup=this;
		}			
	}

	@Override
	public void bodyDef() {
		createBody(BodyDef.BodyType.StaticBody);
		// Turns POS_X/POS_Y from the body centre into the lower-left corner, which onTouch later
		// hands to First.
		updateXY(body);
		fixture.setSensor(true);
		setCategoryFilter(Final.CUP_BIT);
	}

	private void createExtraBody(){
		// The sensor fixture is removed before the loaded edge fixture is attached to the same
		// static body.
		body.destroyFixture(fixture);
		BodyEditorLoader loader = new BodyEditorLoader(Gdx.files.internal("ui/extra_body.json"));

		FixtureDef fdef = new FixtureDef();
		fdef.filter.categoryBits = Final.SURFACE_BIT;
		loader.attachFixture(body, "edge", fdef,this, WIDTH);

		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.DynamicBody;
		bodyDef.position.set(POS_X,POS_Y);

		Body body1 = world.createBody(bodyDef);
		// The same FixtureDef is reused, and only its category changes for the dynamic body.
		fdef.filter.categoryBits = Final.CUP_BIT;
		loader.attachFixture(body1, "cup", fdef,this, WIDTH);

		DistanceJointDef jDef = new DistanceJointDef();
		// Both anchors are offsets from the static body's centre. (0.5,0) minus (0.5,0.5) scaled
		// by WIDTH gives (0, -0.5·WIDTH), and (0.5,0.04) gives (0, -0.46·WIDTH), so the joint
		// length is 0.04·WIDTH.
		jDef.initialize(body, body1, toWPoint(body,0.5f ,0, 0.5f ,0.5f ,WIDTH), toWPoint(body,0.5f ,0.04f, 0.5f ,0.5f ,WIDTH));
		world.createJoint(jDef);
	}

	@Override
	public void spriteDef() {
	}

	@Override
	public void update(float dt) {
	}

	@Override
	public void render(Batch batch) {
	}

	@Override
	public void onHit() {

	}

	public void onTouch(Vector2 point){
		Gdx.app.log("","onTouch");
		if(!screen.isPaused){
			if (!screen.isPlaying) {
				// The marker is created only on the first touch. Later touches while stopped just
				// call play again.
				if (!isSelected) {
					isSelected = true;
					screen.sprites.first = new First(screen,POS_X,POS_Y,WIDTH,HEIGHT);
				}
				screen.play();
			}
		}
	}

	
}
