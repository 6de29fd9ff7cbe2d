/*
 * Stand-in for the LiquidFun particle extension of libGDX's Box2D, which no registry serves: plain
 * Java, only the members this game calls. Particles fall under gravity; no collisions are solved.
 */
package finnstr.libgdx.liquidfun;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.utils.Array;

public class ParticleGroupDef {
    public final Color color = new Color();
    public final Array<ParticleDef.ParticleType> flags = new Array<>();
    public Shape shape;
    public final Vector2 linearVelocity = new Vector2();
    public final Vector2 position = new Vector2();
}
