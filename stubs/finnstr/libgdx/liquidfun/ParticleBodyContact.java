/*
 * Stand-in for the LiquidFun particle extension of libGDX's Box2D, which no registry serves: plain
 * Java, only the members this game calls. Particles fall under gravity; no collisions are solved.
 */
package finnstr.libgdx.liquidfun;

import com.badlogic.gdx.physics.box2d.Fixture;

public class ParticleBodyContact {
    private final Fixture fixture;

    public ParticleBodyContact(Fixture fixture) {
        this.fixture = fixture;
    }

    public Fixture getFixture() {
        return fixture;
    }
}
