/*
 * Builds a static chain body in the ground category from a map polyline and keeps the polyline's
 * vertices for outline drawing. Grounds without a static property join the screen's ground list,
 * which Sprites.drawLines walks to draw each outline with the screen's shape renderer.
 */
package com.landero.cupfillup.Sprites.TileObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.landero.cupfillup.Screens.PlayScreen;
import com.landero.cupfillup.Tools.Final;

public class Ground extends TileObject {
    private boolean isStatic;
    private float[] vrtx;

    public Ground(PlayScreen screen, MapObject object) {
        super(screen, object);
        // Only the presence of the key counts. Its value is not read.
        isStatic = object.getProperties().containsKey("static");
        bodyDef();
        spriteDef();
        if(!isStatic){
            screen.sprites.grounds.add(this);
        }
        Gdx.app.log("","Ground");
    }

    @Override
    public void bodyDef() {
        createBody(BodyDef.BodyType.StaticBody);
        vrtx = ((PolylineMapObject) object).getPolyline().getTransformedVertices();
        // Needs the fixture made by createBody, so it must follow that call.
        setCategoryFilter(Final.GROUND_BIT);
    }

    @Override
    public void spriteDef() {

    }

    @Override
    public void onHit() {

    }

    @Override
    public void update(float dt) {

    }

    @Override
    public void render(Batch batch) {

    }

    public void renderShape(){
        // The caller must have begun the screen's ShapeRenderer in line mode before this call.
        screen.shapeRenderer.polyline(vrtx);
    }
}
