/*
 * Stand-in for the LiquidFun particle extension of libGDX's Box2D, which no registry serves: plain
 * Java, only the members this game calls. Particles fall under gravity; no collisions are solved.
 */
package finnstr.libgdx.liquidfun;

import com.badlogic.gdx.physics.box2d.Fixture;

public class ParticleBodyContact {
    private final Fixture fixture;
    private final int index;

    public ParticleBodyContact(Fixture fixture, int index) {
        this.fixture = fixture;
        this.index = index;
    }

    /** The index of the particle in the contact. */
    public int getIndex() {
        return index;
    }

    public Fixture getFixture() {
        return fixture;
    }
}
