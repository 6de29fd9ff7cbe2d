/*
 * Finds the physics fixture under a touch point and forwards the touch to it. sendQuery stores the
 * point and asks the World for fixtures whose bounds meet a 0.2-unit square around it. The
 * callback then tests each reported fixture exactly against the point and dispatches by category
 * bit. Particle systems are left out of the query.
 */
package com.landero.cupfillup.Tools;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.landero.cupfillup.Sprites.TileObjects.Cup;
import com.landero.cupfillup.Sprites.TileObjects.Tap;

import finnstr.libgdx.liquidfun.ParticleSystem;

public class TouchMe{
    private QueryCallback callback;
    private World world;
    private Vector2 point;


    public TouchMe( World world) {
        this.world = world;
        point = new Vector2();
        callback = new QueryCallback() {
            @Override
            public boolean reportFixture(Fixture fixture) {
                return touchFixture(fixture);
            }
            @Override
            public boolean reportParticle(ParticleSystem particleSystem, int i) {
                return false;
            }
            @Override
            public boolean shouldQueryParticleSystem(ParticleSystem particleSystem) {
                return false;
            }
        };
    }
    private boolean touchFixture(Fixture fixture) {
        // Returning true keeps the query going. Once a fixture really contains the point, the
        // result is false, so at most one containing fixture is handled even when others overlap.
        if(fixture.testPoint(point)){
            switch(fixture.getFilterData().categoryBits){
                // User data must be a Tap for TAP_BIT fixtures and a Cup for CUP_BIT fixtures.
                case Final.TAP_BIT:
                    ((Tap)fixture.getUserData()).onHit();
                    return false;
                case Final.CUP_BIT:
                    ((Cup)fixture.getUserData()).onTouch(point);
                    return false;
                default:
                    break;
            }
            return false;
        }
        return true;
    }

    public void sendQuery(float x, float y) {
        point.set(x,y);
        // The point must already be in world units; e.g. (3, 5) queries the box from (2.9, 4.9) to
        // (3.1, 5.1).
        world.QueryAABB(callback, point.x - 0.1f, point.y - 0.1f, point.x + 0.1f, point.y + 0.1f);
    }

}
